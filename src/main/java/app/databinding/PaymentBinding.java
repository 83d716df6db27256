/*
 * Declares every view of the payment screen as a final public field, together with two included
 * bindings and a bindable PaymentActivity. The included bindings are a RecyclerListBinding header
 * and the toolbar. A subclass builds the binding by passing the views to the protected constructor
 * in parameter order, and supplies setPaymentActivity. Two more fields, rootLayout and
 * labelPhoneNumber, have no parameter of their own: the constructor points them at layoutFirst and
 * labelEleventh, so each pair names one view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.galreren.activity.PaymentActivity;
import ir.galreren.util.AppCompatCheckBoxCustom;

public abstract class PaymentBinding extends ViewDataBinding {

    @Bindable
    protected PaymentActivity paymentActivity;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final MaterialCardView cardFirst;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final TextView labelThird;
    @NonNull
    public final TextView labelFourth;
    @NonNull
    public final TextView labelFifth;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final MaterialCardView cardSecond;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final TextView labelSixth;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final TextView labelSeventh;
    @NonNull
    public final RelativeLayout rowFirst;
    /**
     * Typed as plain View, so the layout may use any view class in the divider slots, and callers
     * only get View methods on them.
     */
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final TextView labelEighth;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final MaterialButton submitButtonFirst;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final TextView labelNinth;
    @NonNull
    public final AppCompatRadioButton radioButton;
    /**
     * An included layout's binding, not a view; its own views are reached through its fields.
     */
    @NonNull
    public final RecyclerListBinding headerInclude;
    @NonNull
    public final RelativeLayout rowSecond;
    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final TextView labelTenth;
    /**
     * A checkbox class from the app's util package rather than a framework widget.
     */
    @NonNull
    public final AppCompatCheckBoxCustom checkBox;
    @NonNull
    public final MaterialButton submitButtonSecond;
    @NonNull
    public final MaterialCardView cardThird;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final TextView labelEleventh;
    @NonNull
    public final EditText inputThird;
    @NonNull
    public final TextView labelTwelfth;
    @NonNull
    public final EditText inputFourth;
    @NonNull
    public final TextView labelThirteenth;
    @NonNull
    public final EditText inputFifth;
    @NonNull
    public final TextView labelFourteenth;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final RelativeLayout rowThird;
    @NonNull
    public final TextView labelFifteenth;
    @NonNull
    public final TextView labelSixteenth;
    @NonNull
    public final View dividerThird;
    @NonNull
    public final MaterialCardView cardFourth;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final TextView labelSeventeenth;
    @NonNull
    public final TextView labelEighteenth;
    @NonNull
    public final EditText inputSixth;
    @NonNull
    public final MaterialCardView cardFifth;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final AppCompatSpinner spinnerSecond;
    @NonNull
    public final TextView labelNineteenth;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView labelTwentieth;
    /**
     * The toolbar's binding; the toolbar's views are reached through it.
     */
    @NonNull
    public final ToolbarBindingBase toolbarInclude;
    @NonNull
    public final TextView labelTwentyFirst;
    @NonNull
    public final TextView labelTwentySecond;
    /**
     * The names PaymentActivity uses for the root layout and the phone label.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Has no constructor parameter; it is taken from labelEleventh.
     */
    @NonNull
    public final TextView labelPhoneNumber;

    /**
     * Takes the views in one fixed order, and many neighbours share a type, such as the EditText
     * and TextView pairs, so a subclass passing two of them swapped still compiles and binds the
     * wrong views.
     */
    protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText amountInput, MaterialCardView cardFirst, TextView labelFirst
            , TextView labelSecond, TextView labelThird, TextView labelFourth
            , TextView labelFifth, EditText codeInput, MaterialCardView cardSecond
            , RecyclerView productList, AppCompatSpinner spinner, TextView labelSixth
            , ImageView iconFirst, ImageView iconSecond, TextView labelSeventh
            , RelativeLayout rowFirst, View dividerFirst, TextView labelEighth
            , View dividerSecond, MaterialButton submitButtonFirst, ConstraintLayout layoutFirst
            , TextView labelNinth, AppCompatRadioButton radioButton, RecyclerListBinding headerInclude
            , RelativeLayout rowSecond, EditText inputFirst, TextView labelTenth
            , AppCompatCheckBoxCustom checkBox, MaterialButton submitButtonSecond, MaterialCardView cardThird
            , EditText inputSecond, TextView labelEleventh, EditText inputThird
            , TextView labelTwelfth, EditText inputFourth, TextView labelThirteenth
            , EditText inputFifth, TextView labelFourteenth, ConstraintLayout layoutSecond
            , ImageView iconThird, RelativeLayout rowThird, TextView labelFifteenth
            , TextView labelSixteenth, View dividerThird, MaterialCardView cardFourth
            , RecyclerView recyclerFirst, TextView labelSeventeenth, TextView labelEighteenth
            , EditText inputSixth, MaterialCardView cardFifth, RecyclerView recyclerSecond
            , AppCompatSpinner spinnerSecond, TextView labelNineteenth, ScrollView scrollView
            , TextView labelTwentieth, ToolbarBindingBase toolbarInclude, TextView labelTwentyFirst
            , TextView labelTwentySecond) {
        // Java requires the super call first; ViewDataBinding sizes its observed-field tracking
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.cardFirst = cardFirst;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.codeInput = codeInput;
        this.cardSecond = cardSecond;
        this.productList = productList;
        this.spinner = spinner;
        this.labelSixth = labelSixth;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.labelSeventh = labelSeventh;
        this.rowFirst = rowFirst;
        this.dividerFirst = dividerFirst;
        this.labelEighth = labelEighth;
        this.dividerSecond = dividerSecond;
        this.submitButtonFirst = submitButtonFirst;
        this.layoutFirst = layoutFirst;
        this.labelNinth = labelNinth;
        this.radioButton = radioButton;
        this.headerInclude = headerInclude;
        this.rowSecond = rowSecond;
        this.inputFirst = inputFirst;
        this.labelTenth = labelTenth;
        this.checkBox = checkBox;
        this.submitButtonSecond = submitButtonSecond;
        this.cardThird = cardThird;
        this.inputSecond = inputSecond;
        this.labelEleventh = labelEleventh;
        this.inputThird = inputThird;
        this.labelTwelfth = labelTwelfth;
        this.inputFourth = inputFourth;
        this.labelThirteenth = labelThirteenth;
        this.inputFifth = inputFifth;
        this.labelFourteenth = labelFourteenth;
        this.layoutSecond = layoutSecond;
        this.iconThird = iconThird;
        this.rowThird = rowThird;
        this.labelFifteenth = labelFifteenth;
        this.labelSixteenth = labelSixteenth;
        this.dividerThird = dividerThird;
        this.cardFourth = cardFourth;
        this.recyclerFirst = recyclerFirst;
        this.labelSeventeenth = labelSeventeenth;
        this.labelEighteenth = labelEighteenth;
        this.inputSixth = inputSixth;
        this.cardFifth = cardFifth;
        this.recyclerSecond = recyclerSecond;
        this.spinnerSecond = spinnerSecond;
        this.labelNineteenth = labelNineteenth;
        this.scrollView = scrollView;
        this.labelTwentieth = labelTwentieth;
        this.toolbarInclude = toolbarInclude;
        this.labelTwentyFirst = labelTwentyFirst;
        this.labelTwentySecond = labelTwentySecond;
        // rootLayout and layoutFirst hold the same ConstraintLayout, so, for example, hiding
        // rootLayout also hides layoutFirst.
        this.rootLayout = layoutFirst;
        // Text set through labelPhoneNumber appears in labelEleventh, since both refer to one
        // TextView.
        this.labelPhoneNumber = labelEleventh;
    }

    /**
     * Subclasses store the activity in paymentActivity; null is allowed.
     */
    public abstract void setPaymentActivity(@Nullable PaymentActivity paymentActivity);
}
