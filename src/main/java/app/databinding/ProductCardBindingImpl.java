/*
 * Binds a product card whose only variable is a description string, which executeBindings passes
 * to ProductAdapter.loadImage along with the icon view. setDescription or setVariable(6) stores
 * the string and sets bit 0x1, and invalidateAll sets 0x2. A pass calls loadImage when either bit
 * is set, so the image is reloaded on a new value or on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.adapter.ProductAdapter;
import ir.arvandkala.R;

public class ProductCardBindingImpl extends ProductCardBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.product_image_root, 2);
        viewIds.put(R.id.product_description, 3);
        viewIds.put(R.id.product_price, 4);
    }

    public ProductCardBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ProductCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // No observed local fields. Slot 0 is the root card, 1 the icon, 2 the image's card, 3 the
        // description text and 4 the price text; only the card and icon tags are cleared.
        super(bindingComponent, root, 0, (MaterialCardView)array[0], (TextView)array[3], (ImageView)array[1], (MaterialCardView)array[2], (TextView)array[4]);
        this.card.setTag(null);
        this.icon.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The value is read after the flags are cleared, so a setDescription arriving at this
        // point still leaves bit 0x1 set, which triggers another pass.
        String description = this.description;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ProductAdapter.loadImage(this.icon, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which falls inside the 0x3 mask, so a full pass always
            // calls loadImage.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setDescription(@Nullable final String description) {
        // A null description is stored and passed to loadImage like any other value.
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 6 is handled; any other id returns false. A non-String value under id 6 throws
        // ClassCastException.
        if (6 == variableId) {
            this.setDescription((String)variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
