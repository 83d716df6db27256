/*
 * Renders order line items, one LineItemViewHolder per OrderResponse.LineItem. Each row is
 * inflated from ProductDetailItemBinding and bound to its item, the shared click listener and its
 * index. A null list gives an empty list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.ProductDetailItemBinding;
import app.ui.holder.LineItemViewHolder;

import ir.galreren.model.OrderResponse;

import java.util.List;

public class LineItemAdapter extends RecyclerView.Adapter<LineItemViewHolder> {

    private List<OrderResponse.LineItem> items;
    private ItemClickListener listener;

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each holder keeps its own
     * binding.
     */
    private ProductDetailItemBinding binding;

    public LineItemAdapter(List<OrderResponse.LineItem> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull LineItemViewHolder lineItemViewHolder, int position) {
        // The item and the index both come from the holder's current adapter position, and the
        // listener is captured at bind time.
        lineItemViewHolder.bind(items.get(lineItemViewHolder.getAdapterPosition()), listener, lineItemViewHolder.getAdapterPosition());

    }

    @NonNull
    public LineItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        binding = ProductDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LineItemViewHolder(binding);
    }


    /**
     * Call this before rows bind, because rows already bound keep the listener they received.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
