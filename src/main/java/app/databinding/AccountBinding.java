package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.galreren.activity.AccountActivity;

/**
 * Base class for binding the account screen layout.
 */
public abstract class AccountBinding extends ViewDataBinding {

    /**
     * Card that opens the edit profile screen.
     */
    @NonNull
    public final MaterialCardView profileCard;

    /**
     * Card that opens the wish list.
     */
    @NonNull
    public final MaterialCardView wishListCard;

    /**
     * Card that opens the address list.
     */
    @NonNull
    public final MaterialCardView addressListCard;

    /**
     * Card that shows the orders list.
     */
    @NonNull
    public final MaterialCardView orderListCard;

    /**
     * Card that opens the product news screen.
     */
    @NonNull
    public final MaterialCardView productNewsCard;

    /**
     * Binding for the common toolbar layout.
     */
    @NonNull
    public final ToolbarBindingBase toolbarBinding;

    /**
     * Card that logs out the current user.
     */
    @NonNull
    public final MaterialCardView logoutCard;

    /**
     * Reference to the hosting activity.
     */
    @Bindable
    protected AccountActivity activity;

    /**
     * Only stores the views. The subclass casts each one from its mapped bindings array, so the
     * parameter order must match those casts.
     */
    protected AccountBinding(
            Object component,
            View root,
            int localFieldCount,
            MaterialCardView profileCard,
            MaterialCardView wishListCard,
            MaterialCardView addressListCard,
            MaterialCardView orderListCard,
            MaterialCardView productNewsCard,
            ToolbarBindingBase toolbarBinding,
            MaterialCardView logoutCard) {
        // localFieldCount is the number of observed local fields. The account subclass passes 1,
        // for the toolbar.
        super(component, root, localFieldCount);
        this.profileCard = profileCard;
        this.wishListCard = wishListCard;
        this.addressListCard = addressListCard;
        this.orderListCard = orderListCard;
        this.productNewsCard = productNewsCard;
        this.toolbarBinding = toolbarBinding;
        this.logoutCard = logoutCard;
    }

    /**
     * Sets the hosting activity.
     *
     * @param activity the account activity
     */
    public abstract void setActivity(@Nullable AccountActivity activity);
}
