/*
 * Declares the notification inbox screen's views and its bindable activity; a subclass fills them
 * from mapped layout slots through the constructor and implements setActivity. Note the types:
 * basketLayoutBinding is a ToolbarBindingBase and toolbarBinding is a BasketLayoutBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.galreren.activity.NotificationInboxActivity;

public abstract class ActivityNotificationInboxBinding extends ViewDataBinding {
  /**
   * In ActivityNotificationInboxBindingImpl this is slot 1, the included toolbar layout, while
   * toolbarBinding is slot 2, the basket layout.
   */
  @NonNull
  public final ToolbarBindingBase basketLayoutBinding;

  @NonNull
  public final LinearLayout noNotificationView;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BasketLayoutBinding toolbarBinding;

  @Bindable
  protected NotificationInboxActivity activity;

  protected ActivityNotificationInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBindingBase basketLayoutBinding, LinearLayout noNotificationView,
      RecyclerView notificationList, TextView titleView, BasketLayoutBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketLayoutBinding = basketLayoutBinding;
    this.noNotificationView = noNotificationView;
    this.notificationList = notificationList;
    this.titleView = titleView;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setActivity(@Nullable NotificationInboxActivity activity);
}
