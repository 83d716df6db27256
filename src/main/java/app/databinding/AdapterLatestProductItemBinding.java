/*
 * Binds a latest-product list item to a title string. The constructor maps 8 view slots and
 * invalidates everything, and setTitle marks the title dirty. executeBindings loads the product
 * image from the title whenever either bit is set. The bits live in mDirtyFlags, which is read and
 * written only under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ProductAdapter;
import ir.arvandkala.R;

public class AdapterLatestProductItemBinding extends LatestProductItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts. Slots 2 to 7 are located by resource id, while slots 0 and 1
    // (the card and the image) are located by binding tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_image_root, 2);
    sViewsWithIds.put(R.id.product_description, 3);
    sViewsWithIds.put(R.id.product_price_sale, 4);
    sViewsWithIds.put(R.id.product_price_regular, 5);
    sViewsWithIds.put(R.id.product_price, 6);
    sViewsWithIds.put(R.id.add_to_basket_latest, 7);
  }

  public AdapterLatestProductItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterLatestProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields are registered, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6], (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
        );
    this.imageCard.setTag(null);
    this.productImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; on its own it is enough for executeBindings to load
        // the image.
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
    // Variable id 6 is the title; any other id is rejected with false.
    if (6 == variableId) {
        setTitle((java.lang.String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;

    // Mask 0x3 covers a title change (0x1) and a full invalidation (0x2), so either triggers a
    // load. For example, after the constructor alone the flags are 0x2 and loadImage runs with
    // title still null if setTitle was never called.
    if ((dirtyFlags & 0x3L) != 0) {
        ProductAdapter.loadImage(this.productImage, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Title
      flag 1 (0x2L): null
    flag mapping end*/
}
