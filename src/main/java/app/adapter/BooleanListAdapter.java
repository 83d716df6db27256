/*
 * Shows a list of Boolean flags with one row per entry. Each row is inflated from
 * BooleanItemBinding into a ColorViewHolder, and its selected state comes from the entry at its
 * position. A null list shows no rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BooleanItemBinding;
import app.ui.holder.ColorViewHolder;

import java.util.List;

public class BooleanListAdapter extends RecyclerView.Adapter<ColorViewHolder> {

    private List<Boolean> items;

    private BooleanItemBinding binding;

    public BooleanListAdapter(List<Boolean> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull ColorViewHolder colorViewHolder, int position) {
        // The holder's adapter position indexes the list, so entry 2 sets row 2's selected state.
        colorViewHolder.setSelected(items.get(colorViewHolder.getAdapterPosition()));

    }

    @NonNull
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = BooleanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColorViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
