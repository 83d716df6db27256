package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickHandler;
import ir.arvandkala.R;

/**
 * Implements ClickHandler.Listener so clicks on the submit button arrive at
 * _internalCallbackOnClick with source id 1.
 */
public class ActivityForgotPasswordBinding extends ForgotPasswordBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // Sized 9 to match the bindings array passed to mapBindings.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The toolbar layout is included inside slot 0 and its binding lands in slot 3. The
        // loading layout is inside slot 1 and lands in slot 4.
        INCLUDES.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {3}
            , new int[] {R.layout.toolbar});
        INCLUDES.setIncludes(1
            , new String[] {"layout_loading"}
            , new int[] {4}
            , new int[] {R.layout.layout_loading});
        // Slots 5 to 8 are plain views; slots 0 to 2 are tagged views found by mapping.
        VIEW_IDS.put(R.id.title_caption, 5);
        VIEW_IDS.put(R.id.user_name_title, 6);
        VIEW_IDS.put(R.id.user_name, 7);
        VIEW_IDS.put(R.id.user_name_icon, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityForgotPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private ActivityForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the toolbar binding is field 0 and the loading binding is field 1,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (LoadingLayoutBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (ToolbarBindingBase) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Marks the included binding as contained in this one, so it is driven through this
        // binding's passes.
        setContainedBinding(this.header);
        this.submitButton.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs last so mCallback1 already exists when the first pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here, so the click listener is attached only after a full
                // invalidation, never after a variable change alone.
                mDirtyFlags = 0x8L;
        }
        // Included layouts are invalidated too, so a full rebind also refreshes them.
        toolbarLayout.invalidateAll();
        header.invalidateAll();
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
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
            case 1 :
                return onChangeLayoutLoading((LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty (bit 0x1). Any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(LoadingLayoutBinding LayoutLoading, int fieldId) {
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
        // Only variable id 5 is accepted. Any other id changes nothing and returns false.
        if (5 == variableId) {
            // A value of another type passed under id 5 makes this cast throw ClassCastException.
            setForgotPasswordActivity((ir.galreren.activity.ForgotPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPasswordActivity(@Nullable ir.galreren.activity.ForgotPasswordActivity ForgotPasswordActivity) {
        this.forgotPasswordActivity = ForgotPasswordActivity;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings, because the click callback reads the field
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts get the same lifecycle owner as this binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so flags set during the pass remain for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.submitButton.setOnClickListener(mCallback1);
        }
        // Included bindings run after this binding's own views are bound.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(header);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ir.galreren.activity.ForgotPasswordActivity forgotPasswordActivity = this.forgotPasswordActivity;

        boolean forgotPasswordActivityJavaLangObjectNull = false;

        // With no activity set, a click does nothing instead of failing.
        forgotPasswordActivityJavaLangObjectNull = (forgotPasswordActivity) != (null);
        if (forgotPasswordActivityJavaLangObjectNull) {

            forgotPasswordActivity.requestPasswordReset();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): header
        flag 2 (0x4L): forgotPasswordActivity
        flag 3 (0x8L): null
    flag mapping end*/
}
