/*
 * Declares the views of a drawer menu row: the title row, its expand arrow and a nested
 * RecyclerView for child rows. inflate is the entry point. It inflates adapter_navigation_item and
 * returns the binding that the data binding library builds for that layout, typed as this class.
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
import androidx.recyclerview.widget.RecyclerView;

import ir.arvandkala.R;

/**
 * Base binding of a drawer menu item: its title row, the expand arrow and the list of its children.
 */
public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final RecyclerView subItemsList;

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemRoot, TextView titleText, ImageView expandIcon, RecyclerView subItemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.titleText = titleText;
        this.expandIcon = expandIcon;
        this.subItemsList = subItemsList;
    }

    /**
     * Inflates R.layout.adapter_navigation_item with the default binding component.
     */
    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is typed by the call, so if the layout's binding is not an ItemBinding the
        // cast fails at runtime. With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemBinding>inflateInternal(inflater, R.layout.adapter_navigation_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
