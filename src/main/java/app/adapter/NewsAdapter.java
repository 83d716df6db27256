/*
 * Displays NewsModel entries, one NewsViewHolder per item inflated from ItemNewsBinding. Each
 * holder is given its item, the shared click listener and its index. A null list shows nothing.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.ItemNewsBinding;
import app.ui.holder.NewsViewHolder;

import ir.galreren.model.NewsModel;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsViewHolder> {

    private List<NewsModel> items;
    private ItemClickListener listener;
    private ItemNewsBinding binding;

    public NewsAdapter(List<NewsModel> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull NewsViewHolder newsViewHolder, int position) {
        // The item and the index come from the holder's adapter position, and the listener is
        // whatever was set when this row bound.
        newsViewHolder.bind(items.get(newsViewHolder.getAdapterPosition()), listener, newsViewHolder.getAdapterPosition());

    }

    @NonNull
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NewsViewHolder(binding);
    }

    /**
     * Rows bound earlier keep their old listener until they are rebound.
     */
    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
