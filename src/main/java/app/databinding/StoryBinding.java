/*
 * Declares the story screen's views and one bindable variable, the StoryActivity. A concrete
 * subclass supplies the views through the constructor and implements setActivity for that
 * variable; this class holds no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.galreren.story.StoryActivity;

/**
 * Base binding for the story screen: the story picture, its progress, texts and navigation.
 */
public abstract class StoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView descriptionText;

  /**
   * firstProgress and secondProgress are independent views; nothing in the binding links them, so
   * the code that updates them must keep them consistent itself.
   */
  @NonNull
  public final ProgressBar firstProgress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView leftArrowImage;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final ImageView rightArrowImage;

  /**
   * getRoot() returns the _root view handed to the superclass, while this field is whatever
   * ConstraintLayout the subclass passes in; code should not assume they are the same object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar secondProgress;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Starts null, because the constructor never sets it; it only gets a value through an
   * implementation of setActivity.
   */
  @Bindable
  protected StoryActivity activity;

  protected StoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton,
      TextView counterText,
      TextView descriptionText,
      ProgressBar firstProgress,
      ImageView imageView,
      ImageView leftArrowImage,
      ImageView previousButton,
      ImageView rightArrowImage,
      ConstraintLayout root,
      ProgressBar secondProgress,
      TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.counterText = counterText;
    this.descriptionText = descriptionText;
    this.firstProgress = firstProgress;
    this.imageView = imageView;
    this.leftArrowImage = leftArrowImage;
    this.previousButton = previousButton;
    this.rightArrowImage = rightArrowImage;
    this.root = root;
    this.secondProgress = secondProgress;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * The parameter is nullable, so implementations must cope with the activity being absent.
   */
  public abstract void setActivity(@Nullable StoryActivity activity);
}
