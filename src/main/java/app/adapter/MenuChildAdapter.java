/*
 * Lists one menu level's child categories as banner rows, each showing the child's title between
 * optional dividers. Each row's binding is given the shared MenuClickListener, this level's depth
 * and the row position as layout variables. A null list shows no rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MenuClickListener;
import app.databinding.ItemBannerBinding;
import app.ui.holder.BannerViewHolder;

import ir.galreren.model.MenuModel;

import java.util.List;

public class MenuChildAdapter extends RecyclerView.Adapter<BannerViewHolder> {

    private List<MenuModel.Child> items;
    private MenuClickListener listener;
    /**
     * Set once per adapter and passed unchanged to every row.
     */
    private int depth;

    private ItemBannerBinding binding;

    public MenuChildAdapter(List<MenuModel.Child> items, int depth) {
        this.items = items;
        this.depth = depth;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Uses the holder's own binding rather than the field, so each row updates its own views.
        ItemBannerBinding binding = holder.getBinding();
        binding.setListener(listener);
        binding.setDepth(depth);
        binding.setPosition(holder.getAdapterPosition());

        // Only the first row shows the top divider and only the last shows the bottom one. With 3
        // children, row 0 gets the top divider, row 2 the bottom one and row 1 neither; a single
        // child gets both. Both branches are needed because recycled holders would otherwise keep
        // an earlier row's visibility.
        if (holder.getAdapterPosition() == 0) {
            binding.topDivider.setVisibility(View.VISIBLE);
        } else {
            binding.topDivider.setVisibility(View.GONE);
        }

        if (holder.getAdapterPosition() == items.size() - 1) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            binding.bottomDivider.setVisibility(View.GONE);
        }

        binding.titleText.setText(items.get(holder.getAdapterPosition()).getTitle());
    }

    /**
     * Must be set before rows bind, because each binding copies the value when it binds.
     */
    public void setListener(MenuClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
