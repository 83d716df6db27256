package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the edit-profile views. First name, last name, email, phone, password and confirm each
 * have an input, an icon and a label. It also holds the included toolbar and the bound activity.
 */
public abstract class EditProfileActivityBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText confirmInput;
  @NonNull
  public final android.widget.ImageView confirmIcon;
  @NonNull
  public final TextView confirmLabel;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final ImageView emailIcon;
  @NonNull
  public final TextView emailLabel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
  @NonNull
  public final android.widget.EditText firstNameInput;
  @NonNull
  public final ImageView firstNameIcon;
  @NonNull
  public final TextView firstNameLabel;
  @NonNull
  public final android.widget.TextView headerSubtitle;
  @NonNull
  public final TextView headerTitle;
  @NonNull
  public final android.widget.EditText lastNameInput;
  @NonNull
  public final android.widget.ImageView lastNameIcon;
  @NonNull
  public final TextView lastNameLabel;
  @NonNull
  public final EditText passwordInput;
  @NonNull
  public final ImageView passwordIcon;
  @NonNull
  public final TextView passwordLabel;
  @NonNull
  public final MaterialButton passwordButton;
  @NonNull
  public final android.widget.EditText phoneInput;
  @NonNull
  public final ImageView phoneIcon;
  @NonNull
  public final TextView phoneLabel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final ToolbarBinding toolbar;
  @Bindable
  protected ir.galreren.activity.EditProfileActivity activity;

  /**
   * Parameter order differs from field order. Many parameters share the EditText, ImageView or
   * TextView type, so swapped arguments compile and bind the wrong view. Note that the firstIcon
   * parameter is stored in firstNameIcon.
   */
  protected EditProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText confirmInput,
                                       android.widget.ImageView confirmIcon, TextView confirmLabel
      , EditText emailInput,
                                       ImageView emailIcon, TextView emailLabel, android.widget.EditText firstNameInput
      , ImageView firstIcon, TextView firstNameLabel
      , android.widget.EditText lastNameInput
      , android.widget.ImageView lastNameIcon, TextView lastNameLabel, RelativeLayout contentLayout, EditText passwordInput,
                                       ImageView passwordIcon, TextView passwordLabel,
                                       android.widget.EditText phoneInput,
                                       ImageView phoneIcon, TextView phoneLabel, MaterialButton passwordButton,
                                       androidx.constraintlayout.widget.ConstraintLayout formLayout,
                                       androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                       android.widget.TextView headerSubtitle, TextView headerTitle, ToolbarBinding toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmInput = confirmInput;
    this.confirmIcon = confirmIcon;
    this.confirmLabel = confirmLabel;
    this.contentLayout = contentLayout;
    this.emailInput = emailInput;
    this.emailIcon = emailIcon;
    this.emailLabel = emailLabel;
    this.formLayout = formLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameIcon = firstIcon;
    this.firstNameLabel = firstNameLabel;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.lastNameInput = lastNameInput;
    this.lastNameIcon = lastNameIcon;
    this.lastNameLabel = lastNameLabel;
    this.passwordInput = passwordInput;
    this.passwordIcon = passwordIcon;
    this.passwordLabel = passwordLabel;
    this.passwordButton = passwordButton;
    this.phoneInput = phoneInput;
    this.phoneIcon = phoneIcon;
    this.phoneLabel = phoneLabel;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the activity and request a rebind.
   */
  public abstract void setActivity(@Nullable ir.galreren.activity.EditProfileActivity activity);
}
