/*
 * Binds a product row in a list with the same price rules as the grid card but different views.
 * The name goes into priceText, the plain price or out-of-stock text into infoCard, and the sale
 * pair into oldPriceText and discountText. In stock, addButton is enabled with the add-to-basket
 * label; out of stock, it is disabled and shows the show-product label. Each branch sets the
 * visibility of all three price views.
 */
package app.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.LatestProductItemBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ProductModel;

import java.util.Locale;

public class ProductListHolder extends RecyclerView.ViewHolder {
    private LatestProductItemBinding binding;

    public ProductListHolder(LatestProductItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * imageCard and addButton taps report their own ids; the long press on imageCard goes through
     * onItemLongClick and returns true, so no plain click follows it.
     */
    private void bindListeners(final ItemClickListener listener, final int position, final View view) {
        binding.imageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.imageCard.getId(), view);
            }
        });
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.addButton.getId(), view);
            }
        });

        binding.imageCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(position, binding.imageCard.getId(), view);
                return true;
            }
        });
    }


    public void bind(final int position, ProductModel model, final ItemClickListener listener) {
        // The layout's title variable gets the first image URL, or an empty string when the
        // product has no images.
        binding.setTitle(model.getImages() != null && model.getImages().size() != 0 ? model.getImages().get(0).getSrc() : "");
        binding.priceText.setText(model.getName());

        if (model.isInStock()){
        // A sale shows only when the sale price is non-empty and differs from the regular one; for
        // example, 900 against 1000 shows both prices, while equal prices show the regular price
        // alone.
        if (TextUtils.isEmpty(model.getSalePrice()) == false && model.getSalePrice().equals(model.getRegularPrice()) == false) {
            binding.oldPriceText.setPaintFlags(binding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // INVISIBLE keeps infoCard's space, so the row's layout does not shift when a sale is
            // shown.
            binding.infoCard.setVisibility(View.INVISIBLE);
            binding.discountText.setVisibility(View.VISIBLE);
            binding.oldPriceText.setVisibility(View.VISIBLE);
            binding.oldPriceText.setText(String.format(Locale.ENGLISH,"%s %s", PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getRegularPrice())),PriceFormatter.getCurrency()));
            binding.discountText.setText(String.format(Locale.ENGLISH,"%s %s", PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getSalePrice())),PriceFormatter.getCurrency()));

        } else {
            binding.infoCard.setVisibility(View.VISIBLE);
            binding.discountText.setVisibility(View.GONE);
            binding.oldPriceText.setVisibility(View.GONE);
            binding.infoCard.setText(String.format(Locale.ENGLISH,"%s %s", PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getRegularPrice())),PriceFormatter.getCurrency()));

        }
        binding.addButton.setEnabled(true);
        binding.addButton.setText(GlobalApplication.getContext().getString(R.string.add_to_basket));
        }else{
            binding.infoCard.setVisibility(View.VISIBLE);
            binding.discountText.setVisibility(View.GONE);
            binding.oldPriceText.setVisibility(View.GONE);
            // infoCard carries the not_in_stock text here instead of a price.
            binding.infoCard.setText(GlobalApplication.getContext().getString(R.string.not_in_stock));
            binding.addButton.setEnabled(false);
            binding.addButton.setText(GlobalApplication.getContext().getString(R.string.show_product));

        }

        bindListeners(listener, position, itemView);
    }
}
