/*
 * Keeps the five views of a notification row, each set once at construction, and inflates that row
 * layout so an adapter can fill the title, description and badge directly.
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

import com.google.android.material.card.MaterialCardView;

import ir.arvandkala.R;

/**
 * Base binding of the plain notification row: title, description and the unread badge on a card.
 */
public abstract class DefaultItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView unreadBadge;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView title;

    /**
     * The parameter order is description, divider, badge, card, title. Three of these are
     * TextViews, so a caller that swaps them still compiles but fills the wrong field.
     */
    protected DefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, View divider, TextView unreadBadge, MaterialCardView cardView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.divider = divider;
        this.unreadBadge = unreadBadge;
        this.cardView = cardView;
        this.title = title;
    }

    /**
     * Inflates R.layout.adapter_simple_text_style_item with the default binding component.
     */
    @NonNull
    public static DefaultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding class the library pairs with this layout, typed here
        // as DefaultItemBinding. Passing false for attachToRoot leaves adding the row to the
        // caller.
        return ViewDataBinding.<DefaultItemBinding>inflateInternal(inflater, R.layout.adapter_simple_text_style_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
