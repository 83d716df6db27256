/*
 * Lists notifications in reverse order, so the last entry in the list appears at the top. Each
 * entry's kind string selects a ListItemType, and ViewHolderFactory turns that type into a
 * matching holder.
 */
package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ViewHolderFactory;

import app.notification.NotificationListener;
import app.type.ListItemType;
import app.ui.holder.BaseNotificationViewHolder;

import ir.galreren.model.NotificationModel;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<BaseNotificationViewHolder> {

    private final List<NotificationModel> items;
    private NotificationListener listener;

    public NotificationAdapter(List<NotificationModel> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseNotificationViewHolder holder, int position) {
        // With 5 notifications, row 0 shows items.get(4) and row 4 shows items.get(0).
        holder.bind(position, items.get(items.size() - holder.getAdapterPosition() - 1), listener);
    }

    @NonNull
    @Override
    public BaseNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return ViewHolderFactory.create(viewGroup, viewType);
    }

    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // valueOf throws for a kind with no matching ListItemType and for a null kind. Such
        // entries, and any other failure here, fall back to the simple text style.
        try {
            // Uses the same reversed index as onBindViewHolder, so each row's type matches the
            // item it binds.
            return ListItemType.valueOf(items.get(items.size() - position - 1).getKind()).getViewType();
        }catch (Exception e){
            return ListItemType.SIMPLE_TEXT_STYLE.getViewType();
        }

    }
}
