/*
 * Connects the brand list screen to a BrandListActivity and holds two included layouts, a toolbar
 * and a basket bar, as child bindings. The constructor maps eighteen views, registers both
 * children with setContainedBinding, and wires a single click listener on filterText. That
 * listener calls togglePublishedFilter on the activity current at click time. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each handle this binding's own state
 * and also reach both children, so parent and children rebind and follow the lifecycle together.
 * The dirtyFlags bits are 0x1 for a toolbar change, 0x2 for a basket change, 0x4 for a new
 * activity and 0x8 for a listener that needs attaching.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.arvandkala.R;

public class BrandListBindingImpl extends app.databinding.BrandListBinding implements app.callback.ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array. The view in slot 0 holds the includes, and their
        // bindings are placed in slots 2 and 3, built from the toolbar and basket_layout layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "basket_layout"},
            new int[] {2,3},
            new int[] {ir.arvandkala.R.layout.toolbar,
                ir.arvandkala.R.layout.basket_layout});
        // Views found by id take slots 4 to 17. Slots 0 to 3 are the root, a tagged text view and
        // the two included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener filterClickListener;

    private long dirtyFlags = -1L;
    public BrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count. Slot 0 is the toolbar child binding and slot 1 is the basket
        // child binding, and onFieldChange uses the same numbering.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (app.databinding.BasketLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (app.databinding.ToolbarBindingBase) bindings[2]
            );
        // Registers each included binding as contained in this one, so its rebind requests are
        // handled through this parent.
        this.setContainedBinding(this.basketLayout);
        this.rootLayout.setTag(null);
        this.filterText.setTag(null);
        this.setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        filterClickListener = new app.callback.ClickHandler(this, 1);
        // The filter listener created just above uses source id 1. _internalCallbackOnClick does
        // not check the id, since this is the only listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own means only the filter listener is reattached. The child bindings
                // are invalidated separately right after this.
                dirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        basketLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending work for the whole screen.
        if (toolbarLayout.hasPendingBindings()) {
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
        // 5 is the only variable id accepted. Other ids return false and store nothing.
        if (5 == variableId) {
            setActivity((ir.galreren.activity.BrandListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ir.galreren.activity.BrandListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Setting the activity changes no view, because the click callback reads mActivity
            // when the click happens. The 0x4 bit only records that a rebind is pending.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((app.databinding.ToolbarBindingBase) object, fieldId);
            case 1 :
                return onChangeBasketLayout((app.databinding.BasketLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(app.databinding.ToolbarBindingBase toolbar, int fieldId) {
        // Only field id 0 from the toolbar child is handled. Returning true reports the change so
        // a rebind is scheduled, and any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
            dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketLayout(app.databinding.BasketLayoutBinding basket, int fieldId) {
        // Works the same way as the toolbar case, but records the change in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
            dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, a fresh binding has 0x8 set, so filterText gets its listener. A later
        // setActivity leaves only 0x4, which skips this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.filterText.setOnClickListener(filterClickListener);
        }
        // executeBindingsOn is called for both children on every pass, whichever parent bits were
        // set.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(basketLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything lifecycle-aware that they observe follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        basketLayout.setLifecycleOwner(lifecycleOwner);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityNotNull = false;
        // The activity is read once into a local. A click that happens before setActivity has been
        // called does nothing.
        ir.galreren.activity.BrandListActivity activity = this.mActivity;


        activityNotNull = (activity) != (null);
        if (activityNotNull) {




            activity.togglePublishedFilter();
        }
    }
}
