/*
 * Abstract base for the news screen binding: it holds the mapped views and includes as final
 * fields and a bindable activity, leaving setActivity and all rebinding to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.galreren.activity.NewsActivity;

/**
 * Base binding for the news screen: the news list with its title, and the included toolbar and
 * loading layouts.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  /**
   * Binding of the included loading layout, not a view.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarBindingBase toolbarLayout;

  @Bindable
  protected NewsActivity activity;

  /**
   * _localFieldCount is how many included bindings the subclass tracks as local fields; the
   * subclass passes 2.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayoutBinding loadingLayout,
      RecyclerView newsList,
      TextView title,
      ToolbarBindingBase toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.newsList = newsList;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setActivity(@Nullable NewsActivity activity);
}
