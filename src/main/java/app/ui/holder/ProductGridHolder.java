/*
 * Binds a product card in a grid: first image, name, price state and the basket button. For an
 * in-stock product, a sale price that is set and differs from the regular price shows the struck
 * old price with the sale price in the badge; otherwise the plain price shows. An out-of-stock
 * product shows a notice and a disabled button. Every branch sets the visibility of all three
 * price views, so a recycled card keeps nothing from its last product.
 */
package app.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.SpecialListItemBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ProductModel;

import java.util.Locale;

public class ProductGridHolder extends RecyclerView.ViewHolder {
    private SpecialListItemBinding binding;

    public ProductGridHolder(SpecialListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The card tap and the button tap report different view ids; the long press reports the card
     * id through onItemLongClick and returns true, so no plain click follows it.
     */
    private void bindListeners(final ItemClickListener listener, final int position, final View view) {
        binding.specialOuterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.specialOuterCard.getId(), view);
            }
        });

        binding.specialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.specialButton.getId(), view);
            }
        });

        binding.specialOuterCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(position, binding.specialOuterCard.getId(), view);
                return true;
            }
        });
    }


    /**
     * A product without images gets an empty image URL.
     */
    public void bind(final int position, ProductModel model, final ItemClickListener listener) {
        // The layout's title variable receives the first image URL, or an empty string when there
        // are no images.
        binding.setTitle(model.getImages() != null && model.getImages().size() != 0 ? model.getImages().get(0).getSrc() : "");
        binding.specialSubtitle.setText(model.getName());

        if (model.isInStock()){
            // Example: a sale price of 900 with a regular price of 1000 takes the discount branch;
            // a sale price equal to the regular price, or an empty one, shows the regular price
            // alone.
            if (TextUtils.isEmpty(model.getSalePrice()) == false && model.getSalePrice().equals(model.getRegularPrice()) == false) {
                // The strike-through is OR-ed in and never cleared; specialOldPrice is hidden in
                // the other branches instead.
                binding.specialOldPrice.setPaintFlags(binding.specialOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // INVISIBLE, not GONE, keeps the plain price's space in the layout.
                binding.specialPrice.setVisibility(View.INVISIBLE);
                binding.specialBadge.setVisibility(View.VISIBLE);
                binding.specialOldPrice.setVisibility(View.VISIBLE);
                binding.specialOldPrice.setText(String.format(Locale.ENGLISH,"%s %s", PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getRegularPrice())),PriceFormatter.getCurrency()));
                binding.specialBadge.setText(String.format(Locale.ENGLISH,"%s %s", PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getSalePrice())),PriceFormatter.getCurrency()));

            } else {
                binding.specialPrice.setVisibility(View.VISIBLE);
                binding.specialBadge.setVisibility(View.GONE);
                binding.specialOldPrice.setVisibility(View.GONE);
                binding.specialPrice.setText(String.format(Locale.ENGLISH,"%s %s", PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getRegularPrice())),PriceFormatter.getCurrency()));

            }
            binding.specialButton.setEnabled(true);
            binding.specialButton.setText(GlobalApplication.getContext().getString(R.string.add_to_basket));
        }else{
            // Out of stock shows the plain price view alone, holding the not_in_stock text.
            binding.specialPrice.setVisibility(View.VISIBLE);
            binding.specialBadge.setVisibility(View.GONE);
            binding.specialOldPrice.setVisibility(View.GONE);
            binding.specialPrice.setText(GlobalApplication.getContext().getString(R.string.not_in_stock));
            // The disabled button's text is replaced too, so out-of-stock cards never show the
            // add-to-basket label.
            binding.specialButton.setEnabled(false);
            binding.specialButton.setText(GlobalApplication.getContext().getString(R.string.show_product));

        }

        bindListeners(listener,position,itemView);


    }
}
