/*
 * Implements UserInfoDao with an insertion adapter, a shared delete and a string query helper.
 * Both reads go through queryString, which returns the first column of the first row or null.
 * getUserInfo parses the returned JSON back into an account, while getUserEmail returns the column
 * as it is.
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

import uk.brinerix.template.models.dto.AccountInfoResponse;

/**
 * Room DAO for the UserInfo table: one row (id 1) holding the account as JSON, with its e-mail
 * in a column of its own.
 */
public final class UserInfoDao_Impl implements UserInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountInfoResponse.AccountData> __insertionAdapterOfAccountData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final Gson __gson = new Gson();

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountData = new EntityInsertionAdapter<AccountInfoResponse.AccountData>(__db) {
      @Override
      public String createQuery() {
        // The id is fixed in the SQL, so with OR REPLACE each call overwrites the same row instead
        // of adding one, and a changed e-mail replaces the old value.
        return "INSERT OR REPLACE INTO `UserInfo` (`id`,`email`,`data`) VALUES (1,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountInfoResponse.AccountData value) {
        // A null e-mail is bound as SQL NULL, and getUserEmail then returns null.
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        stmt.bindString(2, __gson.toJson(value));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM UserInfo";
      }
    };
  }

  @Override
  public long setAccountInfo(final AccountInfoResponse.AccountData accountData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAccountData.insertAndReturnId(accountData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AccountInfoResponse.AccountData getUserInfo() {
    final String _json = queryString("SELECT data FROM UserInfo LIMIT 1");
    // An empty table gives null without calling Gson.
    return _json != null ? __gson.fromJson(_json, AccountInfoResponse.AccountData.class) : null;
  }

  @Override
  public String getUserEmail() {
    return queryString("SELECT email FROM UserInfo LIMIT 1");
  }

  /**
   * Runs a query without arguments and returns column 0 of the first row as text, or null for no
   * row or a NULL value. The cursor and pooled statement are freed in finally.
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

  /**
   * Removes the stored account, so both reads return null until setAccountInfo runs again.
   */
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
