/*
 * Renders one shipping option's title line. The free-post flag overrides everything with a fixed
 * title. Otherwise the title is followed by the formatted cost and the toman label, except for the
 * option with id 3.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.ShippingItemBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ShippingResponse;

import java.util.Locale;

public class ShippingViewHolder extends RecyclerView.ViewHolder{
    private ShippingItemBinding binding;

    public ShippingViewHolder(ShippingItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(int position, ShippingResponse shippingResponse, ItemClickListener listener, boolean freePost){
        // The early return skips the cost lookup entirely, so getSettings need not be valid in
        // free-post mode.
        if (freePost){
            binding.title.setText("ارسال رایگان");
            return;
        }

        // Method with id 3 is shown by title only, without a cost.
        if (shippingResponse.getId() != 3){
            // Builds "title: cost toman". For example, a title of "Post" with a cost value of
            // 50000 gives "Post: " followed by the formatted, digit-converted 50000 and the toman
            // label.
            binding.title.setText(String.format(Locale.ENGLISH, "%s: %s %s", shippingResponse.getTitle(), PriceFormatter.format(DigitConverter.convert(String.valueOf(shippingResponse.getSettings().getCost().getValue()))), GlobalApplication.getContext().getString(R.string.toman)));
        }else {
            binding.title.setText(shippingResponse.getTitle());
        }
    }
}
