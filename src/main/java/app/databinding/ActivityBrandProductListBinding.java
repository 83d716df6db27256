/*
 * Concrete data binding for the brand product list screen. It maps eighteen slots and passes the
 * lists, the switch, the loading, empty and error layouts, the filter text, and the toolbar and
 * basket includes to the BrandProductListBinding base. It also keeps the activity variable. No
 * view here gets a bound value or listener, so executeBindings only clears mDirtyFlags and runs
 * the two includes. Bits are still set by setActivity, onFieldChange and invalidateAll, and they
 * decide what hasPendingBindings reports until the next pass clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ir.arvandkala.R;
import ir.galreren.activity.BrandProductListActivity;

/**
 * Concrete binding for the brand product list screen, with the toolbar and basket includes. It
 * has no click bindings; the activity variable is stored for the screen.
 */
public class ActivityBrandProductListBinding extends BrandProductListBinding {

  /**
   * Marks slots 2 and 3 as filled by included layouts rather than plain views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Dirty bits: 1 the toolbar, 2 the basket, 4 the activity, 8 a full rebind.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root, 1 the filter text, 2 and 3 the toolbar and basket includes (both under
    // the root, in this order), 4 to 17 the views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The toolbar goes to slot 2 and basket_layout to slot 3, both nested under the root at slot
    // 0; the filter text at slot 1 is not in the id table and is located by its tag.
    sIncludes.setIncludes(0, new String[] {"toolbar", "basket_layout"}, new int[] {2, 3},
        new int[] {R.layout.toolbar, R.layout.basket_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.product_list, 5);
    sViewsWithIds.put(R.id.product_list_switch, 6);
    sViewsWithIds.put(R.id.category_list, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.loading, 9);
    sViewsWithIds.put(R.id.loading_prog, 10);
    sViewsWithIds.put(R.id.back_text, 11);
    sViewsWithIds.put(R.id.no_product_exist, 12);
    sViewsWithIds.put(R.id.no_product_icon, 13);
    sViewsWithIds.put(R.id.error_layout, 14);
    sViewsWithIds.put(R.id.error_icon, 15);
    sViewsWithIds.put(R.id.error_message, 16);
    sViewsWithIds.put(R.id.loading_more, 17);
  }

  public ActivityBrandProductListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is one more than the highest slot, 17, used in the tables.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityBrandProductListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: the toolbar is field 0 and the basket field 1.
    super(bindingComponent, root, 2
        , (TextView) bindings[11], (BasketLayoutBinding) bindings[3], (RecyclerView) bindings[7]
        , (View) bindings[4], (ImageView) bindings[15], (RelativeLayout) bindings[14]
        , (TextView) bindings[16], (RelativeLayout) bindings[9], (RelativeLayout) bindings[17]
        , (ProgressBar) bindings[10], (RelativeLayout) bindings[12], (ImageView) bindings[13]
        , (RecyclerView) bindings[5], (SwitchCompat) bindings[6], (ConstraintLayout) bindings[0]
        , (TextView) bindings[1], (TextView) bindings[8], (ToolbarBindingBase) bindings[2]);
    // The root and the filter text carried binding tags for mapBindings; both tags are cleared now
    // that the views are held in fields.
    this.rootLayout.setTag(null);
    this.filterText.setTag(null);
    // Both includes get this binding as their container, so their rebind requests pass through it.
    setContainedBinding(this.toolbarLayout);
    setContainedBinding(this.basketLayout);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if any own bit is set, else if either include, toolbar first, still has work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return basketLayout.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
    basketLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 alone: any pending bits are replaced, and both includes are invalidated so they
        // rebind too.
        mDirtyFlags = 8L;
    }
    toolbarLayout.invalidateAll();
    basketLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id of the activity variable.
    if (5 == variableId) {
      // Any other id returns false; a value that is not the activity type throws
      // ClassCastException.
      setActivity((BrandProductListActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable BrandProductListActivity activity) {
    this.activity = activity;
    synchronized(this) {
        // Bit 4 is never tested in executeBindings; it only keeps hasPendingBindings true until
        // the next pass.
        mDirtyFlags |= 4L;
    }
    // Id 5 is the same activity id that setVariable accepts.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    // Example: a whole-binding change in the basket, local field 1, sets bit 2; the toolbar, local
    // field 0, sets bit 1; any other field returns false.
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
    // Nothing is read from the flags, so they are only cleared; this ends the pending state this
    // binding reports.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The includes run on every pass, toolbar first, whatever bits were set.
    ViewDataBinding.executeBindingsOn(toolbarLayout);
    ViewDataBinding.executeBindingsOn(basketLayout);
  }
}
