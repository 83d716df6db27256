/*
 * Keeps the single text view of a province or city suggestion row, which is also the layout's
 * root. inflate builds the concrete binding for R.layout.adapter_search_state_city_item and
 * returns it typed as this base class.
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

import ir.arvandkala.R;

/**
 * Base binding of a province/city suggestion row (the text is the root).
 */
public abstract class StateItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView stateName;

    protected StateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView stateName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateName = stateName;
    }

    /**
     * Inflates R.layout.adapter_search_state_city_item with the default binding component.
     */
    @NonNull
    public static StateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the row is not
        // added to it, which is what a RecyclerView adapter needs because the list attaches rows
        // itself.
        return ViewDataBinding.<StateItemBinding>inflateInternal(inflater, R.layout.adapter_search_state_city_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
