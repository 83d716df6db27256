/*
 * Binds a product list item and keeps its image in step with a url. setImageUrl, or setVariable
 * with id 6, stores the string, marks bit 0x1 dirty, notifies observers and asks for a rebind.
 * executeBindings then snapshots and clears the flags under the lock. If either the url bit or the
 * full-rebind bit 0x2 is set, it loads the url into productImage. The other views are only found
 * by id and passed to ProductListItemBinding.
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

import app.adapter.ProductAdapter;

import ir.arvandkala.R;

/**
 * Binding of adapter_product_list_item. Its one variable, url (id 6), is loaded into productImage
 * through ProductAdapter.loadImage.
 */
public class AdapterProductListItemBinding extends ProductListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_product, 1);
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.regular_price, 4);
        sViewsWithIds.put(R.id.sale_price, 5);
        sViewsWithIds.put(R.id.add_to_basket, 6);
        sViewsWithIds.put(R.id.loading_indicator, 7);
    }

    /** 0x1: mImageUrl set, 0x2: full rebind. */
    private long mDirtyFlags = -1L;

    public AdapterProductListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterProductListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (MaterialButton) bindings[6], (ProgressBar) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 forces the image load on the next executeBindings even if no url has been set,
            // in which case mImageUrl is passed as it stands.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // non-String value for id 6 throws on the cast.
        if (6 == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageUrl(@Nullable String url) {
        this.mImageUrl = url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags together means a setImageUrl that lands after this
            // point marks a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ProductAdapter.loadImage(this.productImage, this.mImageUrl);
        }
    }
}
