/*
 * Concrete data binding for an order tracking form. It maps the inflated view tree into nine slots
 * and passes the submit button, two inputs with their labels, the card, the root, and the toolbar
 * and loading includes to the AskOrderBinding base. Setters and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * acts on the full-rebind bit, then runs the included bindings. Submit clicks pass through
 * ClickHandler to _internalCallbackOnClick, which calls the activity set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickHandler;
import ir.arvandkala.R;
import ir.galreren.activity.AskOrderActivity;

/**
 * Concrete binding for the order tracking form. A click on the submit button goes to the
 * activity's onSubmitClicked.
 */
public class ActivityAskOrderBinding extends AskOrderBinding implements ClickHandler.Listener {

  /**
   * Tells mapBindings which slots hold included layouts rather than plain views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * A single ClickHandler with source id 1, attached to the submit button only on a full rebind.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Dirty bits: 1 the toolbar, 2 the loading layout, 4 the activity, 8 a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root, 1 the submit button, 2 and 3 the toolbar and loading includes (both
    // under the root, in this order), 4 to 8 the views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The three arrays are parallel: include tag, target slot and layout resource, all nested
    // under slot 0.
    sIncludes.setIncludes(0, new String[] {"toolbar", "layout_loading"}, new int[] {2, 3},
        new int[] {R.layout.toolbar, R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.label_first, 5);
    sViewsWithIds.put(R.id.input_first, 6);
    sViewsWithIds.put(R.id.label_second, 7);
    sViewsWithIds.put(R.id.input_second, 8);
  }

  public ActivityAskOrderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills a nine-slot array from the tables above; the
    // private constructor then casts each slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityAskOrderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: the toolbar is field 0 and the loading layout field 1.
    super(bindingComponent, root, 2, (MaterialButton) bindings[1], (LoadingLayoutBinding) bindings[3], (EditText) bindings[6], (TextView) bindings[5], (EditText) bindings[8], (TextView) bindings[7], (RelativeLayout) bindings[0], (CardView) bindings[4], (ToolbarBindingBase) bindings[2]);
    this.submitButton.setTag(null);
    this.layoutRoot.setTag(null);
    // Registers each include with this binding as its container, so their rebind requests go
    // through this binding.
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.headerInclude);
    setRootTag(root);
    // listeners
    this.mCallback1 = new ClickHandler(this, 1);
    // Runs after mCallback1 is assigned, since the pass it requests attaches that listener.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own dirty bits are checked first under the lock; the includes are asked only when none are
    // set.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return headerInclude.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: earlier bits are dropped, since bit 8 alone covers the only work
        // executeBindings does itself.
        mDirtyFlags = 8L;
    }
    toolbarInclude.invalidateAll();
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id of the activity variable.
    if (5 == variableId) {
      // A value of another type throws ClassCastException; any other id leaves the binding
      // unchanged and returns false.
      setAskOrderActivity((AskOrderActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAskOrderActivity(@Nullable AskOrderActivity askOrderActivity) {
    this.askOrderActivity = askOrderActivity;
    synchronized(this) {
        // No view reads the activity; bit 4 only marks a pass as pending, and the click callback
        // reads the field when the click happens.
        mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0, a change of the whole included binding, counts; any other id is ignored.
    if (fieldId != 0) {
      return false;
    }
    switch (localFieldId) {
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
      case 1 :
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear in one locked step, so a change made during the pass sets fresh bits
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Example: after the constructor the snapshot is 8, so the listener is set; a later
    // setAskOrderActivity gives 4, and 4 & 8 is 0, so it is not set again.
    if ((dirtyFlags & 8L) != 0) {
        this.submitButton.setOnClickListener(this.mCallback1);
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
    ViewDataBinding.executeBindingsOn(headerInclude);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read once into a local so the null check and the call see the same activity; with no
    // activity set, a click does nothing.
    AskOrderActivity askOrderActivity = this.askOrderActivity;
    if (askOrderActivity != null) {
      askOrderActivity.onSubmitClicked();
    }
  }
}
