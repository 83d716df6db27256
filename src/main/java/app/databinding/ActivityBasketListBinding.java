/*
 * Binds the basket screen layout. It finds the layout's views and its included toolbar, passes
 * them to the BasketListBinding constructor, and wires five clickable views to methods of a
 * BasketListActivity. Each click goes through a ClickHandler whose number selects a case in
 * _internalCallbackOnClick, which reads the activity field once and skips the call when that field
 * is null. One dirty-flag word, guarded by synchronized(this), records what needs rebinding.
 * invalidateAll sets the bit that attaches the click listeners, and executeBindings clears the
 * word and then rebinds the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickHandler;

public class ActivityBasketListBinding extends BasketListBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Makes room for 32 bound slots. Slot 0 holds the view that includes the toolbar layout,
        // and the toolbar's binding lands in slot 6.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        INCLUDES.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {ir.arvandkala.R.layout.toolbar});
        // Gives each listed view id a fixed slot in the bindings array, from 7 to 31, next to the
        // root at 0 and the toolbar at 6.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(ir.arvandkala.R.id.account, 7);
        VIEW_IDS.put(ir.arvandkala.R.id.notice_list, 8);
        VIEW_IDS.put(ir.arvandkala.R.id.basket_list, 9);
        VIEW_IDS.put(ir.arvandkala.R.id.coupon_layout, 10);
        VIEW_IDS.put(ir.arvandkala.R.id.arrow_coupon, 11);
        VIEW_IDS.put(ir.arvandkala.R.id.coupon_divider, 12);
        VIEW_IDS.put(ir.arvandkala.R.id.coupon_code, 13);
        VIEW_IDS.put(ir.arvandkala.R.id.shipping_title, 14);
        VIEW_IDS.put(ir.arvandkala.R.id.shipping_layout, 15);
        VIEW_IDS.put(ir.arvandkala.R.id.divider, 16);
        VIEW_IDS.put(ir.arvandkala.R.id.coupon_info, 17);
        VIEW_IDS.put(ir.arvandkala.R.id.coupon_description, 18);
        VIEW_IDS.put(ir.arvandkala.R.id.shipping_text, 19);
        VIEW_IDS.put(ir.arvandkala.R.id.shipping_methods, 20);
        VIEW_IDS.put(ir.arvandkala.R.id.second_divider, 21);
        VIEW_IDS.put(ir.arvandkala.R.id.discount_title, 22);
        VIEW_IDS.put(ir.arvandkala.R.id.discount_amount, 23);
        VIEW_IDS.put(ir.arvandkala.R.id.total_payment, 24);
        VIEW_IDS.put(ir.arvandkala.R.id.total_order_amount, 25);
        VIEW_IDS.put(ir.arvandkala.R.id.third_divider, 26);
        VIEW_IDS.put(ir.arvandkala.R.id.progress_bar, 27);
        VIEW_IDS.put(ir.arvandkala.R.id.delet_item_counter_layout, 28);
        VIEW_IDS.put(ir.arvandkala.R.id.circular_progress, 29);
        VIEW_IDS.put(ir.arvandkala.R.id.no_item_basket, 30);
        VIEW_IDS.put(ir.arvandkala.R.id.no_basket_icon, 31);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickTwo;
    /**
     * Each of these listeners is built once in the constructor and forwards to
     * _internalCallbackOnClick with its own number.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickOne;
    @Nullable
    private final android.view.View.OnClickListener onClickFour;
    @Nullable
    private final android.view.View.OnClickListener onClickFive;
    @Nullable
    private final android.view.View.OnClickListener onClickThree;

    public ActivityBasketListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 32 slots, indexed as in
        // INCLUDES and VIEW_IDS. The private constructor then casts those slots to the view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_IDS));
    }
    private ActivityBasketListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: local field 0 is the toolbar, whose changes
        // reach onFieldChange. Each cast is positional, so the order must match the
        // BasketListBinding constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[29]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[26]
            , (ToolbarBindingBase) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that were used to find these views, now that the views are held in
        // fields.
        this.applyCouponButton.setTag(null);
        this.cancelDeleteText.setTag(null);
        this.deleteCouponText.setTag(null);
        this.shareButton.setTag(null);
        this.rootView.setTag(null);
        this.checkoutButton.setTag(null);
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.onClickTwo = new ClickHandler(this, 2);
        this.onClickOne = new ClickHandler(this, 1);
        this.onClickFour = new ClickHandler(this, 4);
        this.onClickFive = new ClickHandler(this, 5);
        this.onClickThree = new ClickHandler(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the bit that makes executeBindings attach the
                // click listeners, and the toolbar keeps its own flags, so it is invalidated
                // separately below.
                mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit set or the toolbar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, as the activity. Any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setActivity((ir.galreren.activity.BasketListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ir.galreren.activity.BasketListActivity activity) {
        // Stores the activity that the click callbacks read, marks bit 0x2, notifies listeners of
        // property 5 and schedules a rebind.
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Only its field id 0 sets dirty bit 0x1 and returns true;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. Example: the constructor sets 0x4, so the first pass
        // attaches all five listeners. The listeners read the activity at click time, so setting a
        // new activity needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.applyCouponButton.setOnClickListener(this.onClickOne);
            this.cancelDeleteText.setOnClickListener(this.onClickFour);
            this.deleteCouponText.setOnClickListener(this.onClickTwo);
            this.shareButton.setOnClickListener(this.onClickThree);
            this.checkoutButton.setOnClickListener(this.onClickFive);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Each case copies activity into a local once, so the null check and the call use the same
        // reference; with no activity the click does nothing. For example, the apply coupon button
        // holds handler 1, and case 1 calls onApplyCouponClick. Numbers without a case are
        // ignored.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                ir.galreren.activity.BasketListActivity activityApplyCoupon = activity;
                if (activityApplyCoupon != null) {
                    activityApplyCoupon.onApplyCouponClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ir.galreren.activity.BasketListActivity activityResetCouponState = activity;
                if (activityResetCouponState != null) {
                    activityResetCouponState.resetCouponState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ir.galreren.activity.BasketListActivity activityShareBasket = activity;
                if (activityShareBasket != null) {
                    activityShareBasket.shareBasket();
                }
                break;
            }
            // Number 4 belongs to the cancelDeleteText listener attached in executeBindings.
            case 4: {
                // localize variables for thread safety
                ir.galreren.activity.BasketListActivity activityCancelDeleteCountdown = activity;
                if (activityCancelDeleteCountdown != null) {
                    activityCancelDeleteCountdown.cancelDeleteCountdown();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ir.galreren.activity.BasketListActivity activityOnCheckoutClicked = activity;
                if (activityOnCheckoutClicked != null) {
                    activityOnCheckoutClicked.onCheckoutClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
    flag mapping end*/
}
