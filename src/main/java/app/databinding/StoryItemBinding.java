/*
 * Exposes the root ConstraintLayout and the CircleImageView of the item_story layout. The
 * three-argument inflate passes the default binding component to the four-argument one, which
 * inflates the layout through inflateInternal and returns it typed as StoryItemBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.arvandkala.R;

public abstract class StoryItemBinding extends ViewDataBinding {
  /**
   * This public field named root is separate from getRoot(), which returns the binding's root
   * view; the constructor stores whatever view it is given here.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView storyImage;

  protected StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CircleImageView storyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.storyImage = storyImage;
  }

  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, so new callers should use the three-argument inflate.
    return ViewDataBinding.<StoryItemBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }
}
