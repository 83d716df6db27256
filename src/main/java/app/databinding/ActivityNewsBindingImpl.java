/*
 * Concrete data binding for the news screen. It maps five slots, keeps the root ConstraintLayout
 * privately, and passes the list, the title, and the toolbar and loading includes to
 * ActivityNewsBinding. No view gets a bound value or listener, so executeBindings takes and clears
 * mDirtyFlags and only runs the two includes. onFieldChange computes the dirty bit from the local
 * field index, and invalidateAll sets the full-rebind bit 8; both feed hasPendingBindings until
 * the next pass.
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
import ir.galreren.activity.NewsActivity;

/**
 * Concrete binding for the news screen: a root ConstraintLayout that includes the toolbar and the
 * loading layout, plus the list and the title found by id.
 */
public class ActivityNewsBindingImpl extends ActivityNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0, the root; held here because the base class has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Dirty bits: 1 means toolbarLayout changed, 2 means loadingLayout changed, 4 means activity
   * changed, 8 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 5 slots: 0 root, 1 toolbar, 2 layout_loading, 3 news_list, 4 title.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Toolbar at slot 1 and layout_loading at slot 2, both nested under root slot 0.
    sIncludes.setIncludes(0, new String[] {"toolbar", "layout_loading"}, new int[] {1, 2}, new int[] {R.layout.toolbar, R.layout.layout_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_list, 3);
    sViewsWithIds.put(R.id.title, 4);
  }

  public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (LoadingLayoutBinding) bindings[2]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[4]
        , (ToolbarBindingBase) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root was located by its tag, which is cleared once the view is held.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.loadingLayout);
    setRootTag(root);
    // Sets the full-rebind bit and invalidates both includes, so the first pass runs them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces, rather than ORs, any bits already pending.
        mDirtyFlags = 8L;
    }
    toolbarLayout.invalidateAll();
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id of the activity variable; a value of another type throws ClassCastException.
    if (5 == variableId) {
      setActivity((NewsActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; executeBindings never reads it.
   */
  @Override
  public void setActivity(@Nullable NewsActivity activity) {
    this.activity = activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field i is the i-th included binding; only a change of the whole binding (field id 0) counts.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == 0) {
      synchronized(this) {
          // Example: local field 1, the loading layout, gives 1L << 1 = 2; local field 0, the
          // toolbar, gives 1.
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
        dirtyFlags = mDirtyFlags;
        // The snapshot is never read; clearing under the lock is what ends the pending state.
        mDirtyFlags = 0;
    }
    // Both includes run on every pass, toolbar first.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
    ViewDataBinding.executeBindingsOn(loadingLayout);
  }
}
