/*
 * Supplies the concrete Room database for schema version 4 with the tables download_tasks and
 * library_settings. createOpenHelper hands SQLite a RoomOpenHelper whose delegate creates, drops
 * and validates those tables and forwards create, open and destructive-migration events to
 * registered callbacks. createInvalidationTracker watches both tables, clearAllTables empties them
 * in one transaction, and each DAO getter builds its DAO once, on first use.
 */
package download.video.com.video_download.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import download.video.com.video_download.database.daos.DownloadTaskDao;
import download.video.com.video_download.database.daos.DownloadTaskDao_Impl;
import download.video.com.video_download.database.daos.LibrarySettingsDao;
import download.video.com.video_download.database.daos.LibrarySettingsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDatabase_Impl extends LibraryDatabase {

    // Volatile so the unlocked first read in downloadTaskDao sees a DAO fully built by another
    // thread.
    private volatile DownloadTaskDao _downloadTaskDao;

    private volatile LibrarySettingsDao _librarySettingsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 4 is the schema version; the two hashes passed after the delegate are the
        // identity hash and a legacy hash, which RoomOpenHelper checks against the value stored in
        // the file when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every NOT NULL here must match a notNull true column in onValidateSchema; a
                // change to this statement must be made there and in the identity hash too, or
                // validation fails on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `download_tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_title` TEXT, `video_duration` TEXT, `video_description` TEXT, `video_poster_uri` TEXT, `video_wide_banner_uri` TEXT, `video_poster_series_uri` TEXT, `video_wide_banner_series_uri` TEXT, `download_state` INTEGER NOT NULL, `download_percentage` TEXT, `download_dir` TEXT, `video_type` INTEGER NOT NULL, `video_url` TEXT, `video_uri` TEXT, `video_license_url` TEXT, `video_pid` TEXT, `video_width` INTEGER NOT NULL, `video_height` INTEGER NOT NULL, `video_license` BLOB, `number_of_consumed_retries` INTEGER NOT NULL, `download_start_timestamp` TEXT, `download_complete_timestamp` TEXT, `estimated_time_for_download` INTEGER NOT NULL, `bookmark` INTEGER NOT NULL, `expire_date_timestamp` INTEGER NOT NULL, `optional_key_request_parameters` TEXT, `asset_container` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `library_settings` (`id` INTEGER NOT NULL, `wifi_only_download` INTEGER NOT NULL, `number_of_retries` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The master table holds one row, keyed 42, carrying the identity hash; INSERT OR
                // REPLACE keeps it to that single row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b117d8d418ee16625b0d084f79b6cb2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables go first, then callbacks learn of the destructive migration; the
                // fallbackToDestructiveMigration setting in LibraryDatabase leads here when no
                // migration path exists.
                _db.execSQL("DROP TABLE IF EXISTS `download_tasks`");
                _db.execSQL("DROP TABLE IF EXISTS `library_settings`");
                // mCallbacks may be null when none were registered, so each loop is guarded, and
                // size is read once before iterating.
                if (LibraryDatabase_Impl.this.mCallbacks != null) {
                    int _size = LibraryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) LibraryDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (LibraryDatabase_Impl.this.mCallbacks != null) {
                    int _size = LibraryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) LibraryDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before any callback runs, so
                // code triggered from onOpen finds the database in place.
                LibraryDatabase_Impl.this.mDatabase = _db;
                LibraryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (LibraryDatabase_Impl.this.mCallbacks != null) {
                    int _size = LibraryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) LibraryDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS synchronisation triggers before a migration starts.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected download_tasks schema; each Column gives name, type, notNull,
                // primary-key position (1 for id, 0 for the rest), no default value and
                // created-from flag 1.
                HashMap<String, TableInfo.Column> downloadTaskColumns = new HashMap<>(27);
                downloadTaskColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                downloadTaskColumns.put("video_title", new TableInfo.Column("video_title", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_duration", new TableInfo.Column("video_duration", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_description", new TableInfo.Column("video_description", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_poster_uri", new TableInfo.Column("video_poster_uri", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_wide_banner_uri", new TableInfo.Column("video_wide_banner_uri", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_poster_series_uri", new TableInfo.Column("video_poster_series_uri", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_wide_banner_series_uri", new TableInfo.Column("video_wide_banner_series_uri", "TEXT", false, 0, null, 1));
                // Columns with notNull true, such as download_state, match the NOT NULL ones in
                // createAllTables; TEXT and BLOB columns allow null.
                downloadTaskColumns.put("download_state", new TableInfo.Column("download_state", "INTEGER", true, 0, null, 1));
                downloadTaskColumns.put("download_percentage", new TableInfo.Column("download_percentage", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("download_dir", new TableInfo.Column("download_dir", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_type", new TableInfo.Column("video_type", "INTEGER", true, 0, null, 1));
                downloadTaskColumns.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_uri", new TableInfo.Column("video_uri", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_license_url", new TableInfo.Column("video_license_url", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_pid", new TableInfo.Column("video_pid", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("video_width", new TableInfo.Column("video_width", "INTEGER", true, 0, null, 1));
                downloadTaskColumns.put("video_height", new TableInfo.Column("video_height", "INTEGER", true, 0, null, 1));
                downloadTaskColumns.put("video_license", new TableInfo.Column("video_license", "BLOB", false, 0, null, 1));
                downloadTaskColumns.put("number_of_consumed_retries", new TableInfo.Column("number_of_consumed_retries", "INTEGER", true, 0, null, 1));
                downloadTaskColumns.put("download_start_timestamp", new TableInfo.Column("download_start_timestamp", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("download_complete_timestamp", new TableInfo.Column("download_complete_timestamp", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("estimated_time_for_download", new TableInfo.Column("estimated_time_for_download", "INTEGER", true, 0, null, 1));
                downloadTaskColumns.put("bookmark", new TableInfo.Column("bookmark", "INTEGER", true, 0, null, 1));
                downloadTaskColumns.put("expire_date_timestamp", new TableInfo.Column("expire_date_timestamp", "INTEGER", true, 0, null, 1));
                downloadTaskColumns.put("optional_key_request_parameters", new TableInfo.Column("optional_key_request_parameters", "TEXT", false, 0, null, 1));
                downloadTaskColumns.put("asset_container", new TableInfo.Column("asset_container", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> downloadTaskForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> downloadTaskIndices = new HashSet<>(0);
                TableInfo expectedDownloadTasks = new TableInfo("download_tasks", downloadTaskColumns, downloadTaskForeignKeys, downloadTaskIndices);
                // TableInfo.read inspects the real table; equals compares columns, foreign keys
                // and indices, so any difference yields a failed result.
                TableInfo existingDownloadTasks = TableInfo.read(_db, "download_tasks");
                // For example, if the file's download_tasks lacked asset_container, the column
                // maps differ and the message shows Expected and Found for this table, returning
                // before library_settings is checked.
                if (!expectedDownloadTasks.equals(existingDownloadTasks)) {
                    return new RoomOpenHelper.ValidationResult(false, "download_tasks(download.video.com.video_download.model.DownloadTask).\n Expected:\n" + expectedDownloadTasks + "\n Found:\n" + existingDownloadTasks);
                }
                // library_settings expects three non-null integer columns, with id as the only
                // primary-key column.
                HashMap<String, TableInfo.Column> settingsColumns = new HashMap<>(3);
                settingsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                settingsColumns.put("wifi_only_download", new TableInfo.Column("wifi_only_download", "INTEGER", true, 0, null, 1));
                settingsColumns.put("number_of_retries", new TableInfo.Column("number_of_retries", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> settingsForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> settingsIndices = new HashSet<>(0);
                TableInfo expectedSettings = new TableInfo("library_settings", settingsColumns, settingsForeignKeys, settingsIndices);
                TableInfo existingSettings = TableInfo.read(_db, "library_settings");
                if (!expectedSettings.equals(existingSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "library_settings(download.video.com.video_download.model.LibrarySettings).\n Expected:\n" + expectedSettings + "\n Found:\n" + existingSettings);
                }
                // Reached only when both tables match; success carries a null message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4b117d8d418ee16625b0d084f79b6cb2", "120acf031696a5b5750284c4031c1fd8");
        // The database name from Room's configuration is passed on so the SQLite helper opens the
        // same file.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so both maps are empty and the tracker observes just
        // the two named tables.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "download_tasks", "library_settings");
    }

    @Override
    public void clearAllTables() {
        // Room's main-thread check runs before the writable database is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so if one throws, endTransaction runs without
            // setTransactionSuccessful and neither table is emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `download_tasks`");
            _db.execSQL("DELETE FROM `library_settings`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whatever its outcome; a full WAL checkpoint moves
            // pending changes into the main file, and the cursor is closed at once since no rows
            // are read.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when clearAllTables was called within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DownloadTaskDao downloadTaskDao() {
        // Unlocked fast path once the DAO exists; the second null check inside the lock stops two
        // racing threads from each creating a DAO.
        if (this._downloadTaskDao != null) {
            return this._downloadTaskDao;
        }
        synchronized (this) {
            if (this._downloadTaskDao == null) {
                _downloadTaskDao = new DownloadTaskDao_Impl(this);
            }
        }
        return this._downloadTaskDao;
    }

    @Override
    public LibrarySettingsDao librarySettingsDao() {
        // Same double-checked creation as downloadTaskDao, locking on this same instance.
        if (this._librarySettingsDao != null) {
            return this._librarySettingsDao;
        }
        synchronized (this) {
            if (this._librarySettingsDao == null) {
                this._librarySettingsDao = new LibrarySettingsDao_Impl(this);
            }
        }
        return this._librarySettingsDao;
    }
}
