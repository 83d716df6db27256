/*
 * Shows NotifyProduct entries through NotifyProductViewHolder and can remove a row in place. The
 * list is stored by reference in a public field, so removals also change the caller's list.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.NotifyProductBinding;

import ir.galreren.model.NotifyProduct;

import java.util.List;

public class NotifyProductAdapter extends RecyclerView.Adapter<NotifyProductViewHolder> {

    public List<NotifyProduct> items;
    private ItemClickListener listener;

    private NotifyProductBinding binding;

    public NotifyProductAdapter(List<NotifyProduct> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull NotifyProductViewHolder holder, int position) {
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);

    }

    @NonNull
    public NotifyProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = NotifyProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotifyProductViewHolder(binding);
    }

    public void removeItem(int position) {
        // Removes from the list before notifying, so getItemCount already gives the new size when
        // RecyclerView asks.
        items.remove(position);
        notifyItemRemoved(position);
        // Rebinds rows from position onward, because each holder captured its old index in its
        // click handler. After removing index 1 from 5 items, the former row 2 is rebound as index
        // 1.
        notifyItemRangeChanged(position, items.size());
    }

    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
