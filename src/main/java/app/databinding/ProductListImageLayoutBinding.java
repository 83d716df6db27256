/*
 * Wraps a layout whose root is a RecyclerView. mapBindings with one slot hands that list to the
 * base constructor. Dirty state is a single flag guarded by synchronized(this): invalidateAll sets
 * it and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the product image strip, whose root is the list itself. It has no variables, so a
 * rebind only clears the dirty flag.
 */
public class ProductListImageLayoutBinding extends RecyclerListBinding {

    private long mDirtyFlags = -1L;

    public ProductListImageLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no include or id tables, so only the root view is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProductListImageLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to RecyclerView, so inflating a layout whose root is another view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 stands for a full rebind, and it is the only flag this class sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is stored, so callers can't use the result
        // to tell which variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
