/*
 * Concrete Room database behind AppDataBase. It supplies the open helper that creates, validates
 * and drops the notification table, the invalidation tracker that watches that table, a routine
 * that clears it, and a lazily made NotificationDao. The open-helper delegate carries schema
 * version 1 and identity hashes, which Room checks against the value stored in room_master_table
 * to tell whether the database file matches this schema. After a migration, validateMigration
 * rebuilds the expected column layout and throws if the real table differs.
 */
package ir.galreren.global;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.notification.NotificationDao;
import app.notification.NotificationDao_Impl;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * volatile so the unlocked first read in getNotificationDao sees a fully built DAO.
     */
    private volatile NotificationDao _notificationDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // saveTime and isSeen are NOT NULL, and id is filled automatically when not given;
                // every other column accepts null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `kind` TEXT, `title` TEXT, `image` TEXT, `icon` TEXT, `url` TEXT, `action` TEXT, `saveTime` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `productId` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash so a later open can detect whether the stored
                // schema still matches.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd6f9ba347598f19436a52acf7ff678e1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `notification`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds callbacks registered on the builder; AppDataBase registers
                // none, so this loop has nothing to call there.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the opened database for the base class and starts change tracking on it
                // before any registered callback runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text search sync triggers before migrating; this schema has no such
                // tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Capacity 11 matches the eleven columns. Only id has primary-key position 1, and
                // id, saveTime and isSeen are the not-null columns, exactly as in the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(11);
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsNotification.put("description", new TableInfo.Column("description", "TEXT", false, 0));
                _columnsNotification.put("kind", new TableInfo.Column("kind", "TEXT", false, 0));
                _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0));
                _columnsNotification.put("image", new TableInfo.Column("image", "TEXT", false, 0));
                _columnsNotification.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
                _columnsNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0));
                _columnsNotification.put("action", new TableInfo.Column("action", "TEXT", false, 0));
                _columnsNotification.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", true, 0));
                _columnsNotification.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0));
                _columnsNotification.put("productId", new TableInfo.Column("productId", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                final TableInfo _existingNotification = TableInfo.read(_db, "notification");
                // A difference in any column, type, nullability or key throws here, which stops
                // the database from opening.
                if (!_infoNotification.equals(_existingNotification)) {
                    throw new IllegalStateException("Migration didn't properly handle notification(ir.galreren.model.NotificationModel).\n"
                            + " Expected:\n" + _infoNotification + "\n"
                            + " Found:\n" + _existingNotification);
                }
            }
        }, "d6f9ba347598f19436a52acf7ff678e1", "ff585d08391e3ab794bca1d2ffd7e192");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Queries observing notification are told when this table changes; there are no shadow or
        // view tables to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread even though the builder allows main-thread queries elsewhere.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so these steps run even if the delete failed. A full WAL checkpoint
            // runs, and VACUUM runs only when no transaction is open, since VACUUM cannot run
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public NotificationDao getNotificationDao() {
        // Fast path without locking; otherwise one DAO is made under the lock and reused
        // afterwards.
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized (this) {
                if (_notificationDao == null) {
                    _notificationDao = new NotificationDao_Impl(this);
                }
                return _notificationDao;
            }
        }
    }
}
