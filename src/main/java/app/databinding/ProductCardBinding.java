package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Base class for binding the product card layout.
 */
public abstract class ProductCardBinding extends ViewDataBinding {

    /**
     * Button to add product to basket.
     */
    @NonNull
    public final MaterialButton addToBasketButton;

    /**
     * Root card of the product item.
     */
    @NonNull
    public final MaterialCardView productCard;

    /**
     * Text view showing product description.
     */
    @NonNull
    public final TextView productDescriptionView;

    /**
     * Product image view.
     */
    @NonNull
    public final ImageView productImageView;

    /**
     * Container for product image.
     */
    @NonNull
    public final MaterialCardView productImageRoot;

    /**
     * Text view showing the product price.
     */
    @NonNull
    public final TextView productPriceView;

    /**
     * Text view showing regular price.
     */
    @NonNull
    public final TextView productPriceRegularView;

    /**
     * Text view showing sale price.
     */
    @NonNull
    public final TextView productPriceSaleView;

    /**
     * Address of the image loaded into the product image view.
     */
    @Bindable
    protected String imageUrl;

    /**
     * Only stores the views it is handed. Subclasses cast them from their mapped bindings array,
     * and those casts must follow this parameter order.
     */
    protected ProductCardBinding(
            Object component,
            View root,
            int localFieldCount,
            MaterialButton addToBasketButton,
            MaterialCardView productCard,
            TextView productDescriptionView,
            ImageView productImageView,
            MaterialCardView productImageRoot,
            TextView productPriceView,
            TextView productPriceRegularView,
            TextView productPriceSaleView) {
        super(component, root, localFieldCount);
        this.addToBasketButton = addToBasketButton;
        this.productCard = productCard;
        this.productDescriptionView = productDescriptionView;
        this.productImageView = productImageView;
        this.productImageRoot = productImageRoot;
        this.productPriceView = productPriceView;
        this.productPriceRegularView = productPriceRegularView;
        this.productPriceSaleView = productPriceSaleView;
    }

    /**
     * Inflates the product card layout.
     *
     * @param inflater the layout inflater
     * @param container the parent container
     * @param attach whether to attach the view
     * @return the inflated binding
     */
    @NonNull
    public static ProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        // Uses the default component, so a component set through DataBindingUtil applies here too.
        return inflateWithComponent(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the product card layout with an explicit component.
     *
     * @param inflater the layout inflater
     * @param container the parent container
     * @param attach whether to attach the view
     * @param component the binding component
     * @return the inflated binding
     */
    @Deprecated
    @NonNull
    public static ProductCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup container,
                                                         boolean attach,
                                                         @Nullable Object component) {
        // Always inflates adapter_product_beauty_item, so the views passed to the constructor must
        // come from that layout. When attach is true, the view is added to container.
        return ViewDataBinding.<ProductCardBinding>inflateInternal(inflater, R.layout.adapter_product_beauty_item, container, attach, component);
    }

    /**
     * Sets the image shown in the product image view.
     *
     * @param imageUrl the image address
     */
    public abstract void setImageUrl(@Nullable String imageUrl);
}
