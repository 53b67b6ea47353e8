package download.video.com.video_download.downloader.impl;

import java.io.File;

/**
 * A download that runs on the calling thread until it ends, and that can be paused, resumed and
 * cancelled from another thread.
 */
public interface IFileDownloader {

    File startAndWait();

    void pause();

    void resume();

    void cancel();

    double getDownloadPercentage();

    boolean isRunning();
}
