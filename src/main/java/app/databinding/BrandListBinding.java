package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the brand list screen. It holds the brand and sort lists, a filter switch,
 * content, empty, progress and error layouts, and two included bindings.
 */
public abstract class BrandListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView title;
    /**
     * toolbar is a BasketBinding, while emptyState is a BasketLayoutBinding3. The two includes are
     * of different types.
     */
    @NonNull
    public final BasketBinding toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView brandList;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.RelativeLayout emptyLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.RelativeLayout progressLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout errorLayout;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sortList;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat filterSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView counter;
    @NonNull
    public final BasketLayoutBinding3 emptyState;
    /**
     * Bindable activity. Subclasses supply setActivity.
     */
    @Bindable
    protected ir.galreren.activity.BrandListActivity activity;

    /**
     * Subclasses must keep this parameter order. The argument named basket is stored in toolbar.
     */
    protected BrandListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , BasketBinding basket
        , androidx.recyclerview.widget.RecyclerView brandList
        , android.view.View divider
        , android.widget.ImageView backIcon
        , android.widget.RelativeLayout emptyLayout
        , android.widget.TextView emptyText
        , android.widget.RelativeLayout progressLayout
        , android.widget.RelativeLayout contentLayout
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout errorLayout
        , android.widget.ImageView logo
        , androidx.recyclerview.widget.RecyclerView sortList
        , androidx.appcompat.widget.SwitchCompat filterSwitch
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView subtitle
        , android.widget.TextView counter
        , BasketLayoutBinding3 emptyState
          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        // The basket argument becomes the toolbar field.
        this.toolbar = basket;
        this.brandList = brandList;
        this.divider = divider;
        this.backIcon = backIcon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
        this.logo = logo;
        this.sortList = sortList;
        this.filterSwitch = filterSwitch;
        this.rootLayout = rootLayout;
        this.subtitle = subtitle;
        this.counter = counter;
        this.emptyState = emptyState;
    }
    public abstract void setActivity(@Nullable ir.galreren.activity.BrandListActivity activity);
}
