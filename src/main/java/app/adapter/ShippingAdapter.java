/*
 * Shows ShippingResponse options as ShippingViewHolder rows from ShippingItemBinding. The
 * freeShipping flag is fixed in the constructor and sent to every row, so all rows show free
 * shipping or all show their costs. A tap goes through the listener set with setListener, as
 * passed at bind time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.ui.holder.ShippingViewHolder;
import app.databinding.ShippingItemBinding;

import ir.galreren.model.ShippingResponse;

import java.util.List;

/**
 * Shipping methods with their cost, or "free shipping" for every row when freeShipping is set.
 */
public class ShippingAdapter extends RecyclerView.Adapter<ShippingViewHolder> {

    private List<ShippingResponse> items;
    /**
     * Applies to the whole list; changing it means creating a new adapter.
     */
    private boolean freeShipping;
    private ItemClickListener listener;

    public ShippingAdapter(List<ShippingResponse> items, boolean freeShipping) {
        this.items = items;
        this.freeShipping = freeShipping;
    }

    @Override
    public void onBindViewHolder(@NonNull ShippingViewHolder holder, int position) {
        // Passes position, item, listener and flag in that order, the order
        // ShippingViewHolder.bind expects.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener, freeShipping);
    }

    @NonNull
    @Override
    public ShippingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShippingViewHolder(ShippingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
