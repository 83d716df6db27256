/*
 * Keeps final references to the views of the adapter_product_offer_item layout, namely the offer
 * card, its image, the description, three price texts and the add button, plus a bindable
 * offerText string. The protected constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding before assigning the views, and setOfferText is left to
 * the subclass. Of the static inflate helpers, the three-argument one passes the default component
 * to the four-argument one, which inflates the layout through inflateInternal.
 */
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

public abstract class ProductOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addToBasket;

  @NonNull
  public final MaterialCardView imageRoot;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final MaterialCardView productImageRoot;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productPriceRegular;

  @NonNull
  public final TextView productPriceSale;

  /**
   * Set through setOfferText; ProductOfferItemBindingImpl passes it to ProductAdapter.loadImage
   * together with productImage.
   */
  @Bindable
  protected String offerText;

  protected ProductOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addToBasket, MaterialCardView imageRoot, TextView productDescription,
      ImageView productImage, MaterialCardView productImageRoot, TextView productPrice,
      TextView productPriceRegular, TextView productPriceSale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToBasket = addToBasket;
    this.imageRoot = imageRoot;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productImageRoot = productImageRoot;
    this.productPrice = productPrice;
    this.productPriceRegular = productPriceRegular;
    this.productPriceSale = productPriceSale;
  }

  /**
   * Abstract so the concrete subclass stores the string and schedules the image update; null is
   * allowed.
   */
  public abstract void setOfferText(@Nullable String offerText);

  @NonNull
  public static ProductOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, so new callers should use the three-argument inflate.
    return ViewDataBinding.<ProductOfferItemBinding>inflateInternal(inflater, R.layout.adapter_product_offer_item, root, attachToRoot, component);
  }
}
