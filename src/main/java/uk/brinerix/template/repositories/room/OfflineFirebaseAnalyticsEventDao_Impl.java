/*
 * Implements the event DAO on a RoomDatabase with prepared SQL. Writes go through an insertion
 * adapter or a shared delete statement, each in its own transaction. Both reads share one query
 * helper that turns cursor rows into events. The parameter bundle is turned into JSON text on the
 * way in and rebuilt on the way out with long, double or string values.
 */
package uk.brinerix.template.repositories.room;

import android.database.Cursor;
import android.os.Bundle;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;

/**
 * Room DAO for the OfflineFirebaseAnalyticsEvent table. The parameter bundle is stored as a JSON
 * object of its string and number values.
 */
public final class OfflineFirebaseAnalyticsEventDao_Impl implements OfflineFirebaseAnalyticsEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineFirebaseAnalyticsEvent> __insertionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

  private final SharedSQLiteStatement __preparedStmtOfRemoveEvent;

  public OfflineFirebaseAnalyticsEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<OfflineFirebaseAnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns the id. Any other id is
        // inserted as given, and OR ABORT makes a clash with an existing id throw. addEvent then
        // rolls the insert back.
        return "INSERT OR ABORT INTO `OfflineFirebaseAnalyticsEvent` (`id`,`eventName`,`paramBundle`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineFirebaseAnalyticsEvent value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getEventName());
        // A null bundle is stored as SQL NULL, not as an empty JSON object.
        final String _tmp = bundleToString(value.getParamBundle());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM OfflineFirebaseAnalyticsEvent";
      }
    };
    this.__preparedStmtOfRemoveEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM OfflineFirebaseAnalyticsEvent WHERE id = ?";
      }
    };
  }

  /**
   * Copies each bundle key and value into a JSONObject. A JSONException is rethrown unchecked, so
   * the insert fails and nothing is stored.
   */
  private static String bundleToString(Bundle bundle) {
    if (bundle == null) {
      return null;
    }
    final JSONObject _json = new JSONObject();
    try {
      for (String key : bundle.keySet()) {
        _json.put(key, bundle.get(key));
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return _json.toString();
  }

  /**
   * Rebuilds a bundle from stored JSON. Integer and Long values come back as longs and other
   * numbers as doubles, so an int 3 is read back with getLong and 2.5 with getDouble. Every other
   * value, a boolean true included, is put as its string form, here "true".
   */
  private static Bundle stringToBundle(String value) {
    if (value == null) {
      return null;
    }
    final Bundle _bundle = new Bundle();
    try {
      final JSONObject _json = new JSONObject(value);
      for (Iterator<String> keys = _json.keys(); keys.hasNext(); ) {
        final String key = keys.next();
        final Object item = _json.get(key);
        if (item instanceof Integer || item instanceof Long) {
          _bundle.putLong(key, ((Number) item).longValue());
        } else if (item instanceof Number) {
          _bundle.putDouble(key, ((Number) item).doubleValue());
        } else {
          _bundle.putString(key, String.valueOf(item));
        }
      }
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
    return _bundle;
  }

  @Override
  public long addEvent(final OfflineFirebaseAnalyticsEvent event) {
    // Room's check that this blocking call is not made inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEvent.insertAndReturnId(event);
      // The transaction is marked successful only after the insert returns, so if the insert
      // throws, endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OfflineFirebaseAnalyticsEvent> getAllEvents() {
    // The second argument to acquire is the number of bind arguments, and this query has none.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM OfflineFirebaseAnalyticsEvent", 0));
  }

  @Override
  public OfflineFirebaseAnalyticsEvent getEvent(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM OfflineFirebaseAnalyticsEvent WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<OfflineFirebaseAnalyticsEvent> _result = query(_statement);
    // An id matches at most one row here; no match gives an empty list and so null.
    return _result.isEmpty() ? null : _result.get(0);
  }

  /**
   * Shared read path for both selects: it resolves the three column indexes once, then builds one
   * event per row. The finally block closes the cursor and returns the pooled statement even when
   * a row fails to convert, for example when stringToBundle throws on malformed JSON.
   */
  private List<OfflineFirebaseAnalyticsEvent> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfParamBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramBundle");
      final List<OfflineFirebaseAnalyticsEvent> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new OfflineFirebaseAnalyticsEvent(_cursor.getInt(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfEventName), stringToBundle(_cursor.getString(_cursorIndexOfParamBundle))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAllEvents() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and released in finally after the transaction
    // ends, so it can be reused by the next delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEvents.release(_stmt);
    }
  }

  @Override
  public void removeEvent(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveEvent.acquire();
    // The id is bound before the transaction opens. Deleting an id that is not stored changes no
    // rows and raises no error.
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveEvent.release(_stmt);
    }
  }
}
