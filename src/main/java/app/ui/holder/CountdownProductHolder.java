/*
 * Binds a sale product row with a live countdown to the sale end. bind fills the image, name and
 * prices, and shows or hides the expiry date found in the metadata. It then wires card clicks,
 * stores saleEnd and starts a one-second CountDownTimer that rewrites the hour, minute and second
 * texts. The constructor's attach listener restarts the timer from saleEnd when the row enters a
 * window and cancels it when the row leaves. startCountdown cancels any previous timer before it
 * starts, so the holder runs at most one.
 */
package app.ui.holder;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.common.DigitConverter;
import app.common.ItemClickListener;
import app.common.PriceFormatter;
import app.databinding.ItemCountdownProductBinding;

import ir.galreren.model.ProductModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CountdownProductHolder extends RecyclerView.ViewHolder {
    private ItemCountdownProductBinding binding;
    /**
     * The live timer, if any; it is replaced on each startCountdown after the old one is
     * cancelled, and it is cancelled on detach.
     */
    private CountDownTimer countDownTimer;
    /**
     * Last sale end from bind, kept so the attach listener can restart the countdown; null means
     * no restart happens.
     */
    private String saleEnd;

    public CountdownProductHolder(ItemCountdownProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The timer runs while the row is in a window: it stops when the row leaves it (scrolled
        // off, or the list or screen destroyed) and starts again when the row comes back.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (saleEnd != null)
                    startCountdown(saleEnd);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (countDownTimer != null)
                    countDownTimer.cancel();
            }
        });
    }

    /**
     * Returns the value of the first metadata entry whose key is wed_expire_date, or null when no
     * entry matches or its text is empty, so callers can test it with TextUtils.isEmpty.
     */
    private String findExpireDate(ProductModel model) {
        for (int i = 0; i < model.getMetaData().size(); i++) {
            if (model.getMetaData().get(i).getKey().equals("wed_expire_date")) {
                if (TextUtils.isEmpty((model.getMetaData().get(i).getValue().toString())))
                    return null;
                else
                    return model.getMetaData().get(i).getValue().toString();
            }
        }
        return null;
    }

    /**
     * Clicks and long clicks both report countdownCard's id with the position captured at bind
     * time, so a rebind replaces both listeners.
     */
    private void bindActions(final int position, final ItemClickListener listener, final View view) {
        binding.countdownCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.countdownCard.getId(), view);
            }
        });

        binding.countdownCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(position, binding.countdownCard.getId(), view);
                return true;
            }
        });
    }

    @SuppressLint("SimpleDateFormat")
    private void startCountdown(String countDate) {
        // The date is read as GMT, so the sale-end string is treated as UTC whatever the device
        // zone is; the English locale keeps parsing independent of the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        // Cancelling the previous timer stops a recycled holder from writing another product's
        // countdown into these views, whether or not this date parses.
        if (countDownTimer != null)
            countDownTimer.cancel();

        try {
            Date expireDate = format.parse(countDate);
            // This is negative when the sale end is already past; CountDownTimer then calls
            // onFinish at start, which does nothing here, so the digit views keep their old text.
            long remainingMilliSecond = expireDate.getTime() - System.currentTimeMillis();
            countDownTimer = new CountDownTimer(remainingMilliSecond, 1000) {
                @SuppressLint("StringFormatMatches")
                @Override
                public void onTick(long millis) {
                    // Example: 90061000 ms left gives 90061 s, shown as 25 hours, 1 minute (61 s
                    // past the hour) and 1 second.
                    long totalSeconds = millis / 1000;
                    // whole days are folded into the hour counter
                    String totalHour = String.format(Locale.ENGLISH, "%d", totalSeconds / 3600);
                    // Each value is formatted with English digits first, then passed through
                    // stripSeparators and toPersianDigits before display.
                    binding.hoursText.setText(DigitConverter.toPersianDigits(PriceFormatter.stripSeparators(totalHour)));

                    String totalMinute = String.format(Locale.ENGLISH, "%d", (totalSeconds % 3600) / 60);
                    binding.minutesText.setText(DigitConverter.toPersianDigits(PriceFormatter.stripSeparators(totalMinute)));

                    String totalSecond = String.format(Locale.ENGLISH, "%d", (totalSeconds % 60));
                    binding.secondsText.setText(DigitConverter.toPersianDigits(PriceFormatter.stripSeparators(totalSecond)));


                }

                @Override
                public void onFinish() {

                }
            }.start();
        } catch (ParseException e) {
            // An unparsable date only logs; the old timer is already cancelled and no new one
            // starts.
            e.printStackTrace();
        }
    }

    /**
     * With no expiry both views hide; otherwise the label and the date value are shown.
     */
    private void showExpireLabel(ProductModel model) {
        String expireDate = findExpireDate(model);
        if (TextUtils.isEmpty(expireDate)) {
            binding.expireLabel.setVisibility(View.GONE);
            binding.expireValue.setVisibility(View.GONE);
        } else {
            binding.expireLabel.setVisibility(View.VISIBLE);
            binding.expireValue.setVisibility(View.VISIBLE);
            binding.expireValue.setText(String.format(Locale.ENGLISH,"%s", DigitConverter.toPersianDigits(expireDate)));
        }
    }

    @SuppressLint("StringFormatMatches")
    public void bind(final int position, final ProductModel model, final ItemClickListener listener) {
        AppUtils.loadImage(model.getImages() != null && model.getImages().size() != 0 ? model.getImages().get(0).getSrc() : "", binding.productImage);
        binding.nameText.setText(model.getName());
        // The strike-through flag is OR-ed into the old price's paint flags, so its other flags
        // stay set.
        binding.oldPriceText.setPaintFlags(binding.oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.priceText.setText(String.format(Locale.ENGLISH,"%s %s", PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getSalePrice())),PriceFormatter.getCurrency()));
        binding.oldPriceText.setText(String.format(Locale.ENGLISH,"%s",PriceFormatter.formatPrice(DigitConverter.toPersianDigits(model.getRegularPrice()))));

        showExpireLabel(model);
        bindActions(position, listener, itemView);
        // saleEnd is set before the timer starts so that a later attach can restart it; an attach
        // after bind calls startCountdown again, which cancels this timer and starts a fresh one.
        saleEnd = model.getDateOnSaleToGmt();
        startCountdown(model.getDateOnSaleToGmt());
    }
}
