package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

/**
 * Base binding for the navigation item layout, exposing its title, badge and root views.
 */
public abstract class IconCaptionBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ConstraintLayout root;

  protected IconCaptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ImageView badge, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.badge = badge;
    this.root = root;
  }

  @NonNull
  public static IconCaptionBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconCaptionBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates adapter_navigation_other_item. The cast fails if that layout's binding does
    // not extend this class.
    return (IconCaptionBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_navigation_other_item, root, attachToRoot, component);
  }
}
