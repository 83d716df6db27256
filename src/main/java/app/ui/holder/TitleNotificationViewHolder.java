/*
 * Shows a title-only notification with a title, description and unread badge, bound through
 * BaseNotificationViewHolder's shared bind signature.
 */
package app.ui.holder;

import android.view.View;

import app.databinding.DefaultItemBinding;
import app.notification.NotificationListener;

import ir.galreren.model.NotificationModel;

public class TitleNotificationViewHolder extends BaseNotificationViewHolder {
    private final DefaultItemBinding binding;

    public TitleNotificationViewHolder(DefaultItemBinding binding){
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(int position, NotificationModel notification, NotificationListener listener) {

        // Any exception while setting the texts is swallowed, so the badge below is still updated.
        try {
            binding.title.setText(notification.getTitle());
            binding.description.setText(notification.getDescription());
        }catch (Exception e){}

        // The badge is set in both branches so recycled rows show the current notification's read
        // state.
        if(notification.isSeen()){
            binding.unreadBadge.setVisibility(View.GONE);
        } else binding.unreadBadge.setVisibility(View.VISIBLE);
    }
}
