/*
 * Binds a product card item whose only variable is the image address. mapBindings fills eight
 * slots, setImageUrl stores the address and sets a flag, and executeBindings passes it to
 * ProductAdapter.loadImage. In mDirtyFlags, bit 1 marks a new address and bit 2 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.adapter.ProductAdapter;
import ir.arvandkala.R;

public class AdapterProductBeautyItemBinding extends ProductCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are found by view id. Slot 0, the card, and slot 1, the image, are not in this
    // table; they are the two the constructor clears with setTag(null).
    sViewsWithIds.put(R.id.product_image_root, 2);
    sViewsWithIds.put(R.id.product_description, 3);
    sViewsWithIds.put(R.id.product_price_sale, 4);
    sViewsWithIds.put(R.id.product_price_regular, 5);
    sViewsWithIds.put(R.id.product_price, 6);
    sViewsWithIds.put(R.id.add_to_basket_beauty, 7);
  }

  public AdapterProductBeautyItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterProductBeautyItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Maps slots to parameters: button 7, card 0, description 3, image 1, image root 2, price 6,
    // regular price 5, sale price 4.
    super(bindingComponent, root, 0, (MaterialButton) bindings[7], (MaterialCardView) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (MaterialCardView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
    this.productCard.setTag(null);
    this.productImageView.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 6 is the image address's variable id, the same id passed to notifyPropertyChanged; any other
    // id returns false.
    if (6 == variableId) {
      setImageUrl((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.imageUrl = imageUrl;
    synchronized(this) {
        mDirtyFlags |= 1L;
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
    String imageUrl = this.imageUrl;
    // Mask 3 loads on either bit. The constructor leaves flags at 2, so the first pass loads
    // whatever imageUrl holds then, possibly null; setImageUrl adds bit 1, and the next pass loads
    // the new address.
    if ((dirtyFlags & 3) != 0) {
        ProductAdapter.loadImage(this.productImageView, imageUrl);
    }
  }
}
