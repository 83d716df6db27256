/*
 * Declares the binding for the edit-address screen: twenty-two view fields, the binding of the
 * included toolbar and a bindable activity. A concrete subclass hands all of these to the
 * protected constructor after it has found the views. The activity reaches the layout only through
 * setActivity, which subclasses implement. The view references are fixed once set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.galreren.activity.EditAddressActivity;

/**
 * Base binding for the edit-address form. The field names are the ones EditAddressActivity uses;
 * several do not match the layout ids they stand for: emailInput/emailLabel are receiver_name(_title)
 * (first name), nationalCodeInput/Label receiver_last_name(_title), nameInput/titleLabel
 * address(_title), addressInput/addressLabel phone_number/phone_title, postalCodeInput/Label
 * email(_title), mobileInput/mobileLabel postal_code(_title), provinceSpinner/phoneInput/provinceLabel
 * the city spinner, field and title, citySpinner/detailInput/cityLabel the province (state) ones,
 * and saveLayout the loading overlay.
 */
public abstract class EditAddressBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;
    @NonNull
    public final MaterialCardView addressRoot;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final EditText phoneInput;
    /**
     * provinceSpinner and citySpinner are both AppCompatSpinner, so code that fills them must
     * follow the name mapping in the class comment rather than the names alone.
     */
    @NonNull
    public final AppCompatSpinner provinceSpinner;
    @NonNull
    public final TextView provinceLabel;
    @NonNull
    public final EditText postalCodeInput;
    @NonNull
    public final TextView postalCodeLabel;
    @NonNull
    public final RelativeLayout saveLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final EditText mobileInput;
    @NonNull
    public final TextView mobileLabel;
    @NonNull
    public final EditText nationalCodeInput;
    @NonNull
    public final TextView nationalCodeLabel;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final EditText detailInput;
    @NonNull
    public final AppCompatSpinner citySpinner;
    @NonNull
    public final TextView cityLabel;
    /**
     * toolbar is the binding of an included layout, not a view, so the toolbar's own views are
     * reached through its fields.
     */
    @NonNull
    public final ToolbarBindingBase toolbar;

    @Bindable
    protected EditAddressActivity activity;

    /**
     * The parameter order follows neither the meaning of the field names nor the order of the
     * layout; it must match exactly what the subclass passes. Many neighbouring parameters share a
     * type (EditText, TextView, AppCompatSpinner), so a misplaced argument still compiles and
     * wires the wrong view.
     */
    protected EditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText nameInput, MaterialCardView addressRoot, TextView titleLabel,
            EditText phoneInput, AppCompatSpinner provinceSpinner, TextView provinceLabel,
            EditText postalCodeInput, TextView postalCodeLabel, RelativeLayout saveLayout,
            MaterialButton submitButton, EditText addressInput, TextView addressLabel,
            EditText mobileInput, TextView mobileLabel, EditText nationalCodeInput,
            TextView nationalCodeLabel, EditText emailInput, TextView emailLabel,
            ConstraintLayout mboundView0, EditText detailInput, AppCompatSpinner citySpinner,
            TextView cityLabel, ToolbarBindingBase toolbar) {
        // The base constructor takes the root and the count of local observable fields before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.addressRoot = addressRoot;
        this.titleLabel = titleLabel;
        this.phoneInput = phoneInput;
        this.provinceSpinner = provinceSpinner;
        this.provinceLabel = provinceLabel;
        this.postalCodeInput = postalCodeInput;
        this.postalCodeLabel = postalCodeLabel;
        this.saveLayout = saveLayout;
        this.submitButton = submitButton;
        this.addressInput = addressInput;
        this.addressLabel = addressLabel;
        this.mobileInput = mobileInput;
        this.mobileLabel = mobileLabel;
        this.nationalCodeInput = nationalCodeInput;
        this.nationalCodeLabel = nationalCodeLabel;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.mboundView0 = mboundView0;
        this.detailInput = detailInput;
        this.citySpinner = citySpinner;
        this.cityLabel = cityLabel;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable EditAddressActivity activity);
}
