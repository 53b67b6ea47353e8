/*
 * Room DAO for stored download tasks: it inserts or replaces whole rows and reads or updates
 * single columns by task id. The columns cover state, progress, estimated time, retry count, image
 * URIs, licence bytes and timestamps. Some queries match download_id and others match id, so
 * callers must pass the key that each method's WHERE clause uses. Room generates the
 * implementation from these annotations.
 */
package download.video.com.video_download.database.daos;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import download.video.com.video_download.model.DownloadTask;

import java.util.List;

@Dao
public interface DownloadTaskDao {

    /**
     * REPLACE makes an insert with an existing primary key overwrite the stored row instead of
     * failing; the returned long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTask(DownloadTask downloadTask);

    @Query("SELECT * FROM downloadtask")
    List<DownloadTask> getAllDownloadTasks();

    @Query("DELETE FROM DownloadTask WHERE download_id=:taskId")
    void deleteTask(long taskId);

    @Query("update DownloadTask set download_state=:state where download_id=:taskId")
    void updateTaskState(long taskId, int state);

    /**
     * exists() yields 0 or 1, which Room maps to a boolean, so callers can test for a row without
     * loading it.
     */
    @Query("select exists(select 1 from DownloadTask where download_id = :taskId)")
    boolean hasDownloadForId(long taskId);

    /**
     * Room returns null for a single-entity query that matches no row.
     */
    @Query("select * from DownloadTask where download_id = :taskId")
    DownloadTask getTaskForId(long taskId);

    /**
     * The same 0-or-1 exists() check, this time by state rather than by id.
     */
    @Query("select exists(select 1 from DownloadTask where download_state = :state LIMIT 1)")
    boolean hasTaskWithState(int state);

    /**
     * There is no ORDER BY, so when several rows share the state, SQLite decides which one comes
     * back.
     */
    @Query("select * from DownloadTask where download_state = :state LIMIT 1")
    DownloadTask getFirstTaskWithState(int state);

    /**
     * nTasks caps the list size, and the order is unspecified for the same reason as above.
     */
    @Query("select * from DownloadTask where download_state = :state LIMIT :nTasks")
    List<DownloadTask> getNTasksWithState(int state,int nTasks);

    @Query("select * from DownloadTask where download_state = :state")
    List<DownloadTask> getAllDownloadTasksWithState(int state);

    /**
     * Moves every row in currentState to newState in one statement, e.g. all tasks in state 2
     * become state 1.
     */
    @Query("update DownloadTask set download_state = :newState where download_state = :currentState")
    void updateAllTasksState(int currentState,int newState);

    /**
     * Room expands the array into one bind argument per element, so rows in any of the listed
     * states are moved.
     */
    @Query("update DownloadTask set download_state = :newState where download_state IN (:currentStates)")
    void updateAllTasksState(int[] currentStates,int newState);

    @Query("select download_state from DownloadTask where download_id = :taskId")
    int getDownloadTaskState(long taskId);

    /**
     * Room re-runs this query when the table changes and pushes the new state to active observers.
     */
    @Query("select download_state from DownloadTask where download_id = :taskId")
    LiveData<Integer> getDownloadTaskLiveState(long taskId);

    @Query("update DownloadTask set episode_poster_uri= :posterImageUri where download_id = :taskId")
    void updatePosterImageUri(long taskId, String posterImageUri);

    /**
     * Updates every task that shares the season tray id, not just one task.
     */
    @Query("update DownloadTask set episode_poster_uri= :posterImageUri where download_season_tray_id = :season_id")
    void updatePosterImageSeriesUri(long season_id, String posterImageUri);

    @Query("update DownloadTask set wide_banner_uri= :wideBannerUri where download_id = :taskId")
    void updateWideBannerImageUri(long taskId, String wideBannerUri);


    @Query("update DownloadTask set wide_banner_uri= :wideBannerUri where download_season_tray_id = :seasonId")
    void updateWideBannerImageSeriesUri(long seasonId, String wideBannerUri);

    /**
     * The progress percentage is stored in the bookmark column and keyed by id.
     */
    @Query("update DownloadTask set bookmark= :percentage where id = :taskId")
    void updateDownloadPercentage(long taskId, double percentage);

    /**
     * The long is written as given to estimatedDownloadTime and keyed by id.
     */
    @Query("update DownloadTask set estimatedDownloadTime= :percentage where id = :taskId")
    void updateEstimatedTimeForDownload(long taskId, long percentage);

    @Query("select estimatedDownloadTime from DownloadTask where id = :taskId")
    long getEstimatedTimeForDownload(long taskId);

    @Query("select bookmark from DownloadTask where id = :taskId")
    double getDownloadPercentage(long taskId);

    @Query("update DownloadTask set numberOfConsumedRetries= :nConsumedRetries where id = :taskId")
    void updateNumberOfConsumedRetries(long taskId, int nConsumedRetries);

    @Query("select numberOfConsumedRetries from DownloadTask where id = :taskId")
    int getNumberOfConsumedRetries(long taskId);

    @Query("select video_url from DownloadTask where download_id = :taskId")
    String getVideoUrl(long taskId);

    @Query("select video_uri from DownloadTask where download_id = :taskId")
    String getVideoUri(long taskId);

    @Query("update DownloadTask set expire_date_timestamp= :date where id = :taskId")
    void setExpireDateTimestamp(long taskId, long date);

    @Query("select download_dir from DownloadTask where download_id = :taskId")
    String getDownloadDir(long taskId);

    /**
     * The licence is stored as a raw byte blob and read back by getLicence.
     */
    @Query("update DownloadTask set license_request= :licence where id = :taskId")
    void updateLicence(long taskId, byte[] licence);

    @Query("select license_request from DownloadTask where id = :taskId")
    byte[] getLicence(long taskId);

    /**
     * Start and complete timestamps are stored and returned as strings in download_task_table.
     */
    @Query("update download_task_table  set downloadStartDate = :timeStamp where id = :taskId")
    void setTaskDownloadStartTimestamp(long taskId, String timeStamp);

    @Query("update download_task_table  set downloadCompleteDate = :timeStamp where id = :taskId")
    void setTaskDownloadCompleteTimestamp(long taskId, String timeStamp);

    @Query("select downloadStartDate from download_task_table where id = :taskId")
    String getTaskDownloadStartTimestamp(long taskId);

    @Query("select downloadCompleteDate from download_task_table where id = :taskId")
    String getTaskDownloadCompleteTimestamp(long taskId);

    @Query("update download_task_table  set bookmark_milliseconds = :bookmarkMilli where id = :taskId")
    void setBookmark(long taskId, long bookmarkMilli);

}
