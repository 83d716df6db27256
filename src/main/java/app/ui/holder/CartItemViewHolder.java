/*
 * Binds one basket line: the thumbnail and name, and, when the product has stock, the unit price,
 * the usable quantity and the line total. Otherwise it greys the thumbnail and hides those
 * controls. Prices come from the server line total divided by the quantity actually available,
 * which is the smaller of stock and ordered. When that quotient disagrees with the listed price,
 * the listed price is used instead. Taps on the remove icon, image, title and quantity controls
 * all go to one ItemClickListener with the row position and an id telling which was hit.
 */
package app.ui.holder;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.BasketCartItemBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.CartItemsResponseModel;

import java.util.Locale;

public class CartItemViewHolder extends RecyclerView.ViewHolder {
    private BasketCartItemBinding binding;
    /**
     * The saturation matrix and the filter built from it are made once per holder and reused on
     * every bind.
     */
    private final ColorMatrix colorMatrix = new ColorMatrix();
    private ColorMatrixColorFilter grayFilter;

    public CartItemViewHolder(BasketCartItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Saturation 0 strips all colour, so the filter renders the thumbnail in greyscale.
        colorMatrix.setSaturation(0);
        grayFilter = new ColorMatrixColorFilter(colorMatrix);
    }

    // Falls back to the listed price when the line total does not match it.
    private Long getUnitPrice(CartItemsResponseModel itemsResponseModel){
        // Example: a line total of 300000 with 3 ordered and 5 in stock gives 3 available and
        // 100000, which matches a price of "100000" and is returned. With only 2 in stock, 300000
        // / 2 = 150000 differs, so the listed 100000 is used. getPrice must parse as a long.
        if (itemsResponseModel.getLineTotal()/getAvailableQuantity(itemsResponseModel) != Long.parseLong(itemsResponseModel.getPrice())){
            return Long.parseLong(itemsResponseModel.getPrice());
        }else {
            return (itemsResponseModel.getLineTotal() / getAvailableQuantity(itemsResponseModel));
        }
    }

    /**
     * Takes the smaller of stock and ordered quantity; for example, stock 2 and ordered 5 gives 2.
     */
    private int getAvailableQuantity(CartItemsResponseModel itemsResponseModel){
        if (itemsResponseModel.getStockQuantity() >= itemsResponseModel.getQuantity()){
            return itemsResponseModel.getQuantity();
        }else {
            return itemsResponseModel.getStockQuantity();
        }
    }

    /**
     * Uses the same test as getUnitPrice, so a mismatch gives unit price times available quantity.
     * With the numbers above and stock 2, that is 100000 × 2 = 200000 rather than the server's
     * 300000.
     */
    private Long getTotalPrice(CartItemsResponseModel itemsResponseModel){
        if (( itemsResponseModel.getLineTotal()/getAvailableQuantity(itemsResponseModel)) != Long.parseLong(itemsResponseModel.getPrice())){
            return Long.parseLong(itemsResponseModel.getPrice()) * getAvailableQuantity(itemsResponseModel);
        }else {
            return itemsResponseModel.getLineTotal();
        }
    }

    /**
     * Each listener captures the position and the root view given at bind time, and each bind
     * replaces them.
     */
    private void bindClickListeners(int position, ItemClickListener listener, View view){

        binding.cartRemoveIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.cartRemoveIcon.getId(), view);
            }
        });

        binding.cartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.cartImage.getId(), view);
            }
        });

        binding.cartTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.cartTitle.getId(), view);
            }
        });

        // Both the count card and the quantity text report cartCard's id, so the listener sees
        // them as one target.
        binding.cartCountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.cartCard.getId(), view);
            }
        });

        binding.cartQuantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.cartCard.getId(), view);
            }
        });
    }

    public void bind(CartItemsResponseModel data, int position, ItemClickListener listener){

        AppUtils.loadImage(data.getProductImage(), binding.cartThumb);
        binding.cartQuantity.setText(data.getProductName());

        // A stock quantity of zero selects the greyed, out-of-stock layout.
        if (data.getStockQuantity() != 0) {

            // The unit price is turned into a string, its digits are converted, it is formatted as
            // a price, and the toman label is appended.
            binding.cartSubtitle.setText(String.format(Locale.ENGLISH, "%s %s", PriceFormatter.format(DigitConverter.convert(String.valueOf(getUnitPrice(data)))), GlobalApplication.getContext().getString(R.string.toman)));
            // Shows the available quantity, which can be lower than the ordered quantity.
            binding.cartTotal.setText(DigitConverter.convert(String.valueOf(getAvailableQuantity(data))));
            binding.cartLabel.setText(String.format(Locale.ENGLISH, "%s %s %s", GlobalApplication.getContext().getString(R.string.total_price), PriceFormatter.format(DigitConverter.convert(String.valueOf(getTotalPrice(data)))), GlobalApplication.getContext().getString(R.string.toman)));

            binding.cartSubtitle.setVisibility(View.VISIBLE);
            binding.cartTotal.setVisibility(View.VISIBLE);
            binding.cartLabel.setVisibility(View.VISIBLE);
            binding.cartRemoveIcon.setVisibility(View.VISIBLE);
            binding.cartImage.setVisibility(View.VISIBLE);
            binding.cartPrice.setVisibility(View.GONE);
            // Clears the grey filter a recycled out-of-stock row may still carry.
            binding.cartThumb.clearColorFilter();

        }else {
            // Out of stock: grey out the thumbnail and hide the price controls.
            binding.cartThumb.setColorFilter(grayFilter);
            binding.cartSubtitle.setVisibility(View.GONE);
            binding.cartTotal.setVisibility(View.GONE);
            binding.cartLabel.setVisibility(View.GONE);
            binding.cartRemoveIcon.setVisibility(View.GONE);
            binding.cartImage.setVisibility(View.GONE);
            binding.cartPrice.setVisibility(View.VISIBLE);
        }


        bindClickListeners(position, listener, itemView);

        // cartRoot is visible only while the item is flagged as loading.
        if(data.getLoading()){
            binding.cartRoot.setVisibility(View.VISIBLE);
        } else {
            binding.cartRoot.setVisibility(View.GONE);
        }
    }

}
