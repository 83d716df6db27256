/*
 * Binds a NotifyProduct's name and image into a row and forwards taps on the outer card to an
 * ItemClickListener along with the row index.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.ItemClickListener;
import app.databinding.NotifyProductBinding;

import ir.galreren.model.NotifyProduct;

public class NotifyProductViewHolder extends RecyclerView.ViewHolder {

    private final NotifyProductBinding binding;

    public NotifyProductViewHolder(NotifyProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Passes the inner card's id and the root view to the listener, not the view that was tapped.
     * The listener must be non-null when the tap happens.
     */
    private void onItemClick(ItemClickListener listener,
                             Integer position,
                             View view) {
        listener.onItemClick(position, binding.innerCard.getId(), binding.getRoot());
    }

    public void bind(Integer position,
                     NotifyProduct product,
                     ItemClickListener listener) {

        binding.titleText.setText(product.name);
        AppUtils.loadImage(product.image, binding.productImage);

        // The position is captured at bind time, so it stays out of date if rows shift without
        // being rebound.
        binding.outerCard.setOnClickListener(
                v -> onItemClick(listener, position, v)
        );

    }
}
