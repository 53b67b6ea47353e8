/*
 * Persists AdTargetingData rows in the AdTargetingData table through SQLite statements bound by
 * hand. Each write (insertAll, add, deleteAll, remove) runs in its own transaction, which commits
 * only if the statement finishes. Each read (getLast, getAll, get) runs one query, maps each row
 * column by column into a new AdTargetingData and closes the cursor. The constructor prepares one
 * insert adapter and two reusable delete statements on the RoomDatabase it is given, and the
 * methods borrow them afterwards. The nullable Boolean isLimitedAdTargeting is stored as an
 * integer column holding 1, 0 or NULL.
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

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.custom.AdTargetingData;

public final class AdTargetingDataDao_Impl implements AdTargetingDataDao {
  /**
   * Database that every statement and transaction here runs against, supplied by the constructor's
   * caller.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity to the insert statement; both the list insert and the single insert use it.
   */
  private final EntityInsertionAdapter<AdTargetingData> __insertionAdapterOfAdTargetingData;

  /**
   * Compiled once and reused across calls; each use acquires it and must release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes rows by session id; its one placeholder is bound again on every remove call.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public AdTargetingDataDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdTargetingData = new EntityInsertionAdapter<AdTargetingData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as an id that already exists, fail the
        // statement with an exception rather than replace or skip the row.
        return "INSERT OR ABORT INTO `AdTargetingData` (`id`,`deviceId`,`sessionId`,`deviceIdType`,`isLimitedAdTargeting`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdTargetingData value) {
        // Placeholders 1 to 5 follow the column order in the query above, and each nullable field
        // binds SQL NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSessionId());
        }
        if (value.getDeviceIdType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceIdType());
        }
        // Maps the nullable Boolean to an integer: true gives 1, false gives 0 and null stays
        // NULL, so all three states survive a round trip.
        final Integer _tmp;
        if (value.isLimitedAdTargeting() == null) {
          _tmp = null;
        } else {
          _tmp = value.isLimitedAdTargeting() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AdTargetingData";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AdTargetingData WHERE sessionId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<AdTargetingData> items) {
    // Rejects calls made while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    // All items insert in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already inserted, so the list lands whole or
    // not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdTargetingData.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long add(final AdTargetingData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; a conflict throws before any id is returned.
      final long _result = __insertionAdapterOfAdTargetingData.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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

  @Override
  public void remove(final String sessionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // A null sessionId binds NULL, and because sessionId = NULL is never true in SQL, nothing is
    // deleted.
    if (sessionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sessionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public AdTargetingData getLast() {
    // Sorting by id descending with LIMIT 1 picks the row with the highest id. An empty table
    // leaves the cursor without rows, and the method returns null.
    final String _sql = "SELECT * FROM AdTargetingData ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      final AdTargetingData _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // The id is checked with isNull so that a NULL id comes back as a null Long.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpDeviceIdType;
        _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        // Any non-zero integer reads back as true, so a stored 2 gives true; 0 gives false and
        // NULL gives null.
        _tmpIsLimitedAdTargeting = _tmp == null ? null : _tmp != 0;
        _result = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so neither leaks when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AdTargetingData> getAll() {
    final String _sql = "SELECT * FROM AdTargetingData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      // Sized to the cursor's row count up front; an empty table returns an empty list, not null.
      final List<AdTargetingData> _result = new ArrayList<AdTargetingData>(_cursor.getCount());
      // Rows come back in whatever order SQLite yields them, since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final AdTargetingData _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpDeviceIdType;
        _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        _tmpIsLimitedAdTargeting = _tmp == null ? null : _tmp != 0;
        _item = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AdTargetingData get(final String sessionId) {
    // Several rows may share a sessionId. Only the first one the cursor yields is returned, and
    // with no ORDER BY nothing fixes which one that is.
    final String _sql = "SELECT * FROM AdTargetingData WHERE sessionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sessionId matches no row, so the method returns null.
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfDeviceIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIdType");
      final int _cursorIndexOfIsLimitedAdTargeting = CursorUtil.getColumnIndexOrThrow(_cursor, "isLimitedAdTargeting");
      final AdTargetingData _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final String _tmpSessionId;
        _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        final String _tmpDeviceIdType;
        _tmpDeviceIdType = _cursor.getString(_cursorIndexOfDeviceIdType);
        final Boolean _tmpIsLimitedAdTargeting;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsLimitedAdTargeting)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsLimitedAdTargeting);
        }
        _tmpIsLimitedAdTargeting = _tmp == null ? null : _tmp != 0;
        _result = new AdTargetingData(_tmpId,_tmpDeviceId,_tmpSessionId,_tmpDeviceIdType,_tmpIsLimitedAdTargeting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
