/*
 * Declares the views of the brand list layout as public final fields set once by the constructor,
 * plus a bindable BrandListActivity field that subclasses fill through setActivity. A subclass
 * maps the layout and passes each view in the constructor's order. basketLayout and toolbarLayout
 * are bindings of included layouts, not plain views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the brand list screen. It holds the category and product lists, the list
 * switch, the filter text, the loading, empty and error layouts, and two included bindings.
 */
public abstract class BrandListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView backText;
    /**
     * This is the binding of an included layout, not a view.
     */
    @NonNull
    public final BasketLayoutBinding basketLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView errorIcon;
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.RelativeLayout loading;
    @NonNull
    public final android.widget.RelativeLayout loadingMore;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final android.widget.RelativeLayout noProductExist;
    @NonNull
    public final android.widget.ImageView noProductIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat productListSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView filterText;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final ToolbarBindingBase toolbarLayout;
    @Bindable
    protected ir.galreren.activity.BrandListActivity mActivity;

    /**
     * Subclasses must keep this parameter order.
     */
    protected BrandListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backText
        , BasketLayoutBinding basketLayout
        , androidx.recyclerview.widget.RecyclerView categoryList
        , android.view.View divider
        , android.widget.ImageView errorIcon
        , android.widget.RelativeLayout errorLayout
        , android.widget.TextView errorMessage
        , android.widget.RelativeLayout loading
        , android.widget.RelativeLayout loadingMore
        , android.widget.ProgressBar loadingProgress
        , android.widget.RelativeLayout noProductExist
        , android.widget.ImageView noProductIcon
        , androidx.recyclerview.widget.RecyclerView productList
        , androidx.appcompat.widget.SwitchCompat productListSwitch
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView filterText
        , android.widget.TextView title
        , ToolbarBindingBase toolbarLayout
          ) {
        // The local field count goes to ViewDataBinding, which sizes its observed-field slots from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.backText = backText;
        this.basketLayout = basketLayout;
        this.categoryList = categoryList;
        this.divider = divider;
        this.errorIcon = errorIcon;
        this.errorLayout = errorLayout;
        this.errorMessage = errorMessage;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.loadingProgress = loadingProgress;
        this.noProductExist = noProductExist;
        this.noProductIcon = noProductIcon;
        this.productList = productList;
        this.productListSwitch = productListSwitch;
        this.rootLayout = rootLayout;
        this.filterText = filterText;
        this.title = title;
        this.toolbarLayout = toolbarLayout;
    }
    /**
     * Each subclass decides how a new activity is stored and rebound.
     */
    public abstract void setActivity(@Nullable ir.galreren.activity.BrandListActivity activity);
}
