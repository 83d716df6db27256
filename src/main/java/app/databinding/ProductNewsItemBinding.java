/*
 * Holds the views of a notification row: two text views, an image and an unread badge. A subclass
 * passes them in, and each is assigned once. The static inflate method builds the row from
 * adapter_big_image_style_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.arvandkala.R;

/**
 * Base binding of a notification row with an image.
 */
public abstract class ProductNewsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    /**
     * Typed as a plain View, so any view type in the layout can serve as the badge.
     */
    @NonNull
    public final View unreadBadge;

    /**
     * title and description are both TextViews, so their order in the call decides which field
     * gets which view.
     */
    protected ProductNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView description, ImageView image, View unreadBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.description = description;
        this.image = image;
        this.unreadBadge = unreadBadge;
    }

    /**
     * Inflates R.layout.adapter_big_image_style_item with the default binding component.
     */
    @NonNull
    public static ProductNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the binding typed as ProductNewsItemBinding, and attaches the view to root only
        // when attachToRoot is true.
        return ViewDataBinding.<ProductNewsItemBinding>inflateInternal(inflater, R.layout.adapter_big_image_style_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
