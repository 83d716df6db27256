package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.galreren.activity.WishListActivity;

/**
 * Base for the wish list screen binding. Subclasses map the views and implement setWishList.
 */
public abstract class WishListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recyclerHeader;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ToolbarBindingBase toolbar;

  @NonNull
  public final RecyclerView wishListView;

  @Bindable
  protected WishListActivity wishList;

  /**
   * Subclasses pass views in this parameter order. Reordering it breaks the casts in
   * ActivityWishListBinding.
   */
  protected WishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recyclerHeader, LoadingLayoutBinding loadingLayout, LinearLayout emptyLayout,
      ToolbarBindingBase toolbar, RecyclerView wishListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerHeader = recyclerHeader;
    this.loadingLayout = loadingLayout;
    this.emptyLayout = emptyLayout;
    this.toolbar = toolbar;
    this.wishListView = wishListView;
  }

  public abstract void setWishList(@Nullable WishListActivity wishList);
}
