/*
 * Declares an image, a card and a name text for a recent search item and inflates them from the
 * adapter_recent_city_item layout. The short inflate fills in DataBindingUtil's default component
 * and calls the deprecated form, which casts what inflateInternal returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecentSearchItemBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.TextView nameText;

    protected RecentSearchItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , com.google.android.material.card.MaterialCardView card
        , android.widget.TextView nameText
    ) {
        // There are no bindable variables, and each of the three views is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.card = card;
        this.nameText = nameText;
    }
    @NonNull
    public static RecentSearchItemBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecentSearchItemBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast matches this type to the layout's binding; attachToRoot decides whether the new
        // view joins root.
        return (RecentSearchItemBase)inflateInternal(inflater, ir.arvandkala.R.layout.adapter_recent_city_item, root, attachToRoot, bindingComponent);
    }
}
