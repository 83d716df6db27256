/*
 * Holds the three views of a drawer row as final fields, and inflates that row's layout into
 * whichever concrete binding the data binding library pairs with it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

/**
 * Base binding of the drawer's order-tracking row.
 */
public abstract class AskOrderItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout orderRoot;
    @NonNull
    public final ImageView orderIcon;
    @NonNull
    public final TextView orderText;

    /**
     * Subclasses pass in the views they have found. Each one is stored once in a final field and
     * stays the same view for the life of the binding.
     */
    protected AskOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout orderRoot, ImageView orderIcon, TextView orderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRoot = orderRoot;
        this.orderIcon = orderIcon;
        this.orderText = orderText;
    }

    /**
     * Inflates R.layout.adapter_navigation_ask_order with the default binding component.
     */
    @NonNull
    public static AskOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AskOrderItemBinding>inflateInternal(inflater, R.layout.adapter_navigation_ask_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
