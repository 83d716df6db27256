/*
 * Holds the views of one order card: a card, four text lines, a list for the item images and a
 * button. A subclass passes the views in, and each field is assigned once in the constructor. The
 * static inflate method builds a binding from adapter_order_list_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Base binding of an order card: four text lines, the strip of item images and the pay button.
 */
public abstract class OrderBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView orderNumber;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final TextView orderDate;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final MaterialButton detailsButton;

    /**
     * The four TextView parameters share a type, so passing them in another order still compiles
     * but binds each field to the wrong text line.
     */
    protected OrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView card, TextView orderNumber, TextView orderStatus, TextView orderDate, TextView totalPrice, RecyclerView itemsList, MaterialButton detailsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.orderNumber = orderNumber;
        this.orderStatus = orderStatus;
        this.orderDate = orderDate;
        this.totalPrice = totalPrice;
        this.itemsList = itemsList;
        this.detailsButton = detailsButton;
    }

    /**
     * Inflates R.layout.adapter_order_list_item with the default binding component.
     */
    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding typed as OrderBinding.
        return ViewDataBinding.<OrderBinding>inflateInternal(inflater, R.layout.adapter_order_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
