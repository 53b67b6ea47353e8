/*
 * Each callback names its download by taskId; errors arrive as a VideoException and progress as a
 * double percentage.
 */
package download.video.com.video_download.downloader.impl;

import download.video.com.video_download.exception.VideoException;

/**
 * Callbacks of a single file download.
 */
public interface DownloadListener {

    void onDownloadStarted(long taskId);

    void onDownloadCompleted(long taskId);

    void onDownloadPaused(long taskId);

    void onDownloadResumed(long taskId);

    void onDownloadCanceled(long taskId);

    void onDownloadProgressed(long taskId, double downloadPercentage);

    void onDownloadError(long taskId, VideoException e);
}
