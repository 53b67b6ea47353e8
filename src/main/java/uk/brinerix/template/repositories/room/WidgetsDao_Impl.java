/*
 * Implements the widget DAO over a Room database. Inserts serialize the whole widget with Gson
 * into a data column beside its id, and reads parse that column back. Each write runs in its own
 * transaction. The remove and delete-all statements are compiled once and reused through Room's
 * shared statements.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import uk.brinerix.template.models.dto.Widgets;

/**
 * Room DAO for the Widgets table: each widget as JSON under its id.
 */
public final class WidgetsDao_Impl implements WidgetsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Widgets> __insertionAdapterOfWidgets;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One Gson instance serves add and get, so a widget is written and parsed back with the same
   * field mapping.
   */
  private final Gson __gson = new Gson();

  public WidgetsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgets = new EntityInsertionAdapter<Widgets>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Widgets` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Widgets value) {
        // The id goes in its own column, so INSERT OR REPLACE can overwrite the row of an existing
        // id instead of adding a second one.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, __gson.toJson(value));
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Widgets WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Widgets";
      }
    };
  }

  @Override
  public long add(final Widgets widgets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row; with REPLACE, saving a widget whose id
      // already exists removes the old row and writes the new one.
      final long _result = __insertionAdapterOfWidgets.insertAndReturnId(widgets);
      // Without this call, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Widgets get(final long id) {
    // Only the JSON column is read, so the id comes back from the parsed data; an unknown id
    // yields no row and the method returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT data FROM Widgets WHERE id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __gson.fromJson(_cursor.getString(0), Widgets.class) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int remove(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally, so the next
    // call can reuse it with a new id bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted: 0 when no widget has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows the table held; 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
