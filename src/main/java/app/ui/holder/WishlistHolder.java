/*
 * Binds a wishlist row: name, image, price or out-of-stock text, a loading indicator, and three
 * tap targets. The add, remove and row taps each report their own view's id, the position and the
 * row's itemView to the ItemClickListener.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.WishListItemBinding;

import ir.arvandkala.R;
import ir.galreren.model.WishItem;

import java.util.Locale;

public class WishlistHolder extends RecyclerView.ViewHolder {
    private WishListItemBinding binding;

    public WishlistHolder(WishListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The tapped view passed in is not forwarded; itemView goes to the listener, as in the other
     * two click handlers.
     */
    private void onPrimaryClick(ItemClickListener listener, int position, View view) {
        listener.onItemClick(position, binding.addToBasket.getId(), itemView);
    }

    private void onSecondaryClick(ItemClickListener listener, int position, View view) {
        listener.onItemClick(position, binding.removeFromList.getId(), itemView);
    }

    private void onTertiaryClick(ItemClickListener listener, int position, View view){
        listener.onItemClick(position,binding.rootCard.getId(),itemView);
    }

    public void bind(final int position, WishItem model, final ItemClickListener listener) {
        // A count of 0 shows the not_in_stock text and hides the add button; any other count shows
        // the formatted price with the currency.
        binding.priceText.setText(model.getCount() == 0 ? binding.rootCard.getContext().getString(R.string.not_in_stock) : String.format(Locale.ENGLISH, "%s %s", PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getPrice())), PriceFormatter.getCurrency()));
        binding.addToBasket.setVisibility(model.getCount() == 0 ? View.GONE : View.VISIBLE);
        binding.productName.setText(model.getPostTitle());
        AppUtils.loadImage(model.getImage(), binding.productImage);
        // The listeners are set again on every bind so they carry this row's current position.
        binding.addToBasket.setOnClickListener(view -> onPrimaryClick(listener, position, view));
        binding.removeFromList.setOnClickListener(view -> onSecondaryClick(listener, position, view));
        binding.loadingView.setVisibility(model.isLoading()? View.VISIBLE: View.GONE);
        binding.rootCard.setOnClickListener(view -> onTertiaryClick(listener,position,view));
    }
}
