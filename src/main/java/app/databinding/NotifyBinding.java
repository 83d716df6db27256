/*
 * Holds the toolbar binding, the list and the title text for screens built on it, such as
 * ActivityProductNewsBinding, each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotifyBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBindingBase toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Subclasses pass title, list and toolbar in this order.
     */
    protected NotifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ToolbarBindingBase toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
