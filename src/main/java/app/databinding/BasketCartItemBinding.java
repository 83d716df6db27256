/*
 * Holds typed references to the views of the adapter_basket_cart_item layout and inflates that
 * layout into a binding object. The static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal, which creates the concrete binding for it. That object fills
 * the final view fields through the protected constructor, so each field is set once and never
 * changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

public abstract class BasketCartItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cartCard;
    @NonNull
    public final ImageView cartImage;
    @NonNull
    public final TextView cartTitle;
    @NonNull
    public final View cartDivider;
    @NonNull
    public final MaterialCardView cartRoot;
    @NonNull
    public final ImageView cartThumb;
    @NonNull
    public final RelativeLayout cartRemoveIcon;
    @NonNull
    public final TextView cartPrice;
    @NonNull
    public final TextView cartQuantity;
    @NonNull
    public final TextView cartSubtitle;
    @NonNull
    public final TextView cartTotal;
    @NonNull
    public final TextView cartLabel;
    @NonNull
    public final TextView cartCount;
    @NonNull
    public final MaterialCardView cartCountCard;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The view arguments are stored without checks in the order given. cartCard, cartRoot and
     * cartCountCard share one type, so passing them in the wrong order would still compile but put
     * a view in the wrong field.
     */
    protected BasketCartItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final MaterialCardView cartCard, final ImageView cartImage, final TextView cartTitle, final View cartDivider, final MaterialCardView cartRoot, final ImageView cartThumb, final RelativeLayout cartRemoveIcon, final TextView cartPrice, final TextView cartQuantity, final TextView cartSubtitle, final TextView cartTotal, final TextView cartLabel, final TextView cartCount, final MaterialCardView cartCountCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartCard = cartCard;
        this.cartImage = cartImage;
        this.cartTitle = cartTitle;
        this.cartDivider = cartDivider;
        this.cartRoot = cartRoot;
        this.cartThumb = cartThumb;
        this.cartRemoveIcon = cartRemoveIcon;
        this.cartPrice = cartPrice;
        this.cartQuantity = cartQuantity;
        this.cartSubtitle = cartSubtitle;
        this.cartTotal = cartTotal;
        this.cartLabel = cartLabel;
        this.cartCount = cartCount;
        this.cartCountCard = cartCountCard;
    }

    @NonNull
    public static BasketCartItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BasketCartItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object bindingComponent) {
        // The cast holds only while the binding registered for adapter_basket_cart_item is a
        // subclass of this type; otherwise it throws ClassCastException.
        return (BasketCartItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_basket_cart_item, viewGroup, attachToParent, bindingComponent);
    }
}
