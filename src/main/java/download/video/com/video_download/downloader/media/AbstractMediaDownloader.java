/*
 * Drives a media download in two passes over a master playlist or manifest and reports progress to
 * a Results callback. startAndWait downloads the master file, then calls the subclass hook
 * processDownloadedFile in ESTIMATING_SIZE state so it only adds to the byte and file totals. It
 * checks free storage against that estimate, then calls the hook again in RUNNING state so it
 * fetches each sub-file through downloadSubUri. One ChunkedFileDownloader at a time reports back
 * through the DownloadListener methods, which update the counters behind the percentage, and pause
 * or cancel set STOPPED so the passes end at their next state check.
 */
package download.video.com.video_download.downloader.media;

import android.net.Uri;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.downloader.impl.ChunkedFileDownloader;
import download.video.com.video_download.downloader.impl.DownloadListener;
import download.video.com.video_download.downloader.impl.IFileDownloader;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.util.DownloadUtils;
import download.video.com.video_download.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

abstract class AbstractMediaDownloader implements IFileDownloader, DownloadListener {
    private static final String TAG = AbstractMediaDownloader.class.getSimpleName();

    private long taskId;
    private File downloadDir;
    private String masterPlaylistUri;
    private int desiredVideoWidth;
    private int desiredVideoHeight;

    private URI masterBaseUri;
    private File masterFile;
    private ChunkedFileDownloader downloader;
    /**
     * Shared between the downloading thread and pause or cancel callers, and reread between steps
     * so STOPPED halts work; subclasses read it to choose between estimating and downloading.
     */
    AtomicReference<STATE> state = new AtomicReference<>(STATE.STOPPED);
    /**
     * Filled by subclasses during estimation and compared against free storage before RUNNING
     * starts.
     */
    AtomicLong totalBytesToDownload = new AtomicLong(0);
    private AtomicLong totalDownloadedBytes = new AtomicLong(0);
    AtomicLong totalFilesToDownload = new AtomicLong(0);
    private AtomicLong totalDownloadedFiles = new AtomicLong(0);
    /**
     * Whole-number percent, from 0 to 99, of the file currently downloading; it adds a part-file
     * to the overall percentage.
     */
    private AtomicLong downloadedFileFraction = new AtomicLong(0);

    private DownloadContract.Results results;

    AbstractMediaDownloader(long taskId, File downloadDir, String
            masterPlaylistUri, int desiredVideoWidth, int desiredVideoHeight,
                            DownloadContract.Results results) {
        this.taskId = taskId;
        this.downloadDir = downloadDir;
        this.masterPlaylistUri = masterPlaylistUri;
        this.desiredVideoWidth = desiredVideoWidth;
        this.desiredVideoHeight = desiredVideoHeight;
        this.results = results;
    }

    //region Accessors for private variables
    public long getTaskId() {
        return taskId;
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    public String getMasterPlaylistUri() {
        return masterPlaylistUri;
    }

    public int getDesiredVideoWidth() {
        return desiredVideoWidth;
    }

    public int getDesiredVideoHeight() {
        return desiredVideoHeight;
    }

    public DownloadContract.Results getResults() {
        return results;
    }
    //endregion

    private void estimateDownloadSizeAndCount() throws VideoException {
        // The master file counts as one file already downloaded, so a master with no sub-files
        // reports 1 of 1, or 100%.
        totalFilesToDownload.set(1);
        totalDownloadedFiles.set(1);
        totalDownloadedBytes.set(0);
        totalBytesToDownload.set(0);

        processDownloadedFile(masterFile, masterPlaylistUri);
        LogUtil.info(TAG, "total bytes to download (estimate): " + totalBytesToDownload.get());
        LogUtil.info(TAG, "total files to download (exact): " + totalFilesToDownload.get());
    }

    void downloadSubUri(Uri fullDownloadUri) throws VideoException {
        if (state.get() == STATE.STOPPED) {
            return;
        }

        String relFilepath = masterBaseUri.relativize(URI.create(fullDownloadUri.toString())).getPath();
        File downloadLocation = new File(downloadDir, relFilepath);
        try {
            // Rejects a relative path such as ../x that resolves outside downloadDir; this failure
            // and any IOException from the check are reported as code 7.
            if (!isInsideDownloadDir(downloadLocation)) {
                throw new VideoException(7, new IOException("Path outside download directory: " + relFilepath));
            }
        } catch (IOException e) {
            throw new VideoException(7, e);
        }

        // Creates the target's parent directories before the downloader writes into them.
        File path = new File(downloadDir, DownloadUtils.getBasePath(relFilepath));
        path.mkdirs();

        LogUtil.debug(TAG, "masterBaseUri: " + masterBaseUri);
        LogUtil.debug(TAG, "fullDownloadUri: " + fullDownloadUri);
        LogUtil.debug(TAG, "relFilepath: " + relFilepath);

        // Rechecked because pause or cancel may have run while the steps above executed.
        if (state.get() == STATE.STOPPED) {
            return;
        }

        // Only one downloader is held, so pause and cancel reach the file in progress; the
        // previous one is disposed before its reference is replaced.
        if (downloader != null) {
            downloader.dispose();
        }

        try {
            downloader = new ChunkedFileDownloader(taskId, downloadLocation,
                    new URL(fullDownloadUri.toString()), this);
        } catch (MalformedURLException e) {
            throw new VideoException(7, e);
        }
        // Blocks until this file finishes; the hook then sees it, so nested manifests are followed
        // recursively.
        downloader.startAndWait();
        processDownloadedFile(downloadLocation, fullDownloadUri.toString());
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links; the separator-terminated
     * prefix stops a sibling such as /data/dl2 from matching base /data/dl.
     */
    private boolean isInsideDownloadDir(File file) throws IOException {
        String base = new File(downloadDir, "").getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    @Override
    public File startAndWait() {
        try {
            //If already downloading, then return
            if (state.get() != STATE.STOPPED) {
                return masterFile;
            }

            // The directory part of the master URL, which downloadSubUri uses to relativize
            // sub-file URLs.
            String baseUri = DownloadUtils.getBasePath(masterPlaylistUri);
            masterBaseUri = URI.create(baseUri).normalize();

            String masterFilename = DownloadUtils.getLastPathSegment(masterPlaylistUri);
            masterFile = new File(downloadDir, masterFilename);
            if (results != null) {
                results.onDownloadStarted(taskId);
            }

            // Must be set before the master download, so a pause or cancel during it leaves
            // STOPPED, and before estimating, because processDownloadedFile returns at once while
            // STOPPED.
            state.set(STATE.ESTIMATING_SIZE);
            LogUtil.info(TAG, "State: " + state);
            if (downloader != null) {
                downloader.dispose();
            }
            try {
                downloader = new ChunkedFileDownloader(taskId, masterFile, new URL(masterPlaylistUri), this);
            } catch (MalformedURLException e) {
                throw new VideoException(7, e);
            }
            // Blocks until the master file is on disk; a pause or cancel during it sets STOPPED
            // and the check below returns.
            downloader.startAndWait();
            if (state.get() == STATE.STOPPED) {
                return masterFile;
            }
            estimateDownloadSizeAndCount();
            if (state.get() == STATE.STOPPED) {
                return masterFile;
            }
            if (results != null) {
                results.onDownloadEstimated(taskId, totalBytesToDownload.get());
            }

            long availableBytes = DownloadUtils.getAvailableStorageInBytes(masterFile.getAbsolutePath());
            // Equality also counts as too little space; onDownloadError pauses, which sets
            // STOPPED, and reports code 1 to results.
            if (availableBytes <= totalBytesToDownload.get()) {

                IOException e = new IOException("Not enough space. Needs: " + totalBytesToDownload.get() + " bytes");
                VideoException exception = new VideoException(1, e);
                onDownloadError(taskId, exception);
                return masterFile;
            }

            state.set(STATE.RUNNING);
            LogUtil.info(TAG, "State: " + state);
            // Second pass over the same master file, now in RUNNING state, so the hook downloads
            // instead of estimating.
            processDownloadedFile(masterFile, masterPlaylistUri);
            // Completion is reported only if nothing stopped the run; either way the state returns
            // to STOPPED so startAndWait can run again.
            if (state.get() == STATE.RUNNING) {
                if (results != null) {
                    results.onDownloadCompleted(taskId);
                }
            }
            state.set(STATE.STOPPED);
        } catch (VideoException e) {
            LogUtil.error(TAG, e);
            state.set(STATE.STOPPED);
            if (results != null) {
                results.onDownloadError(taskId, e);
            }
        }
        return masterFile;
    }

    abstract void processDownloadedFile(File file, String fileUri) throws VideoException;

    @Override
    public void pause() {
        state.set(STATE.STOPPED);
        if (downloader != null) {
            downloader.pause();
        }
    }

    @Override
    public void resume() {
        // Restarts the whole flow, fetching the master again and re-estimating totals;
        // startAndWait returns at once if the state is not STOPPED.
        startAndWait();
    }

    @Override
    public void cancel() {
        state.set(STATE.STOPPED);
        if (downloader != null) {
            downloader.cancel();
        }
    }

    @Override
    public double getDownloadPercentage() {
        // Percentage rounded down to two decimal places
        if (totalFilesToDownload.get() == 0) {
            return 0;
        }
        // Example: 11 files, 3 done and the current one at 50% give (3 + 0.5) / 11 * 10000 =
        // 3181.8, truncated to 3181, so 31.81 is returned.
        return (int) (((totalDownloadedFiles.doubleValue() + (downloadedFileFraction.doubleValue() / 100.0))
                /
                totalFilesToDownload.doubleValue()) * 100 * 100.0) / 100.0;
    }

    @Override
    public boolean isRunning() {
        return state.get() != STATE.STOPPED;
    }

    @Override
    public void onDownloadStarted(long taskId) {
        LogUtil.debug(TAG, "Started: " + downloader.getDownloadUrl());
        downloadedFileFraction.set(0);
    }

    @Override
    public void onDownloadCompleted(long taskId) {
        LogUtil.debug(TAG, "Completed: " + downloader.getDownloadUrl());
        // The master download happens before RUNNING, so it is never added here; only files
        // downloaded during RUNNING count.
        if (state.get() == STATE.RUNNING) {
            // Adds the finished file's size on disk and clears the part-file fraction so that file
            // is not counted twice.
            totalDownloadedBytes.addAndGet(downloader.getDownloadFile().length());
            totalDownloadedFiles.incrementAndGet();
            downloadedFileFraction.set(0);
            if (results != null) {
                results.onDownloadPercentage(taskId, getDownloadPercentage());
            }
        }
    }

    @Override
    public void onDownloadPaused(long taskId) {
        LogUtil.debug(TAG, "Paused: " + downloader.getDownloadUrl());
    }

    @Override
    public void onDownloadResumed(long taskId) {
        LogUtil.debug(TAG, "Resumed: " + downloader.getDownloadUrl());
    }

    @Override
    public void onDownloadCanceled(long taskId) {
        LogUtil.debug(TAG, "Canceled: " + downloader.getDownloadUrl());
    }

    @Override
    public void onDownloadProgressed(long taskId, double downloadPercentage) {
        // 100% is left to onDownloadCompleted, which counts the file as whole; lower values are
        // truncated, e.g. 42.7 becomes 42.
        if (downloadPercentage < 100) {
            downloadedFileFraction.set((long) downloadPercentage);
            if (results != null) {
                results.onDownloadPercentage(taskId, getDownloadPercentage());
            }
        }
    }

    @Override
    public void onDownloadError(long taskId, VideoException e) {
        LogUtil.error(TAG, e);
        // pause sets STOPPED, so any pass in progress stops at its next state check.
        pause();
        if (results != null) {
            results.onDownloadError(taskId, e);
        }
    }

    enum STATE {
        STOPPED,
        RUNNING,
        ESTIMATING_SIZE
    }
}
