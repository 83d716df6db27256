/*
 * Holds typed references to the sixteen views of the reviews layout. Screen code can use them to
 * drive the list, its loading and empty states, and the review form without looking views up. All
 * fields are public and final. The protected constructor sets them once, and a concrete binding
 * calls it after finding the views. No bindable variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a product's reviews: the list with its loading and empty states, and the form
 * for a new review with an optional picture.
 */
public abstract class CommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addImageButton;

  @NonNull
  public final MaterialButton addReviewButton;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final FrameLayout imagePreviewLayout;

  @NonNull
  public final TextView loggedInView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ImageView removeImageButton;

  @NonNull
  public final LinearLayout reviewForm;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final ProgressBar reviewsLoading;

  @NonNull
  public final MaterialButton showAllButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBar submitProgress;

  @NonNull
  public final TextView successView;

  /**
   * Views arrive in the same order as the fields are declared, alphabetical by name. A concrete
   * binding must keep that order: neighbouring parameters often share a type, such as
   * addImageButton and addReviewButton, so a swap still compiles but wires the wrong view.
   */
  protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addImageButton,
      MaterialButton addReviewButton,
      EditText commentInput,
      TextView emptyView,
      ImageView imagePreview,
      FrameLayout imagePreviewLayout,
      TextView loggedInView,
      EditText nameInput,
      ImageView removeImageButton,
      LinearLayout reviewForm,
      RecyclerView reviewsList,
      ProgressBar reviewsLoading,
      MaterialButton showAllButton,
      MaterialButton submitButton,
      ProgressBar submitProgress,
      TextView successView) {
    // The ViewDataBinding constructor records the root and the local field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageButton = addImageButton;
    this.addReviewButton = addReviewButton;
    this.commentInput = commentInput;
    this.emptyView = emptyView;
    this.imagePreview = imagePreview;
    this.imagePreviewLayout = imagePreviewLayout;
    this.loggedInView = loggedInView;
    this.nameInput = nameInput;
    this.removeImageButton = removeImageButton;
    this.reviewForm = reviewForm;
    this.reviewsList = reviewsList;
    this.reviewsLoading = reviewsLoading;
    this.showAllButton = showAllButton;
    this.submitButton = submitButton;
    this.submitProgress = submitProgress;
    this.successView = successView;
  }
}
