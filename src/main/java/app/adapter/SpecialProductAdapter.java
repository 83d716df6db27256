/*
 * Binds ProductModel items to ProductGridHolder cells from SpecialListItemBinding for the special
 * products strip. Each bind gives the cell its position, product and the listener current at that
 * moment. The list is held by reference and a null list shows nothing.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.SpecialListItemBinding;
import app.ui.holder.ProductGridHolder;

import ir.galreren.model.ProductModel;

import java.util.List;

/**
 * Home-screen strip of special products.
 */
public class SpecialProductAdapter extends RecyclerView.Adapter<ProductGridHolder> {

    private List<ProductModel> items;
    private ItemClickListener listener;

    public SpecialProductAdapter(List<ProductModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductGridHolder holder, int position) {
        // The adapter position is both the lookup index and the position the holder reports.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);
    }

    @NonNull
    @Override
    public ProductGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductGridHolder(SpecialListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Only rows bound after this call get the new listener.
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
