/*
 * Binds an expandable menu row with a title, an arrow icon and a nested child list. Taps on the
 * row or the arrow go to the ItemClickListener with that view's id, which leaves the expand
 * decision to the adapter. bind then mirrors getShowSubCategory in the nested adapter and in the
 * arrow's rotation.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MenuChildAdapter;
import app.common.ItemClickListener;
import app.common.MenuClickListener;
import app.databinding.ItemBinding;

import ir.galreren.global.GlobalApplication;
import ir.galreren.model.MenuModel;
import ir.galreren.model.StaticModel;

import java.util.List;

public class ExpandableMenuHolder extends MenuViewHolder {
    private final ItemBinding binding;

    public ExpandableMenuHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    private void bindListeners(final ItemClickListener listener, final int position, final View view) {
        binding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.itemRoot.getId(), view);
            }
        });

        binding.expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, binding.expandIcon.getId(), view);
            }
        });
    }

    private void bindSubItems(List<MenuModel.Child> children, boolean isExpand, MenuClickListener childListener, int position) {
        // The nested list is set up on every bind and has nested scrolling turned off, so
        // scrolling stays with the outer list.
        binding.subItemsList.setLayoutManager(new LinearLayoutManager(GlobalApplication.getContext(), RecyclerView.VERTICAL, false));
        binding.subItemsList.setHasFixedSize(true);
        binding.subItemsList.setNestedScrollingEnabled(false);

        // Collapsed items pass null in place of the children; a fresh adapter on each bind
        // replaces any rows left from the item this holder showed before.
        MenuChildAdapter menuChildAdapter = new MenuChildAdapter(isExpand ? children : null, position);
        menuChildAdapter.setListener(childListener);
        binding.subItemsList.setAdapter(menuChildAdapter);
    }

    @Override
    public void bind(final int position, MenuModel.Item parent, StaticModel child, final ItemClickListener listener, MenuClickListener menuClickListener) {

        binding.titleText.setText(parent.getTitle());
        bindListeners(listener, position, itemView);
        bindSubItems(parent.getChildren(), parent.getShowSubCategory(), menuClickListener, position);
        // Both branches set the rotation, since a recycled holder may still hold another item's
        // 180 degrees.
        if (parent.getShowSubCategory()){

                binding.expandIcon.setRotation(180);
        }else{
                binding.expandIcon.setRotation(0);
        }
    }


}
