/*
 * Declares the views of the ask-order screen as final public fields. A subclass fills them once
 * through the protected constructor, including two included layouts: a loading header and the
 * toolbar. The screen's activity is a bindable variable whose setter each subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.galreren.activity.AskOrderActivity;

public abstract class AskOrderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final LoadingLayoutBinding headerInclude;
    @NonNull
    public final EditText inputFirst;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final EditText inputSecond;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ToolbarBindingBase toolbarInclude;

    /**
     * Arguments are stored in the order a subclass passes them; _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected AskOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton submitButton, LoadingLayoutBinding headerInclude, EditText inputFirst
            , TextView labelFirst, EditText inputSecond, TextView labelSecond
            , RelativeLayout layoutRoot, CardView cardView
            , ToolbarBindingBase toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.headerInclude = headerInclude;
        this.inputFirst = inputFirst;
        this.labelFirst = labelFirst;
        this.inputSecond = inputSecond;
        this.labelSecond = labelSecond;
        this.layoutRoot = layoutRoot;
        this.cardView = cardView;
        this.toolbarInclude = toolbarInclude;
    }

    @Bindable
    protected AskOrderActivity askOrderActivity;

    /**
     * Subclasses store the value and decide whether a rebind follows; null is allowed.
     */
    public abstract void setAskOrderActivity(@Nullable AskOrderActivity askOrderActivity);

}
