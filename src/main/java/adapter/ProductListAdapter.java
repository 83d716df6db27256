/*
 * Binds a list of ProductModel to TextViewHolder rows inflated from SearchResultItemBinding, one
 * row per product. Each bind hands the holder the row position, its product and the current click
 * listener, so a listener set later reaches only rows bound after that.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.SearchResultItemBinding;
import app.ui.holder.TextViewHolder;

import ir.galreren.model.ProductModel;

import java.util.List;

/**
 * Search results as a list of product names.
 */
public class ProductListAdapter extends RecyclerView.Adapter<TextViewHolder> {

    /**
     * Stored as given, not copied, so changes to this list show only after the caller notifies the
     * adapter.
     */
    private List<ProductModel> items;
    private ItemClickListener listener;

    public ProductListAdapter(List<ProductModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int i) {
        // The position comes from getAdapterPosition, not the bind argument i, and serves as both
        // the list index and the reported position.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new TextViewHolder(SearchResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
