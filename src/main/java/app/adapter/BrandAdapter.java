/*
 * Binds BrandModel items to BrandViewHolder cells inflated from ProductListItemBinding, the same
 * layout the product grid uses. onBindViewHolder passes each cell its position, its item and the
 * listener; the listener set through setListener is read at bind time. A null list is accepted and
 * shows no cells.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.ProductListItemBinding;
import app.ui.holder.BrandViewHolder;

import ir.galreren.model.BrandModel;

import java.util.List;

/**
 * Product grid of the brand product list screen, one BrandModel per cell, with a per-item loading
 * flag.
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandViewHolder> {

    private List<BrandModel> items;
    private ItemClickListener listener;

    public BrandAdapter(List<BrandModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        // getAdapterPosition gives both the index into items and the position the holder reports.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandViewHolder(ProductListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // With a null list the adapter can be attached before any data arrives.
        return items != null ? items.size() : 0;
    }
}
