/*
 * Binds a description page. The constructor maps the root FrameLayout and content_text into a
 * 2-slot array and passes the text view to ProductInfoBinding. With no variables, the dirty flag
 * only records a pending rebind: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

/**
 * Concrete binding for a description page. It has no variables.
 */
public class FragmentProductInfoBinding extends ProductInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Dirty bits: 1 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 2 slots: 0 root, 1 content_text.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must match bindings[1] below, which is cast to TextView.
    sViewsWithIds.put(R.id.content_text, 1);
  }

  public FragmentProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 2: the root at slot 0 plus content_text at slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind, which only clears the flag.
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
    // Clears the flag under the lock, so hasPendingBindings reports false until invalidateAll runs
    // again.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
