/*
 * Holds the single dot image of a slider item layout and creates the binding by inflating that
 * layout. The three-argument inflate adds the default binding component and delegates to the
 * four-argument one. That one inflates R.layout.adapter_dot_slider_item and returns the binding
 * the library made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

public abstract class BooleanItemBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView dotImage;

    protected BooleanItemBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , ImageView dotImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotImage = dotImage;
    }

    @NonNull
    public static BooleanItemBinding inflate(@NonNull LayoutInflater
                                                     inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BooleanItemBinding inflate(@NonNull LayoutInflater
                                                     inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout params; with attachToRoot true the new view is also
        // added to it.
        return ViewDataBinding.<BooleanItemBinding>inflateInternal(inflater, R.layout.adapter_dot_slider_item, root, attachToRoot, component);
    }

}
