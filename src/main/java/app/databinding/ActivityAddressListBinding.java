/*
 * Data binding for the address list layout. The constructor maps six views: the root, the address
 * card, the included toolbar binding and three plain views. It then builds one ClickHandler and
 * calls invalidateAll. mDirtyFlags records what changed, and executeBindings takes and clears it
 * under the lock. On a full rebind, executeBindings attaches the click handler to the card and
 * runs the toolbar's pending bindings. A click goes through _internalCallbackOnClick, which reads
 * the activity set by setActivity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickHandler;
import ir.arvandkala.R;
import ir.galreren.activity.AddressListActivity;

/**
 * Concrete binding for the address list screen. A click on the address card goes to the
 * activity's openEditAddress.
 */
public class ActivityAddressListBinding extends AddressListBinding implements ClickHandler.Listener {

  /**
   * Tells mapBindings that slot 0 includes the toolbar layout, bound as index 2.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The layout's root view, index 0 of the mapped views.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Routes clicks on addCard to _internalCallbackOnClick with source id 1.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Dirty bits: 1 the toolbar, 2 the activity, 4 a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root, 1 the address card, 2 the included toolbar, 3 to 5 the views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
    // Views reached by id, not by binding tag, at indexes 3 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_text, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.root, 5);
  }

  public ActivityAddressListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Finds 6 views by tag, include and id, and returns them in slot order for the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityAddressListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 is the toolbar, local field 0.
    super(bindingComponent, root, 1, (MaterialCardView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[5], (ToolbarBindingBase) bindings[2]);
    // Removes the binding tags so the views can take other tags.
    this.addCard.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding to this one so it follows lifecycle and rebinds.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickHandler(this, 1);
    // Sets the full-rebind bit, so the first executeBindings attaches the click listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Also pending when only the toolbar binding has work left.
    return toolbarInclude.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 4 rather than OR-ing, since a full rebind covers every part.
        mDirtyFlags = 4L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id of the activity variable.
    if (5 == variableId) {
      // Any non-null value that is not an AddressListActivity throws ClassCastException here.
      setActivity((AddressListActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable AddressListActivity activity) {
    this.activity = activity;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    // Tells observers that property 5, the activity, changed.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the toolbar, the only observed field.
        return onToolbarChanged((ToolbarBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBindingBase binding, int fieldId) {
    // Only fieldId 0 sets the toolbar bit; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags in one step, so changes made during binding are kept for the
        // next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The listener is attached only on a full rebind; setting the activity later needs no
    // reattach, as the click reads it then.
    if ((dirtyFlags & 4L) != 0) {
        this.addCard.setOnClickListener(this.mCallback1);
    }
    // Runs the toolbar's own pending bindings on every pass.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The activity is read at click time; a click with no activity set does nothing.
    AddressListActivity activity = this.activity;
    if (activity != null) {
      activity.openEditAddress();
    }
  }
}
