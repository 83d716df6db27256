/*
 * Binds the login form: the constructor maps ten slots, attaches the included loading layout as a
 * nested binding and creates two click listeners, id 1 for the forgot-password text and id 2 for
 * the login button. Clicks return through _internalCallbackOnClick, which forwards them to the
 * LoginFragment given to setFragment. dirtyFlags, guarded by synchronized (this), uses 0x1 for a
 * loading-layout change, 0x2 for a new fragment and 0x4 for full invalidation. executeBindings
 * attaches the listeners only on a 0x4 pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickHandler;
import app.model.LoginFragment;
import ir.arvandkala.R;

public class LoginFormBinding extends LoginFormBindingBase implements ClickHandler.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    
    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    static {
        // The included loading layout sits directly in the root view, slot 0, and takes slot 3;
        // the ids below fill slots 4 to 9 of the ten.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[] { "layout_loading" }, new int[] { 3 }, new int[] { R.layout.layout_loading });
        viewIds = new SparseIntArray();
        viewIds.put(R.id.user_name_title, 4);
        viewIds.put(R.id.user_name, 5);
        viewIds.put(R.id.user_name_icon, 6);
        viewIds.put(R.id.password_title, 7);
        viewIds.put(R.id.password, 8);
        viewIds.put(R.id.password_icon, 9);
    }

    public LoginFormBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, LoginFormBinding.includes, LoginFormBinding.viewIds));
    }

    private LoginFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // One observed local field, the loading layout, numbered 0 in onFieldChange. Slot 1 is the
        // forgot-password text and slot 2 the login button.
        super(bindingComponent, root, 1, (TextView)array[1], (LoadingLayoutBinding)array[3], (MaterialButton)array[2], (EditText)array[8], (ImageView)array[9], (TextView)array[7], (ConstraintLayout)array[0], (EditText)array[5], (ImageView)array[6], (TextView)array[4]);
        this.forgotPassword.setTag(null);
        this.setContainedBinding(this.loadingLayout);
        this.loginButton.setTag(null);
        this.root.setTag(null);
        this.setRootTag(root);
        // These ids must match the branches in _internalCallbackOnClick: 1 opens forgot password
        // and 2 logs in.
        this.secondClickListener = new ClickHandler(this, 2);
        this.firstClickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // An id other than 1 or 2 does nothing, and so does a click while mViewModel is null. Each
        // branch copies mViewModel into a local so the check and the call use one reference.
        boolean hasViewModel = false;
        dispatch: {
            if (sourceId != 1) {
                if (sourceId != 2) {
                    break dispatch;
                }
                final LoginFragment viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.onLoginClicked();
                    break dispatch;
                }
            }
            else {
                final LoginFragment viewModel = this.mViewModel;
                hasViewModel = false;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    viewModel.openForgotPassword();
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x4. setFragment's 0x2 needs no reattachment because the
        // listeners read mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.forgotPassword.setOnClickListener(this.firstClickListener);
            this.loginButton.setOnClickListener(this.secondClickListener);
        }
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.loadingLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, then invalidates the loading layout before asking for
            // the rebind so both are pending together.
            this.dirtyFlags = 4L;
        }
        this.loadingLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the only one; its change is handled by onChangeLoadingLoading.
        return this.onChangeLoadingLoading((LoadingLayoutBinding)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFragment(@Nullable final LoginFragment mViewModel) {
        // Stores the fragment, sets 0x2 and notifies variable id 5, the same id that setVariable
        // accepts.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any id but 5 returns false. A value under id 5 that is not a LoginFragment throws
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            this.setFragment((LoginFragment)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeLoadingLoading(final LoadingLayoutBinding loadingLayoutBinding, final int fieldId) {
        // fieldId 0 means the whole loading binding changed; only that sets 0x1 and returns true
        // to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
