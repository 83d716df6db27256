/*
 * Shows an order row's image strings, one ImageListItemHolder each; every tap reports the parent
 * row's position and view rather than the image.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.databinding.ImageListItemBinding;
import app.ui.holder.ImageListItemHolder;

import java.util.List;

/**
 * Strip of item images inside an order row. A tap reports the parent row's position and view;
 * with a null listener the images are not clickable.
 */
public class ProductImageAdapter extends RecyclerView.Adapter<ImageListItemHolder> {

    private List<String> items;
    private ItemClickListener listener;
    /**
     * Fixed at construction, so taps keep reporting this position even if the parent row later
     * moves, unless a new adapter is built.
     */
    private int parentPosition;
    private View parentView;

    public ProductImageAdapter(List<String> items, ItemClickListener listener, int parentPosition, View parentView) {
        this.items = items;
        this.listener = listener;
        this.parentPosition = parentPosition;
        this.parentView = parentView;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageListItemHolder holder, int position) {
        // Every holder gets the same listener, parentPosition and parentView; only the image
        // string differs.
        holder.bind(items.get(holder.getAdapterPosition()), listener, parentPosition, parentView);
    }

    @NonNull
    @Override
    public ImageListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ImageListItemHolder(ImageListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the strip shows nothing instead of failing.
        return items != null ? items.size() : 0;
    }
}
