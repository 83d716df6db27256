/*
 * Maps the splash layout's four view slots, builds one click callback for the retry view and
 * attaches it on a full rebind. A click reads the current splash activity and calls fetchConfig on
 * it. The splash activity is the only variable, and dirty flags are guarded by synchronizing on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickHandler;
import ir.arvandkala.R;
import ir.galreren.activity.SplashActivity;

/**
 * Concrete binding for the splash screen. A click on the retry button goes to the activity's
 * fetchConfig.
 */
public class ActivitySplashBinding extends SplashBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Dirty bits: 1 the activity, 2 a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root, 1 the retry button, 2 and 3 the views below.
    sIncludes = null;
    // Slot 1, the retry view, is not listed here; it carries the click binding, so it is found by
    // its binding tag, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.version, 2);
    sViewsWithIds.put(R.id.please_wait, 3);
  }

  public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 0 means there are no observable fields or included bindings, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0, (MaterialButton) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2]);
    this.actionView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickHandler(this, 1);
    // Called after mCallback1 is built, so the first full rebind attaches a non-null listener; it
    // also replaces the initial -1 flags with bit 2.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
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
    // 5 is the id of the activity variable.
    if (5 == variableId) {
      setSplashActivity((SplashActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSplashActivity(@Nullable SplashActivity splashActivity) {
    this.splashActivity = splashActivity;
    synchronized(this) {
        // Bit 1 schedules a pass that changes nothing visible, since executeBindings acts only on
        // bit 2; the callback reads the new activity when the view is clicked.
        mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(5);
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
    // Only the full-rebind bit 2 attaches the listener, as in the first pass after construction.
    if ((dirtyFlags & 2L) != 0) {
        this.actionView.setOnClickListener(this.mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is ignored because only one callback exists; a click while no activity is set does
    // nothing.
    SplashActivity splashActivity = this.splashActivity;
    if (splashActivity != null) {
      splashActivity.fetchConfig();
    }
  }
}
