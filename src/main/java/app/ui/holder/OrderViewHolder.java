/*
 * Binds one order to a card. It shows header texts, a status label whose background frame and text
 * colour are chosen from the status string, a horizontal strip of line-item images, and a details
 * button shown only for pending orders. Taps on the card, the details button and, through
 * ProductImageAdapter, the images all reach the same ItemClickListener with this row's position
 * and root view. A status outside the nine known strings falls back to the refunded frame and the
 * colour shared by refunded and failed.
 */
package app.ui.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductImageAdapter;
import app.common.DateUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.OrderBinding;

import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.OrderResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderViewHolder extends RecyclerView.ViewHolder {

    private final OrderBinding binding;

    public OrderViewHolder(OrderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Collects one image URL per line item in list order; a null image is added as it is.
     */
    private List<String> collectImages(List<OrderResponse.LineItem> items) {
        List<String> imageUrls = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            imageUrls.add(items.get(i).getImage());
        }
        return imageUrls;
    }

    /**
     * status must be non-null, since equals is called on it. Matching is exact and case-sensitive.
     */
    private Drawable getStatusDrawable(String status) {
        if (status.equals("pending")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_pending_status);
        } else if (status.equals("processing")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_processing_status);
        } else if (status.equals("on-hold")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_on_hold_status);
        } else if (status.equals("completed")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_completed_status);
        } else if (status.equals("cancelled")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_cancelled_status);
        } else if (status.equals("refunded")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_refunded_status);
        } else if (status.equals("failed")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_failed_status);
        } else if (status.equals("shipped")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_shipped_status);
        } else if (status.equals("supplying")) {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_supplying_status);
        } else {
            return GlobalApplication.getContext().getResources().getDrawable(R.drawable.frame_refunded_status);
        }
    }

    /**
     * The returned strings are parsed by Color.parseColor in bind. Refunded, failed and unknown
     * statuses share one value.
     */
    private String getStatusColor(String status) {
        if (status.equals("pending")) {
            return "#962FA7";
        } else if (status.equals("processing")) {
            return "#4B9E21";
        } else if (status.equals("on-hold")) {
            return "#A7672F";
        } else if (status.equals("completed")) {
            return "#48813D";
        } else if (status.equals("cancelled")) {
            return "#A72F2F";
        } else if (status.equals("refunded")) {
            return "#505050";
        } else if (status.equals("failed")) {
            return "#505050";
        } else if (status.equals("shipped")) {
            return "#2F51A7";
        } else if (status.equals("supplying")) {
            return "#144244";
        } else {
            return "#505050";
        }
    }

    /**
     * The card and the details button report different ids, so the listener can tell a card tap
     * from a details tap.
     */
    private void bindClickListeners(ItemClickListener listener, int position, View view) {
        binding.card.setOnClickListener(v -> handleFirstClick(listener, position, view, v));
        binding.detailsButton.setOnClickListener(v -> {
            handleSecondClick(listener, position, view, v);
        });
    }

    private void handleSecondClick(ItemClickListener listener, int position, View parentView, View clickedView) {
        listener.onItemClick(position, binding.detailsButton.getId(), parentView);
    }

    private void handleFirstClick(ItemClickListener listener, int position, View parentView, View clickedView) {
        listener.onItemClick(position, binding.card.getId(), parentView);
    }

    /**
     * A fresh adapter and layout manager are set on every bind. The adapter receives the position
     * and the row view so image taps report to the same listener as the row.
     */
    private void bindItems(List<OrderResponse.LineItem> lineItems, ItemClickListener listener, int position, View parentView) {
        binding.itemsList.setAdapter(new ProductImageAdapter(collectImages(lineItems), listener, position, parentView));
        binding.itemsList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void bind(int position, OrderResponse response, ItemClickListener listener) {

        // The view names do not follow their content. orderNumber shows the creation date
        // converted to the Persian calendar, orderStatus the order id, orderDate the
        // total-and-count sentence, and totalPrice the status label.
        binding.orderNumber.setText(DigitConverter.convertDigits(DateUtils.toPersianDate(response.getDateCreated())));
        binding.orderStatus.setText(DigitConverter.convertDigits(String.valueOf(response.getId())));
        // Five parts are joined by spaces: the formatted total, the toman label, the for_text
        // label, the number of line items and the mored label. For example, a total of "250000"
        // with 3 items gives the formatted 250000, then the two labels around 3, with digits
        // converted.
        binding.orderDate.setText(
                String.format(Locale.ENGLISH, "%s %s %s %s %s", PriceFormatter.formatPrice(DigitConverter.convertDigits(response.getTotal())),
                        GlobalApplication.getContext().getString(R.string.toman),
                        GlobalApplication.getContext().getString(R.string.for_text),
                        DigitConverter.convertDigits(String.valueOf(response.getLineItems().size())),
                        GlobalApplication.getContext().getString(R.string.mored)));
        binding.totalPrice.setText(PriceFormatter.formatStatus(response.getStatus()));
        binding.totalPrice.setBackground(getStatusDrawable(response.getStatus()));
        // The button is set GONE for every other status so a recycled row from a pending order
        // does not keep it.
        if (response.getStatus().equals("pending")) {
            binding.detailsButton.setVisibility(View.VISIBLE);
        } else {
            binding.detailsButton.setVisibility(View.GONE);
        }
        bindItems(response.getLineItems(), listener, position, itemView);
        // The text colour is applied after the background frame. Both come from the same status
        // string.
        binding.totalPrice.setTextColor(Color.parseColor(getStatusColor(response.getStatus())));
        bindClickListeners(listener, position, itemView);

    }


}
