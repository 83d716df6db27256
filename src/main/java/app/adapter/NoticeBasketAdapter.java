/*
 * Shows NoticeBasketModel entries as rows inflated from NoticeItemBinding. Each NoticeBasketHolder
 * gets its model, its index and the click listener. A null list gives zero rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.NoticeItemBinding;
import app.ui.holder.NoticeBasketHolder;

import ir.galreren.model.NoticeBasketModel;

import java.util.List;

public class NoticeBasketAdapter extends RecyclerView.Adapter<NoticeBasketHolder> {
    private List<NoticeBasketModel> items;
    private ItemClickListener listener;
    private NoticeItemBinding binding;

    public NoticeBasketAdapter(List<NoticeBasketModel> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull NoticeBasketHolder holder, int position) {
        // Unlike the other holders in this package, this one takes the model first, then the
        // index, then the listener.
        holder.bind(items.get(holder.getAdapterPosition()), holder.getAdapterPosition(), listener);

    }

    @NonNull
    public NoticeBasketHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = NoticeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NoticeBasketHolder(binding);
    }


    /**
     * Only rows bound after this call receive the new listener.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
