/*
 * Declares the interfaces shared between the download layer and its users. Results receives
 * per-task start, progress, estimate, completion and error callbacks. DownloadTaskStateListener
 * receives integer state changes, and Handler starts, pauses, cancels and reports on one download.
 */
package download.video.com.video_download.downloader;

import download.video.com.video_download.exception.VideoException;

public interface DownloadContract {


    /**
     * Callbacks reporting the progress and outcome of a download.
     */

    interface Results {

        void onDownloadStarted(long taskId);

        void onDownloadPercentage(long taskId, double percent);

        void onDownloadCompleted(long taskId);

        void onDownloadError(long taskId, VideoException videoException);

        void onDownloadEstimated(long taskId, long milliSeconds);

    }


    interface DownloadTaskStateListener {
        void onDownloadTaskStateChanged(int state);
    }
    /**
     * Starts, pauses and cancels a download.
     */

    interface Handler {

        /**
         * numberOfParallelThread and maxRetryCount are passed on to the downloader that
         * downloadType selects.
         */
        void downloadVideo(long id, String mediaPath, int downloadType, String url, String keyUrl, String KId, int numberOfParallelThread, int maxRetryCount);


        void pause();

        void cancel();

        boolean isRunning();

    }
}
