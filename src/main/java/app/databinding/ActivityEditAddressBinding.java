/*
 * Connects an address form's views to an activity. The constructor has mapBindings fill 23 view
 * slots and passes them to EditAddressBinding. It also observes the included toolbar binding as
 * local field 0. A long of dirty bits, always changed while synchronized on this binding, records
 * what has changed. invalidateAll, setActivity and onChangeToolbar set bits and request a rebind,
 * and executeBindings takes and clears the bits before acting on them. Its own work is only to
 * attach the submit button's click listener on the initial pass, and each click calls
 * onSubmitClick on whichever activity is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import ir.arvandkala.R;

public class ActivityEditAddressBinding extends EditAddressBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts _includes;
    /**
     * Maps each layout view id to the slot where mapBindings puts that view; the constructor reads
     * the views back by these slot numbers.
     */
    @Nullable
    private static final SparseIntArray _viewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): activity
        flag 2 (0x4L): initial binding
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 the submit button, slot 2 the toolbar include and slots 3 to
        // 22 the views mapped below, so 23 must match the count given to mapBindings.
        _includes = new IncludedLayouts(23);
        // The toolbar include sits directly under the root in slot 0, and its binding object is
        // stored in slot 2.
        _includes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.address_root, 3);
        _viewsWithIds.put(R.id.receiver_name_title, 4);
        _viewsWithIds.put(R.id.receiver_name, 5);
        _viewsWithIds.put(R.id.receiver_last_name_title, 6);
        _viewsWithIds.put(R.id.receiver_last_name, 7);
        _viewsWithIds.put(R.id.state_title, 8);
        _viewsWithIds.put(R.id.state_name, 9);
        _viewsWithIds.put(R.id.state_spinner, 10);
        _viewsWithIds.put(R.id.city_title, 11);
        _viewsWithIds.put(R.id.city_name, 12);
        _viewsWithIds.put(R.id.city_spinner, 13);
        _viewsWithIds.put(R.id.address_title, 14);
        _viewsWithIds.put(R.id.address, 15);
        _viewsWithIds.put(R.id.postal_code_title, 16);
        _viewsWithIds.put(R.id.postal_code, 17);
        _viewsWithIds.put(R.id.phone_title, 18);
        _viewsWithIds.put(R.id.phone_number, 19);
        _viewsWithIds.put(R.id.email_title, 20);
        _viewsWithIds.put(R.id.email, 21);
        _viewsWithIds.put(R.id.loading, 22);
    }


    public ActivityEditAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout once and returns the 23-element array that the
        // private constructor casts one slot at a time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, _includes, _viewsWithIds));
    }
    private ActivityEditAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, which is
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (ToolbarBinding) bindings[2]
            );
        // Slots 0 and 1 have no entry in _viewsWithIds, so mapBindings finds them through their
        // layout tags; the tags are cleared once the views are resolved.
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        // Makes this binding the container of the toolbar binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs last, so mCallback1 already exists when the first pass sees the initial-binding bit
        // and attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending toolbar or activity bits are
                // dropped and only the initial-binding bit stays. That bit is the only one
                // executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock, and the toolbar is then checked without holding
            // it. Example: executeBindings has cleared 0x4, but the toolbar still has work, so
            // this returns true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setActivity passes to notifyPropertyChanged. Any other id returns
        // false and stores nothing.
        if (5 == variableId) {
            setActivity((ir.galreren.activity.EditAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ir.galreren.activity.EditAddressActivity Activity) {
        // The click callback reads this field when a click happens. A new activity therefore takes
        // effect without any bound view needing the 0x2 bit, and null makes later clicks do
        // nothing.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar binding uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the caller that a rebind is needed;
        // any other id returns false and changes nothing.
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
            // The bits are copied and cleared in one locked step. A setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x4, so the listener is attached. After only
        // setActivity the copy is 0x2, and this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback1);
        }
        // The toolbar's pending bindings run after this binding's own step.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.galreren.activity.EditAddressActivity activity = this.activity;
        // The activity was copied into a local first, so a setActivity(null) from another thread
        // between this check and the call cannot null it out. sourceId is not checked because this
        // class creates only the callback with id 1.
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onSubmitClick();
        }
    }
}
