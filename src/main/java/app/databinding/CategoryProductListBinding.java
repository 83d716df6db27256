/*
 * Keeps a reference to the chip that forms the whole item layout, and inflates that layout for
 * list rows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import ir.arvandkala.R;

/**
 * Base binding of a sub-category chip (the chip is the root).
 */
public abstract class CategoryProductListBinding extends ViewDataBinding {

    @NonNull
    public final Chip categoryChip;

    /**
     * Subclasses pass in the chip that is also the root view, so categoryChip and getRoot() refer
     * to the same view.
     */
    protected CategoryProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip categoryChip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryChip = categoryChip;
    }

    /**
     * Inflates R.layout.adapter_category_product_list with the default binding component.
     */
    @NonNull
    public static CategoryProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to false, root only supplies layout parameters, which is what
        // RecyclerView adapters need.
        return ViewDataBinding.<CategoryProductListBinding>inflateInternal(inflater, R.layout.adapter_category_product_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
