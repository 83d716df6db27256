package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ir.galreren.activity.AddressListActivity;

/**
 * Base binding for the address list screen: a heading, the card that shows the saved address
 * and opens its editor, a loading overlay and the toolbar.
 */
public abstract class AddressListBinding extends ViewDataBinding {

    /**
     * Card with the saved address; a click opens the address editor.
     */
    @NonNull
    public final MaterialCardView addCard;

    /**
     * Heading above the card.
     */
    @NonNull
    public final TextView phoneText;

    /**
     * The address lines inside the card.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Loading overlay shown while the address is fetched.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ToolbarBindingBase toolbarInclude;

    @Bindable
    protected AddressListActivity activity;

    protected AddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView addCard, TextView phoneText, TextView titleText, RelativeLayout root,
            ToolbarBindingBase toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCard = addCard;
        this.phoneText = phoneText;
        this.titleText = titleText;
        this.root = root;
        this.toolbarInclude = toolbarInclude;
    }

    public abstract void setActivity(@Nullable AddressListActivity activity);
}
