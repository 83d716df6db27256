/*
 * Shows top-level menu items as chips from CategoryItemBinding, holding the binding in ChipHolder.
 * Binding sets each chip's text to the item's title and attaches a click lambda. The lambda
 * reports the position captured at bind time, the chip's view id and the row view. Because the
 * lambda reads the listener field when clicked, a listener set after binding still gets the taps.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.CategoryItemBinding;

import ir.galreren.model.MenuModel;

import java.util.List;

/**
 * Home-screen strip of top-level categories, one chip each. A tap reports the chip's id.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ChipHolder> {

    private List<MenuModel.Item> items;
    private ItemClickListener listener;

    public MenuAdapter(List<MenuModel.Item> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ChipHolder holder, int i) {
        // Captured once; if items move without a rebind, the click still reports this old
        // position.
        final int position = holder.getAdapterPosition();
        holder.binding.categoryChip.setText(items.get(position).getTitle());
        // The view id sent is always the chip's own id, so the receiver tells items apart by
        // position only.
        holder.binding.categoryChip.setOnClickListener(v ->
                listener.onItemClick(position, holder.binding.categoryChip.getId(), holder.itemView));
    }

    @NonNull
    @Override
    public ChipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChipHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * Keeps the binding so onBindViewHolder can reach categoryChip without findViewById.
     */
    static class ChipHolder extends RecyclerView.ViewHolder {
        final CategoryItemBinding binding;

        ChipHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
