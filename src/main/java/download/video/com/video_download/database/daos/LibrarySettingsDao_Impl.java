/*
 * Implements LibrarySettingsDao on a RoomDatabase. The constructor builds one insertion adapter
 * and two reusable update statements. Every write runs inside a transaction, and every read goes
 * through a cursor. Booleans are stored as 0 or 1: writes bind 1 for true, and reads treat any
 * nonzero value as true. Each write acquires its shared statement, binds the value, executes,
 * commits and releases the statement in finally, so the next call can reuse it.
 */
package download.video.com.video_download.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import download.video.com.video_download.model.LibrarySettings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibrarySettingsDao_Impl implements LibrarySettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LibrarySettings> __insertionAdapterOfLibrarySettings;

  // Compiled once and reused across calls; each acquire must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfSetWifiOnlyDownloadSettings;

  private final SharedSQLiteStatement __preparedStmtOfSetNumberOfDownloadRetries;

  public LibrarySettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter's bind order must match the column order in createQuery: id, wifi_only_download,
    // number_of_retries.
    this.__insertionAdapterOfLibrarySettings = new EntityInsertionAdapter<LibrarySettings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `library_settings` (`id`,`wifi_only_download`,`number_of_retries`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibrarySettings value) {
        stmt.bindLong(1, value.getId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        stmt.bindLong(2, value.isWifiOnlyDownload() ? 1 : 0);
        stmt.bindLong(3, value.getNumberOfDownloadRetries());
      }
    };
    this.__preparedStmtOfSetWifiOnlyDownloadSettings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update library_settings SET wifi_only_download = ? where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfSetNumberOfDownloadRetries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update library_settings SET number_of_retries = ? where id = 1";
        return _query;
      }
    };
  }

  @Override
  public long insertSettings(LibrarySettings librarySettings) {
    // Room throws here if the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, or of the row that replaced an existing one with
      // the same id.
      long _result = __insertionAdapterOfLibrarySettings.insertAndReturnId(librarySettings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setWifiOnlyDownloadSettings(boolean wifi_only_download) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetWifiOnlyDownloadSettings.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wifi_only_download ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so the statement goes back for reuse even when
      // the update throws.
      __preparedStmtOfSetWifiOnlyDownloadSettings.release(_stmt);
    }
  }

  @Override
  public void setNumberOfDownloadRetries(int number_of_retries) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNumberOfDownloadRetries.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, number_of_retries);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNumberOfDownloadRetries.release(_stmt);
    }
  }

  @Override
  public boolean getWifiOnlyDownloadState() {
    final String _sql = "select wifi_only_download from library_settings where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // With no row at id 1 the cursor is empty and the flag reads as false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero stored value counts as true.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query returns both resources even if reading fails.
      _statement.release();
    }
  }

  @Override
  public int getNumberOfDownloadRetries() {
    final String _sql = "select number_of_retries from library_settings where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A missing settings row reads as 0 retries.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
