/*
 * Shows wish list entries in WishlistHolder rows. The caller can remove a row or set and clear a
 * per-item loading flag. The list is stored by reference, so these changes also reach the caller's
 * list, and each change is followed by the matching notify call.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.WishListItemBinding;
import app.ui.holder.WishlistHolder;

import ir.galreren.model.WishItem;

import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishlistHolder> {

    private List<WishItem> items;
    private ItemClickListener listener;

    private WishListItemBinding binding;

    public WishListAdapter(List<WishItem> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull WishlistHolder wishlistHolder, int position) {
        // Each holder gets its index, its WishItem and the listener value current at bind time.
        wishlistHolder.bind(wishlistHolder.getAdapterPosition(), items.get(wishlistHolder.getAdapterPosition()), listener);

    }

    @NonNull
    public WishlistHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = WishListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new WishlistHolder(binding);
    }

    /**
     * Removes the item first, then notifies; rows after it are rebound so holders that captured an
     * index get the shifted one.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * Sets the item's loading flag and rebinds only that row so its holder can show the state; pos
     * must be a valid index.
     */
    public void markLoading(int pos) {
        items.get(pos).setLoading(true);
        notifyItemChanged(pos);
    }

    /**
     * Undoes markLoading for the same position by clearing the flag and rebinding that single row.
     */
    public void clearLoading(int pos) {
        items.get(pos).setLoading(false);
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
