/*
 * Base binding for a basket item row: it holds the row's image, texts and divider as final fields,
 * plus a bindable ProductPageHandler field for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.ProductPageHandler;

public abstract class BasketItemBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected ProductPageHandler viewModel;

    /**
     * Subclasses pass the views in this order, with title first, and each final field is assigned
     * once.
     */
    protected BasketItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.ImageView image
        , android.widget.TextView priceText
        , android.view.View divider
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.image = image;
        this.priceText = priceText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
