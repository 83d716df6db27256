/*
 * Shows basket entries as CartItemViewHolder rows from BasketCartItemBinding. Unlike most adapters
 * here, the holder's bind takes the item first and the position second. Rows report taps through
 * the ItemClickListener that was current when they were bound.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.BasketCartItemBinding;
import app.ui.holder.CartItemViewHolder;

import ir.galreren.model.CartItemsResponseModel;

import java.util.List;

/**
 * Basket rows. The holder gets the item, its position and the listener.
 */
public class CartItemsAdapter extends RecyclerView.Adapter<CartItemViewHolder> {

    private List<CartItemsResponseModel> items;
    private ItemClickListener listener;

    public CartItemsAdapter(List<CartItemsResponseModel> items) {
        // The list is held by reference; removing an entry elsewhere needs a matching notify call
        // here.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {
        // Argument order is item, position, listener; keep it that way when editing
        // CartItemViewHolder.bind.
        holder.bind(items.get(holder.getAdapterPosition()), holder.getAdapterPosition(), listener);
    }

    @NonNull
    @Override
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartItemViewHolder(BasketCartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
