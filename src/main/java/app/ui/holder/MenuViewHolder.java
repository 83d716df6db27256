/*
 * Common base for all menu rows, letting one adapter call bind with the same five arguments; each
 * subclass reads only the arguments its row needs.
 */
package app.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ItemClickListener;
import app.common.MenuClickListener;

import ir.galreren.model.MenuModel;
import ir.galreren.model.StaticModel;

public abstract class MenuViewHolder extends RecyclerView.ViewHolder {
    public MenuViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, MenuModel.Item parent, StaticModel child, ItemClickListener listener, MenuClickListener menuClickListener);
}
