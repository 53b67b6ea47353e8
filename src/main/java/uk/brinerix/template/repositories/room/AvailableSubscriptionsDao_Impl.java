/*
 * Stores subscription plans through Gson: setAvailableSubscriptions serialises each plan into the
 * data column inside one transaction and returns the new row ids, getAvailableSubscriptions reads
 * the data column back by rowId and deserialises each row, and deleteAll empties the table.
 * Inserting never clears old rows first, so saving the same list twice keeps both copies.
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

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;

/**
 * Room DAO for the AvailableSubscriptions table: each plan as JSON, in the order inserted.
 */
public final class AvailableSubscriptionsDao_Impl implements AvailableSubscriptionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AvailableSubscriptionsResponse.SubscriptionData> __insertionAdapterOfSubscriptionData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final Gson __gson = new Gson();

  public AvailableSubscriptionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionData = new EntityInsertionAdapter<AvailableSubscriptionsResponse.SubscriptionData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AvailableSubscriptions` (`rowId`,`data`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AvailableSubscriptionsResponse.SubscriptionData value) {
        // Binding 0 makes nullif(?, 0) yield NULL, so SQLite picks the next AUTOINCREMENT rowId;
        // e.g. with rows 1 and 2 stored, the next plan gets 3.
        stmt.bindLong(1, 0);
        // Gson writes a null plan as the text null, which reads back as a null entry.
        stmt.bindString(2, __gson.toJson(value));
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AvailableSubscriptions";
      }
    };
  }

  @Override
  public List<Long> setAvailableSubscriptions(final List<AvailableSubscriptionsResponse.SubscriptionData> subscriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any insert aborts none of the plans are kept;
      // ids come back in list order.
      final List<Long> _result = __insertionAdapterOfSubscriptionData.insertAndReturnIdsList(subscriptions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<AvailableSubscriptionsResponse.SubscriptionData> getAvailableSubscriptions() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT data FROM AvailableSubscriptions ORDER BY rowId", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<AvailableSubscriptionsResponse.SubscriptionData> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A row whose data is NULL gives null from getString, and Gson returns null for it, so the
        // list may hold null entries.
        _result.add(__gson.fromJson(_cursor.getString(0), AvailableSubscriptionsResponse.SubscriptionData.class));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused; it is released in finally so later calls
    // can acquire it again.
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
