/*
 * Binds a help-section menu row: the icon is picked by adapter position, the title comes from the
 * StaticModel child, and a tap on the root reports the root's id and the position.
 */
package app.ui.holder;

import android.view.View;

import app.common.ItemClickListener;
import app.common.MenuClickListener;
import app.databinding.IconCaptionBindingBase;

import ir.arvandkala.R;
import ir.galreren.model.MenuModel;
import ir.galreren.model.StaticModel;

public class HelpMenuHolder extends MenuViewHolder {
    private final IconCaptionBindingBase binding;

    public HelpMenuHolder(IconCaptionBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    private void setIconForType(int position) {
        // Positions 7 to 9 get their own icons, while 10 and every other position get the round
        // help icon; for example, position 8 shows the phone icon and position 3 the help icon.
        switch (position) {
            case 7:
                binding.badge.setImageResource(R.drawable.ic_document);
                break;
            case 8:
                binding.badge.setImageResource(R.drawable.ic_phone_call);
                break;
            case 9:
                binding.badge.setImageResource(R.drawable.ic_lifesaver);
                break;
            case 10:
                binding.badge.setImageResource(R.drawable.ic_round_help_button);
                break;
            default:
                binding.badge.setImageResource(R.drawable.ic_round_help_button);
                break;
        }
    }


    private void bindListeners(final ItemClickListener listener, final int position, final View view) {
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.root.getId(), view);
            }
        });
    }

    @Override
    public void bind(int position, MenuModel.Item parent, StaticModel child, ItemClickListener listener, MenuClickListener menuClickListener) {
        bindListeners(listener, position, itemView);
        setIconForType(position);
        // parent is not read here, so only child has to be non-null for this row.
        binding.title.setText(child.getTitle());
    }
}
