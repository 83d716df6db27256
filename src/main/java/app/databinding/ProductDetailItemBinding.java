/*
 * Holds the views of one order line: a LinearLayout and three TextViews. A subclass passes them
 * in, and each is assigned once in the constructor. The static inflate method builds a binding
 * from adapter_product_detail_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

/**
 * Base binding of one order line: name, price and quantity.
 */
public abstract class ProductDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView productName;
    @NonNull
    public final TextView productPrice;
    @NonNull
    public final TextView quantity;

    /**
     * The field named root is the LinearLayout argument, separate from _root, which goes to the
     * superclass. The three TextViews share a type, so their order must match the fields.
     */
    protected ProductDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, TextView productName, TextView productPrice, TextView quantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.productName = productName;
        this.productPrice = productPrice;
        this.quantity = quantity;
    }

    /**
     * Inflates R.layout.adapter_product_detail_item with the default binding component.
     */
    @NonNull
    public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the result
        // typed as ProductDetailItemBinding.
        return ViewDataBinding.<ProductDetailItemBinding>inflateInternal(inflater, R.layout.adapter_product_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
