/*
 * Declares the incorrect-login dialog's views and its IncorrectLoginDialog variable. A concrete
 * subclass passes the mapped views to the constructor and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.IncorrectLoginDialog;

/**
 * Base binding for the incorrect-login dialog: icon, title, caption and the close action.
 */
public abstract class IncorrectLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView basketIcon;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView closeText;

  /**
   * Typed as plain View, so any view class can serve as the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Set through setItem; null is allowed.
   */
  @Bindable
  protected IncorrectLoginDialog item;

  protected IncorrectLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView basketIcon,
      TextView caption,
      TextView closeText,
      View divider,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketIcon = basketIcon;
    this.caption = caption;
    this.closeText = closeText;
    this.divider = divider;
    this.title = title;
  }

  public abstract void setItem(@Nullable IncorrectLoginDialog item);
}
