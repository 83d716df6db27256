/*
 * Fills a product card from a ProductModel: its first image URL, its name, a price block that
 * depends on stock and sale state, and the add-to-basket button. It then routes card clicks, card
 * long presses and button clicks to one ItemClickListener. bind must run each time a card is
 * recycled, because every branch sets the visibility of all three price views and the button state
 * again.
 */
package app.ui.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.ProductCardBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ProductModel;

import java.util.Locale;

public class ProductCardViewHolder extends RecyclerView.ViewHolder {
    private final ProductCardBinding binding;

    public ProductCardViewHolder(ProductCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * All three handlers pass the same captured position; the view id tells the listener whether
     * the card or the button was hit.
     */
    private void bindClickListeners(ItemClickListener listener, int position, View view) {
        binding.productCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.productCard.getId(), view);
            }
        });
        binding.addToBasketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.addToBasketButton.getId(), view);
            }
        });
        binding.productCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(position, binding.productCard.getId(), view);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    public void bind(int position, ProductModel productModel, ItemClickListener listener) {
        // The first image's src goes to the binding's imageUrl variable, an empty URL without
        // images.
        binding.setImageUrl(productModel.getImages() != null && productModel.getImages().size() != 0 ? productModel.getImages().get(0).getSrc() : "");
        binding.productDescriptionView.setText(productModel.getName());


        // In stock means a price and an enabled add_to_basket button; out of stock hides the
        // prices behind a notice.
        if (productModel.isInStock()) {
            // A single price is shown when the sale price is empty or equal to the regular one;
            // for example, sale "" or sale "120000" with regular "120000" goes here, while sale
            // "90000" with regular "120000" goes to the else branch.
            if (TextUtils.isEmpty(productModel.getSalePrice()) || productModel.getSalePrice().equals(productModel.getRegularPrice())) {
                binding.productPriceRegularView.setVisibility(View.VISIBLE);
                binding.productPriceView.setVisibility(View.GONE);
                binding.productPriceSaleView.setVisibility(View.GONE);
                binding.productPriceRegularView.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.formatPrice(DigitConverter.convertDigits(productModel.getRegularPrice())), PriceFormatter.getCurrencySymbol()));
            } else {
                // the old regular price is shown struck through next to the sale price
                binding.productPriceSaleView.setPaintFlags(binding.productPriceSaleView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // INVISIBLE rather than GONE keeps the regular price view's space in the layout
                // while the two sale views show.
                binding.productPriceRegularView.setVisibility(View.INVISIBLE);
                binding.productPriceView.setVisibility(View.VISIBLE);
                binding.productPriceSaleView.setVisibility(View.VISIBLE);

                // The struck-through view carries the regular price and productPriceView carries
                // the sale price.
                binding.productPriceSaleView.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.formatPrice(DigitConverter.convertDigits(productModel.getRegularPrice())), PriceFormatter.getCurrencySymbol()));
                binding.productPriceView.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.formatPrice(DigitConverter.convertDigits(productModel.getSalePrice())), PriceFormatter.getCurrencySymbol()));

            }
            binding.addToBasketButton.setEnabled(true);
            binding.addToBasketButton.setText(GlobalApplication.getContext().getString(R.string.add_to_basket));
        } else {
            // When out of stock, the regular price view alone shows the not_in_stock text and the
            // button is disabled with the show_product label.
            binding.productPriceRegularView.setVisibility(View.VISIBLE);
            binding.productPriceView.setVisibility(View.GONE);
            binding.productPriceSaleView.setVisibility(View.GONE);
            binding.productPriceRegularView.setText(GlobalApplication.getContext().getString(R.string.not_in_stock));
            binding.addToBasketButton.setEnabled(false);
            binding.addToBasketButton.setText(GlobalApplication.getContext().getString(R.string.show_product));
        }

        // Listeners are attached after the content is set, once per bind, replacing any handlers
        // from an earlier position.
        bindClickListeners(listener, position, itemView);
    }
}
