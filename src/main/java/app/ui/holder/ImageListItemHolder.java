/*
 * Loads one image URL into a list row and, when a listener is given, turns a tap on the row into
 * an item click carrying the bound position.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.ItemClickListener;
import app.databinding.ImageListItemBinding;

import ir.arvandkala.R;

public class ImageListItemHolder extends RecyclerView.ViewHolder {
    private ImageListItemBinding binding;

    public ImageListItemHolder(ImageListItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(String data, ItemClickListener listener, int position, View view){
        AppUtils.loadImage(data, binding.image);
        if(listener == null)
            return;

        binding.getRoot().setOnClickListener(v -> onOrderClick(listener, position, view ,v));
    }

    private static void onOrderClick(ItemClickListener listener, int position, View view, View clickedView) {
        // The id reported is always R.id.order_root and the view is the one handed to bind, so the
        // listener tells these taps apart by that id.
        listener.onItemClick(position, R.id.order_root, view);
    }
}
