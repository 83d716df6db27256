package app.common;

import android.view.View;

/**
 * Tap on a sub-item of the side menu: its index among the children, the index of the parent item
 * and the nesting depth.
 */
public interface MenuClickListener {
    void onMenuItemClick(int childIndex, int parentIndex, int depth, View view);
}
