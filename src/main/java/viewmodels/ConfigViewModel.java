/*
 * AndroidViewModel whose only role is to expose the NotificationRepository singleton through a
 * public field, fetched once in the constructor; it defines no methods of its own.
 */
package viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.repository.NotificationRepository;

public class ConfigViewModel extends AndroidViewModel {

    public NotificationRepository notificationRepository;
    public ConfigViewModel(@NonNull Application application) {
        super(application);
        this.notificationRepository = NotificationRepository.getInstance();
    }
}
