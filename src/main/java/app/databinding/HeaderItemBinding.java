/*
 * Keeps final references to a header's button, avatar, caption, root layout and title. The static
 * inflate methods build an instance from the adapter_navigation_header layout through
 * ViewDataBinding.inflateInternal, with or without a caller-supplied component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

public abstract class HeaderItemBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton accountBtn;
  @NonNull
  public final android.widget.ImageView avatar;
  @NonNull
  public final android.widget.TextView caption;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  @NonNull
  public final android.widget.TextView title;

  /**
   * Each reference is assigned once; the subclass decides which slots they come from.
   */
  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton accountBtn, android.widget.ImageView avatar
      ,  android.widget.TextView caption
      , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView title
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBtn = accountBtn;
    this.avatar = avatar;
    this.caption = caption;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static HeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                          @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that have no
    // DataBindingComponent can use this overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static HeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                          @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast relies on that binding
    // being a subclass of this class, as AdapterNavigationHeaderBinding is.
    return ((HeaderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_navigation_header, root, attachToRoot, component));
  }
}
