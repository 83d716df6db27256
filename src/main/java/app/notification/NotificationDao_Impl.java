/*
 * Implements NotificationDao on a Room database with fixed SQL. Inserts bind a model's eleven
 * fields onto a prepared INSERT OR REPLACE. Reads map each cursor row back into a new
 * NotificationModel. Seen updates bind two arguments onto a shared UPDATE. Writes run in a
 * transaction that commits only once setTransactionSuccessful is reached. Each DAO method first
 * checks that no suspending transaction is open on the calling thread.
 */
package app.notification;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.galreren.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase database;

  /**
   * Compiles the INSERT once and rebinds it per call; bind positions 1 to 11 must follow the
   * column order in its query.
   */
  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement deleteStatement;

  private final SharedSQLiteStatement updateStatement;

  public NotificationDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<NotificationModel>(database) {

        @Override
        public String createQuery() {
            // nullif sends NULL instead of 0 for the id, so for a model with id 0 and title "A",
            // position 1 gets NULL and position 4 gets "A".
            return "INSERT OR REPLACE INTO `notification`(`id`,`description`,`kind`,`title`,`image`,`icon`,`url`,`action`,`saveTime`,`isSeen`,`productId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, NotificationModel value) {
            stmt.bindLong(1, value.getId());
            // Each nullable string field takes bindNull when absent, so the column holds NULL
            // rather than a null being passed to bindString.
            if (value.getDescription() == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, value.getDescription());
            }
            if (value.getKind() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, value.getKind());
            }
            if (value.getTitle() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, value.getTitle());
            }
            if (value.getImage() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, value.getImage());
            }
            if (value.getIcon() == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, value.getIcon());
            }
            if (value.getUrl() == null) {
                stmt.bindNull(7);
            } else {
                stmt.bindString(7, value.getUrl());
            }
            if (value.getAction() == null) {
                stmt.bindNull(8);
            } else {
                stmt.bindString(8, value.getAction());
            }
            stmt.bindLong(9, value.getSaveTime());
            // Booleans are stored as 1 or 0, and cursorToModel reads any nonzero value back as
            // true.
            stmt.bindLong(10, value.isSeen() ? 1 : 0);
            if (value.getProductId() == null) {
                stmt.bindNull(11);
            } else {
                stmt.bindString(11, value.getProductId());
            }
        }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {

        @Override
        public String createQuery() {
            return "DELETE FROM notification";
        }
    };
    // Shared statement reused across updateSeen calls; placeholder 1 is isSeen and placeholder 2
    // is id, and each acquire must be matched by a release.
    this.updateStatement = new SharedSQLiteStatement(database) {

        @Override
        public String createQuery() {
            return "UPDATE notification SET isSeen=? WHERE id = ?";
        }
    };
  }

  /**
   * Builds one model from the cursor's current row. getColumnIndex returns -1 for a column the
   * query did not return, and that field then keeps the model's default value instead of failing.
   */
  private NotificationModel cursorToModel(Cursor cursor) {
        final int idCol = cursor.getColumnIndex("id");
        final int descriptionCol = cursor.getColumnIndex("description");
        final int kindCol = cursor.getColumnIndex("kind");
        final int titleCol = cursor.getColumnIndex("title");
        final int imageCol = cursor.getColumnIndex("image");
        final int iconCol = cursor.getColumnIndex("icon");
        final int urlCol = cursor.getColumnIndex("url");
        final int actionCol = cursor.getColumnIndex("action");
        final int saveTimeCol = cursor.getColumnIndex("saveTime");
        final int isSeenCol = cursor.getColumnIndex("isSeen");
        final int productIdCol = cursor.getColumnIndex("productId");
        NotificationModel item = new NotificationModel();
        if (idCol != -1) {
            item.setId(cursor.getInt(idCol));
        }
        if (descriptionCol != -1) {
            item.setDescription(cursor.getString(descriptionCol));
        }
        if (kindCol != -1) {
            item.setKind(cursor.getString(kindCol));
        }
        if (titleCol != -1) {
            item.setTitle(cursor.getString(titleCol));
        }
        if (imageCol != -1) {
            item.setImage(cursor.getString(imageCol));
        }
        if (iconCol != -1) {
            item.setIcon(cursor.getString(iconCol));
        }
        if (urlCol != -1) {
            item.setUrl(cursor.getString(urlCol));
        }
        if (actionCol != -1) {
            item.setAction(cursor.getString(actionCol));
        }
        if (saveTimeCol != -1) {
            item.setSaveTime(cursor.getLong(saveTimeCol));
        }
        if (isSeenCol != -1) {
            item.setSeen(cursor.getInt(isSeenCol) != 0);
        }
        if (productIdCol != -1) {
            item.setProductId(cursor.getString(productIdCol));
        }
        return item;
  }

  @Override
  public void insert(final NotificationModel notification) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(notification);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<NotificationModel> getAll() {
    final String _sql = "SELECT * FROM notification";
    // The query has no bind arguments, hence a count of 0; the pooled query is handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
        // An empty table yields an empty list, not null; capacity is preset from the row count.
        ArrayList<NotificationModel> list = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            NotificationModel item = cursorToModel(_cursor);
            list.add(item);
        }
        return list;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSeen(final boolean isSeen, final int id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateStatement.acquire();
    // For updateSeen(true, 7), the code binds 1 at position 1 and 7 at position 2. An id with no
    // matching row updates nothing and raises no error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isSeen ? 1 : 0);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Runs after endTransaction, so the shared statement goes back for reuse even when the
      // update throws.
      updateStatement.release(_stmt);
    }
  }
}
