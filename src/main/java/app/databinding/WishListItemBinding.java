/*
 * Declares the seven views of a wish-list row so an adapter can set the image, name and price and
 * wire the add and remove controls. WishListItemBindingImpl fills them from its binding array, and
 * inflate builds the concrete binding for R.layout.adapter_wish_list_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Base binding of a wish-list row: product image, name, price, add and remove controls and a busy spinner.
 */
public abstract class WishListItemBinding extends ViewDataBinding {

    /**
     * WishListItemBindingImpl fills this from bindings[0], the only slot with no entry in its id
     * table.
     */
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final MaterialButton addToBasket;
    @NonNull
    public final ImageView removeFromList;
    /**
     * Nothing in the binding shows or hides the spinner, so the adapter must toggle it and restore
     * the right state when a recycled row is bound again.
     */
    @NonNull
    public final ProgressBar loadingView;

    protected WishListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView rootCard, ImageView productImage, TextView productName, TextView priceText, MaterialButton addToBasket, ImageView removeFromList, ProgressBar loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.productImage = productImage;
        this.productName = productName;
        this.priceText = priceText;
        this.addToBasket = addToBasket;
        this.removeFromList = removeFromList;
        this.loadingView = loadingView;
    }

    /**
     * Inflates R.layout.adapter_wish_list_item with the default binding component.
     */
    @NonNull
    public static WishListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means no custom DataBindingComponent takes part in
        // inflating this row.
        return ViewDataBinding.<WishListItemBinding>inflateInternal(inflater, R.layout.adapter_wish_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
