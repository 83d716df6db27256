/*
 * Binds one product into an offer card. It sets the offer text from the first image's src, the
 * name, the price views by stock and sale state, and the basket button. Taps and long presses on
 * the image area and taps on the basket button go to the ItemClickListener with the position, the
 * view id and the row's root view. Each stock branch sets all three price views and the button, so
 * a recycled card takes on the new product's state.
 */
package app.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.ProductOfferItemBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ProductModel;

import java.util.Locale;

public class SimpleProductViewHolder extends RecyclerView.ViewHolder {
    private ProductOfferItemBinding binding;

    public SimpleProductViewHolder(ProductOfferItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int position, ProductModel data, ItemClickListener listener){
        // A null or empty image list gives an empty image URL.
        binding.setOfferText(data.getImages() != null && data.getImages().size() != 0 ? data.getImages().get(0).getSrc() : "");
        binding.productDescription.setText(data.getName());


        // Stock comes from the model's boolean.
        if (data.isInStock()){
            // The sale layout is used only for a non-empty sale price that differs as text from
            // the regular price.
            if(!TextUtils.isEmpty(data.getSalePrice()) && !data.getSalePrice().equals(data.getRegularPrice())){
                // On sale: strike through the regular price and show the sale price beside it.
                binding.productPriceRegular.setPaintFlags(binding.productPriceRegular.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // INVISIBLE keeps the plain price's space while the two sale views show.
                binding.productPrice.setVisibility(View.INVISIBLE);
                binding.productPriceSale.setVisibility(View.VISIBLE);
                binding.productPriceRegular.setVisibility(View.VISIBLE);

                // The struck regular price is shown without the currency label; only the sale
                // price carries it.
                binding.productPriceRegular.setText(String.format(Locale.ENGLISH, "%s", PriceFormatter.format(DigitConverter.convert(data.getRegularPrice()))));
                binding.productPriceSale.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(data.getSalePrice())), PriceFormatter.getCurrencyLabel()));

            } else {
                binding.productPrice.setVisibility(View.VISIBLE);
                binding.productPriceSale.setVisibility(View.GONE);
                binding.productPriceRegular.setVisibility(View.GONE);

                binding.productPrice.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(data.getRegularPrice())), PriceFormatter.getCurrencyLabel()));
            }
            // Enabled again because an earlier out-of-stock bind of this recycled card may have
            // disabled it.
            binding.addToBasket.setEnabled(true);
            binding.addToBasket.setText(GlobalApplication.getContext().getString(R.string.add_to_basket));

        }else {
            // Out of stock shows the plain price view alone.
            binding.productPrice.setVisibility(View.VISIBLE);
            binding.productPriceSale.setVisibility(View.GONE);
            binding.productPriceRegular.setVisibility(View.GONE);
            // The out-of-stock text takes the place of the price.
            binding.productPrice.setText(GlobalApplication.getContext().getString(R.string.not_in_stock));
            binding.addToBasket.setEnabled(false);
            binding.addToBasket.setText(GlobalApplication.getContext().getString(R.string.show_product));
        }

        setClickListeners(listener, position, itemView);
    }

    /**
     * The anonymous listeners capture this bind's position and the root view; each bind replaces
     * them.
     */
    private void setClickListeners(ItemClickListener listener, int position, View view){

        binding.imageRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.imageRoot.getId(), view);
            }
        });

        binding.addToBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.addToBasket.getId(), view);
            }
        });

        binding.imageRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no click fires after it.
                listener.onItemLongClick(position, binding.imageRoot.getId(), view);
                return true;
            }
        });

    }
}
