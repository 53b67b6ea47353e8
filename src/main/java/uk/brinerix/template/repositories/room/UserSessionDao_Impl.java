/*
 * Implements UserSessionDao on a RoomDatabase. setSession inserts a new row per call with an id
 * from the database. Each read orders by id descending and takes the first row, so every getter
 * sees the latest insert. Single columns are read as text through queryString and parsed where a
 * number is needed. getUserSession copies the columns one by one into a new response object.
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

import uk.brinerix.template.models.dto.LoginSuccessResponse;

/**
 * Room DAO for the UserSession table. The latest row is the current session.
 */
public final class UserSessionDao_Impl implements UserSessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginSuccessResponse> __insertionAdapterOfLoginSuccessResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginSuccessResponse = new EntityInsertionAdapter<LoginSuccessResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `UserSession` (`id`,`accountToken`,`authToken`,`authExpires`,`providerType`,`sessionSlotsAvailable`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginSuccessResponse value) {
        // Binding 0 makes nullif yield NULL, so each session gets a new id from the database.
        // Earlier sessions stay in the table until deleteAll; after two logins, reads return the
        // second.
        stmt.bindLong(1, 0);
        if (value.getAccountToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountToken());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAuthToken());
        }
        // authExpires and sessionSlotsAvailable are bound as numbers with no null check. The three
        // strings fall back to NULL when missing.
        stmt.bindLong(4, value.getAuthExpires());
        if (value.getProviderType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProviderType());
        }
        stmt.bindLong(6, value.getSessionSlotsAvailable());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM UserSession";
      }
    };
  }

  @Override
  public long setSession(final LoginSuccessResponse session) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfLoginSuccessResponse.insertAndReturnId(session);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LoginSuccessResponse getUserSession() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserSession ORDER BY id DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives null rather than an empty response.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final LoginSuccessResponse _item = new LoginSuccessResponse();
      // Only the five data columns are copied; the id column is not read into the response.
      _item.setAccountToken(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "accountToken")));
      _item.setAuthToken(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "authToken")));
      _item.setAuthExpires(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "authExpires")));
      _item.setProviderType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "providerType")));
      _item.setSessionSlotsAvailable(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "sessionSlotsAvailable")));
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getAuthToken() {
    return queryString("SELECT authToken FROM UserSession ORDER BY id DESC LIMIT 1");
  }

  @Override
  public String getAccountToken() {
    return queryString("SELECT accountToken FROM UserSession ORDER BY id DESC LIMIT 1");
  }

  @Override
  public int getSlotsAvailable() {
    final String _value = queryString("SELECT sessionSlotsAvailable FROM UserSession ORDER BY id DESC LIMIT 1");
    // No session gives 0. Otherwise the stored number comes back as text, e.g. "3", and is parsed
    // to 3.
    return _value != null ? Integer.parseInt(_value) : 0;
  }

  @Override
  public int numOfSessions() {
    // COUNT(*) always yields one non-null row, so the text is never null and an empty table parses
    // as 0.
    return Integer.parseInt(queryString("SELECT COUNT(*) FROM UserSession"));
  }

  /**
   * Returns column 0 of the first row as a string, or null when there is no row or the value is
   * NULL. The cursor and the pooled statement are released in finally.
   */
  private String queryString(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public void deleteAll() {
    // Removes the current session together with all older ones, so afterwards getUserSession
    // returns null and getSlotsAvailable returns 0.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
