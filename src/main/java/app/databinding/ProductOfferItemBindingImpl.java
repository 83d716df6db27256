/*
 * Binds a single variable, offerText, to the product image of an offer item. The public
 * constructor maps an 8-slot view array: the root card at 0, the image at 1, and the remaining
 * views by id at 2 to 7. setOfferText records bit 0x1 and invalidateAll records 0x2.
 * executeBindings takes and clears that mask under the lock and calls ProductAdapter.loadImage
 * when either bit is set, so new text or a full refresh both reload the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ProductAdapter;
import ir.arvandkala.R;

public class ProductOfferItemBindingImpl extends ProductOfferItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_image_root, 2);
    sViewsWithIds.put(R.id.product_description, 3);
    sViewsWithIds.put(R.id.product_price_sale, 4);
    sViewsWithIds.put(R.id.product_price_regular, 5);
    sViewsWithIds.put(R.id.product_price, 6);
    sViewsWithIds.put(R.id.add_to_basket_offer, 7);
  }

  private long mDirtyFlags = -1L;

  public ProductOfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ProductOfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.imageRoot.setTag(null);
    // The image has no id entry in sViewsWithIds; it was found by its binding tag, which is
    // cleared once mapping is done.
    this.productImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the property id of offerText, matching the id setOfferText notifies; any other id is
    // reported as unhandled.
    if (6 == variableId) {
      setOfferText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOfferText(@Nullable java.lang.String OfferText) {
    this.offerText = OfferText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released, so a value set during this pass is used now, and the bit it
    // sets causes one more pass.
    java.lang.String offerText = this.offerText;

    // 0x3 covers both bits. Example: after setOfferText alone the mask is 0x1, and 0x1 & 0x3 is 1,
    // so loadImage runs with the new text; a pass with a mask of 0 loads nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        ProductAdapter.loadImage(this.productImage, offerText);
    }
  }
}
