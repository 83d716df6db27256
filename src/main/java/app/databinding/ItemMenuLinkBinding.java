/*
 * Declares the icon, label and container views of a menu link row and inflates them from the
 * item_whats_app layout. The three-argument inflate supplies the default binding component and
 * delegates to the four-argument one, which calls inflateInternal and casts the result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMenuLinkBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    protected ItemMenuLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , android.widget.TextView label
        , androidx.appcompat.widget.LinearLayoutCompat container
    ) {
        // Each view is assigned once; this type declares no bindable variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

    @NonNull
    public static ItemMenuLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding that inflateInternal creates for this layout is of
        // this type.
        return (ItemMenuLinkBinding) inflateInternal(inflater, ir.arvandkala.R.layout.item_whats_app, root, attachToRoot, bindingComponent);
    }
}
