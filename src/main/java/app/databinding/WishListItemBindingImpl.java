/*
 * Concrete binding of the wish-list row. Because the layout has no variables, its update cycle
 * only clears a dirty flag. The public constructor maps the inflated tree into a seven-slot array,
 * using sViewsWithIds to place the six child views by id. It then hands the array to the private
 * constructor, which casts each slot to its view type and calls invalidateAll to schedule the
 * first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Binding of adapter_wish_list_item; no variables.
 */
public class WishListItemBindingImpl extends WishListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 6 must match the order of the view parameters in the private constructor's
        // super call. Swapping two entries would make a cast there fail, or give views to the
        // wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.price_text, 3);
        sViewsWithIds.put(R.id.add_to_basket, 4);
        sViewsWithIds.put(R.id.remove_from_list, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is built, before
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WishListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WishListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (MaterialButton) bindings[4], (ImageView) bindings[5], (ProgressBar) bindings[6]);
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
