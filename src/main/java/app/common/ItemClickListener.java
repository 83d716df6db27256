package app.common;

import android.view.View;

/**
 * Row callbacks of the list adapters: the row position, the id of the view that was tapped and
 * the row's item view.
 */
public interface ItemClickListener {
    void onItemClick(int position, int viewId, View itemView);

    void onItemLongClick(int position, int viewId, View itemView);
}
