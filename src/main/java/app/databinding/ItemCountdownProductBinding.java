/*
 * Declares the views of the countdown product card and keeps each in its own final field.
 * container is a second reference to countdownCard rather than a separate view. inflate inflates
 * adapter_timer_product_item with the default binding component and returns its binding as this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Base binding of the countdown product card: image, name, prices, expiry and the h/m/s counter.
 */
public abstract class ItemCountdownProductBinding extends ViewDataBinding {

    @NonNull
    public final TextView caption;
    @NonNull
    public final ImageView divider;
    @NonNull
    public final TextView expireValue;
    @NonNull
    public final TextView expireLabel;
    @NonNull
    public final TextView hoursText;
    /**
     * The separator between the hours and minutes texts; minSecDot sits between minutes and
     * seconds.
     */
    @NonNull
    public final TextView hoursMinDot;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final MaterialCardView imageRoot;
    @NonNull
    public final TextView minutesText;
    @NonNull
    public final TextView minSecDot;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MaterialCardView countdownCard;
    @NonNull
    public final TextView secondsText;
    /**
     * The root card again, sized by the adapter when several cards share the strip.
     */
    @NonNull
    public final MaterialCardView container;

    /**
     * Takes 15 views. The argument order must match the subclass's call, and container receives no
     * argument of its own.
     */
    protected ItemCountdownProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caption, ImageView divider, TextView expireValue, TextView expireLabel, TextView hoursText, TextView hoursMinDot, ImageView productImage, MaterialCardView imageRoot, TextView minutesText, TextView minSecDot, TextView priceText, TextView oldPriceText, TextView nameText, MaterialCardView countdownCard, TextView secondsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.divider = divider;
        this.expireValue = expireValue;
        this.expireLabel = expireLabel;
        this.hoursText = hoursText;
        this.hoursMinDot = hoursMinDot;
        this.productImage = productImage;
        this.imageRoot = imageRoot;
        this.minutesText = minutesText;
        this.minSecDot = minSecDot;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.nameText = nameText;
        this.countdownCard = countdownCard;
        this.secondsText = secondsText;
        // container is the same object as countdownCard, so a size or property set through either
        // field applies to one card.
        this.container = countdownCard;
    }

    /**
     * Inflates R.layout.adapter_timer_product_item with the default binding component.
     */
    @NonNull
    public static ItemCountdownProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // From a RecyclerView adapter, pass attachToRoot false, since the list attaches the card
        // itself.
        return ViewDataBinding.<ItemCountdownProductBinding>inflateInternal(inflater, R.layout.adapter_timer_product_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
