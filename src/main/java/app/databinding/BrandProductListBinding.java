/*
 * Public fields give callers direct access to the brand product list views, including separate
 * error, loading, loading-more and empty-list layouts, and to the nested basket and toolbar
 * bindings. The activity is the one bindable variable and is set through the abstract setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.galreren.activity.BrandProductListActivity;

/**
 * Base binding for the brand product list screen, laid out like the brand list. Subclasses pass
 * every view, plus the nested basket and toolbar bindings, once at construction. All fields are
 * final, so they stay fixed for the binding's lifetime.
 */
public abstract class BrandProductListBinding extends ViewDataBinding {

  @NonNull
  public final TextView backText;

  /**
   * Nested binding for the included basket layout; it is a binding object rather than a view.
   */
  @NonNull
  public final BasketLayoutBinding basketLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout loadingMore;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout noProductExist;

  @NonNull
  public final ImageView noProductIcon;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SwitchCompat productListSwitch;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView title;

  /**
   * Nested binding for the included toolbar layout, typed as ToolbarBindingBase rather than as a
   * view.
   */
  @NonNull
  public final ToolbarBindingBase toolbarLayout;

  @Bindable
  protected BrandProductListActivity activity;

  /**
   * The subclass passes the arguments in this order after casting them from its slot array.
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
   * reference is stored exactly as given, with no null checks here.
   */
  protected BrandProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, BasketLayoutBinding basketLayout, RecyclerView categoryList, View divider,
      ImageView errorIcon, RelativeLayout errorLayout, TextView errorMessage,
      RelativeLayout loading, RelativeLayout loadingMore, ProgressBar loadingProgress,
      RelativeLayout noProductExist, ImageView noProductIcon, RecyclerView productList,
      SwitchCompat productListSwitch, ConstraintLayout rootLayout, TextView filterText,
      TextView title, ToolbarBindingBase toolbarLayout) {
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
   * Abstract so callers can set the activity through this base type without knowing the concrete
   * subclass.
   */
  public abstract void setActivity(@Nullable BrandProductListActivity activity);
}
