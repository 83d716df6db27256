/*
 * Lists orders as OrderBinding rows. Each OrderViewHolder receives its index, its OrderResponse
 * and the shared click listener. A null list shows nothing.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.OrderBinding;
import app.ui.holder.OrderViewHolder;

import ir.galreren.model.OrderResponse;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderViewHolder> {

    private List<OrderResponse> items;
    private ItemClickListener listener;

    private OrderBinding binding;

    public OrderAdapter(List<OrderResponse> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {

        // The index and the order both come from the holder's adapter position, and the listener
        // value is the one set when this row bound.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);

    }

    @NonNull
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = OrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding);
    }

    /**
     * Set this before the list is shown, because rows bound earlier keep the listener they
     * received.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
