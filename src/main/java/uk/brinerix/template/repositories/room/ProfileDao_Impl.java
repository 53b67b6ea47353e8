/*
 * Implements ProfileDao on a RoomDatabase for three tables: Profile, Bookmark and
 * ReminderNotification. Profiles are read back by parsing the JSON column alone, so that column
 * decides what a read profile holds. Writes pass through the generic insert and execute helpers,
 * each in its own transaction. Every single-value read goes through queryString, which returns the
 * first column of the first row as text. Callers must not use these blocking methods inside a
 * suspending Room transaction.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.ProfilesResponse;

/**
 * Room DAO for the selected profile (as JSON, with its token in a column), the bookmarks (one per
 * asset) and the programme reminders.
 */
public final class ProfileDao_Impl extends ProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProfilesResponse.Profile> __insertionAdapterOfProfile;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  private final EntityInsertionAdapter<ReminderNotification> __insertionAdapterOfReminderNotification;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookmarks;

  private final SharedSQLiteStatement __preparedStmtOfRemoveReminder;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllReminders;

  /**
   * One Gson instance both writes profiles in bind and parses them in getSelectedProfile.
   */
  private final Gson __gson = new Gson();

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<ProfilesResponse.Profile>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a profile that conflicts on a key with a stored row overwrites it, so
        // saving the same profile twice leaves one row.
        return "INSERT OR REPLACE INTO `Profile` (`id`,`token`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfilesResponse.Profile value) {
        stmt.bindLong(1, value.getId());
        if (value.getToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getToken());
        }
        // The whole profile, token included, is also stored as JSON. getSelectedProfile reads only
        // this column, while the token column serves getSelectedProfileToken.
        stmt.bindString(3, __gson.toJson(value));
      }
    };
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a new position overwrite a bookmark with the same key instead of
        // failing.
        return "INSERT OR REPLACE INTO `Bookmark` (`assetId`,`videoId`,`bookmark`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmark value) {
        stmt.bindLong(1, value.getAssetId());
        stmt.bindLong(2, value.getVideoId());
        stmt.bindLong(3, value.getBookmark());
      }
    };
    this.__insertionAdapterOfReminderNotification = new EntityInsertionAdapter<ReminderNotification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ReminderNotification` (`reminderId`,`id`,`channelId`,`title`,`description`,`startTimeMillis`,`isLive`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReminderNotification value) {
        stmt.bindLong(1, value.getReminderId());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getChannelId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        stmt.bindLong(6, value.getStartTimeMillis());
        // isLive is stored as 1 or 0 and read back in getReminders as true for any non-zero value.
        stmt.bindLong(7, value.isLive() ? 1 : 0);
      }
    };
    // Each delete is a shared statement built by statement(). Only the reminder delete has a
    // placeholder, and execute binds it.
    this.__preparedStmtOfDeleteAll = statement(__db, "DELETE FROM Profile");
    this.__preparedStmtOfDeleteAllBookmarks = statement(__db, "DELETE FROM Bookmark");
    this.__preparedStmtOfRemoveReminder = statement(__db, "DELETE FROM ReminderNotification WHERE reminderId = ?");
    this.__preparedStmtOfRemoveAllReminders = statement(__db, "DELETE FROM ReminderNotification");
  }

  /**
   * Wraps fixed SQL in a SharedSQLiteStatement so the compiled statement can be reused between
   * calls.
   */
  private static SharedSQLiteStatement statement(RoomDatabase __db, final String _query) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return _query;
      }
    };
  }

  /**
   * Runs one shared update or delete in its own transaction. A null _arg leaves the statement
   * unbound, which suits SQL with no placeholder. A value is bound to the first placeholder, as
   * removeReminder does with its id. The statement is released in finally after the transaction
   * ends, on success or failure.
   */
  private void execute(final SharedSQLiteStatement _shared, final Long _arg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = _shared.acquire();
    if (_arg != null) {
      _stmt.bindLong(1, _arg);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }

  /**
   * Inserts one item with the given adapter in its own transaction and returns the row id the
   * adapter reports. If the insert throws, the transaction is never marked successful and
   * endTransaction rolls it back.
   */
  private <T> long insert(final EntityInsertionAdapter<T> _adapter, final T _item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = _adapter.insertAndReturnId(_item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads the first column of the first row as a string. The statement gets one bind slot only
   * when _arg is given, so the SQL must have exactly that many placeholders. No row, or a NULL in
   * that column, gives null. Numbers come back as text, so a bookmark of 1500 is returned as
   * "1500" and parsed by the caller.
   */
  private String queryString(final String _sql, final Long _arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _arg != null ? 1 : 0);
    if (_arg != null) {
      _statement.bindLong(1, _arg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertBookmark(final Bookmark bookmark) {
    insert(__insertionAdapterOfBookmark, bookmark);
  }

  /**
   * All bookmarks in the list go in one transaction, so a failure on any one rolls back the whole
   * batch.
   */
  @Override
  public void insertBookmark(final List<Bookmark> bookmarks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmark.insert(bookmarks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getSelectedProfileToken() {
    // With no ORDER BY, this reads the first row SQLite yields. An empty table or a null token
    // gives null.
    return queryString("SELECT token FROM Profile LIMIT 1", null);
  }

  @Override
  public ProfilesResponse.Profile getSelectedProfile() {
    final String _json = queryString("SELECT data FROM Profile LIMIT 1", null);
    // An empty table gives null without calling Gson. Otherwise the JSON written in bind is parsed
    // back into a whole profile.
    return _json != null ? __gson.fromJson(_json, ProfilesResponse.Profile.class) : null;
  }

  @Override
  public long insertProfile(final ProfilesResponse.Profile profile) {
    return insert(__insertionAdapterOfProfile, profile);
  }

  @Override
  public void deleteAll() {
    execute(__preparedStmtOfDeleteAll, null);
  }

  @Override
  public List<Bookmark> getAllBookmarks() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Bookmark", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final List<Bookmark> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Bookmark _item = new Bookmark();
        _item.setAssetId(_cursor.getInt(_cursorIndexOfAssetId));
        _item.setVideoId(_cursor.getInt(_cursorIndexOfVideoId));
        _item.setBookmark(_cursor.getLong(_cursorIndexOfBookmark));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllBookmarks() {
    execute(__preparedStmtOfDeleteAllBookmarks, null);
  }

  @Override
  public int getNumOfProfiles() {
    // COUNT(*) always yields one non-null row, so queryString returns text such as "2" and
    // parseInt gives 2. An empty table gives "0".
    return Integer.parseInt(queryString("SELECT COUNT(*) FROM Profile", null));
  }

  @Override
  public void addReminder(final ReminderNotification reminderNotification) {
    insert(__insertionAdapterOfReminderNotification, reminderNotification);
  }

  @Override
  public void removeReminder(final long reminderId) {
    // The long id is boxed and bound to the single placeholder of the reminder delete.
    execute(__preparedStmtOfRemoveReminder, reminderId);
  }

  @Override
  public void removeAllReminders() {
    execute(__preparedStmtOfRemoveAllReminders, null);
  }

  /**
   * Builds one reminder per row and looks up each column index as the row is read. The sixth
   * constructor argument has no column and is passed as null.
   */
  @Override
  public List<ReminderNotification> getReminders() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReminderNotification", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ReminderNotification> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ReminderNotification(
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "channelId")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "description")),
            null,
            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeMillis")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isLive")) != 0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getBookmarkByVideoId(final int videoId) {
    final String _value = queryString("SELECT bookmark FROM Bookmark WHERE videoId = ?", (long) videoId);
    // No matching row gives 0 rather than null. When several rows share the video id, the first
    // row the query yields is used.
    return _value != null ? Long.parseLong(_value) : 0;
  }

  @Override
  public long getBookmarkByAssetId(final int assetId) {
    final String _value = queryString("SELECT bookmark FROM Bookmark WHERE assetId = ?", (long) assetId);
    // Same lookup keyed by asset id; no matching row gives 0.
    return _value != null ? Long.parseLong(_value) : 0;
  }
}
