/*
 * Binds the add-picture sheet layout. It maps the root and three ids to fixed slots, passes the
 * two cards and the label to TwoCardLayoutBinding, and keeps the root for itself. The layout has
 * no variables, so invalidateAll only sets a flag and requests a rebind. executeBindings then just
 * clears that flag, and binding never changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Concrete binding for the sheet that offers a camera or gallery picture. It has no variables.
 */
public class BottomSheetAddImageBinding extends TwoCardLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Dirty bits: 1 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 4 slots: 0 root, 1 card_first, 2 card_second, 3 label_text.
    sIncludes = null;
    // Each value is an index into the array that mapBindings returns, and the private constructor
    // casts by these same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_first, 1);
    sViewsWithIds.put(R.id.card_second, 2);
    sViewsWithIds.put(R.id.label_text, 3);
  }

  public BottomSheetAddImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the size of the slot array, so it must cover the highest slot used, which is 3 for
    // label_text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BottomSheetAddImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (MaterialCardView) bindings[2]
        , (TextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // mapBindings found the root by its layout tag. That tag is cleared here before setRootTag
    // stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Calling invalidateAll at the end of construction replaces the starting -1 with 1 and
    // schedules the first rebind.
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
    // This layout declares no variables.
    return false;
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
  }
}
