/*
 * Exposes the single image view of the adapter_image_list_item layout and offers two static
 * inflate helpers. The three-argument helper passes the app-wide default binding component to the
 * four-argument one, which inflates the layout through ViewDataBinding.inflateInternal and returns
 * the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

public abstract class ImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageListItemBinding>inflateInternal(inflater, R.layout.adapter_image_list_item, root, attachToRoot, component);
  }
}
