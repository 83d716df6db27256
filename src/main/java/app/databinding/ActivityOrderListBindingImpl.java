/*
 * Maps the inflated order-list view tree into six slots and wraps the included toolbar as a child
 * binding. Every invalidation, lifecycle change and binding pass is forwarded to that child. The
 * public constructor fills the slot array through mapBindings, hands the views to the base class
 * and then calls invalidateAll, so the first pass runs the toolbar's bindings. Dirty state is
 * guarded by synchronizing on the binding itself, and the activity variable is kept but not read
 * by any view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ir.arvandkala.R;
import ir.galreren.activity.OrderListActivity;

/**
 * Concrete binding for the order list: a root ConstraintLayout that includes the toolbar, plus four
 * views found by id.
 */
public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Dirty bits: 1 means toolbar changed, 2 means activity changed, 4 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 6 slots: 0 root, 1 toolbar, 2 order_list, 3 loading, 4 loading_more, 5 no_order.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Root slot 0 includes R.layout.toolbar into slot 1, so bindings[1] comes back as the
    // toolbar's own binding rather than a plain view.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.order_list, 2);
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.loading_more, 4);
    sViewsWithIds.put(R.id.no_order, 5);
  }

  public ActivityOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 6 sizes the array that mapBindings returns; the private constructor reads
    // fixed indexes 0 to 5 from it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 is the toolbar, tracked as local field 0.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[2]
        , (ToolbarBindingBase) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is the full-rebind bit, and assigning it replaces any partial bits; the toolbar keeps
        // its own flags, so it is invalidated separately.
        mDirtyFlags = 4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (5 == variableId) {
      setActivity((OrderListActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; executeBindings never reads it.
   */
  @Override
  public void setActivity(@Nullable OrderListActivity activity) {
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field i is the i-th included binding; only a change of the whole binding (field id 0) counts.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      synchronized(this) {
          // localFieldId 0 gives 1L << 0 = 1, the toolbar bit; any other id or a fieldId other
          // than 0 returns false.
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
        // Flags are read and cleared under the lock, so a change made while the pass runs sets
        // fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This layout binds none of its own views, so the pass only runs the toolbar's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
