/*
 * Keeps final references to the edit-profile views, the included toolbar binding and a bindable
 * activity. The constructor assigns each reference once. A subclass supplies the views in the
 * constructor's argument order and implements setActivity.
 */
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
 * Holds the edit-profile views. First name, last name, email, nicename, nickname and username
 * each have an input, an icon and a label. It also holds the included toolbar and the bound activity.
 */
public abstract class EditProfileActivityBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText nicenameInput;
  @NonNull
  public final android.widget.ImageView nicenameIcon;
  @NonNull
  public final TextView nicenameLabel;
  /**
   * Unlike the fields that come in input, icon and label groups, this is a single RelativeLayout
   * with no matching icon or label.
   */
  @NonNull
  public final RelativeLayout progressLayout;
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final ImageView emailIcon;
  @NonNull
  public final TextView emailLabel;
  /**
   * formLayout and rootLayout are both ConstraintLayouts but arrive as separate arguments, so each
   * keeps the view it was given.
   */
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
  public final EditText nicknameInput;
  @NonNull
  public final ImageView nicknameIcon;
  @NonNull
  public final TextView nicknameLabel;
  @NonNull
  public final MaterialButton saveButton;
  @NonNull
  public final android.widget.EditText usernameInput;
  @NonNull
  public final ImageView usernameIcon;
  @NonNull
  public final TextView usernameLabel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * This is the included toolbar's own binding object, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;
  @Bindable
  protected ir.galreren.activity.EditProfileActivity activity;

  /**
   * The parameter order is not the field order. progressLayout comes after lastNameLabel,
   * saveButton after usernameLabel, and toolbar comes last, so a subclass must pass views in this
   * order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected EditProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText nicenameInput,
                                       android.widget.ImageView nicenameIcon, TextView nicenameLabel
      , EditText emailInput,
                                       ImageView emailIcon, TextView emailLabel, android.widget.EditText firstNameInput
      , ImageView firstIcon, TextView firstNameLabel
      , android.widget.EditText lastNameInput
      , android.widget.ImageView lastNameIcon, TextView lastNameLabel, RelativeLayout progressLayout, EditText nicknameInput,
                                       ImageView nicknameIcon, TextView nicknameLabel,
                                       android.widget.EditText usernameInput,
                                       ImageView usernameIcon, TextView usernameLabel, MaterialButton saveButton,
                                       androidx.constraintlayout.widget.ConstraintLayout formLayout,
                                       androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                       android.widget.TextView headerSubtitle, TextView headerTitle, ToolbarBinding toolbar
  ) {
    // Java requires this call to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.nicenameInput = nicenameInput;
    this.nicenameIcon = nicenameIcon;
    this.nicenameLabel = nicenameLabel;
    this.progressLayout = progressLayout;
    this.emailInput = emailInput;
    this.emailIcon = emailIcon;
    this.emailLabel = emailLabel;
    this.formLayout = formLayout;
    this.firstNameInput = firstNameInput;
    // The parameter is named firstIcon, but it fills firstNameIcon.
    this.firstNameIcon = firstIcon;
    this.firstNameLabel = firstNameLabel;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.lastNameInput = lastNameInput;
    this.lastNameIcon = lastNameIcon;
    this.lastNameLabel = lastNameLabel;
    this.nicknameInput = nicknameInput;
    this.nicknameIcon = nicknameIcon;
    this.nicknameLabel = nicknameLabel;
    this.saveButton = saveButton;
    this.usernameInput = usernameInput;
    this.usernameIcon = usernameIcon;
    this.usernameLabel = usernameLabel;
    this.rootLayout = rootLayout;
    // Each field is final and assigned exactly once here, so the references never change after
    // construction.
    this.toolbar = toolbar;
  }

  /**
   * Takes a nullable activity, as the annotation states; the subclass decides how it is stored and
   * marked for rebinding.
   */
  public abstract void setActivity(@Nullable ir.galreren.activity.EditProfileActivity activity);
}
