/*
 * Coordinates video downloads as a singleton that stores each task's state, progress, timing,
 * licence and image paths in a database and lets one handler run tasks one at a time. Public calls
 * add, pause, resume or cancel tasks by writing states (0 queued, 1 downloading, 2 paused, 3
 * completed), and many of them end by calling downloadNextInQueue, which starts the first queued
 * task the database returns. The handler reports back through the onDownload* callbacks, which
 * update the database, forward to the library user's listener and start the next queued task. On
 * completion, downloaded HLS playlists are rewritten so absolute URLs point into the download
 * directory, and a connectivity receiver pauses everything when Wi-Fi drops while Wi-Fi-only
 * downloading is on. init must run before any call that touches the database or context, since
 * both stay null until then.
 */
package download.video.com.video_download.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import download.video.com.video_download.database.LibraryDatabase;
import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.downloader.handler.DownloadHandler;
import download.video.com.video_download.downloader.media.CustomDrmCallback;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.exoplayerlegacy.C;
import download.video.com.video_download.exoplayerlegacy.ParserException;
import download.video.com.video_download.exoplayerlegacy.drm.DrmInitData;
import download.video.com.video_download.exoplayerlegacy.drm.DrmSession;
import download.video.com.video_download.exoplayerlegacy.drm.FrameworkMediaDrm;
import download.video.com.video_download.exoplayerlegacy.drm.OfflineLicenseHelper;
import download.video.com.video_download.exoplayerlegacy.drm.UnsupportedDrmException;
import download.video.com.video_download.exoplayerlegacy.source.dash.DashUtil;
import download.video.com.video_download.exoplayerlegacy.upstream.DefaultHttpDataSourceFactory;
import download.video.com.video_download.exoplayerlegacy.upstream.HttpDataSource;
import download.video.com.video_download.exoplayerlegacy.util.Util;
import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.model.LibrarySettings;
import download.video.com.video_download.model.assetContainer.AssetContainer;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LogUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DownloadManager implements DownloadContract.Results, DownloadManagerInterface {

    private final static String TAG = DownloadManager.class.getSimpleName();

    /**
     * Tag markers and patterns used only by setUrlsToRelative to find the URIs that must be
     * rewritten inside HLS playlist lines.
     */
    private static final String TAG_KEY = "#EXT-X-KEY";
    private static final String METHOD_NONE = "NONE";
    private static final String TAG_INIT_SEGMENT = "#EXT-X-MAP";
    private static final String METHOD_AES128 = "AES-128";
    /**
     * Only NONE or AES-128 are matched; a key line with any other METHOD value makes
     * parseStringAttr return null, and that line is written back unchanged.
     */
    private static final Pattern REGEX_METHOD = Pattern.compile("METHOD=(NONE|AES-128)");
    /**
     * The lazy match stops at the first closing quote, so for URI="a",IV="b" only a is captured
     * and replaced.
     */
    private static final Pattern REGEX_URI = Pattern.compile("URI=\"(.+?)\"");

    /**
     * Created lazily by getInstance; the private constructor means this is the only instance, so
     * the inner receiver and the enclosing object are the same manager.
     */
    private static DownloadManager instance;

    /**
     * Set by init and used for Wi-Fi checks in downloadNextInQueue; null until init has run.
     */
    private Context context;

    /**
     * A single listener shared by every observer added through setDownloadTaskStateListener; each
     * successful call replaces it for all earlier observers too.
     */
    private DownloadContract.DownloadTaskStateListener downloadTaskStateListener;
    /**
     * The library user's callback; every forward checks it for null, so running without a listener
     * just drops the notifications.
     */
    private DownloadContract.Results downloadListener;
    /**
     * Runs the actual transfers; it is built with this manager as its result target, so its
     * progress comes back through the onDownload* methods below.
     */
    private DownloadContract.Handler handler;
    private LibraryDatabase database;
    /**
     * Non-null once registered, which is what stops registerConnectivityReceiver from registering
     * a second receiver.
     */
    private ConnectivityReceiver connectivityReceiver;

    private DownloadManager() {
        LogUtil.debug(TAG, "[constructor]");
        // Passing this makes the manager both the handler's owner and its callback, so
        // onDownloadStarted, onDownloadPercentage and the others are driven by this handler.
        handler = new DownloadHandler(this);
    }

    /**
     * Three gates run in order: the Wi-Fi-only check, then the single-running-task check, then the
     * lookup of a queued task; only when all pass does the handler get a new job.
     */
    private void downloadNextInQueue() {
        LogUtil.debug(TAG, "[downloadNextInQueue]");

        //check wifi connection
        boolean wifiEnabled = getWifiOnlyDownloadState();
        // Rather than just skipping, this moves every queued and running task to paused, so
        // nothing starts again until a resume call requeues it, even after Wi-Fi returns.
        if (wifiEnabled && !DownloadUtils.isWifiConnected(context)) {
            LogUtil.info(TAG, "Wifi only download is enabled but Wifi is not connected.");
            pauseAllDownloads();
            return;
        }

        //is there a download running?
        if (isDownloading()) {
            // At most one task may be in state 1; returning here leaves queued tasks waiting until
            // a callback or user action calls this method again.
            LogUtil.info(TAG, "There is a DOWNLOADING task running.");
            return;
        }

        //get first Task with Queue state (0)
        DownloadTask nextTask = database.downloadTaskDao().getFirstTaskWithState(0);
        // A null result means no task is in state 0, which is the normal end of the queue and not
        // an error.
        if (nextTask != null) {
            LogUtil.debug(TAG, "Start next task with 'QUEUE' status. Task id: " + nextTask.getId());

            // The state stays 0 here; it becomes 1 only when the handler calls back
            // onDownloadStarted, so isDownloading sees no running task until then.
            database.downloadTaskDao().updateTaskState(nextTask.getId(), 0);
            // Every argument comes from the stored row, so a task can be started long after it was
            // added, for example after a stray task is reset by fixStrayTasks.
            handler.downloadVideo(nextTask.getId(), nextTask.getDownloadDir(), nextTask.getVideoType(), nextTask.getVideoUrl(),
                    nextTask.getVideoLicenseUrl(), nextTask.getVideoPid(),
                    nextTask.getVideoWidth(), nextTask.getVideoHeight());
        } else {
            LogUtil.debug(TAG, "No tasks with 'QUEUE' status to start!");
        }
    }

    // tasks which are set in 'DOWNLOADING' state, but there is no handler working, so set them in 'QUEUE' state
    private void fixStrayTasks() {
        // isDownloading treats any state 1 row as running, so a leftover state 1 row with an idle
        // handler would block downloadNextInQueue forever; moving such rows back to 0 lets the
        // queue continue.
        List<DownloadTask> strayTasks = database.downloadTaskDao().getAllDownloadTasksWithState(1);
        if (!strayTasks.isEmpty()) {
            if (handler == null || !handler.isRunning()) {
                for (DownloadTask task : strayTasks) {
                    LogUtil.info(TAG, "Fixing stray task: " + task.getId());
                    database.downloadTaskDao().updateTaskState(task.getId(), 0);
                }
            }
        }
    }

    //with video pid and individual poster/widebanner images
    private Long doInitializeDownload(long id, boolean idSupplied, File downloadDir, int videoType, String videoUrl,
                                      String videoLicenseUrl, String videoPid, int videoWidth, int videoHeight,
                                      String videoTitle, String videoDuration, String videoDescription,
                                      Bitmap videoPosterImage, Bitmap videoWideBannerImage,
                                      Bitmap videoPosterImageSeries, Bitmap videoWideBannerImageSeries,
                                      AssetContainer assetContainer) {
        // Builds a queued task from the arguments, inserts it, saves its images under names
        // derived from the new id, stores those paths and then tries to start the queue; returns
        // the id, or null when a supplied id already exists.
        LogUtil.debug(TAG, "[doInitializeDownload]");
        // The public overloads that take an id check for duplicates first, so this is a second
        // guard; with idSupplied false the check is skipped and null is never returned.
        if (idSupplied && database.downloadTaskDao().hasDownloadForId(id)) {
            return null;
        }

        DownloadTask downloadTask = new DownloadTask();
        // Without a supplied id the id is left unset and newId is whatever insertTask returns for
        // the new row.
        if (idSupplied) {
            downloadTask.setId(id);
        }

        // State 0 puts the task in the queue, so the downloadNextInQueue call at the end may start
        // it right away.
        downloadTask.setDownloadState(0);
        downloadTask.setDownloadDir(downloadDir.getAbsolutePath());
        downloadTask.setVideoType(videoType);
        downloadTask.setVideoUrl(videoUrl);
        downloadTask.setVideoResolution(videoWidth, videoHeight);
        downloadTask.setVideoLicenseUrl(videoLicenseUrl);
        downloadTask.setVideoPid(videoPid);

        // Retries start at zero; onDownloadError compares this count against the retry setting to
        // decide between requeueing and pausing.
        downloadTask.setNumberOfConsumedRetries(0);
        downloadTask.setEstimatedTimeForDownload(0L);

        //store title, duration, description into DB
        downloadTask.setVideoTitle(videoTitle);
        downloadTask.setVideoDuration(videoDuration);
        downloadTask.setVideoDescription(videoDescription);

        downloadTask.setAssetContainer(assetContainer);

        // The insert has to come before saving images, because the file names and the update calls
        // all use newId.
        long newId = database.downloadTaskDao().insertTask(downloadTask);

        //store poster, wideBanner image into DB
        String posterImageUri = saveBitmapToFile(newId + "_poster", downloadDir, videoPosterImage);
        // Poster and wide banner are saved without a null check; a null bitmap makes
        // saveBitmapToFile return null, and null is then stored as the URI.
        database.downloadTaskDao().updatePosterImageUri(newId, posterImageUri);

        String wideBannerImageUri = saveBitmapToFile(newId + "_widebanner", downloadDir, videoWideBannerImage);
        database.downloadTaskDao().updateWideBannerImageUri(newId, wideBannerImageUri);

        // Series images are optional and only written when given; otherwise their URI columns are
        // left as inserted.
        if (videoPosterImageSeries != null) {
            String posterImageSeriesUri = saveBitmapToFile(newId + "_poster_series", downloadDir, videoPosterImageSeries);
            database.downloadTaskDao().updatePosterImageSeriesUri(newId, posterImageSeriesUri);
        }
        if (videoWideBannerImageSeries != null) {
            String wideBannerImageSeriesUri = saveBitmapToFile(newId + "_widebanner_series", downloadDir, videoWideBannerImageSeries);
            database.downloadTaskDao().updateWideBannerImageSeriesUri(newId, wideBannerImageSeriesUri);
        }

        //Start first Task with 'Queue' state
        downloadNextInQueue();

        return newId;
    }

    //with custom optional headers for Keyrequest call
    private Long doInitializeDownload(long id, boolean idSupplied, File downloadDir, int videoType, String videoUrl,
                                      String videoLicenseUrl, HashMap<String, String> optionalKeyRequestParameters,
                                      int videoWidth, int videoHeight,
                                      String videoTitle, String videoDuration, String videoDescription,
                                      Bitmap videoPosterImage, Bitmap videoWideBannerImage,
                                      Bitmap videoPosterImageSeries, Bitmap videoWideBannerImageSeries,
                                      AssetContainer assetContainer) {
        // Same steps as the PID overload, except that a map of optional key-request parameters is
        // stored on the task in place of a video PID.
        LogUtil.debug(TAG, "[doInitializeDownload]");
        if (idSupplied && database.downloadTaskDao().hasDownloadForId(id)) {
            return null;
        }

        DownloadTask downloadTask = new DownloadTask();
        if (idSupplied) {
            downloadTask.setId(id);
        }

        downloadTask.setDownloadState(0);
        downloadTask.setDownloadDir(downloadDir.getAbsolutePath());
        downloadTask.setVideoType(videoType);
        downloadTask.setVideoUrl(videoUrl);
        downloadTask.setVideoResolution(videoWidth, videoHeight);
        downloadTask.setVideoLicenseUrl(videoLicenseUrl);
        // The PID is not set in this path, so renewLicences takes its standard Widevine branch for
        // such tasks.
        downloadTask.setOptionalKeyRequestParameters(optionalKeyRequestParameters);

        downloadTask.setNumberOfConsumedRetries(0);
        downloadTask.setEstimatedTimeForDownload(0L);

        //store title, duration, description into DB
        downloadTask.setVideoTitle(videoTitle);
        downloadTask.setVideoDuration(videoDuration);
        downloadTask.setVideoDescription(videoDescription);

        downloadTask.setAssetContainer(assetContainer);

        long newId = database.downloadTaskDao().insertTask(downloadTask);

        //store poster, wideBanner image into DB
        String posterImageUri = saveBitmapToFile(newId + "_poster", downloadDir, videoPosterImage);
        database.downloadTaskDao().updatePosterImageUri(newId, posterImageUri);

        String wideBannerImageUri = saveBitmapToFile(newId + "_widebanner", downloadDir, videoWideBannerImage);
        database.downloadTaskDao().updateWideBannerImageUri(newId, wideBannerImageUri);

        if (videoPosterImageSeries != null) {
            String posterImageSeriesUri = saveBitmapToFile(newId + "_poster_series", downloadDir, videoPosterImageSeries);
            database.downloadTaskDao().updatePosterImageSeriesUri(newId, posterImageSeriesUri);
        }
        if (videoWideBannerImageSeries != null) {
            String wideBannerImageSeriesUri = saveBitmapToFile(newId + "_widebanner_series", downloadDir, videoWideBannerImageSeries);
            database.downloadTaskDao().updateWideBannerImageSeriesUri(newId, wideBannerImageSeriesUri);
        }

        //Start first Task with 'Queue' state
        downloadNextInQueue();

        return newId;
    }

    private String saveBitmapToFile(String fileName, File downloadDir, Bitmap bm) {
        String imageUri = null;
        try {
            // The file is named after the given name with .png in downloadDir, for example id 7
            // gives 7_poster.png; the returned string is that file's path.
            File imageFile = new File(downloadDir, fileName + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);

            // PNG is lossless, so the quality value 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();

            imageUri = imageFile.toString();
            LogUtil.debug(TAG, "imageUri : " + imageUri);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageUri;
    }

    /**
     * Estimates remaining seconds by assuming the time spent so far scales linearly with the
     * percentage done, and stores the result; any failure only logs and leaves the stored estimate
     * unchanged.
     */
    private void calculateEstimatedTimeForDownload(long taskId, double currentPercentage) {
        LogUtil.debug(TAG, "[calculateEstimatedTimeForDownload] taskId: " + taskId + " , percentage: " + currentPercentage);

        // This pattern must match the one onDownloadStarted uses to write the start timestamp, or
        // parsing fails and no estimate is stored.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String taskDownloadStartTimestampString = database.downloadTaskDao().getTaskDownloadStartTimestamp(taskId);

        try {
            Date currentTime = new Date();
            // A missing timestamp is turned into an empty string, which parse rejects with a
            // ParseException that the catch below logs.
            Date taskDownloadStartTimestamp = dateFormat.parse(taskDownloadStartTimestampString == null ? "" : taskDownloadStartTimestampString);

            // Integer division truncates to whole seconds, for example 61999 ms becomes 61 s.
            long consumedTimeForCurrentPercentage = (currentTime.getTime() - taskDownloadStartTimestamp.getTime()) / 1000;
            LogUtil.debug(TAG, "consumedTimeForCurrentPercentage : " + consumedTimeForCurrentPercentage);

            // Example: 60 s consumed at 25 % gives (75 / 25) * 60 = 180 s left. Callers reach this
            // only when the percentage grew above the stored value.
            double estimateTimeForDownload = ((100.0 - currentPercentage) / currentPercentage) * consumedTimeForCurrentPercentage;
            LogUtil.debug(TAG, "estimatedTimeForDownload : " + estimateTimeForDownload);

            // The cast drops the fraction, so 12.9 s is stored as 12.
            database.downloadTaskDao().updateEstimatedTimeForDownload(taskId, (long) estimateTimeForDownload);
        } catch (Exception e) {
            LogUtil.error(TAG, e);
        }
    }

    private void notifyExceptionToLibraryUser(long taskId, VideoException e) {
        // Errors are only delivered when a listener was set; otherwise they are dropped here after
        // being logged by the callers that log.
        if (downloadListener != null) {
            downloadListener.onDownloadError(taskId, e);
        }
    }

    private void registerConnectivityReceiver(Context context) {
        // Registration happens at most once per manager; later init calls reuse the first
        // receiver.
        if (connectivityReceiver != null) {
            return;
        }
        connectivityReceiver = new ConnectivityReceiver();
        // CONNECTIVITY_ACTION is broadcast on network changes, so ConnectivityReceiver.onReceive
        // runs on Wi-Fi changes among others.
        context.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static DownloadManagerInterface getInstance() {
        LogUtil.debug(TAG, "[getInstance] instance: " + instance);
        // The instance is created on first call and then reused; callers only see it through
        // DownloadManagerInterface.
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    @Override
    public void addDownloadListener(Context context, DownloadContract.Results resultsListener) {
        //NOT USING
    }

    @Override
    public void init(Context context) {
        LogUtil.info(TAG, "[init]");
        // This context feeds the Wi-Fi checks and the receiver registration, and LibraryDatabase
        // gets it to open the database.
        this.context = context;
        database = LibraryDatabase.getInstance(context);
        LogUtil.debug(TAG, "database : " + database);
        // Each init inserts a settings row with id 1, Wi-Fi-only on and zero retries; the returned
        // id is only logged.
        LibrarySettings librarySettings = new LibrarySettings();
        librarySettings.setId(1);
        librarySettings.setWifiOnlyDownload(true);
        librarySettings.setNumberOfDownloadRetries(0);
        long settingsId = database.librarySettingsDao().insertSettings(librarySettings);
        LogUtil.debug(TAG, "settingsId : " + settingsId);

        // The receiver is registered before stray tasks are reset; fixStrayTasks does not start
        // the queue, so reset tasks wait for the next call to downloadNextInQueue.
        registerConnectivityReceiver(context);
        fixStrayTasks();
    }

    @Override
    public long initializeDownload(File downloadDir, int videoType, String videoUrl, String videoLicenseUrl, String videoPid,
                                   int videoWidth, int videoHeight,
                                   String videoTitle, String videoDuration, String videoDescription,
                                   Bitmap videoPosterImage, Bitmap videoWideBannerImage,
                                   Bitmap videoPosterImageSeries, Bitmap videoWideBannerImageSeries,
                                   AssetContainer assetContainer) {
        LogUtil.info(TAG, "[initializeDownload]");
        // idSupplied is false, so doInitializeDownload never returns null here and the unboxing to
        // long cannot throw a NullPointerException.
        return doInitializeDownload(0, false, downloadDir, videoType, videoUrl, videoLicenseUrl, videoPid,
                videoWidth, videoHeight,
                videoTitle, videoDuration, videoDescription,
                videoPosterImage, videoWideBannerImage,
                videoPosterImageSeries, videoWideBannerImageSeries,
                assetContainer);
    }

    @Override
    public boolean initializeDownload(long taskId, File downloadDir, int videoType, String videoUrl, String videoLicenseUrl, String videoPid,
                                      int videoWidth, int videoHeight,
                                      String videoTitle, String videoDuration, String videoDescription,
                                      Bitmap videoPosterImage, Bitmap videoWideBannerImage,
                                      Bitmap videoPosterImageSeries, Bitmap videoWideBannerImageSeries,
                                      AssetContainer assetContainer) {
        LogUtil.info(TAG, "[initializeDownload] taskId: " + taskId);
        boolean wasInitialized = false;
        // A duplicate id is reported to the listener with code 6 and false is returned; no
        // exception reaches the caller.
        if (database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(6, new Exception("There is an existed task with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
        } else {
            doInitializeDownload(taskId, true, downloadDir, videoType, videoUrl, videoLicenseUrl, videoPid,
                    videoWidth, videoHeight,
                    videoTitle, videoDuration, videoDescription,
                    videoPosterImage, videoWideBannerImage,
                    videoPosterImageSeries, videoWideBannerImageSeries,
                    assetContainer);
            // true means a task was inserted; the id returned by doInitializeDownload is not
            // needed because the caller supplied it.
            wasInitialized = true;
        }
        return wasInitialized;
    }

    @Override
    public boolean initializeDownload(long taskId, File downloadDir, int videoType, String videoUrl, String videoLicenseUrl, HashMap<String, String> optionalKeyRequestParameters,
                                      int videoWidth, int videoHeight,
                                      String videoTitle, String videoDuration, String videoDescription,
                                      Bitmap videoPosterImage, Bitmap videoWideBannerImage,
                                      Bitmap videoPosterImageSeries, Bitmap videoWideBannerImageSeries,
                                      AssetContainer assetContainer) {
        LogUtil.info(TAG, "[initializeDownload] taskId: " + taskId);
        boolean wasInitialized = false;
        // Same duplicate handling as the PID overload, with code 6 through the listener and a
        // false result.
        if (database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(6, new Exception("There is an existed task with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
        } else {
            doInitializeDownload(taskId, true, downloadDir, videoType, videoUrl, videoLicenseUrl, optionalKeyRequestParameters,
                    videoWidth, videoHeight,
                    videoTitle, videoDuration, videoDescription,
                    videoPosterImage, videoWideBannerImage,
                    videoPosterImageSeries, videoWideBannerImageSeries,
                    assetContainer);
            wasInitialized = true;
        }
        return wasInitialized;
    }

    @Override
    public boolean isDownloading() {
        // Reads the database, not the handler, so it reports true whenever any row is in state 1.
        return database.downloadTaskDao().hasTaskWithState(1);
    }

    @Override
    public void cancelDownload(long taskId, boolean removeFiles) {
        // Cancelling stops the handler only when this task is running, removes its files if asked,
        // deletes the row and then lets the next queued task start.
        LogUtil.info(TAG, "[cancelDownload] taskId: " + taskId + " remove: " + removeFiles);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            // A missing id is reported with code 9; the same check and code guard most per-task
            // calls below.
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return;
        }
        int downloadState = database.downloadTaskDao().getDownloadTaskState(taskId);
        LogUtil.debug(TAG, "downloadState: " + downloadState);
        // handler.cancel takes no id, so it is called only when this task is in state 1, the state
        // onDownloadStarted writes.
        if (downloadState == 1) {
            handler.cancel();
        }
        if (removeFiles) {
            // Files go first because the directory path is read from the row that is deleted next.
            DownloadUtils.deleteRecursive(new File(database.downloadTaskDao().getDownloadDir(taskId)));
        }
        // The row is deleted whatever its state, including completed tasks.
        database.downloadTaskDao().deleteTask(taskId);

        downloadNextInQueue();
    }

    @Override
    public void pauseDownload(long taskId) {
        LogUtil.info(TAG, "[pauseDownload] taskId: " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return;
        }
        int downloadState = database.downloadTaskDao().getDownloadTaskState(taskId);
        LogUtil.debug(TAG, "downloadState: " + downloadState);
        // Only a running task needs the handler paused; a queued task just changes state.
        if (downloadState == 1) {
            handler.pause();
        }
        // State 2 is written for any existing task, and the freed slot lets downloadNextInQueue
        // start another queued task.
        database.downloadTaskDao().updateTaskState(taskId, 2);

        //Start next task with 'Queue' state
        downloadNextInQueue();
    }

    @Override
    public void resumeDownload(long taskId) {
        LogUtil.info(TAG, "[resumeDownload] taskId: " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return;
        }
        int downloadState = database.downloadTaskDao().getDownloadTaskState(taskId);
        // Only paused tasks go back to the queue; other states are left as they are, but the queue
        // is still given a chance to start.
        if (downloadState == 2) {
            database.downloadTaskDao().updateTaskState(taskId, 0);
        }

        //Start next task with 'Queue' state
        downloadNextInQueue();
    }

    @Override
    public void pauseAllDownloads() {
        LogUtil.info(TAG, "[pauseAllDownloads]");
        // The handler is paused even when idle, then queued and running tasks are moved to 2;
        // completed tasks keep state 3 and nothing is started afterwards.
        handler.pause();
        database.downloadTaskDao().updateAllTasksState(new int[]{0, 1}, 2);
    }

    @Override
    public void resumeAllDownloads() {
        LogUtil.info(TAG, "[resumeAllDownloads]");
        // Every paused task is requeued, including those paused by onDownloadError after their
        // retries ran out, and then one of them may start.
        database.downloadTaskDao().updateAllTasksState(2, 0);

        //Start next task with 'Queue' state
        downloadNextInQueue();
    }

    @Override
    public void cancelAllDownloads(boolean removeFiles) {
        LogUtil.info(TAG, "[cancelAllDownloads] remove: " + removeFiles);
        // The handler is cancelled once up front, then each task goes through cancelDownload,
        // which deletes its row and calls downloadNextInQueue after each removal.
        handler.cancel();
        for (DownloadTask task : database.downloadTaskDao().getAllDownloadTasks()) {
            cancelDownload(task.getId(), removeFiles);
        }
    }

    @Override
    public int getDownloadTaskState(long taskId) {
        LogUtil.debug(TAG, "[getDownloadTaskState] taskId: " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            // -1 is the sentinel for an unknown id, on top of the code 9 error sent to the
            // listener.
            return -1;
        }
        return database.downloadTaskDao().getDownloadTaskState(taskId);
    }

    @Override
    public double getDownloadPercentage(long taskId) {
        LogUtil.debug(TAG, "[getDownloadPercentage] taskId: " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            // Also returns -1 for an unknown id; valid values are kept within 0 to 100 by
            // onDownloadPercentage.
            return -1;
        }
        return database.downloadTaskDao().getDownloadPercentage(taskId);
    }

    @Override
    public List<DownloadTask> getAllDownloadTasks() {
        LogUtil.debug(TAG, "[getAllDownloadTasks]");
        // Returns every row in any state, with no existence checks.
        return database.downloadTaskDao().getAllDownloadTasks();
    }

    @Override
    public String getVideoPlaybackUrl(long taskId) {
        LogUtil.debug(TAG, "[getVideoPlaybackUrl] taskId: " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return null;
        }
        String downloadDir = database.downloadTaskDao().getDownloadDir(taskId);
        String videoUrl = database.downloadTaskDao().getVideoUrl(taskId);

        // Joins the download directory with the last path segment of the original URL, for example
        // directory /d/5 and a URL ending in master.m3u8 give /d/5/master.m3u8.
        return new File(downloadDir, DownloadUtils.getLastPathSegment(videoUrl)).toString();
    }

    @Override
    public void enableWifiOnlyDownload(boolean enable) {
        LogUtil.debug(TAG, "[enableWifiOnlyDownload] " + enable);
        // The new setting takes effect through downloadNextInQueue: enabling it off Wi-Fi pauses
        // all tasks, disabling it can start a queued one.
        database.librarySettingsDao().setWifiOnlyDownloadSettings(enable);

        //Start next task with 'Queue' state
        downloadNextInQueue();
    }

    @Override
    public boolean getWifiOnlyDownloadState() {
        return database.librarySettingsDao().getWifiOnlyDownloadState();
    }

    @Override
    public void setLicence(long taskId, byte[] licence) {
        LogUtil.debug(TAG, "[setLicence] taskId: " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return;
        }
        // The bytes are stored as given; renewLicences later overwrites this column with a newly
        // downloaded key set id.
        database.downloadTaskDao().updateLicence(taskId, licence);
    }

    @Override
    public byte[] getLicence(long taskId) {
        LogUtil.debug(TAG, "[getLicence] taskId: " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return null;
        }
        // null doubles as the unknown-id result, so callers cannot tell it apart from a task that
        // has no licence stored.
        return database.downloadTaskDao().getLicence(taskId);
    }

    @Override
    public int getNumberOfDownloadRetries() {
        LogUtil.debug(TAG, "[getNumberOfDownloadRetries] ");
        // A value of 0 means onDownloadError never requeues a failed task.
        return database.librarySettingsDao().getNumberOfDownloadRetries();
    }

    @Override
    public void setNumberOfDownloadRetries(int numberOfDownloadRetries) {
        LogUtil.debug(TAG, "[setNumberOfDownloadRetries] " + numberOfDownloadRetries);
        database.librarySettingsDao().setNumberOfDownloadRetries(numberOfDownloadRetries);
    }

    @Override
    public long getEstimatedTimeForDownload(long taskId) {
        LogUtil.debug(TAG, "[getEstimatedTimeForDownload] taskId : " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return -1;
        }
        // In seconds, as written by calculateEstimatedTimeForDownload; a new task starts at 0.
        long estimatedTimeForDownload = database.downloadTaskDao().getEstimatedTimeForDownload(taskId);
        LogUtil.debug(TAG, "estimatedTimeForDownload  : " + estimatedTimeForDownload);

        return estimatedTimeForDownload;
    }

    @Override
    public String getTaskDownloadStartTimestamp(long taskId) {
        LogUtil.debug(TAG, "[getTaskDownloadStartTimestamp] taskId : " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return null;
        }
        // Formatted as yyyy-MM-dd HH:mm:ss by onDownloadStarted.
        String taskDownloadStartTimestamp = database.downloadTaskDao().getTaskDownloadStartTimestamp(taskId);
        LogUtil.debug(TAG, "taskDownloadStartTimestamp  : " + taskDownloadStartTimestamp);

        return taskDownloadStartTimestamp;
    }

    @Override
    public String getTaskDownloadCompleteTimestamp(long taskId) {
        LogUtil.debug(TAG, "[getTaskDownloadCompleteTimestamp] taskId : " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return null;
        }
        // Written in the same format by onDownloadCompleted.
        String taskDownloadCompleteTimestamp = database.downloadTaskDao().getTaskDownloadCompleteTimestamp(taskId);
        LogUtil.debug(TAG, "taskDownloadCompleteTimestamp  : " + taskDownloadCompleteTimestamp);
        return taskDownloadCompleteTimestamp;
    }

    @Override
    public boolean hasDownloadForId(long taskId) {
        LogUtil.debug(TAG, "[hasDownloadForId] taskId : " + taskId);
        // Unlike the other per-task calls, a missing id here is not reported to the listener.
        boolean isDownloadTaskExist = database.downloadTaskDao().hasDownloadForId(taskId);
        LogUtil.debug(TAG, "isDownloadTaskExist : " + isDownloadTaskExist);
        return isDownloadTaskExist;
    }

    @Override
    public DownloadTask getTaskForId(long taskId) {
        LogUtil.debug(TAG, "[getTaskForId] taskId : " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
            return null;
        }
        // The existence check above runs first, so a null result from this point only comes from
        // the DAO.
        DownloadTask downloadTask = database.downloadTaskDao().getTaskForId(taskId);
        LogUtil.debug(TAG, "downloadTask : " + downloadTask);
        return downloadTask;
    }

    @Override
    public void setDownloadListener(DownloadContract.Results downloadListener) {
        LogUtil.debug(TAG, "[setDownloadListener]");
        // Replaces any earlier listener; passing null turns forwarding off for all notifications.
        this.downloadListener = downloadListener;
    }

    @Override
    public void setDownloadTaskStateListener(LifecycleOwner lifecycleOwner, long taskId, DownloadContract.DownloadTaskStateListener downloadTaskStateListener) {
        LogUtil.debug(TAG, "[setDownloadTaskStateListener] taskId : " + taskId);
        if (!database.downloadTaskDao().hasDownloadForId(taskId)) {
            VideoException e = new VideoException(9, new Exception("There is no task existed with id: " + taskId));
            notifyExceptionToLibraryUser(taskId, e);
        } else {
            // The field is set before observing, so the first value LiveData delivers already goes
            // to this listener.
            this.downloadTaskStateListener = downloadTaskStateListener;
            LiveData<Integer> downloadTaskState = database.downloadTaskDao().getDownloadTaskLiveState(taskId);

            try {
                // Each call adds another observer tied to lifecycleOwner; these observers read the
                // shared field when called, so all of them forward to the most recent listener.
                downloadTaskState.observe(lifecycleOwner, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer downloadTaskState) {
                        // Null emissions from the LiveData are dropped before reaching the
                        // listener.
                        if (DownloadManager.this.downloadTaskStateListener != null && downloadTaskState != null) {
                            DownloadManager.this.downloadTaskStateListener.onDownloadTaskStateChanged(downloadTaskState);
                        }
                    }
                });
            } catch (Exception e) {
                // LiveData.observe throws IllegalStateException when not called on the main
                // thread; any exception here is reported to the listener with code 9.
                VideoException exceptionToSend = new VideoException(9, new Exception("some weird error: " + taskId));
                notifyExceptionToLibraryUser(taskId, exceptionToSend);
            }
        }
    }

    @Override
    public void setTaskBookmark(long taskId, long bookmarkTimeMS) {
        // No existence check runs here, unlike most per-task methods.
        database.downloadTaskDao().setBookmark(taskId, bookmarkTimeMS);
    }

    @Override
    public void setTaskExpireDateTimestamp(long taskId, long expireDateTimestamp) {
        database.downloadTaskDao().setExpireDateTimestamp(taskId, expireDateTimestamp);
    }

    @Override
    public void renewLicences() {
        // Starts one thread per task and returns at once; results only appear in the database, and
        // no caller is told when renewal finishes or fails.
        List<DownloadTask> allTasks = database.downloadTaskDao().getAllDownloadTasks();
        for (DownloadTask downloadTask : allTasks) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        // only DASH content (type 0) carries a renewable licence
                        if (Util.inferContentType(Uri.parse(downloadTask.getVideoUrl())) != 0) {
                            return;
                        }
                        // The string passed in is used as the user agent for the manifest and
                        // licence requests.
                        DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory("DownloadLibraryPlaybackOffline");
                        OfflineLicenseHelper offlineLicenseHelper;
                        // A non-empty PID selects a CustomDrmCallback built from the licence URL
                        // and PID over a Widevine framework DRM; otherwise the standard Widevine
                        // helper talks to the licence URL directly.
                        if (downloadTask.getVideoPid() != null && !downloadTask.getVideoPid().isEmpty()) {
                            CustomDrmCallback customDrmCallback = new CustomDrmCallback(
                                    httpDataSourceFactory,
                                    downloadTask.getVideoLicenseUrl(),
                                    downloadTask.getVideoPid());
                            offlineLicenseHelper =
                                    new OfflineLicenseHelper<>(
                                            FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID),
                                            customDrmCallback,
                                            null);
                        } else {
                            offlineLicenseHelper =
                                    OfflineLicenseHelper.newWidevineInstance(downloadTask.getVideoLicenseUrl(), httpDataSourceFactory);
                        }
                        HttpDataSource dataSource = httpDataSourceFactory.createDataSource();
                        // The DRM init data comes from the first period of the manifest loaded
                        // again from the original video URL, so renewal needs network access to
                        // both manifest and licence server.
                        DrmInitData drmInitData = DashUtil.loadDrmInitData(dataSource,
                                DashUtil.loadManifest(dataSource, downloadTask.getVideoUrl()).getPeriod(0));

                        // The new offline key set id replaces the stored licence; the helper is
                        // released only after the database update.
                        byte[] offlineLicenseKeySetId = offlineLicenseHelper.downloadLicense(drmInitData);
                        database.downloadTaskDao().updateLicence(downloadTask.getId(), offlineLicenseKeySetId);
                        offlineLicenseHelper.release();
                    } catch (IOException | UnsupportedDrmException | InterruptedException | DrmSession.DrmSessionException e) {
                        // Only the listed exception types are caught here; on any of them the task
                        // keeps its previous licence.
                        LogUtil.error(TAG, e);
                    }
                }
            }.start();
        }
    }

    @Override
    public void onDownloadStarted(long taskId) {
        LogUtil.info(TAG, "[onDownloadStarted] taskId: " + taskId);
        // Writing state 1 first makes isDownloading report a running task, which blocks
        // downloadNextInQueue from starting a second one.
        database.downloadTaskDao().updateTaskState(taskId, 1);

        //Set Task Download start timestamp
        Date currentTime = new Date();
        LogUtil.debug(TAG, "taskDownloadStartTimestamp : " + currentTime);

        // The format has to match calculateEstimatedTimeForDownload, which parses this string back
        // to compute elapsed time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String taskDownloadStartTimestampString = dateFormat.format(currentTime);

        LogUtil.debug(TAG, "taskDownloadStartTimestampString : " + taskDownloadStartTimestampString);

        database.downloadTaskDao().setTaskDownloadStartTimestamp(taskId, taskDownloadStartTimestampString);

        if (downloadListener != null) {
            downloadListener.onDownloadStarted(taskId);
        }
    }

    @Override
    public void onDownloadCompleted(long taskId) {
        // rewrite downloaded playlists so they point to local paths
        setHlsPlaylistToLocalPaths(taskId);

        // force 100% percentage download state since its completed.
        onDownloadPercentage(taskId, 100);

        LogUtil.info(TAG, "[onDownloadCompleted] taskId: " + taskId);
        // State 3 is written after the playlists were rewritten and the percentage forced, so by
        // the time the listener hears of completion the local files and progress are final.
        database.downloadTaskDao().updateTaskState(taskId, 3);

        //Set Task Download complete timestamp
        Date currentTime = new Date();
        LogUtil.debug(TAG, "taskDownloadCompleteTimestamp : " + currentTime);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String taskDownloadCompleteTimestampString = dateFormat.format(currentTime);

        LogUtil.debug(TAG, "taskDownloadCompleteTimestampString : " + taskDownloadCompleteTimestampString);

        // Stored in the same format as the start timestamp, and returned by
        // getTaskDownloadCompleteTimestamp.
        database.downloadTaskDao().setTaskDownloadCompleteTimestamp(taskId, taskDownloadCompleteTimestampString);

        if (downloadListener != null) {
            downloadListener.onDownloadCompleted(taskId);
        }

        //Start next task with 'Queue' state
        downloadNextInQueue();
    }

    @Override
    public void onDownloadEstimated(long taskId, long contentLengthBytes) {
        // Size estimates are only forwarded; nothing is stored for them.
        LogUtil.info(TAG, "[onDownloadEstimated] taskId: " + taskId + " estimate bytes: " + contentLengthBytes);
        if (downloadListener != null) {
            downloadListener.onDownloadEstimated(taskId, contentLengthBytes);
        }
    }

    @Override
    public void onDownloadPercentage(long taskId, double currentPercentage) {
        // Values are clamped to 0 to 100, for example 104.2 becomes 100 and -3 becomes 0.
        if (currentPercentage < 0) currentPercentage = 0;
        if (currentPercentage > 100) currentPercentage = 100;

        double previousPercentage = database.downloadTaskDao().getDownloadPercentage(taskId);
        // Stored progress only ever grows; a lower or equal value leaves the database and estimate
        // unchanged.
        if (previousPercentage < currentPercentage) {
            LogUtil.info(TAG, "[onDownloadPercentage] taskId: " + taskId + " percentage: " + currentPercentage);
            database.downloadTaskDao().updateDownloadPercentage(taskId, currentPercentage);

            //estimated time for download
            calculateEstimatedTimeForDownload(taskId, currentPercentage);

            if (downloadListener != null) {
                downloadListener.onDownloadPercentage(taskId, currentPercentage);
            }
        } else {
            // Example: stored 40 and incoming 35 sends 40 to the listener, so it never sees
            // progress go backwards.
            LogUtil.info(TAG, "[onDownloadPercentage] [resynched] taskId: " + taskId + " percentage: " + previousPercentage);
            if (downloadListener != null) {
                downloadListener.onDownloadPercentage(taskId, previousPercentage);
            }
        }
    }

    @Override
    public void onDownloadError(long taskId, VideoException exception) {
        LogUtil.debug(TAG, "[onDownloadError] taskId: " + taskId);
        LogUtil.error(TAG, exception);

        // Example with a setting of 2: consumed 0 requeues and becomes 1, consumed 1 requeues and
        // becomes 2, consumed 2 pauses the task.
        int taskNumberOfConsumedRetries = database.downloadTaskDao().getNumberOfConsumedRetries(taskId);
        int numberOfDownloadRetries = database.librarySettingsDao().getNumberOfDownloadRetries();
        // A setting of 0 always pauses on the first error, which is the value init writes.
        if (numberOfDownloadRetries == 0 || taskNumberOfConsumedRetries >= numberOfDownloadRetries) {
            database.downloadTaskDao().updateTaskState(taskId, 2);
        } else {
            database.downloadTaskDao().updateTaskState(taskId, 0);
            database.downloadTaskDao().updateNumberOfConsumedRetries(taskId, taskNumberOfConsumedRetries + 1);
        }

        // The listener is told after the state changed, so a state read from its callback already
        // shows queued or paused.
        notifyExceptionToLibraryUser(taskId, exception);

        //Start next task with 'Queue' state
        downloadNextInQueue();
    }

    private void setHlsPlaylistToLocalPaths(long taskId) {
        // getTaskForId reports an unknown id to the listener with code 9 and returns null, which
        // ends the rewrite.
        DownloadTask downloadTask = getTaskForId(taskId);
        if (downloadTask == null) return;

        String downloadDirectoryPath = downloadTask.getDownloadDir();
        File file = new File(downloadDirectoryPath);
        if (!file.isDirectory()) {
            return;
        }

        // The root path is passed down unchanged, so playlists in nested folders are rewritten
        // against the top download directory.
        cleanDirectory(file, file.getPath());
    }

    private void cleanDirectory(File parent, String absolutePath) {
        // listFiles returns null on an I/O error, which is treated like an empty folder.
        File[] children = parent.listFiles();
        if (children == null || children.length == 0) return;
        for (File child : children) {
            if (child.isDirectory()) {
                cleanDirectory(child, absolutePath);
            } else {
                // The extension comes from MimeTypeMap using the path and is lowercased, so only
                // files ending in m3u8 or m3u in any case are rewritten.
                final String extension = MimeTypeMap.getFileExtensionFromUrl(child.getPath()).toLowerCase();

                if (extension == null || "m3u8".equals(extension) || "m3u".equals(extension)) {
                    cleanHlsPlaylist(child, absolutePath);
                }
            }
        }
    }

    private void cleanHlsPlaylist(File playlist, String absolutePath) {
        //Remove urls from playlist and keep local paths
        try {
            // A failing playlist is only printed; the other playlists are still processed and
            // onDownloadCompleted carries on.
            setUrlsToRelative(playlist, absolutePath);
        } catch (VideoException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites a playlist line by line, replacing absolute URIs in EXT-X-MAP tags, in AES-128 key
     * tags and on plain URI lines with paths under absolutePath, then swaps the result in for the
     * original file.
     */
    public void setUrlsToRelative(File playlistFile, String absolutePath) throws VideoException {
        try {
            // Output goes to a sibling .tmp file so the original stays readable until the whole
            // rewrite is written.
            File tempFile = new File(playlistFile.getAbsolutePath() + ".tmp");

            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(playlistFile)));
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tempFile)));

            String line;
            while ((line = reader.readLine()) != null) {
                // Init segment tags carry their URI inside URI="..." and only that part of the
                // line is replaced.
                if (line.startsWith(TAG_INIT_SEGMENT)) {
                    String uri = parseStringAttr(line, REGEX_URI);
                    line = line.replace(uri, getNewLine(uri, playlistFile, absolutePath));
                } else if (line.startsWith(TAG_KEY)) {
                    String method = parseStringAttr(line, REGEX_METHOD);
                    // Only AES-128 key lines carry a key URI; METHOD=NONE lines are written back
                    // unchanged.
                    if (METHOD_AES128.equals(method)) {
                        String uri = parseStringAttr(line, REGEX_URI);

                        line = line.replace(uri, getNewLine(uri, playlistFile, absolutePath));
                    }
                } else if (!line.startsWith("#")) {
                    // Any line not starting with # is a segment or playlist URI on its own, so the
                    // whole line is replaced; a blank line parses as a relative URI and stays
                    // unchanged.
                    line = line.replace(line, getNewLine(line, playlistFile, absolutePath));
                }

                writer.write(line);
                writer.newLine();
            }
            // Both streams are closed before the delete and rename so the temp file is fully
            // flushed.
            reader.close();
            writer.close();

            // Once everything is complete, delete old file..
            playlistFile.delete();

            // And rename tempFile to original file name
            tempFile.renameTo(playlistFile);

        } catch (FileNotFoundException e) {
            // Failures are mapped to VideoException codes: 8 for a missing file, 2 for a parser
            // error and 1 for other I/O errors.
            throw new VideoException(8, e);
        } catch (ParserException e) {
            throw new VideoException(2, e);
        } catch (IOException e) {
            throw new VideoException(1, e);
        }
    }

    /**
     * Relative URIs are returned unchanged; an absolute one keeps only its path and non-empty
     * query, prefixed with absolutePath.
     */
    private String getNewLine(String oldUrl, File playlistFile, String absolutePath) {
        String newUrl = oldUrl;
        if (Uri.parse(oldUrl).isAbsolute()) {
            // Example: absolutePath /d/5 and an absolute URL with path /v/seg1.ts and query t=9
            // give /d/5/v/seg1.ts?t=9; the host and scheme are dropped.
            newUrl = Uri.parse(oldUrl).getPath() + (Uri.parse(oldUrl).getQuery() != null && !Uri.parse(oldUrl).getQuery().isEmpty() ? "?" + Uri.parse(oldUrl).getQuery() : "");
            newUrl = absolutePath + newUrl;
        }
        return newUrl;
    }

    private static String parseStringAttr(String line, Pattern pattern) {
        Matcher matcher = pattern.matcher(line);
        // Both patterns have exactly one group, so this returns the first group of the first
        // match, or null when the line has no match.
        if (matcher.find() && matcher.groupCount() == 1) {
            return matcher.group(1);
        }
        return null;
    }


    /**
     * Reacts to connectivity broadcasts: losing Wi-Fi pauses every queued and running task when
     * Wi-Fi-only is set, while regaining Wi-Fi only logs and requeues nothing.
     */
    class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.debug(TAG, "[onReceive]");
            if (DownloadUtils.isWifiConnected(context)) {
                LogUtil.debug(TAG, "WIFI connected");
            } else {
                LogUtil.debug(TAG, "WIFI disconnected");

                //check if wifi only download is enabled
                if (DownloadManager.getInstance().getWifiOnlyDownloadState()) {
                    LogUtil.debug(TAG, "WIFI-Only download enabled. Pausing all downloads");
                    pauseAllDownloads();
                } else {
                    LogUtil.debug(TAG, "WIFI-Only download disabled.");
                }
            }
        }
    }
}
