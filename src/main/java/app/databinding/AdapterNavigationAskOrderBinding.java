/*
 * Binds the ask-order row of the navigation list. The LinearLayout root, the order icon and the
 * order text are pulled out once and passed to AskOrderItemBinding. With no variables, the
 * binding's only state is the pending flag that executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.arvandkala.R;

/**
 * Binding of adapter_navigation_ask_order; no variables.
 */
public class AdapterNavigationAskOrderBinding extends AskOrderItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Icon and text take slots 1 and 2; slot 0 is the root, which the constructor passes on as
        // the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_icon, 1);
        sViewsWithIds.put(R.id.order_text, 2);
    }

    private long mDirtyFlags = -1L;

    public AdapterNavigationAskOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterNavigationAskOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw at construction if the layout's view types change, so this line must be
        // kept in step with the layout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
