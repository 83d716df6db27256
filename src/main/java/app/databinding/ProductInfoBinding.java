/*
 * Holds the single TextView of a description page, assigned once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one page of a product's description.
 */
public abstract class ProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * contentText is the only view this binding keeps.
   */
  protected ProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }
}
