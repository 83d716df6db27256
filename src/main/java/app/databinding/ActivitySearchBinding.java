/*
 * Connects a search screen's views, three included bindings and an activity. The constructor fills
 * 23 slots through mapBindings and passes them to SearchActivityBinding. It observes the three
 * included bindings as local fields 0 to 2. A synchronized long of dirty bits tracks changes to
 * each included binding, the activity and the initial binding. executeBindings takes and clears
 * these bits, attaches the click listener on the initial pass, and then runs each included
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner reach all three
 * included bindings as well as this one, and a click on shoppingCartText calls showResultsView on
 * the current activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import ir.arvandkala.R;

public class ActivitySearchBinding extends SearchActivityBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts _includes;
    /**
     * Maps view ids to the slots the constructor reads; an id that is missing here leaves its slot
     * to be found by tag or left empty.
     */
    @Nullable
    private static final SparseIntArray _viewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /* flag mapping
        flag 0 (0x1L): searchBarLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): basketLayout
        flag 3 (0x8L): activity
        flag 4 (0x10L): initial binding
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
            // The 23 slots are: 0 the root, 1 shoppingCartText, 2 to 4 the includes in the order
            // toolbar, layout_search_bar, basket_layout, and 5 to 22 the views mapped below. The
            // count must equal the one passed to mapBindings.
            _includes = new IncludedLayouts(23);
        // All three includes sit directly under root slot 0. Their bindings fill slots 2, 3 and 4
        // in the order the names are listed.
        _includes.setIncludes(0, new String[] {"toolbar", "layout_search_bar", "basket_layout"},
                new int[] {2, 3, 4}, new int[] {R.layout.toolbar, R.layout.layout_search_bar, R.layout.basket_layout});
        _viewsWithIds = new SparseIntArray();
        // Each number fixes which constructor argument receives the view. Example: R.id.bg_view
        // goes to slot 9, which is the bgView argument in the constructor below.
        _viewsWithIds.put(R.id.productList, 5);
        _viewsWithIds.put(R.id.f, 6);
        _viewsWithIds.put(R.id.search_title, 7);
        _viewsWithIds.put(R.id.in_stock, 8);
        _viewsWithIds.put(R.id.bg_view, 9);
        _viewsWithIds.put(R.id.root_search_result_layout, 10);
        _viewsWithIds.put(R.id.search_result_list, 11);
        _viewsWithIds.put(R.id.result_divider, 12);
        _viewsWithIds.put(R.id.no_result_search, 13);
        _viewsWithIds.put(R.id.no_result_icon, 14);
        _viewsWithIds.put(R.id.message, 15);
        _viewsWithIds.put(R.id.search_loading, 16);
        _viewsWithIds.put(R.id.recent_search_root, 17);
        _viewsWithIds.put(R.id.recent_title, 18);
        _viewsWithIds.put(R.id.recent_list, 19);
        _viewsWithIds.put(R.id.loading_more, 20);
        _viewsWithIds.put(R.id.load, 21);
        _viewsWithIds.put(R.id.recent_search_list, 22);
    }


    public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 23-element array once, and the private constructor casts it slot
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, _includes, _viewsWithIds));
    }
    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ToolbarBindingBase) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (BasketLayoutBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (SearchKeywordBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            );
        // rootLayout (slot 0) and shoppingCartText (slot 1) have no id entries, so mapBindings
        // finds them by tag; the tags are cleared here.
        this.rootLayout.setTag(null);
        this.shoppingCartText.setTag(null);
        // Each included binding is linked to this binding as its container.
        setContainedBinding(this.basketLayout);
        setContainedBinding(this.searchBarLayout);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback18 = new ClickHandler(this, 1);
        // Runs last, so mCallback18 exists before the first pass reads the initial-binding bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment keeps only 0x10 and drops the bits for the included bindings and
                // the activity. Each included binding is invalidated on its own below.
                mDirtyFlags = 0x10L;
        }
        basketLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        searchBarLayout.invalidateAll();
        // Schedules this binding's pass only after all three included bindings have been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included binding has work. The included
            // bindings are checked outside the lock, in the order basket, toolbar, search bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basketLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (searchBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 matches the id that setActivity passes to notifyPropertyChanged. Other ids return
        // false and store nothing.
        if (5 == variableId) {
            setActivity((ir.galreren.activity.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ir.galreren.activity.SearchActivity Activity) {
        // The click callback reads this field when the click happens, so a new activity takes
        // effect without executeBindings needing the 0x8 bit.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that all three included bindings use the same lifecycle owner as this one.
        basketLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        searchBarLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 go to the handlers that set bits 0x1, 0x2 and 0x4. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBarLayout((SearchKeywordBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeBasketLayout((BasketLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBarLayout(SearchKeywordBinding SearchBarLayout, int fieldId) {
        // Only field id 0 counts as a change. Returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Same rule as above, but this handler sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasketLayout(BasketLayoutBinding BasketLayout, int fieldId) {
        // Same rule as above, but this handler sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under one lock, so bits set by a concurrent setter
            // wait for the next pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x10, so the listener is attached. A copy of
        // only 0x8 from setActivity skips this step.
        if ((dirtyFlags & 0x10L) != 0) {
            this.shoppingCartText.setOnClickListener(mCallback18);
        }
        // The included bindings run their pending work after this binding's own step, in the same
        // order invalidateAll uses.
        executeBindingsOn(basketLayout);
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(searchBarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.galreren.activity.SearchActivity activity = this.activity;
        // The check uses the local copy, so a concurrent setActivity(null) cannot null it out
        // between the check and the call. With no activity set, the click does nothing.
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.showResultsView();
        }
    }
}
