/*
 * Persists download tasks in the SQLite table download_tasks through Room and reads them back,
 * either as DownloadTask objects or as single column values. Writes take three forms: a full-row
 * insert through an insertion adapter, fixed single-column updates and a delete through reusable
 * shared statements, and one bulk state update whose SQL is built per call. Each write runs in its
 * own transaction and commits only if the statement completes. Each blocking read acquires a
 * pooled query, walks the cursor, and closes both in a finally block. One read returns LiveData
 * that reruns its query whenever the table is written.
 */
package download.video.com.video_download.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.model.assetContainer.AssetContainerConverter;
import download.video.com.video_download.util.MyTypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadTaskDao_Impl implements DownloadTaskDao {
  // The one database that every statement, query, transaction and the LiveData invalidation
  // tracker in this class use; each statement field below is bound to it when the object is built.
  private final RoomDatabase __db;

  // Compiles and binds the full-row INSERT. As a shared statement, it reuses one compiled
  // statement for successive inserts that do not overlap.
  private final EntityInsertionAdapter<DownloadTask> __insertionAdapterOfDownloadTask;

  // Each SharedSQLiteStatement field holds one fixed SQL string. acquire hands out the cached
  // compiled statement when no other caller holds it, and the release in each method's finally
  // block makes it available again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  // Sets download_state for one id. Parameter 1 is the new state and parameter 2 is the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskState;

  // Written through setTaskDownloadStartTimestamp; the timestamp is bound either as text or as
  // NULL.
  private final SharedSQLiteStatement __preparedStmtOfSetTaskDownloadStartTimestamp;

  // Counterpart of the start-timestamp statement, writing download_complete_timestamp with text or
  // NULL.
  private final SharedSQLiteStatement __preparedStmtOfSetTaskDownloadCompleteTimestamp;

  // Moves all tasks in one state to another with a single UPDATE. Parameter 1 is the new state and
  // parameter 2 is the state being replaced.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllTasksState;

  // Receives a double from updateDownloadPercentage as its first parameter and the id as its
  // second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadPercentage;

  // Stores license bytes as a BLOB, or NULL when updateLicence is passed null.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLicence;

  // Overwrites the retry counter with an absolute value supplied by the caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNumberOfConsumedRetries;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEstimatedTimeForDownload;

  // This image-URI statement and the next three differ only in the column they set. Each accepts a
  // string or NULL and targets one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePosterImageUri;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWideBannerImageUri;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePosterImageSeriesUri;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWideBannerImageSeriesUri;

  private final SharedSQLiteStatement __preparedStmtOfSetBookmark;

  private final SharedSQLiteStatement __preparedStmtOfSetExpireDateTimestamp;

  // Takes the database and prepares one insertion adapter plus fifteen shared statements. No SQL
  // is compiled here, because createQuery is only called when a statement is first acquired.
  public DownloadTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is an anonymous subclass that supplies the SQL text and the per-entity
    // binding. The database compiles that SQL the first time the adapter is acquired.
    this.__insertionAdapterOfDownloadTask = new EntityInsertionAdapter<DownloadTask>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation, such as a second row with an existing id,
        // throw and undo only this statement. nullif(?, 0) turns an id of 0 into NULL, so the
        // database picks the key when id is the integer primary key; any other id is stored as
        // given. The 27 placeholders match the 27 listed columns one to one.
        return "INSERT OR ABORT INTO `download_tasks` (`id`,`video_title`,`video_duration`,`video_description`,`video_poster_uri`,`video_wide_banner_uri`,`video_poster_series_uri`,`video_wide_banner_series_uri`,`download_state`,`download_percentage`,`download_dir`,`video_type`,`video_url`,`video_uri`,`video_license_url`,`video_pid`,`video_width`,`video_height`,`video_license`,`number_of_consumed_retries`,`download_start_timestamp`,`download_complete_timestamp`,`estimated_time_for_download`,`bookmark`,`expire_date_timestamp`,`optional_key_request_parameters`,`asset_container`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds parameters by 1-based position in the column list above, so each index must stay in
      // step with that list. Adding a column in the middle means renumbering every bind after it,
      // or later values land in the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DownloadTask entity) {
        // Bound as a plain long; the nullif in the SQL, not this code, decides whether 0 becomes
        // NULL. Example: id 0 reaches SQLite as NULL, while id 42 is stored as 42.
        statement.bindLong(1, entity.getId());
        // Object-typed fields are tested for null and bound with bindNull, so bindString and
        // bindBlob are never handed a null. The same pattern repeats for every nullable column
        // below.
        if (entity.getVideoTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoTitle());
        }
        if (entity.getVideoDuration() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVideoDuration());
        }
        if (entity.getVideoDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getVideoDescription());
        }
        if (entity.getVideoPosterUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVideoPosterUri());
        }
        if (entity.getVideoWideBannerUri() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getVideoWideBannerUri());
        }
        if (entity.getVideoPosterSeriesUri() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getVideoPosterSeriesUri());
        }
        if (entity.getVideoWideBannerSeriesUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoWideBannerSeriesUri());
        }
        // download_state is an int on the entity, so it is bound directly and an insert never puts
        // NULL into this column.
        statement.bindLong(9, entity.getDownloadState());
        // The percentage comes from the entity as a string and is stored as text, or as NULL when
        // the entity holds none.
        if (entity.getDownloadPercentage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDownloadPercentage());
        }
        if (entity.getDownloadDir() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDownloadDir());
        }
        // video_type is a primitive int and is bound without a null check.
        statement.bindLong(12, entity.getVideoType());
        if (entity.getVideoUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVideoUrl());
        }
        if (entity.getVideoUri() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVideoUri());
        }
        if (entity.getVideoLicenseUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getVideoLicenseUrl());
        }
        if (entity.getVideoPid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getVideoPid());
        }
        // Width and height are primitive ints, bound as integers even when the entity still holds
        // 0.
        statement.bindLong(17, entity.getVideoWidth());
        statement.bindLong(18, entity.getVideoHeight());
        if (entity.getVideoLicense() == null) {
          statement.bindNull(19);
        } else {
          // The license is raw bytes that go into a BLOB column, bound without any conversion.
          statement.bindBlob(19, entity.getVideoLicense());
        }
        // The retry counter is a primitive int; updateNumberOfConsumedRetries later overwrites
        // this same column.
        statement.bindLong(20, entity.getNumberOfConsumedRetries());
        if (entity.getDownloadStartTimestamp() == null) {
          statement.bindNull(21);
        } else {
          // Timestamps are stored as text, so whatever string format the entity holds is kept
          // verbatim and returned unchanged by the timestamp getters below.
          statement.bindString(21, entity.getDownloadStartTimestamp());
        }
        if (entity.getDownloadCompleteTimestamp() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDownloadCompleteTimestamp());
        }
        // These three long values are bound as 64-bit integers, so nothing is narrowed between the
        // entity and the column.
        statement.bindLong(23, entity.getEstimatedTimeForDownload());
        statement.bindLong(24, entity.getBookmark());
        statement.bindLong(25, entity.getExpireDateTimestamp());
        // MyTypeConverters.fromStringMap turns the optional parameter map into one string. When
        // the converter returns null the column is set to NULL, and the readers pass that NULL
        // back to MyTypeConverters.fromString.
        final String _tmp = MyTypeConverters.fromStringMap(entity.getOptionalKeyRequestParameters());
        if (_tmp == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp);
        }
        // AssetContainerConverter.toString serializes the asset container, and the readers rebuild
        // it with AssetContainerConverter.fromString. The two converter methods must stay inverse
        // to each other for a row to round-trip.
        final String _tmp_1 = AssetContainerConverter.toString(entity.getAssetContainer());
        if (_tmp_1 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_1);
        }
      }
    };
    // Deletes by id using one parameter. Deleting an id that has no row changes nothing and raises
    // no error.
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from download_tasks where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET value comes first and the id second, which is why updateTaskState binds newState
        // at index 1 before videoId at index 2.
        final String _query = "update download_tasks SET download_state = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTaskDownloadStartTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binding NULL here clears a previously stored start time.
        final String _query = "update download_tasks SET download_start_timestamp = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetTaskDownloadCompleteTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Cleared by binding NULL, in the same way as the start timestamp.
        final String _query = "update download_tasks SET download_complete_timestamp = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllTasksState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The filter is on the current state rather than on an id, so this one statement can
        // change many rows at once.
        final String _query = "update download_tasks SET download_state = ? where download_state = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadPercentage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update download_tasks SET download_percentage = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLicence = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The license column is replaced in full; the blob has no partial update.
        final String _query = "update download_tasks SET video_license = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumberOfConsumedRetries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update download_tasks SET number_of_consumed_retries = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEstimatedTimeForDownload = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update download_tasks SET estimated_time_for_download = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosterImageUri = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column names in these SET clauses must match those in the insert list and the
        // readers, since only the strings tie them together.
        final String _query = "update download_tasks SET video_poster_uri = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWideBannerImageUri = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update download_tasks SET video_wide_banner_uri = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePosterImageSeriesUri = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update download_tasks SET video_poster_series_uri = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWideBannerImageSeriesUri = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update download_tasks SET video_wide_banner_series_uri = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetBookmark = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update download_tasks SET bookmark = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetExpireDateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "update download_tasks SET expire_date_timestamp = ? where id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole task and returns the rowid SQLite assigned, which equals the id column when
  // id is the integer primary key. A constraint failure throws out of insertAndReturnId, and the
  // transaction then rolls back.
  @Override
  public long insertTask(final DownloadTask task) {
    // Throws IllegalStateException when called from a coroutine that inherited a suspending Room
    // transaction without being on its thread. The same check guards each blocking method in this
    // class.
    __db.assertNotSuspendingTransaction();
    // Opening a transaction before the insert means a failure leaves nothing written. If the
    // caller already holds a transaction, this one nests inside it and is committed only with the
    // outer one.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDownloadTask.insertAndReturnId(task);
      // Reached only if the insert returned normally. An exception skips this line, and that is
      // what makes endTransaction roll back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction in every case, committing when it was marked successful and rolling
      // back otherwise.
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals videoId; a missing id is not an error. The affected-row count
  // from executeUpdateDelete is discarded, so the caller cannot tell whether anything was deleted.
  @Override
  public void deleteTask(final long videoId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction so its parameters can be bound. It must
    // be released in the finally block, or later acquires keep compiling fresh statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
    int _argIndex = 1;
    // videoId fills the only placeholder, at 1-based index 1.
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      // Runs the DELETE; the row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction and even when the delete threw, so the shared statement
      // is never left marked as in use.
      __preparedStmtOfDeleteTask.release(_stmt);
    }
  }

  // Sets download_state of a single task. Example: updateTaskState(7, 3) runs the update with
  // state 3 for id 7; an id with no row updates nothing.
  @Override
  public void updateTaskState(final long videoId, final int newState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskState.acquire();
    int _argIndex = 1;
    // newState fills the SET placeholder, so it is bound before the id.
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so an unknown id fails silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTaskState.release(_stmt);
    }
  }

  // Stores or clears the start timestamp string of one task. Passing null writes SQL NULL, after
  // which getTaskDownloadStartTimestamp returns null.
  @Override
  public void setTaskDownloadStartTimestamp(final long videoId, final String timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTaskDownloadStartTimestamp.acquire();
    int _argIndex = 1;
    // bindNull keeps a null timestamp away from bindString.
    if (timestamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timestamp);
    }
    // The id is bound after the timestamp because its placeholder comes second in the SQL.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTaskDownloadStartTimestamp.release(_stmt);
    }
  }

  // Same shape as the start-timestamp setter, writing download_complete_timestamp instead.
  @Override
  public void setTaskDownloadCompleteTimestamp(final long videoId, final String timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetTaskDownloadCompleteTimestamp.acquire();
    int _argIndex = 1;
    if (timestamp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, timestamp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetTaskDownloadCompleteTimestamp.release(_stmt);
    }
  }

  // Changes every task whose state equals oldState to newState in one UPDATE. Example: rows in
  // states 1, 2, 2 and 4 become 1, 0, 0, 4 after updateAllTasksState(2, 0). When oldState equals
  // newState, no value actually changes.
  @Override
  public void updateAllTasksState(final int oldState, final int newState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllTasksState.acquire();
    int _argIndex = 1;
    // newState takes index 1 because it fills the SET placeholder, and oldState fills the WHERE
    // placeholder at index 2. Swapping them would move tasks in the wrong direction.
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldState);
    __db.beginTransaction();
    try {
      // One statement changes all matching rows, so they switch state together inside the
      // transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllTasksState.release(_stmt);
    }
  }

  // Writes the percentage as a double into download_percentage for one task.
  @Override
  public void updateDownloadPercentage(final long videoId, final double percentage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadPercentage.acquire();
    int _argIndex = 1;
    // bindDouble stores a REAL value, which getDownloadPercentage reads back with getDouble.
    _stmt.bindDouble(_argIndex, percentage);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadPercentage.release(_stmt);
    }
  }

  // Replaces the stored license bytes of one task, or clears them when license is null.
  @Override
  public void updateLicence(final long videoId, final byte[] license) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLicence.acquire();
    int _argIndex = 1;
    if (license == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // bindBlob writes the bytes unchanged. An empty array stores an empty BLOB, which is not the
      // same as NULL.
      _stmt.bindBlob(_argIndex, license);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLicence.release(_stmt);
    }
  }

  // Overwrites the retry counter with the given value rather than incrementing it, so callers
  // compute the new count themselves.
  @Override
  public void updateNumberOfConsumedRetries(final long videoId, final int retries) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumberOfConsumedRetries.acquire();
    int _argIndex = 1;
    // retries is an int passed to bindLong, which widens it without loss.
    _stmt.bindLong(_argIndex, retries);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumberOfConsumedRetries.release(_stmt);
    }
  }

  // Stores a long estimate for one task. getEstimatedTimeForDownload reads it back and returns 0
  // for a missing task.
  @Override
  public void updateEstimatedTimeForDownload(final long videoId,
      final long estimatedTimeForDownload) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEstimatedTimeForDownload.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, estimatedTimeForDownload);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEstimatedTimeForDownload.release(_stmt);
    }
  }

  // Sets video_poster_uri for one task; a null uri clears the column.
  @Override
  public void updatePosterImageUri(final long videoId, final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePosterImageUri.acquire();
    int _argIndex = 1;
    // A null uri goes through bindNull, never through bindString.
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePosterImageUri.release(_stmt);
    }
  }

  // Same pattern as updatePosterImageUri, applied to the wide banner column.
  @Override
  public void updateWideBannerImageUri(final long videoId, final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWideBannerImageUri.acquire();
    int _argIndex = 1;
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWideBannerImageUri.release(_stmt);
    }
  }

  // Same pattern, writing the series poster URI or clearing it on null.
  @Override
  public void updatePosterImageSeriesUri(final long videoId, final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePosterImageSeriesUri.acquire();
    int _argIndex = 1;
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePosterImageSeriesUri.release(_stmt);
    }
  }

  // Same pattern for the series wide banner URI column.
  @Override
  public void updateWideBannerImageSeriesUri(final long videoId, final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWideBannerImageSeriesUri.acquire();
    int _argIndex = 1;
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWideBannerImageSeriesUri.release(_stmt);
    }
  }

  // Stores a long bookmark value for one task. Because mark is a primitive, there is no null case
  // as there is for the string setters.
  @Override
  public void setBookmark(final long videoId, final long mark) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetBookmark.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mark);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetBookmark.release(_stmt);
    }
  }

  // Stores the expiry as a long in expire_date_timestamp. The value is written as given, with no
  // check against the current time.
  @Override
  public void setExpireDateTimestamp(final long videoId, final long timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetExpireDateTimestamp.acquire();
    int _argIndex = 1;
    // The timestamp is bound unchanged; no unit conversion happens here.
    _stmt.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, videoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetExpireDateTimestamp.release(_stmt);
    }
  }

  // Returns the stored start timestamp text. It returns null both when the column is NULL and when
  // no task has this id, so callers cannot tell those two cases apart.
  @Override
  public String getTaskDownloadStartTimestamp(final long videoId) {
    final String _sql = "select download_start_timestamp from download_tasks where id = ?";
    // Takes a pooled query object with room for one argument. release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    // Checked before the query runs, so a call from the wrong coroutine context fails without
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // The false flag returns the cursor as is rather than an in-memory copy, and no cancellation
    // signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row is read, and any further rows are ignored. An empty cursor means no
      // task has this id.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // A non-NULL column is returned as the stored text.
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when reading throws, so neither is
      // leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the completion timestamp text. It returns null when the column is unset or when the id
  // does not exist.
  @Override
  public String getTaskDownloadCompleteTimestamp(final long videoId) {
    final String _sql = "select download_complete_timestamp from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the task's state, or 0 when no row has this id. A return of 0 therefore does not prove
  // the task exists; hasDownloadForId answers that separately.
  @Override
  public int getDownloadTaskState(final long videoId) {
    final String _sql = "select download_state from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // getInt reads the first and only selected column.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every row of download_tasks into a new list of DownloadTask. The query has no ORDER BY,
  // so the order is whatever SQLite returns; an empty table yields an empty list, not null.
  @Override
  public List<DownloadTask> getAllDownloadTasks() {
    final String _sql = "select * from download_tasks";
    // Zero argument slots, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing column, so a schema without a mapped column fails
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
      final int _cursorIndexOfVideoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfVideoPosterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_uri");
      final int _cursorIndexOfVideoWideBannerUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_uri");
      final int _cursorIndexOfVideoPosterSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_series_uri");
      final int _cursorIndexOfVideoWideBannerSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_series_uri");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadDir = CursorUtil.getColumnIndexOrThrow(_cursor, "download_dir");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
      final int _cursorIndexOfVideoLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license_url");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "video_pid");
      final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
      final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
      final int _cursorIndexOfVideoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time_for_download");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final int _cursorIndexOfExpireDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date_timestamp");
      final int _cursorIndexOfOptionalKeyRequestParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_key_request_parameters");
      final int _cursorIndexOfAssetContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container");
      // The list is sized from the row count so it does not need to grow while being filled.
      final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // body is skipped for an empty result.
      while (_cursor.moveToNext()) {
        final DownloadTask _item;
        // A fresh entity is made per row and filled through its setters, one column at a time.
        _item = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // id is read as a long, with no null check.
        _item.setId(_tmpId);
        final String _tmpVideoTitle;
        // Each nullable text column is checked with isNull first, so a NULL stays null on the
        // entity rather than being read through getString.
        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
          _tmpVideoTitle = null;
        } else {
          _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        }
        _item.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        if (_cursor.isNull(_cursorIndexOfVideoDuration)) {
          _tmpVideoDuration = null;
        } else {
          _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        }
        _item.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        if (_cursor.isNull(_cursorIndexOfVideoDescription)) {
          _tmpVideoDescription = null;
        } else {
          _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        }
        _item.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoPosterUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterUri)) {
          _tmpVideoPosterUri = null;
        } else {
          _tmpVideoPosterUri = _cursor.getString(_cursorIndexOfVideoPosterUri);
        }
        _item.setVideoPosterUri(_tmpVideoPosterUri);
        final String _tmpVideoWideBannerUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerUri)) {
          _tmpVideoWideBannerUri = null;
        } else {
          _tmpVideoWideBannerUri = _cursor.getString(_cursorIndexOfVideoWideBannerUri);
        }
        _item.setVideoWideBannerUri(_tmpVideoWideBannerUri);
        final String _tmpVideoPosterSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterSeriesUri)) {
          _tmpVideoPosterSeriesUri = null;
        } else {
          _tmpVideoPosterSeriesUri = _cursor.getString(_cursorIndexOfVideoPosterSeriesUri);
        }
        _item.setVideoPosterSeriesUri(_tmpVideoPosterSeriesUri);
        final String _tmpVideoWideBannerSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerSeriesUri)) {
          _tmpVideoWideBannerSeriesUri = null;
        } else {
          _tmpVideoWideBannerSeriesUri = _cursor.getString(_cursorIndexOfVideoWideBannerSeriesUri);
        }
        _item.setVideoWideBannerSeriesUri(_tmpVideoWideBannerSeriesUri);
        final int _tmpDownloadState;
        // Primitive columns such as download_state are read without isNull, because the entity
        // fields for them are primitives with no null to hold.
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        if (_cursor.isNull(_cursorIndexOfDownloadPercentage)) {
          _tmpDownloadPercentage = null;
        } else {
          _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        }
        _item.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        if (_cursor.isNull(_cursorIndexOfDownloadDir)) {
          _tmpDownloadDir = null;
        } else {
          _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        }
        _item.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        if (_cursor.isNull(_cursorIndexOfVideoUri)) {
          _tmpVideoUri = null;
        } else {
          _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        }
        _item.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        if (_cursor.isNull(_cursorIndexOfVideoLicenseUrl)) {
          _tmpVideoLicenseUrl = null;
        } else {
          _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        }
        _item.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final String _tmpVideoPid;
        if (_cursor.isNull(_cursorIndexOfVideoPid)) {
          _tmpVideoPid = null;
        } else {
          _tmpVideoPid = _cursor.getString(_cursorIndexOfVideoPid);
        }
        _item.setVideoPid(_tmpVideoPid);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        if (_cursor.isNull(_cursorIndexOfVideoLicense)) {
          _tmpVideoLicense = null;
        } else {
          // The license blob comes back as a byte array from getBlob, or as null when the column
          // is NULL.
          _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        }
        _item.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _item.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadStartTimestamp)) {
          _tmpDownloadStartTimestamp = null;
        } else {
          // Timestamps come back as the same text the setters stored.
          _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        }
        _item.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadCompleteTimestamp)) {
          _tmpDownloadCompleteTimestamp = null;
        } else {
          _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        }
        _item.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        // The three long columns are read with getLong, so values beyond the int range survive.
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _item.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
        final long _tmpBookmark;
        _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
        _item.setBookmark(_tmpBookmark);
        final long _tmpExpireDateTimestamp;
        _tmpExpireDateTimestamp = _cursor.getLong(_cursorIndexOfExpireDateTimestamp);
        _item.setExpireDateTimestamp(_tmpExpireDateTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptionalKeyRequestParameters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptionalKeyRequestParameters);
        }
        // The stored string, or null, is handed to MyTypeConverters.fromString, the reverse of the
        // fromStringMap call used on insert. What it returns for null is decided by that
        // converter.
        _item.setOptionalKeyRequestParameters(MyTypeConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetContainer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetContainer);
        }
        // AssetContainerConverter.fromString rebuilds the container from its stored text,
        // mirroring the AssetContainerConverter.toString call in the insert binding.
        _item.setAssetContainer(AssetContainerConverter.fromString(_tmp_1));
        _result.add(_item);
      }
      // The returned list is never null and holds one entity per row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every task whose download_state equals state, mapping each row exactly as
  // getAllDownloadTasks does. With no matches the list is empty, and the query does not fix the
  // row order.
  @Override
  public List<DownloadTask> getAllDownloadTasksWithState(final int state) {
    final String _sql = "select * from download_tasks where download_state = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The state is the only bound parameter, used by the WHERE clause.
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups repeat in each of the five whole-row readers in this class. A change to
      // the table's columns has to be made in all of them and in the insert.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
      final int _cursorIndexOfVideoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfVideoPosterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_uri");
      final int _cursorIndexOfVideoWideBannerUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_uri");
      final int _cursorIndexOfVideoPosterSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_series_uri");
      final int _cursorIndexOfVideoWideBannerSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_series_uri");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadDir = CursorUtil.getColumnIndexOrThrow(_cursor, "download_dir");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
      final int _cursorIndexOfVideoLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license_url");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "video_pid");
      final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
      final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
      final int _cursorIndexOfVideoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time_for_download");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final int _cursorIndexOfExpireDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date_timestamp");
      final int _cursorIndexOfOptionalKeyRequestParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_key_request_parameters");
      final int _cursorIndexOfAssetContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container");
      // The capacity comes from getCount, which here is the number of matching rows.
      final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadTask _item;
        _item = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideoTitle;
        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
          _tmpVideoTitle = null;
        } else {
          _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        }
        _item.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        if (_cursor.isNull(_cursorIndexOfVideoDuration)) {
          _tmpVideoDuration = null;
        } else {
          _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        }
        _item.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        if (_cursor.isNull(_cursorIndexOfVideoDescription)) {
          _tmpVideoDescription = null;
        } else {
          _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        }
        _item.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoPosterUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterUri)) {
          _tmpVideoPosterUri = null;
        } else {
          _tmpVideoPosterUri = _cursor.getString(_cursorIndexOfVideoPosterUri);
        }
        _item.setVideoPosterUri(_tmpVideoPosterUri);
        final String _tmpVideoWideBannerUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerUri)) {
          _tmpVideoWideBannerUri = null;
        } else {
          _tmpVideoWideBannerUri = _cursor.getString(_cursorIndexOfVideoWideBannerUri);
        }
        _item.setVideoWideBannerUri(_tmpVideoWideBannerUri);
        final String _tmpVideoPosterSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterSeriesUri)) {
          _tmpVideoPosterSeriesUri = null;
        } else {
          _tmpVideoPosterSeriesUri = _cursor.getString(_cursorIndexOfVideoPosterSeriesUri);
        }
        _item.setVideoPosterSeriesUri(_tmpVideoPosterSeriesUri);
        final String _tmpVideoWideBannerSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerSeriesUri)) {
          _tmpVideoWideBannerSeriesUri = null;
        } else {
          _tmpVideoWideBannerSeriesUri = _cursor.getString(_cursorIndexOfVideoWideBannerSeriesUri);
        }
        _item.setVideoWideBannerSeriesUri(_tmpVideoWideBannerSeriesUri);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        if (_cursor.isNull(_cursorIndexOfDownloadPercentage)) {
          _tmpDownloadPercentage = null;
        } else {
          _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        }
        _item.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        if (_cursor.isNull(_cursorIndexOfDownloadDir)) {
          _tmpDownloadDir = null;
        } else {
          _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        }
        _item.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        if (_cursor.isNull(_cursorIndexOfVideoUri)) {
          _tmpVideoUri = null;
        } else {
          _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        }
        _item.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        if (_cursor.isNull(_cursorIndexOfVideoLicenseUrl)) {
          _tmpVideoLicenseUrl = null;
        } else {
          _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        }
        _item.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final String _tmpVideoPid;
        if (_cursor.isNull(_cursorIndexOfVideoPid)) {
          _tmpVideoPid = null;
        } else {
          _tmpVideoPid = _cursor.getString(_cursorIndexOfVideoPid);
        }
        _item.setVideoPid(_tmpVideoPid);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        if (_cursor.isNull(_cursorIndexOfVideoLicense)) {
          _tmpVideoLicense = null;
        } else {
          _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        }
        _item.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _item.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadStartTimestamp)) {
          _tmpDownloadStartTimestamp = null;
        } else {
          _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        }
        _item.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadCompleteTimestamp)) {
          _tmpDownloadCompleteTimestamp = null;
        } else {
          _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        }
        _item.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _item.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
        final long _tmpBookmark;
        _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
        _item.setBookmark(_tmpBookmark);
        final long _tmpExpireDateTimestamp;
        _tmpExpireDateTimestamp = _cursor.getLong(_cursorIndexOfExpireDateTimestamp);
        _item.setExpireDateTimestamp(_tmpExpireDateTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptionalKeyRequestParameters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptionalKeyRequestParameters);
        }
        // The optional parameter map is rebuilt through the same converter as in the unfiltered
        // reader.
        _item.setOptionalKeyRequestParameters(MyTypeConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetContainer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetContainer);
        }
        _item.setAssetContainer(AssetContainerConverter.fromString(_tmp_1));
        _result.add(_item);
      }
      // Every returned task has a download_state equal to the requested state.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads download_percentage as a double for one id and returns 0.0 when no row matches. A
  // missing task and a task at zero percent therefore give the same result.
  @Override
  public double getDownloadPercentage(final long id) {
    final String _sql = "select download_percentage from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        // 0.0f is a float literal, widened here to the double 0.0.
        _result = 0.0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the video_uri text for one task. It returns null for a NULL column or an unknown id.
  @Override
  public String getVideoUri(final long videoId) {
    final String _sql = "select video_uri from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the download_dir text for one task, or null when the value is absent or no row
  // matches.
  @Override
  public String getDownloadDir(final long videoId) {
    final String _sql = "select download_dir from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the video_url text for one task. As with the other single-column string getters, null
  // covers both a NULL value and an unknown id.
  @Override
  public String getVideoUrl(final long videoId) {
    final String _sql = "select video_url from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Answers whether at least one task is in the given state, without loading any row into an
  // entity.
  @Override
  public boolean hasTaskWithState(final int state) {
    // EXISTS stops at the first matching row, and the CASE expression turns the answer into 1 or
    // 0. In SQLite a cast to bit keeps that integer value, so the cursor holds one integer column.
    final String _sql = "select case when exists (select * from download_tasks where download_state = ?) then cast(1 as bit) else cast(0 as bit) end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any nonzero value counts as true. Example: a single task in state 3 makes
        // hasTaskWithState(3) read 1 and return true.
        _result = _tmp != 0;
      } else {
        // This SELECT has no FROM clause and always yields one row, so this branch is only a
        // guard.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the matching task with the lowest ROWID, or null when no task is in that state.
  // Example: tasks in state 1 with rowids 5, 2 and 9 give the task with rowid 2.
  @Override
  public DownloadTask getFirstTaskWithState(final int state) {
    // ORDER BY ROWID with LIMIT 1 makes the choice deterministic instead of dependent on scan
    // order.
    final String _sql = "select * from download_tasks where download_state = ? order by ROWID ASC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved even when the result turns out empty, so a missing column
      // still throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
      final int _cursorIndexOfVideoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfVideoPosterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_uri");
      final int _cursorIndexOfVideoWideBannerUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_uri");
      final int _cursorIndexOfVideoPosterSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_series_uri");
      final int _cursorIndexOfVideoWideBannerSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_series_uri");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadDir = CursorUtil.getColumnIndexOrThrow(_cursor, "download_dir");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
      final int _cursorIndexOfVideoLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license_url");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "video_pid");
      final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
      final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
      final int _cursorIndexOfVideoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time_for_download");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final int _cursorIndexOfExpireDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date_timestamp");
      final int _cursorIndexOfOptionalKeyRequestParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_key_request_parameters");
      final int _cursorIndexOfAssetContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container");
      // Declared final and assigned on both branches, so the method returns exactly one entity or
      // null.
      final DownloadTask _result;
      // LIMIT 1 allows at most one row. When there is none, null is returned instead of an entity.
      if (_cursor.moveToFirst()) {
        _result = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVideoTitle;
        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
          _tmpVideoTitle = null;
        } else {
          _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        }
        _result.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        if (_cursor.isNull(_cursorIndexOfVideoDuration)) {
          _tmpVideoDuration = null;
        } else {
          _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        }
        _result.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        if (_cursor.isNull(_cursorIndexOfVideoDescription)) {
          _tmpVideoDescription = null;
        } else {
          _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        }
        _result.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoPosterUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterUri)) {
          _tmpVideoPosterUri = null;
        } else {
          _tmpVideoPosterUri = _cursor.getString(_cursorIndexOfVideoPosterUri);
        }
        _result.setVideoPosterUri(_tmpVideoPosterUri);
        final String _tmpVideoWideBannerUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerUri)) {
          _tmpVideoWideBannerUri = null;
        } else {
          _tmpVideoWideBannerUri = _cursor.getString(_cursorIndexOfVideoWideBannerUri);
        }
        _result.setVideoWideBannerUri(_tmpVideoWideBannerUri);
        final String _tmpVideoPosterSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterSeriesUri)) {
          _tmpVideoPosterSeriesUri = null;
        } else {
          _tmpVideoPosterSeriesUri = _cursor.getString(_cursorIndexOfVideoPosterSeriesUri);
        }
        _result.setVideoPosterSeriesUri(_tmpVideoPosterSeriesUri);
        final String _tmpVideoWideBannerSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerSeriesUri)) {
          _tmpVideoWideBannerSeriesUri = null;
        } else {
          _tmpVideoWideBannerSeriesUri = _cursor.getString(_cursorIndexOfVideoWideBannerSeriesUri);
        }
        _result.setVideoWideBannerSeriesUri(_tmpVideoWideBannerSeriesUri);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        if (_cursor.isNull(_cursorIndexOfDownloadPercentage)) {
          _tmpDownloadPercentage = null;
        } else {
          _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        }
        _result.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        if (_cursor.isNull(_cursorIndexOfDownloadDir)) {
          _tmpDownloadDir = null;
        } else {
          _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        }
        _result.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _result.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        if (_cursor.isNull(_cursorIndexOfVideoUri)) {
          _tmpVideoUri = null;
        } else {
          _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        }
        _result.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        if (_cursor.isNull(_cursorIndexOfVideoLicenseUrl)) {
          _tmpVideoLicenseUrl = null;
        } else {
          _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        }
        _result.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final String _tmpVideoPid;
        if (_cursor.isNull(_cursorIndexOfVideoPid)) {
          _tmpVideoPid = null;
        } else {
          _tmpVideoPid = _cursor.getString(_cursorIndexOfVideoPid);
        }
        _result.setVideoPid(_tmpVideoPid);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        if (_cursor.isNull(_cursorIndexOfVideoLicense)) {
          _tmpVideoLicense = null;
        } else {
          _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        }
        _result.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _result.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadStartTimestamp)) {
          _tmpDownloadStartTimestamp = null;
        } else {
          _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        }
        _result.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadCompleteTimestamp)) {
          _tmpDownloadCompleteTimestamp = null;
        } else {
          _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        }
        _result.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _result.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
        final long _tmpBookmark;
        _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
        _result.setBookmark(_tmpBookmark);
        final long _tmpExpireDateTimestamp;
        _tmpExpireDateTimestamp = _cursor.getLong(_cursorIndexOfExpireDateTimestamp);
        _result.setExpireDateTimestamp(_tmpExpireDateTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptionalKeyRequestParameters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptionalKeyRequestParameters);
        }
        // Same converter path as the list readers, so a single task and a listed task decode this
        // column identically.
        _result.setOptionalKeyRequestParameters(MyTypeConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetContainer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetContainer);
        }
        _result.setAssetContainer(AssetContainerConverter.fromString(_tmp_1));
      } else {
        // No task in the requested state yields null, not an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to maxNumberOfTasks tasks in the given state, lowest ROWID first. Example: matching
  // rowids 4, 7 and 9 with a maximum of 2 give the tasks at 4 and 7. A maximum of 0 gives an empty
  // list, and in SQLite a negative limit means no limit.
  @Override
  public List<DownloadTask> getNTasksWithState(final int state, final int maxNumberOfTasks) {
    final String _sql = "select * from download_tasks where download_state = ? order by ROWID ASC limit ?";
    // Two argument slots: the state for the WHERE clause and the count for LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    // The limit is bound like any other value, so it can change per call without new SQL.
    _statement.bindLong(_argIndex, maxNumberOfTasks);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
      final int _cursorIndexOfVideoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfVideoPosterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_uri");
      final int _cursorIndexOfVideoWideBannerUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_uri");
      final int _cursorIndexOfVideoPosterSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_series_uri");
      final int _cursorIndexOfVideoWideBannerSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_series_uri");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadDir = CursorUtil.getColumnIndexOrThrow(_cursor, "download_dir");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
      final int _cursorIndexOfVideoLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license_url");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "video_pid");
      final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
      final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
      final int _cursorIndexOfVideoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time_for_download");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final int _cursorIndexOfExpireDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date_timestamp");
      final int _cursorIndexOfOptionalKeyRequestParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_key_request_parameters");
      final int _cursorIndexOfAssetContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container");
      // The capacity follows the actual row count, which never exceeds the limit.
      final List<DownloadTask> _result = new ArrayList<DownloadTask>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadTask _item;
        _item = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpVideoTitle;
        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
          _tmpVideoTitle = null;
        } else {
          _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        }
        _item.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        if (_cursor.isNull(_cursorIndexOfVideoDuration)) {
          _tmpVideoDuration = null;
        } else {
          _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        }
        _item.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        if (_cursor.isNull(_cursorIndexOfVideoDescription)) {
          _tmpVideoDescription = null;
        } else {
          _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        }
        _item.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoPosterUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterUri)) {
          _tmpVideoPosterUri = null;
        } else {
          _tmpVideoPosterUri = _cursor.getString(_cursorIndexOfVideoPosterUri);
        }
        _item.setVideoPosterUri(_tmpVideoPosterUri);
        final String _tmpVideoWideBannerUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerUri)) {
          _tmpVideoWideBannerUri = null;
        } else {
          _tmpVideoWideBannerUri = _cursor.getString(_cursorIndexOfVideoWideBannerUri);
        }
        _item.setVideoWideBannerUri(_tmpVideoWideBannerUri);
        final String _tmpVideoPosterSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterSeriesUri)) {
          _tmpVideoPosterSeriesUri = null;
        } else {
          _tmpVideoPosterSeriesUri = _cursor.getString(_cursorIndexOfVideoPosterSeriesUri);
        }
        _item.setVideoPosterSeriesUri(_tmpVideoPosterSeriesUri);
        final String _tmpVideoWideBannerSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerSeriesUri)) {
          _tmpVideoWideBannerSeriesUri = null;
        } else {
          _tmpVideoWideBannerSeriesUri = _cursor.getString(_cursorIndexOfVideoWideBannerSeriesUri);
        }
        _item.setVideoWideBannerSeriesUri(_tmpVideoWideBannerSeriesUri);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        if (_cursor.isNull(_cursorIndexOfDownloadPercentage)) {
          _tmpDownloadPercentage = null;
        } else {
          _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        }
        _item.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        if (_cursor.isNull(_cursorIndexOfDownloadDir)) {
          _tmpDownloadDir = null;
        } else {
          _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        }
        _item.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _item.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _item.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        if (_cursor.isNull(_cursorIndexOfVideoUri)) {
          _tmpVideoUri = null;
        } else {
          _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        }
        _item.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        if (_cursor.isNull(_cursorIndexOfVideoLicenseUrl)) {
          _tmpVideoLicenseUrl = null;
        } else {
          _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        }
        _item.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final String _tmpVideoPid;
        if (_cursor.isNull(_cursorIndexOfVideoPid)) {
          _tmpVideoPid = null;
        } else {
          _tmpVideoPid = _cursor.getString(_cursorIndexOfVideoPid);
        }
        _item.setVideoPid(_tmpVideoPid);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _item.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _item.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        if (_cursor.isNull(_cursorIndexOfVideoLicense)) {
          _tmpVideoLicense = null;
        } else {
          _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        }
        _item.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _item.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadStartTimestamp)) {
          _tmpDownloadStartTimestamp = null;
        } else {
          _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        }
        _item.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadCompleteTimestamp)) {
          _tmpDownloadCompleteTimestamp = null;
        } else {
          _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        }
        _item.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _item.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
        final long _tmpBookmark;
        _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
        _item.setBookmark(_tmpBookmark);
        final long _tmpExpireDateTimestamp;
        _tmpExpireDateTimestamp = _cursor.getLong(_cursorIndexOfExpireDateTimestamp);
        _item.setExpireDateTimestamp(_tmpExpireDateTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptionalKeyRequestParameters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptionalKeyRequestParameters);
        }
        // Optional parameters are decoded per row in the same way as in the other whole-row
        // readers.
        _item.setOptionalKeyRequestParameters(MyTypeConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetContainer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetContainer);
        }
        _item.setAssetContainer(AssetContainerConverter.fromString(_tmp_1));
        // Rows are added in cursor order, which here is ascending ROWID.
        _result.add(_item);
      }
      // The list holds at most maxNumberOfTasks entries, and fewer when not enough tasks are in
      // that state.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData carrying the task's download_state. The query runs when the LiveData becomes
  // active and again after any write to download_tasks; it delivers null when the task is missing.
  @Override
  public LiveData<Integer> getDownloadTaskLiveState(final long id) {
    final String _sql = "select download_state from download_tasks where id = ?";
    // The query and its bound id are kept for the whole life of the LiveData rather than released
    // after one use, since every refresh reruns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Observes the download_tasks table through the invalidation tracker, and the false flag keeps
    // the callable out of a transaction. A write to any row of the table triggers a rerun, not
    // only writes to this id.
    return __db.getInvalidationTracker().createLiveData(new String[] {"download_tasks"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because the callable runs on a
        // background executor chosen by Room rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The state is boxed into an Integer so that a NULL column can surface as null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // A missing row also yields null, which observers see after the task is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the pooled query stays bound for the next
          // refresh.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, since the
      // LiveData may rerun it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the stored license bytes. It returns null when the column is NULL or the id is
  // unknown.
  @Override
  public byte[] getLicence(final long videoId) {
    final String _sql = "select video_license from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final byte[] _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // getBlob returns the full stored value; an empty BLOB comes back as an empty array
          // rather than null.
          _result = _cursor.getBlob(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the retry count, or 0 for an unknown id, which looks the same as a task that has never
  // retried.
  @Override
  public int getNumberOfConsumedRetries(final long videoId) {
    final String _sql = "select number_of_consumed_retries from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the estimated time value, or 0L when no task has this id.
  @Override
  public long getEstimatedTimeForDownload(final long videoId) {
    final String _sql = "select estimated_time_for_download from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the full task with this id, or returns null if there is none. The column mapping is the
  // same as in the list readers.
  @Override
  public DownloadTask getTaskForId(final long videoId) {
    final String _sql = "select * from download_tasks where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "video_title");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "video_duration");
      final int _cursorIndexOfVideoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "video_description");
      final int _cursorIndexOfVideoPosterUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_uri");
      final int _cursorIndexOfVideoWideBannerUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_uri");
      final int _cursorIndexOfVideoPosterSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_poster_series_uri");
      final int _cursorIndexOfVideoWideBannerSeriesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_wide_banner_series_uri");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "download_state");
      final int _cursorIndexOfDownloadPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_percentage");
      final int _cursorIndexOfDownloadDir = CursorUtil.getColumnIndexOrThrow(_cursor, "download_dir");
      final int _cursorIndexOfVideoType = CursorUtil.getColumnIndexOrThrow(_cursor, "video_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfVideoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "video_uri");
      final int _cursorIndexOfVideoLicenseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license_url");
      final int _cursorIndexOfVideoPid = CursorUtil.getColumnIndexOrThrow(_cursor, "video_pid");
      final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
      final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
      final int _cursorIndexOfVideoLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "video_license");
      final int _cursorIndexOfNumberOfConsumedRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_consumed_retries");
      final int _cursorIndexOfDownloadStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_timestamp");
      final int _cursorIndexOfDownloadCompleteTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "download_complete_timestamp");
      final int _cursorIndexOfEstimatedTimeForDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time_for_download");
      final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
      final int _cursorIndexOfExpireDateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expire_date_timestamp");
      final int _cursorIndexOfOptionalKeyRequestParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_key_request_parameters");
      final int _cursorIndexOfAssetContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_container");
      final DownloadTask _result;
      // Only the first matching row is mapped; any further rows are not read.
      if (_cursor.moveToFirst()) {
        _result = new DownloadTask();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVideoTitle;
        if (_cursor.isNull(_cursorIndexOfVideoTitle)) {
          _tmpVideoTitle = null;
        } else {
          _tmpVideoTitle = _cursor.getString(_cursorIndexOfVideoTitle);
        }
        _result.setVideoTitle(_tmpVideoTitle);
        final String _tmpVideoDuration;
        if (_cursor.isNull(_cursorIndexOfVideoDuration)) {
          _tmpVideoDuration = null;
        } else {
          _tmpVideoDuration = _cursor.getString(_cursorIndexOfVideoDuration);
        }
        _result.setVideoDuration(_tmpVideoDuration);
        final String _tmpVideoDescription;
        if (_cursor.isNull(_cursorIndexOfVideoDescription)) {
          _tmpVideoDescription = null;
        } else {
          _tmpVideoDescription = _cursor.getString(_cursorIndexOfVideoDescription);
        }
        _result.setVideoDescription(_tmpVideoDescription);
        final String _tmpVideoPosterUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterUri)) {
          _tmpVideoPosterUri = null;
        } else {
          _tmpVideoPosterUri = _cursor.getString(_cursorIndexOfVideoPosterUri);
        }
        _result.setVideoPosterUri(_tmpVideoPosterUri);
        final String _tmpVideoWideBannerUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerUri)) {
          _tmpVideoWideBannerUri = null;
        } else {
          _tmpVideoWideBannerUri = _cursor.getString(_cursorIndexOfVideoWideBannerUri);
        }
        _result.setVideoWideBannerUri(_tmpVideoWideBannerUri);
        final String _tmpVideoPosterSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoPosterSeriesUri)) {
          _tmpVideoPosterSeriesUri = null;
        } else {
          _tmpVideoPosterSeriesUri = _cursor.getString(_cursorIndexOfVideoPosterSeriesUri);
        }
        _result.setVideoPosterSeriesUri(_tmpVideoPosterSeriesUri);
        final String _tmpVideoWideBannerSeriesUri;
        if (_cursor.isNull(_cursorIndexOfVideoWideBannerSeriesUri)) {
          _tmpVideoWideBannerSeriesUri = null;
        } else {
          _tmpVideoWideBannerSeriesUri = _cursor.getString(_cursorIndexOfVideoWideBannerSeriesUri);
        }
        _result.setVideoWideBannerSeriesUri(_tmpVideoWideBannerSeriesUri);
        final int _tmpDownloadState;
        _tmpDownloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.setDownloadState(_tmpDownloadState);
        final String _tmpDownloadPercentage;
        if (_cursor.isNull(_cursorIndexOfDownloadPercentage)) {
          _tmpDownloadPercentage = null;
        } else {
          _tmpDownloadPercentage = _cursor.getString(_cursorIndexOfDownloadPercentage);
        }
        _result.setDownloadPercentage(_tmpDownloadPercentage);
        final String _tmpDownloadDir;
        if (_cursor.isNull(_cursorIndexOfDownloadDir)) {
          _tmpDownloadDir = null;
        } else {
          _tmpDownloadDir = _cursor.getString(_cursorIndexOfDownloadDir);
        }
        _result.setDownloadDir(_tmpDownloadDir);
        final int _tmpVideoType;
        _tmpVideoType = _cursor.getInt(_cursorIndexOfVideoType);
        _result.setVideoType(_tmpVideoType);
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        _result.setVideoUrl(_tmpVideoUrl);
        final String _tmpVideoUri;
        if (_cursor.isNull(_cursorIndexOfVideoUri)) {
          _tmpVideoUri = null;
        } else {
          _tmpVideoUri = _cursor.getString(_cursorIndexOfVideoUri);
        }
        _result.setVideoUri(_tmpVideoUri);
        final String _tmpVideoLicenseUrl;
        if (_cursor.isNull(_cursorIndexOfVideoLicenseUrl)) {
          _tmpVideoLicenseUrl = null;
        } else {
          _tmpVideoLicenseUrl = _cursor.getString(_cursorIndexOfVideoLicenseUrl);
        }
        _result.setVideoLicenseUrl(_tmpVideoLicenseUrl);
        final String _tmpVideoPid;
        if (_cursor.isNull(_cursorIndexOfVideoPid)) {
          _tmpVideoPid = null;
        } else {
          _tmpVideoPid = _cursor.getString(_cursorIndexOfVideoPid);
        }
        _result.setVideoPid(_tmpVideoPid);
        final int _tmpVideoWidth;
        _tmpVideoWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
        _result.setVideoWidth(_tmpVideoWidth);
        final int _tmpVideoHeight;
        _tmpVideoHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
        _result.setVideoHeight(_tmpVideoHeight);
        final byte[] _tmpVideoLicense;
        if (_cursor.isNull(_cursorIndexOfVideoLicense)) {
          _tmpVideoLicense = null;
        } else {
          _tmpVideoLicense = _cursor.getBlob(_cursorIndexOfVideoLicense);
        }
        _result.setVideoLicense(_tmpVideoLicense);
        final int _tmpNumberOfConsumedRetries;
        _tmpNumberOfConsumedRetries = _cursor.getInt(_cursorIndexOfNumberOfConsumedRetries);
        _result.setNumberOfConsumedRetries(_tmpNumberOfConsumedRetries);
        final String _tmpDownloadStartTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadStartTimestamp)) {
          _tmpDownloadStartTimestamp = null;
        } else {
          _tmpDownloadStartTimestamp = _cursor.getString(_cursorIndexOfDownloadStartTimestamp);
        }
        _result.setDownloadStartTimestamp(_tmpDownloadStartTimestamp);
        final String _tmpDownloadCompleteTimestamp;
        if (_cursor.isNull(_cursorIndexOfDownloadCompleteTimestamp)) {
          _tmpDownloadCompleteTimestamp = null;
        } else {
          _tmpDownloadCompleteTimestamp = _cursor.getString(_cursorIndexOfDownloadCompleteTimestamp);
        }
        _result.setDownloadCompleteTimestamp(_tmpDownloadCompleteTimestamp);
        final long _tmpEstimatedTimeForDownload;
        _tmpEstimatedTimeForDownload = _cursor.getLong(_cursorIndexOfEstimatedTimeForDownload);
        _result.setEstimatedTimeForDownload(_tmpEstimatedTimeForDownload);
        final long _tmpBookmark;
        _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
        _result.setBookmark(_tmpBookmark);
        final long _tmpExpireDateTimestamp;
        _tmpExpireDateTimestamp = _cursor.getLong(_cursorIndexOfExpireDateTimestamp);
        _result.setExpireDateTimestamp(_tmpExpireDateTimestamp);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfOptionalKeyRequestParameters)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfOptionalKeyRequestParameters);
        }
        _result.setOptionalKeyRequestParameters(MyTypeConverters.fromString(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetContainer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetContainer);
        }
        // The container is rebuilt from text exactly as in the other whole-row readers.
        _result.setAssetContainer(AssetContainerConverter.fromString(_tmp_1));
      } else {
        // An unknown id yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tells whether a row with this id exists. Example: after deleteTask(5), hasDownloadForId(5)
  // returns false.
  @Override
  public boolean hasDownloadForId(final long videoId) {
    final String _sql = "select case when exists (select * from download_tasks where id = ?) then cast(1 as bit) else cast(0 as bit) end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // A nonzero value means the row exists.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Moves every task whose state appears in stateFilter to newState in one UPDATE. Example:
  // stateFilter {1, 3} with newState 0 builds an UPDATE with "in (?,?)", bound to 0, 1 and 3. A
  // null array throws NullPointerException at its length, and an empty array yields "in ()", which
  // SQLite treats as matching no row.
  @Override
  public void updateAllTasksState(final int[] stateFilter, final int newState) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled per call because the number of placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update download_tasks SET download_state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" where download_state in (");
    final int _inputSize = stateFilter.length;
    // appendPlaceholders writes one comma-separated "?" per element, so the placeholder count
    // equals stateFilter.length.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Because the SQL varies with the array length, it cannot live in a shared statement and is
    // compiled fresh on each call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // newState takes index 1 because its placeholder comes first in the SQL.
    _stmt.bindLong(_argIndex, newState);
    _argIndex = 2;
    // Filter values fill indexes 2 onward in array order. A duplicate in the array only repeats a
    // value in the IN list and changes nothing extra.
    for (int _item : stateFilter) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so all matching rows change together or none do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
