/*
 * Declares Room data access for the notification table: insert or overwrite a model, read every
 * row, and set the seen flag of a row by id.
 */
package app.notification;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import ir.galreren.model.NotificationModel;

import java.util.List;

@Dao
public interface NotificationDao {

    /**
     * A row that conflicts with the inserted one is replaced instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NotificationModel notification);

    @Query("SELECT * FROM notification")
    List<NotificationModel> getAll();

    @Query("UPDATE notification SET isSeen=:isSeen WHERE id = :id")
    void updateSeen(boolean isSeen, int id);

}
