/*
 * Holds the order list's view handles as final fields, each set once in the constructor. It also
 * holds an activity variable that the concrete subclass's setActivity writes. The views stay fixed
 * for the life of the binding, while the activity can be replaced or set to null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.galreren.activity.OrderListActivity;

/**
 * Base binding for the order list: the list, its loading and empty states, and the included
 * toolbar.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RelativeLayout loadingMore;

  @NonNull
  public final LinearLayout noOrder;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ToolbarBindingBase toolbar;

  /**
   * Protected so the concrete binding's setActivity can assign it; it keeps whatever value was
   * last set, including null.
   */
  @Bindable
  protected OrderListActivity activity;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loading,
      RelativeLayout loadingMore,
      LinearLayout noOrder,
      RecyclerView orderList,
      ToolbarBindingBase toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.loadingMore = loadingMore;
    this.noOrder = noOrder;
    this.orderList = orderList;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable OrderListActivity activity);
}
