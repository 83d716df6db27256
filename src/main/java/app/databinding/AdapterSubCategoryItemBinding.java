/*
 * Binds a sub-category row and turns a tap on it into a menu callback. The three setters, or
 * setVariable with ids 5, 3 and 4, store the listener, depth and position and set bits 0x1, 0x2
 * and 0x4. executeBindings only acts on the full-rebind bit 0x8, which attaches the ClickHandler
 * to the root. On a click, _internalCallbackOnClick reads the stored fields at that moment, so
 * later setter calls change what the next tap reports without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callback.ClickHandler;
import app.common.MenuClickListener;

import ir.arvandkala.R;

/**
 * Binding of adapter_sub_category_item. Variables: listener (id 5), depth (nestedPosition, id 3) and
 * position (id 4). A tap on the row calls listener.onMenuItemClick(position, depth, depth, view).
 */
public class AdapterSubCategoryItemBinding extends ItemBannerBinding implements ClickHandler.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
    }

    /**
     * Created once in the constructor and reused, so the root always gets the same listener
     * object.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /** 0x1 listener, 0x2 depth, 0x4 position, 0x8 full rebind. */
    private long mDirtyFlags = -1L;

    public AdapterSubCategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterSubCategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (View) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the callback exists when executeBindings attaches it
        // to the root; source id 1 comes back to _internalCallbackOnClick, which does not read it.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (5 == variableId) {
            setListener((MenuClickListener) variable);
        } else if (3 == variableId) {
            // Unboxing a null Integer here throws NullPointerException, as would a value of
            // another type on the cast.
            setDepth((Integer) variable);
        } else if (4 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable MenuClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDepth(int depth) {
        this.mDepth = depth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
        // Only a full rebind attaches the click listener; setter bits 0x1 to 0x4 need no view
        // change because the click reads the fields directly.
        if ((dirtyFlags & 0x8L) != 0) {
            getRoot().setOnClickListener(mCallback1);
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_1) {
        MenuClickListener listener = mListener;
        // With no listener set, the tap is dropped silently.
        if (listener != null) {
            listener.onMenuItemClick(mPosition, mDepth, mDepth, callbackArg_1);
        }
    }
}
