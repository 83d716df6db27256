/*
 * Wires one click handler for the product list screen and drives its two included layouts. The
 * public constructor maps the view tree into a 21-slot array. Slot 0 is the root ConstraintLayout,
 * slot 1 the sort text, slots 2 and 3 the included layouts, and slots 4 to 20 the views listed by
 * id. A dirty mask records what changed: 0x1 and 0x2 for the includes, 0x4 for the activity and
 * 0x8 for a full invalidation. executeBindings consumes that mask and then runs each included
 * binding; clicks on the sort text return through _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickHandler;
import ir.arvandkala.R;
import ir.galreren.activity.ProductListActivity;

public class ProductListBindingImpl extends ProductListBinding implements ClickHandler.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Capacity 21 matches the slot count given to mapBindings; setIncludes at index 0 marks the
    // includes as children of the root and fixes their slots at 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar", "basket_layout"},
      new int[] {2, 3},
      new int[] {R.layout.toolbar,
        R.layout.basket_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fake_line, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.product_list, 6);
    sViewsWithIds.put(R.id.product_list_switch, 7);
    sViewsWithIds.put(R.id.sort_spinner, 8);
    sViewsWithIds.put(R.id.spinner_icon, 9);
    sViewsWithIds.put(R.id.category_list, 10);
    sViewsWithIds.put(R.id.title, 11);
    sViewsWithIds.put(R.id.loading, 12);
    sViewsWithIds.put(R.id.loading_prog, 13);
    sViewsWithIds.put(R.id.back_text, 14);
    sViewsWithIds.put(R.id.loading_more, 15);
    sViewsWithIds.put(R.id.no_product_exist, 16);
    sViewsWithIds.put(R.id.no_product_icon, 17);
    sViewsWithIds.put(R.id.error_layout, 18);
    sViewsWithIds.put(R.id.error_icon, 19);
    sViewsWithIds.put(R.id.error_message, 20);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public ProductListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 declares the two observed local fields that onFieldChange handles as ids 0 and
    // 1.
    super(bindingComponent, root, 2,
        (android.widget.TextView) bindings[14], (ToolbarBindingBase) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.view.View) bindings[5], (android.widget.ImageView) bindings[19], (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[20], (android.view.View) bindings[4], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[15]
        , (android.widget.ProgressBar) bindings[13], (android.widget.RelativeLayout) bindings[16], (android.widget.ImageView) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[1], (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
        , (android.widget.ImageView) bindings[9], (android.widget.TextView) bindings[11], (BasketLayoutBinding) bindings[3]
        );
    // Links the included binding to this one as its container, so its rebind requests go through
    // this binding.
    setContainedBinding(this.basketLayout);
    // These two views were found by binding tags rather than ids, and the tags are cleared once
    // mapping is done.
    this.rootLayout.setTag(null);
    this.sortText.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Must come before invalidateAll, because the first executeBindings pass attaches mCallback1
    // to the sort text.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x8 bit, which executeBindings treats as a full refresh; the included
        // bindings are invalidated separately on the next two lines.
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    basketLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here, since executeBindings runs
    // them too.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (basketLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the property id of the activity variable, the same id setActivity passes to
    // notifyPropertyChanged; any other id returns false so the caller knows it was not handled.
    if (5 == variableId) {
      setActivity((ProductListActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable ProductListActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // executeBindings reads and clears the mask in one locked step, so a bit set here from
      // another thread is kept for the next pass rather than lost.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Ids 0 and 1 are the two observed fields declared in the constructor; in each helper,
        // fieldId 0 (the whole-object change) sets bit 0x1 or 0x2 and returns true.
        return onChangeToolbar((ToolbarBinding) object, fieldId);
      case 1 :
        return onChangeBasketLayout((BasketLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBasketLayout(BasketLayoutBinding BasketLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to both included bindings so that anything they observe
    // follows this binding's lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
    basketLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation reattaches the listener. Example: after setActivity alone the mask
    // is 0x4, and 0x4 & 0x8 is 0, so the listener is left as it was; this is enough because the
    // callback reads the activity field on each click.
    if ((dirtyFlags & 0x8L) != 0) {
      this.sortText.setOnClickListener(mCallback1);
    }
    // Runs the included layouts' pending bindings in the same pass, after this binding's own work.
    ViewDataBinding.executeBindingsOn(toolbar);
    ViewDataBinding.executeBindingsOn(basketLayout);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View __internalCallbackViewArg1) {
    // Copies the field to a local so the null check and the call see the same activity; with no
    // activity set, the click is ignored.
    ProductListActivity activity = this.activity;
    boolean activityNonNull = activity != null;
    if (activityNonNull) {
      activity.toggleFeedMode();
    }
  }
}
