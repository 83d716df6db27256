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
 * Base class for binding Category item.
 */
public abstract class CategoryItemBinding extends ViewDataBinding {

    /**
     * Chip representing a category.
     */
    @NonNull
    public final Chip categoryChip;

    /**
     * Only subclasses call this, passing the chip found in the inflated layout.
     */
    protected CategoryItemBinding(Object component, View root, int localFieldCount, Chip categoryChip) {
        super(component, root, localFieldCount);
        this.categoryChip = categoryChip;
    }

    /**
     * Inflates the category item layout with data binding.
     *
     * @param inflater  the layout inflater
     * @param container the parent container
     * @param attach    whether to attach the view to the container
     * @return the inflated binding
     */
    @NonNull
    public static CategoryItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        // Uses the default component, so a component set through DataBindingUtil applies here too.
        return inflateWithComponent(
                inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the category item layout with binding component.
     */
    @Deprecated
    @NonNull
    public static CategoryItemBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attach,
            @Nullable Object component) {
        // Always inflates adapter_category_item, so that layout must produce a binding of this
        // type. When attach is true, the view is added to container.
        return ViewDataBinding.<CategoryItemBinding>inflateInternal(
                inflater, R.layout.adapter_category_item, container, attach, component);
    }
}
