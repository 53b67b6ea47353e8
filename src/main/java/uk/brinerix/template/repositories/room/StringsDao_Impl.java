/*
 * Implements StringsDao on a RoomDatabase with prepared SQL. addResources writes a whole list in
 * one transaction. getResourceString reads one value by name, and deleteAll empties the table in
 * its own transaction.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import uk.brinerix.template.models.custom.StringResource;

/**
 * Room DAO for the StringResource table: one translated string per name.
 */
public final class StringsDao_Impl implements StringsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StringResource> __insertionAdapterOfStringResource;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StringsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStringResource = new EntityInsertionAdapter<StringResource>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a later batch overwrite a name that is already stored instead of
        // aborting the batch.
        return "INSERT OR REPLACE INTO `StringResource` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StringResource value) {
        // A null name or value is bound as SQL NULL, not passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM StringResource";
      }
    };
  }

  @Override
  public void addResources(final List<StringResource> resources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure on any entry leaves the transaction unmarked, so none of the batch is kept.
      __insertionAdapterOfStringResource.insert(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getResourceString(final String name) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT value FROM StringResource WHERE name = ?", 1);
    // A null name is bound as NULL. NULL = NULL is not true in SQL, so it matches no row and the
    // method returns null.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An unknown name, or a stored NULL value, gives null.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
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
