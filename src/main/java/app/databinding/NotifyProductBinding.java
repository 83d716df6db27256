/*
 * Holds the views of a product notification item: an outer card wrapping an inner card with an
 * image, a title and a subtitle. It also inflates that item layout. The fields are final and set
 * once by a subclass through the protected constructor. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument one.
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

public abstract class NotifyProductBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView outerCard;
    @NonNull
    public final MaterialCardView innerCard;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments are stored in the order given; the two cards share a type, as do the two texts, so
     * a subclass that swaps either pair still compiles and binds the wrong views.
     */
    protected NotifyProductBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView outerCard, MaterialCardView innerCard, ImageView productImage
            , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outerCard = outerCard;
        this.innerCard = innerCard;
        this.productImage = productImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static NotifyProductBinding inflate(@NonNull LayoutInflater
                                                       inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotifyProductBinding inflate(@NonNull LayoutInflater
                                                       inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_notify_product; with attachToRoot true the new view is added to
        // root, otherwise root only supplies layout params.
        return ViewDataBinding.<NotifyProductBinding>inflateInternal(inflater, R.layout.item_notify_product, root, attachToRoot, component);
    }

}
