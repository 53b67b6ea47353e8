/*
 * Builds the Room database at schema version 1 and hands out its DAOs. createOpenHelper gives Room
 * an open helper whose delegate creates the thirteen entity tables plus room_master_table on a new
 * file, drops them on destructive migration, and on every open stores the database and starts
 * invalidation tracking before informing registered callbacks. createInvalidationTracker watches
 * the same thirteen tables so observers learn of writes. Each DAO accessor creates its DAO on
 * first use and returns that same instance afterwards, and clearAllTables empties every table in
 * one transaction before checkpointing and vacuuming the file.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * Room database of the app. Entities with nested objects keep them as JSON in a data column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Each DAO field stays null until its accessor first runs; volatile makes an instance
    // published by one thread visible to the unlocked null check in another.
    private volatile UserSessionDao _userSessionDao;

    private volatile UserInfoDao _userInfoDao;

    private volatile ProfileDao _profileDao;

    private volatile AvailableSubscriptionsDao _availableSubscriptionsDao;

    private volatile OfflineFirebaseAnalyticsEventDao _offlineFirebaseAnalyticsEventDao;

    private volatile AdTargetingDataDao _adTargetingDataDao;

    private volatile SettingsDao _settingsDao;

    private volatile StringsDao _stringsDao;

    private volatile OptionsDao _optionsDao;

    private volatile ThemeDao _themeDao;

    private volatile LiveEventNotificationDao _liveEventNotificationDao;

    private volatile WidgetsDao _widgetsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets the schema version; RoomOpenHelper calls createAllTables for a new file
        // and, when the stored version differs with no migration to apply, runs dropAllTables then
        // createAllTables if destructive migration is allowed.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT keeps SQLite from reusing the id of a deleted session row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountToken` TEXT, `authToken` TEXT, `authExpires` INTEGER NOT NULL, `providerType` TEXT, `sessionSlotsAvailable` INTEGER NOT NULL)");
                // UserInfo and Profile take their id from the entity rather than generating it, so
                // two rows can never share an id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `email` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` INTEGER NOT NULL, `token` TEXT, `data` TEXT, PRIMARY KEY(`id`))");
                // Keyed by assetId alone, so each asset holds at most one bookmark row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`assetId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `bookmark` INTEGER NOT NULL, PRIMARY KEY(`assetId`))");
                // Keyed by reminderId, while id and channelId are ordinary columns that may repeat
                // across rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ReminderNotification` (`reminderId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `startTimeMillis` INTEGER NOT NULL, `isLive` INTEGER NOT NULL, PRIMARY KEY(`reminderId`))");
                // rowId grows with each insert, giving the order AvailableSubscriptionsDao_Impl
                // reads plans back in.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AvailableSubscriptions` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT)");
                // eventName is NOT NULL, so inserting an event without a name fails with a
                // constraint error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineFirebaseAnalyticsEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `paramBundle` TEXT)");
                // Every column here is nullable, isLimitedAdTargeting included; the INTEGER
                // PRIMARY KEY id still gets a generated value when none is given.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AdTargetingData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceId` TEXT, `sessionId` TEXT, `deviceIdType` TEXT, `isLimitedAdTargeting` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data` TEXT)");
                // name is the key, so each string name maps to one row and a lookup by name uses
                // the primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StringResource` (`name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`name`))");
                // Options keys on a supplied id; besides id, only position and mdefault are NOT
                // NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`id` INTEGER NOT NULL, `name` TEXT, `originalName` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `mdefault` INTEGER NOT NULL, `image` TEXT, `imageHover` TEXT, `imageFocused` TEXT, `optionType` TEXT, `customValue` TEXT, `slug` TEXT, `seo` TEXT, `screen` TEXT, `icon` TEXT, `backgroundType` TEXT, `backgroundColor` TEXT, `urlHorizontal` TEXT, `urlVertical` TEXT, PRIMARY KEY(`id`))");
                // One row per event id with its start time, which the live event DAO's REPLACE
                // insert overwrites.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LiveEventReminder` (`id` INTEGER NOT NULL, `startTimeInMills` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Widgets` (`id` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
                // room_master_table holds a single row, id 42, with the identity hash; INSERT OR
                // REPLACE keeps it at one row when re-run.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the strings passed to RoomOpenHelper below; on
                // later opens Room compares them and refuses a file whose hash differs.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '06955f8f50f134a1a670afecd4b49685')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the thirteen entity tables but not room_master_table, then tells each
                // registered callback that a destructive migration happened.
                _db.execSQL("DROP TABLE IF EXISTS `UserSession`");
                _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `Profile`");
                _db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
                _db.execSQL("DROP TABLE IF EXISTS `ReminderNotification`");
                _db.execSQL("DROP TABLE IF EXISTS `AvailableSubscriptions`");
                _db.execSQL("DROP TABLE IF EXISTS `OfflineFirebaseAnalyticsEvent`");
                _db.execSQL("DROP TABLE IF EXISTS `AdTargetingData`");
                _db.execSQL("DROP TABLE IF EXISTS `Settings`");
                _db.execSQL("DROP TABLE IF EXISTS `StringResource`");
                _db.execSQL("DROP TABLE IF EXISTS `Options`");
                _db.execSQL("DROP TABLE IF EXISTS `LiveEventReminder`");
                _db.execSQL("DROP TABLE IF EXISTS `Widgets`");
                // The callback list is optional and stays null when none were registered.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs only when the file is first created, after createAllTables, and passes the
                // new database to each callback's onCreate.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Runs on every open; the database reference is stored before invalidation
                // tracking is initialised and before callbacks run, so calls they make find it
                // set.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears full-text-search sync triggers before a migration; the shadow-table map
                // in createInvalidationTracker is empty, so no table here depends on them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            /**
             * Version 1 is the only schema, so an existing database always matches it.
             */
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "06955f8f50f134a1a670afecd4b49685", "06955f8f50f134a1a670afecd4b49685");
        // The factory returns a helper that does not open the file yet; the create and open steps
        // above run when a database is first requested from it.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so both maps are empty. Only the tables named here
        // are watched, so a table left out would never notify observers of changes.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "UserSession", "UserInfo", "Profile", "Bookmark", "ReminderNotification", "AvailableSubscriptions", "OfflineFirebaseAnalyticsEvent", "AdTargetingData", "Settings", "StringResource", "Options", "LiveEventReminder", "Widgets");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, as the builder
        // in WidgetsRepositoryImpl does.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so a failure part way rolls back and leaves every
            // table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserSession`");
            _db.execSQL("DELETE FROM `UserInfo`");
            _db.execSQL("DELETE FROM `Profile`");
            _db.execSQL("DELETE FROM `Bookmark`");
            _db.execSQL("DELETE FROM `ReminderNotification`");
            _db.execSQL("DELETE FROM `AvailableSubscriptions`");
            _db.execSQL("DELETE FROM `OfflineFirebaseAnalyticsEvent`");
            _db.execSQL("DELETE FROM `AdTargetingData`");
            _db.execSQL("DELETE FROM `Settings`");
            _db.execSQL("DELETE FROM `StringResource`");
            _db.execSQL("DELETE FROM `Options`");
            _db.execSQL("DELETE FROM `LiveEventReminder`");
            _db.execSQL("DELETE FROM `Widgets`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failure: in write-ahead-log mode the checkpoint moves logged pages
            // into the main file, and VACUUM, which SQLite rejects inside a transaction, runs only
            // when no outer transaction is open, shrinking the file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public UserSessionDao userSessionRepository() {
        // Fast path: once the DAO exists, it is returned without locking.
        if (this._userSessionDao != null) {
            return this._userSessionDao;
        }
        // The lock is the database object, shared by all twelve accessors, so the first creation
        // of one DAO briefly blocks the first creation of any other.
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first check and taking the lock; without it, two instances could exist.
            if (this._userSessionDao == null) {
                _userSessionDao = new UserSessionDao_Impl(this);
            }
            return _userSessionDao;
        }
    }

    @Override
    public UserInfoDao userInfoRepository() {
        if (this._userInfoDao != null) {
            return this._userInfoDao;
        }
        synchronized (this) {
            if (this._userInfoDao == null) {
                _userInfoDao = new UserInfoDao_Impl(this);
            }
            return _userInfoDao;
        }
    }

    @Override
    public ProfileDao profileRepository() {
        if (this._profileDao != null) {
            return this._profileDao;
        }
        synchronized (this) {
            if (this._profileDao == null) {
                _profileDao = new ProfileDao_Impl(this);
            }
            return _profileDao;
        }
    }

    // AvailableSubscriptionsDao_Impl holds its own Gson and prepared statements, so sharing one
    // instance lets every caller reuse them.
    @Override
    public AvailableSubscriptionsDao availableSubscriptionsRepository() {
        if (this._availableSubscriptionsDao != null) {
            return this._availableSubscriptionsDao;
        }
        synchronized (this) {
            if (this._availableSubscriptionsDao == null) {
                _availableSubscriptionsDao = new AvailableSubscriptionsDao_Impl(this);
            }
            return _availableSubscriptionsDao;
        }
    }

    @Override
    public OfflineFirebaseAnalyticsEventDao offlineFirebaseAnalyticsEventRepository() {
        if (this._offlineFirebaseAnalyticsEventDao != null) {
            return this._offlineFirebaseAnalyticsEventDao;
        }
        synchronized (this) {
            if (this._offlineFirebaseAnalyticsEventDao == null) {
                _offlineFirebaseAnalyticsEventDao = new OfflineFirebaseAnalyticsEventDao_Impl(this);
            }
            return _offlineFirebaseAnalyticsEventDao;
        }
    }

    @Override
    public AdTargetingDataDao adTargetingDataRepository() {
        if (this._adTargetingDataDao != null) {
            return this._adTargetingDataDao;
        }
        synchronized (this) {
            if (this._adTargetingDataDao == null) {
                _adTargetingDataDao = new AdTargetingDataDao_Impl(this);
            }
            return _adTargetingDataDao;
        }
    }

    @Override
    public SettingsDao settingsRepository() {
        if (this._settingsDao != null) {
            return this._settingsDao;
        }
        synchronized (this) {
            if (this._settingsDao == null) {
                _settingsDao = new SettingsDao_Impl(this);
            }
            return _settingsDao;
        }
    }

    @Override
    public StringsDao stringsRepository() {
        if (this._stringsDao != null) {
            return this._stringsDao;
        }
        synchronized (this) {
            if (this._stringsDao == null) {
                _stringsDao = new StringsDao_Impl(this);
            }
            return _stringsDao;
        }
    }

    @Override
    public OptionsDao optionsRepository() {
        if (this._optionsDao != null) {
            return this._optionsDao;
        }
        synchronized (this) {
            if (this._optionsDao == null) {
                _optionsDao = new OptionsDao_Impl(this);
            }
            return _optionsDao;
        }
    }

    @Override
    public ThemeDao themeDao() {
        if (this._themeDao != null) {
            return this._themeDao;
        }
        synchronized (this) {
            if (this._themeDao == null) {
                _themeDao = new ThemeDao_Impl(this);
            }
            return _themeDao;
        }
    }

    // The one LiveEventNotificationDao_Impl shares its three cached update and delete statements
    // across all callers.
    @Override
    public LiveEventNotificationDao liveEventNotificationDao() {
        if (this._liveEventNotificationDao != null) {
            return this._liveEventNotificationDao;
        }
        synchronized (this) {
            if (this._liveEventNotificationDao == null) {
                _liveEventNotificationDao = new LiveEventNotificationDao_Impl(this);
            }
            return _liveEventNotificationDao;
        }
    }

    // WidgetsRepositoryImpl calls this on every operation; after the first call it returns the
    // cached DAO without locking.
    @Override
    public WidgetsDao widgetsRepository() {
        if (this._widgetsDao != null) {
            return this._widgetsDao;
        }
        synchronized (this) {
            if (this._widgetsDao == null) {
                _widgetsDao = new WidgetsDao_Impl(this);
            }
            return _widgetsDao;
        }
    }
}
