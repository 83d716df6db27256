package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.arvandkala.R;

/**
 * Binding for the wish list screen, with included toolbar and loading layouts.
 */
public class ActivityWishListBinding extends WishListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // Sized 6 to match the bindings array. Both layouts are included in root slot 0: the
        // toolbar binding goes to slot 1, the loading binding to slot 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0
            , new String[] {"toolbar", "layout_loading"}
            , new int[] {1, 2}
            , new int[] {R.layout.toolbar, R.layout.layout_loading});
        VIEW_IDS.put(R.id.wish_list, 3);
        VIEW_IDS.put(R.id.no_wish_list_layout, 4);
        VIEW_IDS.put(R.id.error_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWishListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    private ActivityWishListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields. Unlike the forgot password binding, field 0 is the loading layout and
        // field 1 is the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (LoadingLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (ToolbarBindingBase) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. No bit is used for wishList.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the local field order fixed in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoading((LoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingLayoutBinding LayoutLoading, int fieldId) {
        // Only field id 0 sets bit 0x1; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; other ids return false with no change.
        if (5 == variableId) {
            setWishList((ir.galreren.activity.WishListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWishList(@Nullable ir.galreren.activity.WishListActivity WishList) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.wishList = WishList;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the flags, so the pass only forwards to the included
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
