/*
 * Picks a notification list holder for a ListItemType ordinal. PRODUCT_NEWS and the two style
 * types share the product-news layout and holder, and every other type falls back to the title
 * holder, so the result is never null.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.DefaultItemBinding;
import app.databinding.ProductNewsItemBinding;
import app.type.ListItemType;
import app.ui.holder.NotificationViewHolder;
import app.ui.holder.BaseNotificationViewHolder;
import app.ui.holder.TitleNotificationViewHolder;

public class ViewHolderFactory {


    public static BaseNotificationViewHolder create(ViewGroup parent, int viewType) {
        BaseNotificationViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // For example, BIG_IMAGE_STYLE falls through the empty cases to the shared product-news
        // branch, while any other listed type goes to the default branch.
        switch (ListItemType.values()[viewType]) {
            case PRODUCT_NEWS:
            case BIG_TEXT_STYLE:
            case BIG_IMAGE_STYLE:
                viewHolder = new NotificationViewHolder(ProductNewsItemBinding.inflate(inflater, parent, false));
                break;

            default:
                viewHolder = new TitleNotificationViewHolder(DefaultItemBinding.inflate(inflater, parent, false));
                break;
        }

        return viewHolder;
    }
}
