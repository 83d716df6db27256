/*
 * Builds the order-detail binding from an inflated view tree. mapBindings fills ten slots, and the
 * private constructor casts each slot into the base fields. It also registers the toolbar's
 * binding as contained and then marks everything dirty. mDirtyFlags is read and written only under
 * synchronized(this), because setters and rebinds may run on different threads. executeBindings
 * sets no view of its own and only runs the toolbar's pending bindings.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ir.arvandkala.R;
import ir.galreren.activity.OrderDetailActivity;

/**
 * Concrete binding for one order: a root ConstraintLayout that includes the toolbar, plus the order
 * views found by id.
 */
public class OrderDetailBindingImpl extends OrderDetailBinding {

  /**
   * Tells mapBindings that slot 0, the root, includes R.layout.toolbar, whose binding goes into
   * slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot. Views missing from this table and from sIncludes get no slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Dirty bits: 1 means toolbarInclude changed, 2 means activity changed, 4 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 10 slots: 0 root, 1 toolbar, 2 tracking_number, 3 status_text, 4 order_amount, 5
    // shipping_cost, 6 address, 7 update_status_first, 8 update_status_second, 9 product_list.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tracking_number, 2);
    sViewsWithIds.put(R.id.status_text, 3);
    sViewsWithIds.put(R.id.order_amount, 4);
    sViewsWithIds.put(R.id.shipping_cost, 5);
    sViewsWithIds.put(R.id.address, 6);
    sViewsWithIds.put(R.id.update_status_first, 7);
    sViewsWithIds.put(R.id.update_status_second, 8);
    sViewsWithIds.put(R.id.product_list, 9);
  }

  public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns an array of 10, with slot n holding the view or
    // included binding listed in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves one observable field, the included toolbar. Argument order
    // follows the base constructor, not the slot order, so slot 6 (address) comes first.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (ToolbarBindingBase) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, so the tag can't be read as binding
    // data later.
    this.mboundView0.setTag(null);
    // Makes this binding the container of the toolbar binding, so the toolbar's rebinds go through
    // this one.
    setContainedBinding(this.toolbarInclude);
    setRootTag(root);
    // Marks everything dirty at the end of construction, so the first rebind runs even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the included toolbar also counts, so callers that wait on this binding
    // wait for both.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding keeps its own lifecycle owner, so it has to be told separately.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because bit 4 already stands for a full rebind.
        mDirtyFlags = 4L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Other ids return false, so the caller can tell that this layout has no such variable.
    if (5 == variableId) {
      setActivity((OrderDetailActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; executeBindings never reads it.
   */
  @Override
  public void setActivity(@Nullable OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field i is the i-th included binding; only a change of the whole binding (field id 0) counts.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
          // For the only accepted local field, 0, this sets bit 1 (1L << 0).
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes the flags and clears them under one lock, so a setter that runs during this pass
        // marks the next pass dirty instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the toolbar binding's pending bindings now, in the same pass as this binding.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
