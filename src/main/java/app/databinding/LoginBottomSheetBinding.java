/*
 * Declares the checkout sheet's message text, its two buttons and the LoginBottomSheet variable.
 * FragmentLoginBottomSheetBinding supplies the views and implements setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.model.LoginBottomSheet;

/**
 * Base binding for the checkout sheet that offers logging in or going on as a guest.
 */
public abstract class LoginBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Read by FragmentLoginBottomSheetBinding when a button is clicked; while it is null, clicks do
   * nothing there.
   */
  @Bindable
  protected LoginBottomSheet fragment;

  /**
   * negativeButton comes before positiveButton in the arguments, and callers must follow that
   * order.
   */
  protected LoginBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message,
      MaterialButton negativeButton,
      MaterialButton positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public abstract void setFragment(@Nullable LoginBottomSheet fragment);
}
