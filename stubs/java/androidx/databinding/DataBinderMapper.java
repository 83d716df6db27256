// Stand-in for the data-binding runtime, written from this app's callers: the contract of a
// layout-to-binding mapper, as ir.galreren.DataBinderMapperImpl implements it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding class, and tags back into layout ids.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a layout whose root is one view, or null when the layout is not known.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /**
     * Returns the binding for a layout whose root is several views, or null when the layout is not known.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /**
     * Returns the layout id for a "layout/<name>_0" tag, or 0.
     */
    public abstract int getLayoutId(String tag);

    /**
     * Returns the name of a BR id, or null.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * Other mappers to consult with this one.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
