/*
 * Lists the titles of MenuModel children, one LabelViewHolder per child. Each holder gets the
 * shared click listener and its own row index when it binds, so a click can be traced back to its
 * child. A null list shows no rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.CategoryProductListBinding;
import app.ui.holder.LabelViewHolder;

import ir.galreren.model.MenuModel;

import java.util.List;

public class ChildTitleAdapter extends RecyclerView.Adapter<LabelViewHolder> {

    private List<MenuModel.Child> items;
    /**
     * Stays null until setListener is called, and is handed to holders only as they bind.
     */
    private ItemClickListener listener;

    private CategoryProductListBinding binding;

    public ChildTitleAdapter(List<MenuModel.Child> items) {
        this.items = items;
    }

    public void onBindViewHolder(@NonNull LabelViewHolder labelViewHolder, int position) {
        // The listener is read when the row binds, so rows bound before setListener keep the
        // earlier value until they are rebound.
        labelViewHolder.bind(listener, labelViewHolder.getAdapterPosition(), items.get(labelViewHolder.getAdapterPosition()).getTitle());

    }

    @NonNull
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = CategoryProductListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelViewHolder(binding);
    }

    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
