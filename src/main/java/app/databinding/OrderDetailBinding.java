/*
 * Holds the views of one order's detail screen and the activity that the layout can bind to. The
 * TextViews, the product list and the included toolbar binding are assigned once in the
 * constructor by a subclass. The activity stays in a protected field that only the abstract
 * setActivity sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.galreren.activity.OrderDetailActivity;

/**
 * Base binding for one order: its number, status, amounts, address, status notes and products,
 * with the included toolbar.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView shippingCost;

  @NonNull
  public final TextView statusText;

  /**
   * This is the included toolbar layout's own binding, not a view, so the subclass has to forward
   * lifecycle and rebind calls to it.
   */
  @NonNull
  public final ToolbarBindingBase toolbarInclude;

  @NonNull
  public final TextView trackingNumber;

  @NonNull
  public final TextView updateStatusFirst;

  @NonNull
  public final TextView updateStatusSecond;

  @Bindable
  protected OrderDetailActivity activity;

  /**
   * Seven parameters are TextViews, so the argument order decides which view ends up in which
   * field, and a swap still compiles.
   */
  protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      TextView orderAmount,
      RecyclerView productList,
      TextView shippingCost,
      TextView statusText,
      ToolbarBindingBase toolbarInclude,
      TextView trackingNumber,
      TextView updateStatusFirst,
      TextView updateStatusSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.orderAmount = orderAmount;
    this.productList = productList;
    this.shippingCost = shippingCost;
    this.statusText = statusText;
    this.toolbarInclude = toolbarInclude;
    this.trackingNumber = trackingNumber;
    this.updateStatusFirst = updateStatusFirst;
    this.updateStatusSecond = updateStatusSecond;
  }

  public abstract void setActivity(@Nullable OrderDetailActivity activity);
}
