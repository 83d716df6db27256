/*
 * Builds the drawer list in this order: a header row, one row per top-level menu item, an
 * ask-order row, rows for static entries, and a final WHATS_APP row. getItemViewType and
 * onBindViewHolder share this position layout, and ListViewHolderFactory picks the holder from the
 * view type. The adapter is also its own MenuClickListener. A tapped child category opens in
 * ProductListActivity after its subcategories are stored in AppState and the drawer is closed.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ListViewHolderFactory;

import app.common.AppState;
import app.common.ItemClickListener;
import app.common.MenuClickListener;
import app.type.MainMenuItemType;
import app.ui.holder.MenuViewHolder;

import ir.galreren.activity.MainActivity;
import ir.galreren.activity.ProductListActivity;
import ir.galreren.model.MenuModel;
import ir.galreren.model.StaticModel;

import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<MenuViewHolder> implements MenuClickListener {

    private List<MenuModel.Item> items;
    private List<StaticModel> staticItems;
    private ItemClickListener listener;
    /**
     * Must be a MainActivity, because onMenuItemClick casts it to close the drawer.
     */
    private Activity activity;

    public MainMenuAdapter(List<MenuModel.Item> items, Activity activity, List<StaticModel> staticItems) {
        this.items = items;
        this.activity = activity;
        this.staticItems = staticItems;
    }

    @Override
    public void onMenuItemClick(int childIndex, int parentIndex, int depth, View view) {
        Intent intent = new Intent(activity, ProductListActivity.class);
        // Stored in shared state before the activity starts, so the list screen can read the
        // subcategories when it launches.
        AppState.setCategoryChildren(items.get(parentIndex).getChildren().get(childIndex).getChildren());
        intent.putExtra("is_category_item_key", true);
        intent.putExtra(AppState.categoryModelKey, items.get(parentIndex).getChildren().get(childIndex).getObjectId());
        intent.putExtra(AppState.titleKey, items.get(parentIndex).getChildren().get(childIndex).getTitle());

        ((MainActivity) activity).closeDrawer();

        activity.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder menuViewHolder, int pos) {


        // menu items
        if (pos > 0 && pos <= items.size()) {
            // Positions 1 to items.size() map to item index position - 1; with three items,
            // position 3 binds items.get(2).
            menuViewHolder.bind(menuViewHolder.getAdapterPosition() - 1, items.get(menuViewHolder.getAdapterPosition() - 1), null, listener, this);


        } else if (pos == items.size() + 1) {
            // for order
            menuViewHolder.bind(menuViewHolder.getAdapterPosition(), null, null, listener, this);
        } else {
            // Reached for the header at position 0 and for every static row. A static row binds
            // staticItems at position - items.size() - 2. With 3 items and 2 static entries,
            // position 5 binds index 0 and position 6 binds index 1. The header gets a null model
            // because pos is 0.
            StaticModel model = null;

            // for static items
            if (pos == items.size() + staticItems.size() + 1) {
                // for static items
                menuViewHolder.bind(menuViewHolder.getAdapterPosition(),
                        null,
                        staticItems != null && staticItems.size() != 0 && pos != 0 ? staticItems.get(menuViewHolder.getAdapterPosition() - items.size() - 1 - 1) : model,
                        listener, this);
            } else {
                // for static items
                menuViewHolder.bind(menuViewHolder.getAdapterPosition(),
                        null,
                        staticItems != null && staticItems.size() != 0 && pos != 0 ? staticItems.get(menuViewHolder.getAdapterPosition() - items.size() - 1 - 1) : model,
                        listener, this);
            }
        }
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return ListViewHolderFactory.create(viewGroup, viewType);
    }

    public void setListener(ItemClickListener clickListener) {
        listener = clickListener;
    }

    @Override
    public int getItemCount() {
        // With 3 items and 2 static entries this gives 7 positions, numbered 0 through 6.
        return items.size() + staticItems.size() + 2; // 1 for header, 1 for "ask your order" part
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is tested before the ask-order position. When staticItems is empty,
        // both equal items.size() + 1 and that row becomes WHATS_APP.
        if (position == 0) {
            return MainMenuItemType.HEADER.getViewType();
        } else {
            if (position == items.size() + staticItems.size() + 1) {
                return MainMenuItemType.WHATS_APP.getViewType();
            } else if (position == items.size() + 1) {
                return MainMenuItemType.ASK_ORDER.getViewType();
            } else {
                // Positions between the ask-order row and the last row are OTHER; positions 1 to
                // items.size() are ITEM.
                if (position > items.size() + 1) {
                    return MainMenuItemType.OTHER.getViewType();
                } else {
                    return MainMenuItemType.ITEM.getViewType();
                }
            }
        }
    }
}
