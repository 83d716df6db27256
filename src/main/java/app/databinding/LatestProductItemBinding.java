/*
 * Holds the views of the latest-product item layout as public fields and declares a title variable
 * for a concrete subclass to bind. The fields are set once in the constructor from arguments in a
 * fixed order. The static inflate methods build an instance from the adapter_latest_product_item
 * layout through the library's inflateInternal, which returns the binding the library maps to that
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class LatestProductItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton addButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView imageCard;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView infoCard;

    // Bindable data.
    @Bindable
    protected String mTitle;
    /**
     * nameText is typed as a MaterialCardView, not a TextView, so text cannot be set on it
     * directly.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView nameText;
    @NonNull
    public final android.widget.TextView oldPriceText;
    @NonNull
    public final android.widget.TextView discountText;

    /**
     * The constructor arguments are the views in a fixed order; infoCard is the plain-price text.
     */
    protected LatestProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton addButton,
        com.google.android.material.card.MaterialCardView imageCard,
        android.widget.TextView priceText,
        android.widget.ImageView productImage,
        android.widget.TextView infoCard,
        com.google.android.material.card.MaterialCardView nameText,
        android.widget.TextView oldPriceText,
        android.widget.TextView discountText
    ) {
        // _localFieldCount is the number of observable field slots the subclass tracks. The
        // library base uses it to size its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.imageCard = imageCard;
        this.priceText = priceText;
        this.productImage = productImage;
        this.infoCard = infoCard;
        this.nameText = nameText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
    }

    public abstract void setTitle(@Nullable String Title);

    @NonNull
    public static LatestProductItemBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot
    ) {
        // Passes the default binding component set on DataBindingUtil, which may be null if none
        // has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LatestProductItemBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // The layout resource decides which view tree is inflated, and attachToRoot decides
        // whether that tree is added to root straight away.
        return androidx.databinding.ViewDataBinding.<LatestProductItemBinding>inflateInternal(
            inflater,
            ir.arvandkala.R.layout.adapter_latest_product_item,
            root,
            attachToRoot,
            component
        );
    }

}
