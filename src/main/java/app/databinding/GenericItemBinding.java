package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding type of a row whose holder only needs the root view.
 */
public abstract class GenericItemBinding extends ViewDataBinding {

    protected GenericItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
