/*
 * Fills one order line row from an OrderResponse.LineItem: the trimmed name, the price run through
 * DigitConverter and PriceFormatter followed by the R.string.toman text, and the quantity followed
 * by the R.string.adad text, then routes a tap on the row root to the shared ItemClickListener.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.ProductDetailItemBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.OrderResponse;

import java.util.Locale;

public class LineItemViewHolder extends RecyclerView.ViewHolder {

    private final ProductDetailItemBinding binding;

    public LineItemViewHolder(ProductDetailItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void bindClickListener(ItemClickListener listener, int position, View view) {
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time and the root's view id, so the
                // listener can tell which row was tapped.
                listener.onItemClick(position, binding.root.getId(), view);
            }
        });
    }

    public void bind(OrderResponse.LineItem item, ItemClickListener listener, int position) {
        // Leading and trailing whitespace is stripped; getName() must not return null or this line
        // throws.
        binding.productName.setText(item.getName().replaceAll("^\\s+|\\s+$", "").trim());

        binding.productPrice.setText(
                String.format(Locale.ENGLISH, "%s %s", PriceFormatter.formatPrice(DigitConverter.convertDigits(String.valueOf(item.getPrice()))),
                        GlobalApplication.getContext().getString(R.string.toman)));

        binding.quantity.setText(
                String.format(Locale.ENGLISH, "%s %s", DigitConverter.convertDigits(String.valueOf(item.getQuantity())),

                        GlobalApplication.getContext().getString(R.string.adad)));

        // The listener is set again on every bind so that a recycled row reports its new position.
        bindClickListener(listener, position, itemView);
    }
}
