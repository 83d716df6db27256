/*
 * Maps the cart row's 14 view slots, numbered 0 to 13, into the base class. It keeps only minimal
 * dirty-flag bookkeeping, because there are no variables or expressions for a binding pass to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Binding of adapter_basket_cart_item. It has no variables: the holder writes the views itself.
 */
public class AdapterBasketCartItemBinding extends BasketCartItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb_card, 1);
        sViewsWithIds.put(R.id.thumb, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.unit_price, 4);
        sViewsWithIds.put(R.id.quantity, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.total, 7);
        sViewsWithIds.put(R.id.not_available, 8);
        sViewsWithIds.put(R.id.increment, 9);
        sViewsWithIds.put(R.id.decrease, 10);
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.loading, 13);
    }

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public AdapterBasketCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers root slot 0 plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdapterBasketCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself (bindings[0]) is passed as the first card view, and the count 0 means
        // there are no observable fields.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[10], (TextView) bindings[11], (View) bindings[12], (MaterialCardView) bindings[13], (ImageView) bindings[2], (RelativeLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (MaterialCardView) bindings[1]);
        // Clears the root's binding tag once mapBindings has used it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks work as pending; executeBindings only resets it.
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
        // Every variable id is unknown here, so a generic setVariable call always reports false
        // and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass, so hasPendingBindings turns false
        // after the first rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
