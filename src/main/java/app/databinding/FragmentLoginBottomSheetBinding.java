/*
 * Binds the checkout sheet's two buttons to a LoginBottomSheet held in the fragment field. The
 * constructor maps four slots, creates one click listener per button and calls invalidateAll, and
 * the resulting full rebind (flag 2) attaches both listeners. setFragment, or setVariable with id
 * 5, only stores the sheet and sets flag 1. That is enough because clicks read the field when they
 * happen and are routed by source id through _internalCallbackOnClick.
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

import com.google.android.material.button.MaterialButton;

import app.callback.ClickHandler;
import app.model.LoginBottomSheet;
import ir.arvandkala.R;

/**
 * Concrete binding for the checkout sheet. The log-in button calls onPositiveClick and the guest
 * button onNegativeClick on the sheet.
 */
public class FragmentLoginBottomSheetBinding extends LoginBottomSheetBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Listener for the positive button; its id 1 selects onPositiveClick in
   * _internalCallbackOnClick, and mCallback2's id 2 selects onNegativeClick.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Dirty bits: 1 means fragment changed, 2 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 4 slots: 0 root, 1 positiveButton, 2 negativeButton, 3 message.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only message is listed here; the button slots 1 and 2 are filled by mapBindings without an
    // id entry.
    sViewsWithIds.put(R.id.message, 3);
  }

  public FragmentLoginBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is message, negative, positive, so slot 2 becomes negativeButton and slot
    // 1 becomes positiveButton.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (MaterialButton) bindings[2]
        , (MaterialButton) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    setRootTag(root);
    // Created after the super call because each handler takes this. The ids 1 and 2 given here are
    // the sourceId values switched on in _internalCallbackOnClick.
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    // Sets flag 2, so the first executeBindings attaches the listeners.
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
    if (5 == variableId) {
      // A value of any other type throws ClassCastException here.
      setFragment((LoginBottomSheet) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable LoginBottomSheet fragment) {
    this.fragment = fragment;
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    // Tells observers of property 5, the same id setVariable accepts, that the sheet changed.
    notifyPropertyChanged(5);
    // Flag 1 alone does not reattach the listeners: in executeBindings, 1 & 2 is 0. No
    // reattachment is needed, because the listeners read fragment at click time.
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
    // The listeners are attached on a full rebind; they read fragment when clicked.
    if ((dirtyFlags & 2L) != 0) {
        this.positiveButton.setOnClickListener(mCallback1);
        this.negativeButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read at click time; a click before setFragment or with null does nothing.
    LoginBottomSheet fragment = this.fragment;
    if (fragment == null) {
      return;
    }
    // An unknown sourceId matches no case and does nothing.
    switch (sourceId) {
      case 1:
        fragment.onPositiveClick();
        break;
      case 2:
        fragment.onNegativeClick();
        break;
    }
  }
}
