/*
 * Binds the state/city search item, whose root is the TextView handed to StateItemBinding. Nothing
 * is mapped by id, and with no variables, executeBindings only clears the dirty bit set in the
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of adapter_search_state_city_item: the root text only; no variables.
 */
public class AdapterSearchStateCityItemBinding extends StateItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id table is needed: the root is the only view used, and mapBindings puts it at index
        // 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public AdapterSearchStateCityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AdapterSearchStateCityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout root must be a TextView or this cast throws when the binding is built.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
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
        // True from construction until the first executeBindings, since nothing else sets a bit.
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
