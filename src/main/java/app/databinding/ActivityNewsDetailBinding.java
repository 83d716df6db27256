/*
 * Abstract base for a news item binding: it keeps the mapped views and the included toolbar
 * binding as final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one news item: its title, date and content, with the included toolbar.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  /**
   * The content is shown in a WebView, not a TextView.
   */
  @NonNull
  public final WebView contentView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleText;

  /**
   * Binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBindingBase toolbarLayout;

  /**
   * The concrete subclass passes 1 as _localFieldCount, for the toolbar.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contentView,
      TextView dateText,
      TextView title,
      TextView titleText,
      ToolbarBindingBase toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dateText = dateText;
    this.title = title;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }
}
