/*
 * Declares the views of a form with name, phone, code and password inputs, each with an icon and
 * an error text, plus a submit button, a scroll root, an included LoadingLayoutBinding and a
 * bindable RegisterFragment. A subclass passes sixteen views to the constructor and implements
 * setFragment. The constructor stores each view under its own field and also under ten second
 * names, so both fields of a pair refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.model.RegisterFragment;

public abstract class ProfileEditBase extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView phoneClearIcon;

  @NonNull
  public final TextView phoneErrorView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView codeClearIcon;

  @NonNull
  public final TextView codeErrorView;

  /**
   * Also reachable as progressLayout; both fields hold this one included binding.
   */
  @NonNull
  public final LoadingLayoutBinding timerLayout;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView passwordToggleIcon;

  @NonNull
  public final TextView passwordErrorView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout formRoot;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView nameClearIcon;

  @NonNull
  public final TextView nameErrorView;

  /**
   * Observable variable. Subclasses store it in setFragment.
   */
  @Bindable
  protected RegisterFragment viewModel;

  // The names RegisterFragment uses for the views above: the phone fields hold the email, the code
  // fields the user name.
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final LoadingLayoutBinding progressLayout;

  @NonNull
  public final ImageView passwordIcon;

  @NonNull
  public final TextView passwordLabel;

  /**
   * Same object as formRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final TextView nameLabel;

  /**
   * Sixteen views in, twenty-six fields out: the first sixteen fields store the arguments, and the
   * last ten repeat some of them.
   */
  protected ProfileEditBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, ImageView phoneClearIcon, TextView phoneErrorView, EditText codeInput,
      ImageView codeClearIcon, TextView codeErrorView, LoadingLayoutBinding timerLayout,
      EditText passwordInput, ImageView passwordToggleIcon, TextView passwordErrorView,
      MaterialButton submitButton, ConstraintLayout formRoot, ScrollView scrollRoot,
      EditText nameInput, ImageView nameClearIcon, TextView nameErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.phoneClearIcon = phoneClearIcon;
    this.phoneErrorView = phoneErrorView;
    this.codeInput = codeInput;
    this.codeClearIcon = codeClearIcon;
    this.codeErrorView = codeErrorView;
    this.timerLayout = timerLayout;
    this.passwordInput = passwordInput;
    this.passwordToggleIcon = passwordToggleIcon;
    this.passwordErrorView = passwordErrorView;
    this.submitButton = submitButton;
    this.formRoot = formRoot;
    this.scrollRoot = scrollRoot;
    this.nameInput = nameInput;
    this.nameClearIcon = nameClearIcon;
    this.nameErrorView = nameErrorView;
    // The aliases cover the phone input, clear icon and error view, the code input, the timer
    // layout, the password toggle and error view, the form root, and the name clear icon and error
    // view. codeClearIcon, codeErrorView, submitButton, scrollRoot, nameInput and passwordInput
    // have no second name.
    this.emailInput = phoneInput;
    this.emailIcon = phoneClearIcon;
    this.emailLabel = phoneErrorView;
    this.usernameInput = codeInput;
    this.progressLayout = timerLayout;
    this.passwordIcon = passwordToggleIcon;
    this.passwordLabel = passwordErrorView;
    this.rootLayout = formRoot;
    this.nameIcon = nameClearIcon;
    this.nameLabel = nameErrorView;
  }

  public abstract void setFragment(@Nullable RegisterFragment viewModel);
}
