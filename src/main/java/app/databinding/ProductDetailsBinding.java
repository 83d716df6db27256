/*
 * Holds the views of the full-screen image screen: two image views, two text views, a root
 * ConstraintLayout, a ScrollView, an image card and two progress bars. A subclass passes them in,
 * and each is assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for the full-screen image view: the picture with its owner and comment, a close
 * button and two progress bars.
 */
public abstract class ProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView fg;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final TextView owner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarImage;

  /**
   * close and image are both AppCompatImageView, and progressBar and progressBarImage are both
   * ProgressBar. Swapping either pair compiles but binds the wrong view, so the order must match
   * the layout's slots.
   */
  protected ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, TextView comment, ConstraintLayout rootLayout, ScrollView fg,
      AppCompatImageView image, MaterialCardView imageContainer, TextView owner,
      ProgressBar progressBar, ProgressBar progressBarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.comment = comment;
    this.rootLayout = rootLayout;
    this.fg = fg;
    this.image = image;
    this.imageContainer = imageContainer;
    this.owner = owner;
    this.progressBar = progressBar;
    this.progressBarImage = progressBarImage;
  }
}
