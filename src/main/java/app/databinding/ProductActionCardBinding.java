/*
 * Declares the views of a product action card, an outer and an inner card holding a button, an
 * image, a title and a subtitle, as final fields. A subclass sets them once through the protected
 * constructor, and the class also holds a bindable text value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ProductActionCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialCardView cardFirst;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final MaterialCardView cardSecond;

    /**
     * The two cards share a type, as do the two texts, so a subclass must keep this argument
     * order; a swap still compiles.
     */
    protected ProductActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton actionButton, TextView titleText, ImageView imageView
            , MaterialCardView cardFirst, TextView subtitleText, MaterialCardView cardSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.cardFirst = cardFirst;
        this.subtitleText = subtitleText;
        this.cardSecond = cardSecond;
    }

    @Bindable
    protected String text;

}
