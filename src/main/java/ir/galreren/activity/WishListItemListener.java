/*
 * Routes wish-list row actions by view id. The row root opens ProductPageActivity for that
 * product, the basket button adds one unit to the cart, and the remove button marks the row
 * loading and asks the activity to delete it. The list is the one given to the adapter, so position
 * must index into it. Long presses do nothing.
 */
package ir.galreren.activity;

import android.content.Intent;
import android.view.View;

import ir.arvandkala.R;
import ir.galreren.model.WishItem;

import java.util.List;

import app.common.AppUtils;
import app.common.ItemClickListener;

class WishListItemListener implements ItemClickListener {
    final WishListActivity activity;
    final List<WishItem> list;

    WishListItemListener(WishListActivity activity, List<WishItem> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(int position, int actionId, View v) {
        switch (actionId) {
            case R.id.root:
                Intent intent = new Intent(activity, ProductPageActivity.class);
                intent.putExtra("is_get_product_info_key", true)
                        .putExtra("product_id_key", list.get(position).getID());
                activity.startActivity(intent);
                break;
            case R.id.add_to_basket:
                activity.addToCart(list.get(position).getID(), 1, list.get(position).getPostTitle(), position);
                break;
            case R.id.remove_from_list:
                // The loading mark is set here, before the request, and onWishDeleted clears it;
                // removeFromWishList itself does not set it.
                activity.adapter.markLoading(position);
                activity.removeFromWishList(list.get(position).getID(), String.valueOf(AppUtils.getUserId()), position);
                break;
        }
    }

    @Override
    public void onItemLongClick(int position, int actionId, View v) {

    }
}
