/*
 * An abstract binding that exposes one result text view and inflates the
 * adapter_search_result_item layout. Both inflate overloads end in inflateInternal. The
 * three-argument form supplies DataBindingUtil's default component, and the four-argument form is
 * marked deprecated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchResultItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView resultText;

    protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView resultText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultText = resultText;
    }

    @NonNull
    public static SearchResultItemBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot
    ) {
        // The default component may be null when none has been set, and the four-argument form
        // accepts a null component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultItemBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        return androidx.databinding.ViewDataBinding.<SearchResultItemBinding>inflateInternal(
            inflater,
            ir.arvandkala.R.layout.adapter_search_result_item,
            root,
            attachToRoot,
            component
        );
    }

}
