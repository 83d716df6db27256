/*
 * Binds a menu link row whose content comes only from its layout; bind just points a tap on the
 * container at the ItemClickListener with the container's id and the position.
 */
package app.ui.holder;

import android.view.View;

import app.common.ItemClickListener;
import app.common.MenuClickListener;
import app.databinding.ItemMenuLinkBinding;

import ir.galreren.model.MenuModel;
import ir.galreren.model.StaticModel;

public class MenuPlainHolder extends MenuViewHolder {
    private final ItemMenuLinkBinding binding;

    public MenuPlainHolder(ItemMenuLinkBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    private void bindListeners(final ItemClickListener listener, final int position, final View view) {
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.container.getId(), view);
            }
        });
    }

    @Override
    public void bind(int position, MenuModel.Item parent, StaticModel child, ItemClickListener listener, MenuClickListener menuClickListener) {
        // None of the models are read, so parent and child may be null for this row.
        bindListeners(listener, position, itemView);
    }
}
