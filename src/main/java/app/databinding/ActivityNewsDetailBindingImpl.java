/*
 * Concrete data binding for a news item screen. It maps six slots, keeps the root ConstraintLayout
 * privately, and passes the WebView, three texts and the toolbar include to
 * ActivityNewsDetailBinding. The layout declares no variables, so its only state is two dirty
 * bits: 1 for a toolbar change and 2 for a full rebind. executeBindings clears them under the lock
 * and runs the toolbar. hasPendingBindings reports work while a bit is set or the toolbar is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ir.arvandkala.R;

/**
 * Concrete binding for one news item. It has no variables; only the included toolbar is bound.
 */
public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0, the root; the base class has no field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Dirty bits: 1 means toolbarLayout changed, 2 means a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // 6 slots: 0 root, 1 toolbar, 2 title, 3 title_text, 4 date_text, 5 content_view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The only include, toolbar at slot 1, nested under root slot 0.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.date_text, 4);
    sViewsWithIds.put(R.id.content_view, 5);
  }

  public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is one more than the highest slot, 5, the content view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (WebView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ToolbarBindingBase) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Its mapping tag is cleared once the root is held in a field.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarLayout);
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
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is the full rebind here because only the toolbar's bit comes before it.
        mDirtyFlags = 2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  /**
   * Returns false for every id, including 5.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field i is the i-th included binding; only a change of the whole binding (field id 0) counts.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
      // Example: local field 0, the only valid one, gives 1L << 0 = 1, the toolbar bit.
      synchronized(this) {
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
        // The snapshot is never read; clearing ends this binding's pending state before the
        // toolbar runs.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
}
