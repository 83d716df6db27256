/*
 * Keeps final references to the views of a product list screen: the product and category lists,
 * the sort controls, and the loading, empty and error panels. It also holds two included layout
 * bindings and a bindable ProductListActivity. The protected constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and assigns every field from its
 * arguments. ProductListBindingImpl fills those arguments from a mapped view array and implements
 * setActivity. No code in this class changes the loading, empty or error panels, so their
 * visibility is handled wherever the binding is used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.galreren.activity.ProductListActivity;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  /**
   * Holds an included layout binding; ProductListBindingImpl passes the binding found at mapped
   * slot 2 here and registers it with setContainedBinding.
   */
  @NonNull
  public final ToolbarBindingBase basketLayout;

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
  public final View fakeLine;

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
  public final TextView sortText;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final ImageView spinnerIcon;

  @NonNull
  public final TextView title;

  /**
   * Read by ProductListBindingImpl's click callback at click time, so replacing it changes which
   * activity receives later clicks without reattaching the listener.
   */
  @Bindable
  protected ProductListActivity activity;

  /**
   * Receives the included binding at mapped slot 3 in ProductListBindingImpl; it and basketLayout
   * are the two observed fields counted by _localFieldCount.
   */
  @NonNull
  public final BasketLayoutBinding toolbar;

  protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, ToolbarBindingBase basketLayout, RecyclerView categoryList, View divider,
      ImageView errorIcon, RelativeLayout errorLayout, TextView errorMessage, View fakeLine,
      RelativeLayout loading, RelativeLayout loadingMore, ProgressBar loadingProgress,
      RelativeLayout noProductExist, ImageView noProductIcon, RecyclerView productList,
      SwitchCompat productListSwitch, ConstraintLayout rootLayout, TextView sortText,
      AppCompatSpinner sortSpinner, ImageView spinnerIcon, TextView title,
      BasketLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.basketLayout = basketLayout;
    this.categoryList = categoryList;
    this.divider = divider;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.fakeLine = fakeLine;
    this.loading = loading;
    this.loadingMore = loadingMore;
    this.loadingProgress = loadingProgress;
    this.noProductExist = noProductExist;
    this.noProductIcon = noProductIcon;
    this.productList = productList;
    this.productListSwitch = productListSwitch;
    this.rootLayout = rootLayout;
    this.sortText = sortText;
    this.sortSpinner = sortSpinner;
    this.spinnerIcon = spinnerIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable ProductListActivity activity);
}
