package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.model.LoginFragment;

/**
 * Base for the login form binding. It exposes the form views and an included loading layout
 * binding, and is bound to a LoginFragment model.
 */
public abstract class LoginFormBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView captionText;

  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView hintText;

  // The names the subclass and LoginFragment use for the views above.
  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadingLayoutBinding loading;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final ImageView usernameIcon;

  @NonNull
  public final TextView passwordLabel;

  @Bindable
  protected LoginFragment mViewModel;

  /**
   * Subclasses pass views in this exact order. Many neighbours share a type (EditText, ImageView,
   * TextView), so a swap compiles and wires the wrong view.
   */
  protected LoginFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionText, LoadingLayoutBinding loadingLayout, MaterialButton submitButton,
      EditText passwordInput, ImageView passwordIcon, TextView errorText,
      ConstraintLayout formLayout, EditText emailInput, ImageView emailIcon, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.loadingLayout = loadingLayout;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.passwordIcon = passwordIcon;
    this.errorText = errorText;
    this.formLayout = formLayout;
    this.emailInput = emailInput;
    this.emailIcon = emailIcon;
    this.hintText = hintText;
    this.forgotPassword = captionText;
    this.loginButton = submitButton;
    this.root = formLayout;
    this.rootLayout = formLayout;
    this.loading = loadingLayout;
    this.usernameLabel = hintText;
    this.usernameInput = emailInput;
    this.usernameIcon = emailIcon;
    this.passwordLabel = errorText;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind.
   */
  public abstract void setFragment(@Nullable LoginFragment model);
}
