package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.arvandkala.R;
import ir.galreren.activity.RegisterLoginActivity;

/**
 * Concrete binding for the sign-in screen. The activity variable (id 1) drives the pager adapter
 * ("bind:handler"); the tabs are linked to the pager ("bind:pager") once per full rebind.
 */
public class ActivityRegisterLoginBinding extends RegisterLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Dirty bits: 1 the toolbar, 2 the activity, 4 the fragment manager, 8 a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root, 1 the included toolbar, 2 the tabs and 3 the pager.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  public ActivityRegisterLoginBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterLoginBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 is the toolbar, local field 0.
    super(bindingComponent, root, 1, (TabLayout) bindings[2], (ToolbarBindingBase) bindings[1], (ViewPager) bindings[3]);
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
    return toolbar.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the id of the activity (handler) variable, 2 that of the fragment manager.
    if (1 == variableId) {
      setActivity((RegisterLoginActivity) variable);
    } else if (2 == variableId) {
      setFragmentManager((FragmentManager) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable RegisterLoginActivity activity) {
    this.mActivity = activity;
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setFragmentManager(@Nullable FragmentManager fragmentManager) {
    // Stored only: no view of this layout reads it.
    this.mFragmentManager = fragmentManager;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RegisterLoginActivity activity = mActivity;
    // A new activity or a full rebind sets the pager up again.
    if ((dirtyFlags & 0xaL) != 0) {
        RegisterLoginActivity.bindViewPager(this.viewPager, activity);
    }
    if ((dirtyFlags & 8L) != 0) {
        RegisterLoginActivity.bindTabLayout(this.tabLayout, this.viewPager);
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
