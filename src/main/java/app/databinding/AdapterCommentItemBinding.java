/*
 * Binds the comment item layout. The constructor maps the owner name, date, comment text, image
 * card and review image out of the inflated tree and passes them to ReviewItemBinding. With no
 * variables, the one dirty bit only records that a rebind is pending until executeBindings zeroes
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Binding of adapter_comment_item; no variables.
 */
public class AdapterCommentItemBinding extends ReviewItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings indexes cast in the private constructor; reordering
        // one without the other would hand a view to the wrong field or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_name, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.comment, 3);
        sViewsWithIds.put(R.id.image_card, 4);
        sViewsWithIds.put(R.id.review_image, 5);
    }

    private long mDirtyFlags = -1L;

    public AdapterCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 for the root, which this class does not pass on, and 1 to 5 for the
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (MaterialCardView) bindings[4], (ImageView) bindings[5]);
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
