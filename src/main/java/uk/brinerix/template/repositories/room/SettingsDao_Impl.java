/*
 * Implements SettingsDao by storing each settings object as Gson JSON in a new row and reading
 * back the row with the highest id. Inserts and deletes run in their own transactions. Reads close
 * their cursor and release the pooled statement in finally. Older rows stay until deleteAll clears
 * the table.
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

import uk.brinerix.template.models.dto.AppSettingsResponse;

/**
 * Room DAO for the Settings table. The settings are stored whole, as their JSON, in the data
 * column.
 */
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppSettingsResponse.Data> __insertionAdapterOfData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final Gson __gson = new Gson();

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfData = new EntityInsertionAdapter<AppSettingsResponse.Data>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Settings` (`id`,`data`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettingsResponse.Data value) {
        // Binding 0 makes nullif yield NULL for id, so every insert takes an id from the database,
        // never one from the value. Saving three times leaves ids such as 1, 2 and 3, and
        // getSettings reads row 3.
        stmt.bindLong(1, 0);
        stmt.bindString(2, __gson.toJson(value));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Settings";
      }
    };
  }

  @Override
  public long setSettings(final AppSettingsResponse.Data settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the new row. If the insert throws, the transaction is left unmarked and
      // endTransaction rolls it back.
      final long _result = __insertionAdapterOfData.insertAndReturnId(settings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AppSettingsResponse.Data getSettings() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Settings ORDER BY id DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // An empty table gives null. Otherwise the stored JSON of the newest row is parsed back into
      // a settings object.
      return _cursor.moveToFirst() ? __gson.fromJson(_cursor.getString(_cursorIndexOfData), AppSettingsResponse.Data.class) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int numOfSettings() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Settings", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) always returns one row, so the 0 fallback covers only a cursor with no rows.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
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
