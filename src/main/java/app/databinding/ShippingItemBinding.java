/*
 * Keeps final references to a shipping option row's radio button, root layout, title and price
 * text. The static inflate methods build instances from the adapter_shipping_item layout through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

public abstract class ShippingItemBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView txtPrice;

  /**
   * Parameters arrive as title, txtPrice, radioButton, root, unlike the field order. Each one is
   * stored by name.
   */
  protected ShippingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView title, TextView txtPrice
      , androidx.appcompat.widget.AppCompatRadioButton radioButton
      , ConstraintLayout root
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.root = root;
    this.title = title;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static ShippingItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component for callers without a DataBindingComponent of
    // their own.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ShippingItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding created for adapter_shipping_item being a subclass of this
    // class.
    return ((ShippingItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_shipping_item, root, attachToRoot, component));
  }
}
