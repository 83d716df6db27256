/*
 * Keeps final references to a shipping form's views, assigned once by the constructor. They
 * include an add-address button, address and phone inputs, city and province texts, a progress
 * bar, a list and error texts. A subclass passes in the inflated views and the observed-field
 * count, and this class declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShippingFormBinding extends ViewDataBinding {

  @NonNull
  public final com.google.android.material.button.MaterialButton addAddressRequire;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView addressCancel;
  @NonNull
  public final android.widget.EditText addressRequire;
  @NonNull
  public final android.widget.RelativeLayout addressRequireLayout;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat buttonContainer;
  @NonNull
  public final android.widget.TextView cityRequire;
  @NonNull
  public final android.view.View f;
  @NonNull
  public final android.widget.TextView provinceRequire;
  @NonNull
  public final android.widget.EditText phoneRequire;
  @NonNull
  public final android.widget.TextView phoneRequireTitle;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView requireList;
  @NonNull
  public final android.widget.TextView textView16;
  @NonNull
  public final android.widget.TextView textView17;
  /**
   * This is a RelativeLayout, not a TextView; the type comes from the constructor parameter.
   */
  @NonNull
  public final android.widget.RelativeLayout textView18;
  @NonNull
  public final android.widget.TextView txtAddError;
  @NonNull
  public final android.widget.TextView txtRequire;
  @NonNull
  public final android.widget.LinearLayout vilage;

  /**
   * The parameter order is not the field order: for example, vilage comes second and txtRequire
   * third, so callers must follow this order. Each assignment below goes by name, which keeps
   * every field matched to its own parameter.
   */
  protected ShippingFormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.button.MaterialButton addAddressRequire
      , android.widget.LinearLayout vilage, android.widget.TextView txtRequire
      , android.widget.EditText addressRequire,
      android.widget.RelativeLayout addressRequireLayout
      , android.widget.TextView cityRequire, android.widget.TextView provinceRequire
      , android.view.View f
      ,  androidx.appcompat.widget.AppCompatImageView addressCancel
      , androidx.appcompat.widget.LinearLayoutCompat buttonContainer, android.widget.TextView txtAddError
      ,  android.widget.EditText phoneRequire
      , android.widget.TextView phoneRequireTitle, android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView requireList
      , android.widget.TextView textView16, android.widget.TextView textView17
      , android.widget.RelativeLayout textView18
  ) {
    // Must come first; the field assignments follow the declaration order rather than the
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressRequire = addAddressRequire;
    this.addressRequire = addressRequire;
    this.addressRequireLayout = addressRequireLayout;
    this.buttonContainer = buttonContainer;
    this.cityRequire = cityRequire;
    this.f = f;
    this.provinceRequire = provinceRequire;
    this.addressCancel = addressCancel;
    this.phoneRequire = phoneRequire;
    this.phoneRequireTitle = phoneRequireTitle;
    this.progressBar = progressBar;
    this.requireList = requireList;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.txtAddError = txtAddError;
    this.txtRequire = txtRequire;
    this.vilage = vilage;
  }
}
