/*
 * Connects a constraint-layout row to a ProductPageHandler through the androidx data binding
 * library. The constructor maps the inflated views into a seven-slot array and hands them to the
 * base class. It then creates two click listeners that call back into _internalCallbackOnClick
 * with their source id. dirtyFlags holds pending work: invalidateAll and setHandler set bits and
 * request a rebind, and executeBindings takes and clears those bits under the lock before it
 * touches any view. Clicks on titleText and subtitleText read the handler when the click happens,
 * so the handler can be set or replaced after the listeners are attached.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.arvandkala.R;

public class BasketItemBinding extends app.databinding.BasketItemBase implements app.callback.ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of plain views to their slots in the bindings array, here slots 3 to 6.
        // Slots 0 to 2 hold the root and the two text views that receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.basket_icon, 4);
        sViewsWithIds.put(R.id.caption, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener primaryActionListener;
    @Nullable
    private final android.view.View.OnClickListener secondaryActionListener;

    /**
     * The starting value of -1 is overwritten at once by the invalidateAll call at the end of the
     * constructor.
     */
    private long dirtyFlags = -1L;
    public BasketItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array and covers every index from 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BasketItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views have their tags cleared after mapping. setRootTag then tags the root
        // with this binding so the binding can be found from the view.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        primaryActionListener = new app.callback.ClickHandler(this, 2);
        // Source ids 2 and 1 are the values _internalCallbackOnClick switches on: 2 calls confirm
        // and 1 calls dismissDialog.
        secondaryActionListener = new app.callback.ClickHandler(this, 1);
        // Sets the listener bit so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 from setHandler is discarded. 0x2 is
                // the only bit executeBindings reads.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because it has no child bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id accepted. Any other id returns false and leaves the state
        // unchanged.
        if (5 == variableId) {
            setHandler((app.ui.ProductPageHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable app.ui.ProductPageHandler Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            // Setting the handler marks it dirty, but the listeners read viewModel on each click,
            // so no rebind of the listeners is needed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there are never
        // changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a rebind requested while views are
            // being updated sets fresh bits instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so both listeners are attached.
        // A later setHandler on its own leaves only 0x1, which skips this block and changes no
        // views.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(primaryActionListener);
            this.subtitleText.setOnClickListener(secondaryActionListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerNotNull = false;
        switch(sourceId) {
            case 2: {
                // viewModel is read once into a local so the null check and the call use the same
                // reference. If no handler has been set, the click does nothing.
                app.ui.ProductPageHandler handler = this.viewModel;


                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.confirm();
                }
                break;
            }
            case 1: {
                app.ui.ProductPageHandler handler = this.viewModel;


                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {




                    handler.dismissDialog();
                }
                break;
            }
        }
    }
}
