/*
 * Binds the product bottom sheet layout. It finds 21 views, passes 19 of them to
 * ProductDetailBinding, and keeps the root and a second title text itself. Clicks on the submit
 * button and on that text are routed to a ProductBottomSheetFragment. setVariable accepts the
 * fragment as id 1 and a FragmentManager as id 2; only the fragment marks a dirty bit and requests
 * a rebind. invalidateAll sets bit 0x4, which makes executeBindings attach the two click
 * listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.ClickHandler;
import app.model.ProductBottomSheetFragment;

public class BottomSheetProductBinding extends ProductDetailBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // These ids fill slots 3 to 20; slots 0 to 2 are handled in the constructor.
        VIEW_IDS.put(ir.arvandkala.R.id.line, 3);
        VIEW_IDS.put(ir.arvandkala.R.id.pro, 4);
        VIEW_IDS.put(ir.arvandkala.R.id.root_image_card, 5);
        VIEW_IDS.put(ir.arvandkala.R.id.product_image, 6);
        VIEW_IDS.put(ir.arvandkala.R.id.dot_list, 7);
        VIEW_IDS.put(ir.arvandkala.R.id.slide_label, 8);
        VIEW_IDS.put(ir.arvandkala.R.id.product_name, 9);
        VIEW_IDS.put(ir.arvandkala.R.id.product_price, 10);
        VIEW_IDS.put(ir.arvandkala.R.id.product_price_regular, 11);
        VIEW_IDS.put(ir.arvandkala.R.id.expire_date_title, 12);
        VIEW_IDS.put(ir.arvandkala.R.id.expire_date, 13);
        VIEW_IDS.put(ir.arvandkala.R.id.not_available, 14);
        VIEW_IDS.put(ir.arvandkala.R.id.available, 15);
        VIEW_IDS.put(ir.arvandkala.R.id.count_spinner, 16);
        VIEW_IDS.put(ir.arvandkala.R.id.loading, 17);
        VIEW_IDS.put(ir.arvandkala.R.id.free_shipping_label, 18);
        VIEW_IDS.put(ir.arvandkala.R.id.special_label, 19);
        VIEW_IDS.put(ir.arvandkala.R.id.divider, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    private final android.widget.TextView titleText2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickFirst;
    @Nullable
    private final android.view.View.OnClickListener onClickSecond;

    public BottomSheetProductBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEW_IDS));
    }
    private BottomSheetProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ir.galreren.util.SliderViewPager) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            );
        this.submitButton.setTag(null);
        // Slot 0 is the root and slot 2 the second title. Both are held here and have their tags
        // cleared.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[2];
        this.titleText2.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickFirst = new ClickHandler(this, 1);
        this.onClickSecond = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches the listeners. There are no contained bindings, so
                // nothing else is invalidated.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the fragment and id 2 the FragmentManager; any other id returns false.
        if (1 == variableId) {
            setFragment((ProductBottomSheetFragment) variable);
        }
        else if (2 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ProductBottomSheetFragment product) {
        // The click callbacks read this field at click time. Bit 0x1 and notifyPropertyChanged(1)
        // report the change.
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager fragmentManager) {
        // The value is only stored: no dirty bit, notification or rebind follows.
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidate. A new fragment needs no reattach,
        // because the callbacks read product when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this.onClickFirst);
            this.titleText2.setOnClickListener(this.onClickSecond);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Case 1, from the submit button, calls addToCart, and case 2, from the second title,
        // calls openProductPage. product is read into a local once, and when it is null the click
        // does nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                ProductBottomSheetFragment productAddToCart = product;
                if (productAddToCart != null) {
                    productAddToCart.addToCart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductBottomSheetFragment productOpenProductPage = product;
                if (productOpenProductPage != null) {
                    productOpenProductPage.openProductPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
    flag mapping end*/
}
