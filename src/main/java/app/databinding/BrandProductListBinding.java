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
 * Base binding for the brand product list screen. Subclasses pass every view, plus the nested
 * basket and toolbar bindings, once at construction. All fields are final, so they stay fixed for
 * the binding's lifetime.
 */
public abstract class BrandProductListBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final BasketLayoutBinding basketLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final BasketLayoutBinding3 toolbar;

  @Bindable
  protected BrandProductListActivity activity;

  protected BrandProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, BasketLayoutBinding basketLayout, RecyclerView productList, View divider,
      ImageView productImage, RelativeLayout loadingLayout, TextView productName,
      RelativeLayout contentLayout, RelativeLayout bottomLayout, ProgressBar progressBar,
      RelativeLayout errorLayout, ImageView iconView, RecyclerView recommendList,
      SwitchCompat notifySwitch, ConstraintLayout rootLayout, TextView priceText,
      TextView oldPriceText, BasketLayoutBinding3 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.basketLayout = basketLayout;
    this.productList = productList;
    this.divider = divider;
    this.productImage = productImage;
    this.loadingLayout = loadingLayout;
    this.productName = productName;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
    this.errorLayout = errorLayout;
    this.iconView = iconView;
    this.recommendList = recommendList;
    this.notifySwitch = notifySwitch;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the activity and schedule a rebind. Null is accepted.
   */
  public abstract void setActivity(@Nullable BrandProductListActivity activity);
}
