/*
 * Wires the after-payment screen's inflated views into typed fields and keeps the included toolbar
 * binding in step with this one. The public constructor has mapBindings fill a 15-slot array: the
 * root goes at index 0, the toolbar include at 1, and the ids listed in sViewsWithIds at 2 through
 * 14. It then hands the slots to the superclass by index. Dirty bits in mDirtyFlags record pending
 * work: invalidateAll and toolbar changes set them, and executeBindings clears them and then runs
 * the toolbar's own bindings. The activity variable, id 5, is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;
import ir.galreren.activity.AfterPaymentActivity;

public class ActivityAfterPaymentBinding
        extends AfterPaymentBinding {

    /**
     * Says the root layout (slot 0) includes R.layout.toolbar under the tag "toolbar", bound into
     * slot 1; the 15 must match the array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }

    /**
     * Maps each plain view id to its slot in the bindings array; the casts in the private
     * constructor must use the same slots, or a view of another class throws a ClassCastException
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.result, 2);
        sViewsWithIds.put(R.id.successful_payment, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.action, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.description_support, 9);
        sViewsWithIds.put(R.id.rating_layout, 10);
        sViewsWithIds.put(R.id.rate, 11);
        sViewsWithIds.put(R.id.submit_rate, 12);
        sViewsWithIds.put(R.id.recommendation_product, 13);
        sViewsWithIds.put(R.id.recommendation_product_list, 14);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAfterPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAfterPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the one observed field, known as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[7], (TextView) bindings[6], (TextView) bindings[9], (ImageView) bindings[8], (ImageView) bindings[4], (AppCompatRatingBar) bindings[11], (MaterialCardView) bindings[10], (TextView) bindings[13], (RecyclerView) bindings[14], (CardView) bindings[2], (ConstraintLayout) bindings[0], (MaterialButton) bindings[12], (RelativeLayout) bindings[3], (TextView) bindings[5], (ToolbarBindingBase) bindings[1]);
        // Removes the root's plain tag once mapping is done; setRootTag below stores this binding
        // on the view under a separate keyed tag.
        this.root.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first bind; without it nothing would run until a variable or field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit, kept apart from 0x1, which onChangeToolbar sets.
            mDirtyFlags = 4L;
        }
        // The toolbar keeps its own flags, so it is invalidated too; requestRebind then queues
        // executeBindings rather than running it at once.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar alone is enough to report pending bindings here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the generated id of the activity variable; any other id returns false, so the
        // caller learns this layout has no such variable.
        if (5 == variableId) {
            setActivity((AfterPaymentActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AfterPaymentActivity Activity) {
        // Only stores the activity; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar, the single observed field; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }

    // Only a change of all fields (id 0) of the included toolbar marks this binding dirty
    private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Set under the same lock as the other flag writes so a concurrent executeBindings
                // does not lose it; returning true lets the framework schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the work, so a change arriving during the bind sets a bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in the same pass, instead of waiting for its
        // own frame.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar observes LiveData with the same lifecycle as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
