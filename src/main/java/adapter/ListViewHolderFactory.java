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

        MainMenuItemType itemType = MainMenuItemType.values()[viewType];

        MenuViewHolder holder;
        switch (itemType) {

            case HEADER:
                HeaderItemBinding headerItemBinding = HeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new UserProfileHolder(headerItemBinding);
                break;

            case ITEM:
                ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new ExpandableMenuHolder(itemBinding);
                break;

            case OTHER:
                IconCaptionBindingBase itemBinding2 = IconCaptionBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new HelpMenuHolder(itemBinding2);
                break;

            case ASK_ORDER:
                AskOrderItemBinding binding1 = AskOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new MenuOrderHolder(binding1);
                break;

            case WHATS_APP:
                ItemMenuLinkBinding binding2 = ItemMenuLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new MenuPlainHolder(binding2);
                break;

            default:
                holder = null;


        }

        return holder;
    }
}
