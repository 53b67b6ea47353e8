/*
 * Runs reminder reads and writes on the shared Room database. Each write binds its values to a
 * cached statement and passes it to execute, which runs it in its own transaction and hands it
 * back; the insert goes through the REPLACE adapter in a transaction of its own. Reads build a
 * RoomSQLiteQuery inside Single.fromCallable and turn cursor rows into LiveEventReminder objects
 * through the private query helper.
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
import java.util.NoSuchElementException;

import io.reactivex.Single;
import uk.brinerix.template.models.custom.LiveEventReminder;

/**
 * Room DAO for the LiveEventReminder table. The Single queries run when subscribed; a reminder
 * that is not found ends searchReminder with an error.
 */
public final class LiveEventNotificationDao_Impl implements LiveEventNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveEventReminder> __insertionAdapterOfLiveEventReminder;

  /**
   * Each SharedSQLiteStatement is compiled once and reused across calls; every acquire must be
   * matched by a release, which execute does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLiveReminder;

  private final SharedSQLiteStatement __preparedStmtOfRemoveReminder;

  private final SharedSQLiteStatement __preparedStmtOfRemovePastReminders;

  public LiveEventNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveEventReminder = new EntityInsertionAdapter<LiveEventReminder>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row with the same id first, so adding a reminder for an existing
        // id changes its start time instead of failing.
        return "INSERT OR REPLACE INTO `LiveEventReminder` (`id`,`startTimeInMills`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveEventReminder value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStartTimeInMills());
      }
    };
    this.__preparedStmtOfUpdateLiveReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE LiveEventReminder SET startTimeInMills = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfRemoveReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LiveEventReminder WHERE id = ?";
      }
    };
    this.__preparedStmtOfRemovePastReminders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LiveEventReminder WHERE startTimeInMills < ?";
      }
    };
  }

  @Override
  public void addLiveEventReminder(final LiveEventReminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveEventReminder.insert(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<LiveEventReminder>> getAllLiveEventReminder() {
    // Every subscription runs the query again with a freshly acquired statement; an empty table
    // gives an empty list, not an error.
    return Single.fromCallable(() -> query(RoomSQLiteQuery.acquire("SELECT * FROM LiveEventReminder", 0)));
  }

  @Override
  public Single<LiveEventReminder> searchReminder(final long id) {
    return Single.fromCallable(() -> {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveEventReminder WHERE id = ?", 1);
      _statement.bindLong(1, id);
      final List<LiveEventReminder> _result = query(_statement);
      if (_result.isEmpty()) {
        // The failure is a NoSuchElementException; e.g. searchReminder(7) with no row 7 fails with
        // the message No reminder 7.
        throw new NoSuchElementException("No reminder " + id);
      }
      // id is the primary key, so at most one row matches.
      return _result.get(0);
    });
  }

  private List<LiveEventReminder> query(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws,
      // so the mapping does not rely on the column order of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTimeInMills = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimeInMills");
      final List<LiveEventReminder> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new LiveEventReminder(_cursor.getInt(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfStartTimeInMills)));
      }
      return _result;
    } finally {
      // Runs even when mapping throws; releasing the query returns it to Room's shared pool, so
      // callers of this helper must not use or release it again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateLiveReminder(final int id, final long startTimeInMills) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLiveReminder.acquire();
    // Indexes follow the SQL text: the new start time is the first parameter and the id the
    // second.
    _stmt.bindLong(1, startTimeInMills);
    _stmt.bindLong(2, id);
    execute(__preparedStmtOfUpdateLiveReminder, _stmt);
  }

  @Override
  public int removeReminder(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReminder.acquire();
    _stmt.bindLong(1, id);
    // Returns the rows deleted: 1 when the id existed, 0 otherwise.
    return execute(__preparedStmtOfRemoveReminder, _stmt);
  }

  @Override
  public void removePastReminders(final long currentTimeInMills) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePastReminders.acquire();
    _stmt.bindLong(1, currentTimeInMills);
    execute(__preparedStmtOfRemovePastReminders, _stmt);
  }

  private int execute(final SharedSQLiteStatement _shared, final SupportSQLiteStatement _stmt) {
    // setTransactionSuccessful is reached only when the statement returns normally, so a failing
    // update or delete is rolled back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      _shared.release(_stmt);
    }
  }
}
