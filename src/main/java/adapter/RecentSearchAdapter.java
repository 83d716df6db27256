/*
 * Shows recent search strings as TitleViewHolder rows from RecentSearchItemBase. Each row gets its
 * position, its text and the shared ItemClickListener, which the holder uses to report taps. The
 * list and listener are only held here; the adapter never changes either itself.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.RecentSearchItemBase;
import app.ui.holder.TitleViewHolder;

import java.util.List;

/**
 * Recent search terms; a row can be tapped to search again or removed.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<TitleViewHolder> {

    private List<String> items;
    private ItemClickListener listener;

    public RecentSearchAdapter(List<String> items) {
        // The caller's list is kept by reference, so edits to it must be followed by a notify
        // call.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int i) {
        // Reads the position from the holder at bind time and uses it for both the lookup and the
        // callback.
        holder.bind(holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), listener);
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new TitleViewHolder(RecentSearchItemBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }
}
