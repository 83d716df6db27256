/*
 * Declares the forgot-password layout's view references and its activity variable. A concrete
 * subclass finds the views and passes them to the protected constructor. It also implements
 * setForgotPasswordActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ir.galreren.activity.ForgotPasswordActivity;

/**
 * Base binding for the forgot-password screen: the email field (layout id user_name) with its
 * title and icon, the submit button, the loading layout include (header) and the toolbar.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {

    /**
     * A binding of the included loading layout, not a plain view; the views inside that layout are
     * reached through this object.
     */
    @NonNull
    public final LoadingLayoutBinding header;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * The root layout, the anchor of the screen's snackbars.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleCaption;

    /**
     * Also a nested binding, here of the included toolbar layout.
     */
    @NonNull
    public final ToolbarBindingBase toolbarLayout;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ImageView userNameIcon;

    @NonNull
    public final TextView userNameTitle;

    /**
     * Available to the subclass's binding code and set through setForgotPasswordActivity.
     */
    @Bindable
    protected ForgotPasswordActivity forgotPasswordActivity;

    /**
     * Called by the concrete binding after it has mapped the layout. Each argument is kept as-is
     * in the matching final field, so the subclass must pass the views in exactly this order.
     */
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingLayoutBinding header, MaterialButton submitButton, ConstraintLayout root,
            TextView titleCaption, ToolbarBindingBase toolbarLayout, EditText emailInput,
            ImageView userNameIcon, TextView userNameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.submitButton = submitButton;
        this.root = root;
        this.titleCaption = titleCaption;
        this.toolbarLayout = toolbarLayout;
        this.emailInput = emailInput;
        this.userNameIcon = userNameIcon;
        this.userNameTitle = userNameTitle;
    }

    /**
     * The concrete binding decides how a new value is stored and rebound; null is accepted.
     */
    public abstract void setForgotPasswordActivity(
            @Nullable ForgotPasswordActivity forgotPasswordActivity);
}
