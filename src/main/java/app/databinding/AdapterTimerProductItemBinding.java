/*
 * Binds a countdown product card with fifteen slots and no variables. The root card is slot 0, the
 * other fourteen views are found by the ids listed in the static block, and the constructor passes
 * all of them to ItemCountdownProductBinding. executeBindings only clears mDirtyFlags, so nothing
 * is written to the views here.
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

import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

public class AdapterTimerProductItemBinding extends ItemCountdownProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, and the constructor's casts must use the same numbers, for
    // example hours is 10 and sec is 14.
    sViewsWithIds.put(R.id.image_root, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.product_name, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.caption, 5);
    sViewsWithIds.put(R.id.price, 6);
    sViewsWithIds.put(R.id.price_discount, 7);
    sViewsWithIds.put(R.id.expire_date, 8);
    sViewsWithIds.put(R.id.expire_date_title, 9);
    sViewsWithIds.put(R.id.hours, 10);
    sViewsWithIds.put(R.id.hours_min_dot, 11);
    sViewsWithIds.put(R.id.min, 12);
    sViewsWithIds.put(R.id.min_sec_dot, 13);
    sViewsWithIds.put(R.id.sec, 14);
  }

  public AdapterTimerProductItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AdapterTimerProductItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order; for example, caption (slot 5) comes first and the
    // root card (slot 0) comes second to last.
    super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[2], (MaterialCardView) bindings[1], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (MaterialCardView) bindings[0], (TextView) bindings[14]);
    // Only the root card has its tag cleared, as it is the one slot not found by id.
    this.countdownCard.setTag(null);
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Any variable id returns true without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
