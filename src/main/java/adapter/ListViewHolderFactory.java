/*
 * Turns a RecyclerView view-type integer into a menu view holder by reading it as an ordinal of
 * MainMenuItemType. Each of the five handled constants inflates its own data-binding layout
 * against the parent and wraps it in its matching holder. Any other constant yields null.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.AskOrderItemBinding;
import app.databinding.HeaderItemBinding;
import app.databinding.IconCaptionBindingBase;
import app.databinding.ItemBinding;
import app.databinding.ItemMenuLinkBinding;
import app.type.MainMenuItemType;
import app.ui.holder.ExpandableMenuHolder;
import app.ui.holder.HelpMenuHolder;
import app.ui.holder.MenuOrderHolder;
import app.ui.holder.MenuPlainHolder;
import app.ui.holder.MenuViewHolder;
import app.ui.holder.UserProfileHolder;

public class ListViewHolderFactory {


    public static MenuViewHolder create(ViewGroup parent, int viewType) {

        // viewType must be a valid ordinal: a value of 0 maps to the first declared constant, and
        // a value outside the enum's range throws ArrayIndexOutOfBoundsException before the switch
        // runs.
        MainMenuItemType itemType = MainMenuItemType.values()[viewType];

        MenuViewHolder holder;
        switch (itemType) {

            case HEADER:
                // Passing false for attach lets the parent supply layout params, while the caller
                // is left to add the view to the hierarchy.
                holder = new UserProfileHolder(HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;

            case ITEM:
                holder = new ExpandableMenuHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;

            case OTHER:
                holder = new HelpMenuHolder(IconCaptionBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;

            case ASK_ORDER:
                holder = new MenuOrderHolder(AskOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;

            case WHATS_APP:
                holder = new MenuPlainHolder(ItemMenuLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;

            // Constants without a case fall through to null, so a caller must handle a null holder
            // for those types.
            default:
                holder = null;


        }

        return holder;
    }
}
