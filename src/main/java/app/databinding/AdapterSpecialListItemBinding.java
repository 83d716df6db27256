/*
 * Binds a special-offer item and reloads its image whenever setTitle, or setVariable with id 6,
 * changes the stored string. The setter keeps the value, sets dirty bit 0x1, notifies observers
 * and requests a rebind. executeBindings then loads the image on either that bit or the
 * full-rebind bit 0x2. The remaining views are only located and handed to SpecialListItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.adapter.ProductAdapter;

import ir.arvandkala.R;

/**
 * Binding of adapter_special_list_item. Its one variable, the image url set through setTitle (id 6), is loaded
 * into specialImage through ProductAdapter.loadImage.
 */
public class AdapterSpecialListItemBinding extends SpecialListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The inner special_card is slot 1, while the outer card is the root at slot 0; both are
        // cast to MaterialCardView and passed separately.
        sViewsWithIds.put(R.id.special_card, 1);
        sViewsWithIds.put(R.id.special_image, 2);
        sViewsWithIds.put(R.id.special_subtitle, 3);
        sViewsWithIds.put(R.id.special_price, 4);
        sViewsWithIds.put(R.id.special_old_price, 5);
        sViewsWithIds.put(R.id.special_badge, 6);
        sViewsWithIds.put(R.id.add_to_basket_special, 7);
    }

    /** 0x1: title set, 0x2: full rebind. */
    private long mDirtyFlags = -1L;

    public AdapterSpecialListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterSpecialListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SpecialListItemBinding's parameter order, not the slots: button 7,
        // badge 6, image 2, inner card 1, old price 5, price 4, subtitle 3, then the root 0.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (TextView) bindings[6], (ImageView) bindings[2], (MaterialCardView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (MaterialCardView) bindings[0]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            // A value that is not a String throws on this cast; ids other than 6 fall through to
            // false.
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String url) {
        this.title = url;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits, so the image loads after a setTitle and after invalidateAll;
        // for example, flags 0x2 right after construction load whatever title holds then.
        if ((dirtyFlags & 0x3L) != 0) {
            ProductAdapter.loadImage(this.specialImage, this.title);
        }
    }
}
