/*
 * Holds the views of a product card: an image, four text lines, an add-to-basket button and a
 * progress bar, along with the image URL the card can bind. A subclass passes the views in, and
 * each is assigned once. The abstract setImageUrl is how the URL gets set. The static inflate
 * method builds the card from adapter_product_list_item.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.arvandkala.R;

/**
 * Base binding of the product card of the product-list and search grids (adapter_product_list_item and
 * adapter_product_main_list_item); the url variable is loaded into productImage.
 */
public abstract class ProductListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView regularPrice;
    @NonNull
    public final TextView salePrice;
    @NonNull
    public final MaterialButton addToBasket;
    @NonNull
    public final ProgressBar loadingIndicator;

    /**
     * Four parameters are TextViews (name, price, regular price, sale price), so their order
     * decides which text ends up in which field, and a swap still compiles.
     */
    protected ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImage, TextView productName, TextView price, TextView regularPrice, TextView salePrice, MaterialButton addToBasket, ProgressBar loadingIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
        this.price = price;
        this.regularPrice = regularPrice;
        this.salePrice = salePrice;
        this.addToBasket = addToBasket;
        this.loadingIndicator = loadingIndicator;
    }

    @Bindable
    protected String mImageUrl;

    public abstract void setImageUrl(@Nullable String url);

    /**
     * Inflates R.layout.adapter_product_list_item with the default binding component.
     */
    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always inflates adapter_product_list_item with the default component. Inflating the
        // main-list layout has to go through another path.
        return ViewDataBinding.<ProductListItemBinding>inflateInternal(inflater, R.layout.adapter_product_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
