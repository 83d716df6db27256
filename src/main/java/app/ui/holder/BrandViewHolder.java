/*
 * Binds one brand product into a list row. It picks which of three price views show from the stock
 * and sale state, and sets the image URL and the name. Taps on the image and the basket button go
 * to a shared ItemClickListener with the row position and the tapped view's id. Every stock branch
 * sets the visibility of all three price views and the button's enabled state and label, so a
 * recycled row takes the new item's state.
 */
package app.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.ProductListItemBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.BrandModel;

import java.util.Locale;

public class BrandViewHolder extends RecyclerView.ViewHolder {
    private ProductListItemBinding binding;

    public BrandViewHolder(ProductListItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int position, BrandModel data, ItemClickListener listener) {

        // Stock is matched against the literal "instock", and any other value takes the
        // out-of-stock branch; getInStock must not return null, because equals is called on it.
        if (data.getInStock().equals("instock")){
            // A sale is shown only when a sale price is present and differs as text from the
            // regular price. For example, a sale of "90000" with a regular price of "90000" falls
            // through to the plain price.
            if(!TextUtils.isEmpty(data.getSalePrice()) && !data.getSalePrice().equals(data.getRegularPrice())){
                // On sale: strike through the regular price and show the sale price beside it.
                binding.regularPrice.setPaintFlags(binding.regularPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // INVISIBLE rather than GONE keeps the plain price's space in the layout while the
                // two sale views are shown.
                binding.price.setVisibility(View.INVISIBLE);
                binding.salePrice.setVisibility(View.VISIBLE);
                binding.regularPrice.setVisibility(View.VISIBLE);

                // Each price string goes through DigitConverter.convert, then
                // PriceFormatter.format. The currency label is then appended after one space.
                binding.regularPrice.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(data.getRegularPrice())), PriceFormatter.getCurrencyLabel()));
                binding.salePrice.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(data.getSalePrice())), PriceFormatter.getCurrencyLabel()));

            } else {
                binding.price.setVisibility(View.VISIBLE);
                binding.salePrice.setVisibility(View.GONE);
                binding.regularPrice.setVisibility(View.GONE);

                binding.price.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(data.getRegularPrice())), PriceFormatter.getCurrencyLabel()));
            }
            // The button is enabled again here because a recycled row may have been disabled by
            // the out-of-stock branch.
            binding.addToBasket.setEnabled(true);
            binding.addToBasket.setText(GlobalApplication.getContext().getString(R.string.add_to_basket));

        }else {
            // Out of stock shows the plain price view alone.
            binding.price.setVisibility(View.VISIBLE);
            binding.salePrice.setVisibility(View.GONE);
            binding.regularPrice.setVisibility(View.GONE);
            binding.price.setText(GlobalApplication.getContext().getString(R.string.not_in_stock));
            binding.addToBasket.setEnabled(false);
            binding.addToBasket.setText(GlobalApplication.getContext().getString(R.string.show_product));
        }


        // Passing "" instead of skipping the call overwrites the URL left by the row's previous
        // item.
        if (data.getImage() != null)
            binding.setImageUrl((data.getImage()));
        else
            binding.setImageUrl("");

        binding.productName.setText(data.getName());

        // The listeners capture the position at bind time, and each bind replaces them so a
        // recycled row reports its current position.
        setClickListeners(listener, position, itemView);
        if(data.getLoading()){
            binding.loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.loadingIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the image view's id together with the row's root view, not the clicked view v.
     */
    private void onImageClick(ItemClickListener listener, int position, View view, View v) {
        listener.onItemClick(position, binding.productImage.getId(), view);
    }

    private void onAddClick(ItemClickListener listener, int position, View view, View v) {
        listener.onItemClick(position, binding.addToBasket.getId(), view);
    }

    /**
     * Returning true consumes the long press, so no ordinary click is delivered after it.
     */
    private boolean onImageLongClick(ItemClickListener listener, int position, View view, View v) {
        listener.onItemLongClick(position, binding.productImage.getId(), view);
        return true;
    }

    private void setClickListeners(ItemClickListener listener, int position, View view){
        binding.productImage.setOnClickListener(v-> onImageClick(listener, position, view ,v));
        binding.addToBasket.setOnClickListener(v-> onAddClick(listener, position, view ,v));
        binding.productImage.setOnLongClickListener(v-> onImageLongClick(listener, position, view ,v));
    }
}
