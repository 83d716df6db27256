/*
 * Abstract base for notification rows; an adapter can hold any subclass and call bind with the
 * position, the NotificationModel and a NotificationListener.
 */
package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.NotificationListener;

import ir.galreren.model.NotificationModel;

public abstract class BaseNotificationViewHolder extends RecyclerView.ViewHolder {
    public BaseNotificationViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(final int position, NotificationModel model, final NotificationListener listener);
}
