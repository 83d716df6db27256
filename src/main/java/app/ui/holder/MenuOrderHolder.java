/*
 * Binds a menu row whose label and icon are fixed in code, so the models passed to bind are not
 * read; only the tap on orderRoot, reported with its id and the position, depends on the call.
 */
package app.ui.holder;

import android.view.View;

import app.common.ItemClickListener;
import app.common.MenuClickListener;
import app.databinding.AskOrderItemBinding;

import ir.arvandkala.R;
import ir.galreren.model.MenuModel;
import ir.galreren.model.StaticModel;

public class MenuOrderHolder extends MenuViewHolder {
    private final AskOrderItemBinding binding;

    public MenuOrderHolder(AskOrderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void bindListeners(final ItemClickListener listener, final int position, final View view) {
        binding.orderRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.orderRoot.getId(), view);
            }
        });
    }

    @Override
    public void bind(int position, MenuModel.Item parent, StaticModel child, ItemClickListener listener, MenuClickListener menuClickListener) {
        bindListeners(listener, position, itemView);
        // The label and icon are reset on every bind, so a recycled view always shows these.
        binding.orderText.setText("پیگیری سفارش");
        binding.orderIcon.setImageResource(R.drawable.ic_placeholder);
    }
}
