/*
 * Binds ProductModel items to ProductViewHolder cells inflated from ProductListItemBinding, one
 * cell per product. Each bind passes the position, the product and the listener, and the holder
 * reports taps through that listener. The list is shared with the caller, who must notify the
 * adapter after changing it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.ui.holder.ProductViewHolder;
import app.databinding.ProductListItemBinding;

import ir.galreren.model.ProductModel;

import java.util.List;

/**
 * Product grid of the list and search screens, with a per-item loading flag.
 */
public class ProductListItemAdapter extends RecyclerView.Adapter<ProductViewHolder> {

    private List<ProductModel> items;
    private ItemClickListener listener;

    public ProductListItemAdapter(List<ProductModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // getAdapterPosition supplies the index, so items must still contain that position when
        // the row is bound.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(ProductListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Read only at bind time; call notifyDataSetChanged to hand a new listener to rows already
     * shown.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
