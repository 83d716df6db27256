/*
 * Room database holding only the notification table, reached through a lazily built singleton
 * shared across the process.
 */
package ir.galreren.global;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import ir.galreren.model.NotificationModel;

import app.notification.NotificationDao;

@Database(entities = {NotificationModel.class}, version = 1)
public abstract class AppDataBase extends RoomDatabase {

    private static volatile AppDataBase instance;

    public static AppDataBase getInstance() {
        // Double-checked locking builds the database once. Main-thread queries are allowed, and a
        // version change without a migration rebuilds the tables, losing stored notifications.
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(GlobalApplication.getContext(), AppDataBase.class,
                            "arvand-kala").allowMainThreadQueries().fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }

    public abstract NotificationDao getNotificationDao();

    @Override
    public void clearAllTables() {
    }
}
