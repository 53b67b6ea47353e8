/*
 * Turns a downloadVideo request into an HlsDownloader or DashDownloader and runs its blocking
 * startAndWait on a new thread, so the caller returns at once. The chosen downloader is kept in
 * one field. pause, cancel and isRunning delegate to that field, and each downloadVideo call
 * replaces it. Results go from the downloader straight to the Results object given to the
 * constructor.
 */
package download.video.com.video_download.downloader.handler;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.downloader.impl.IFileDownloader;
import download.video.com.video_download.downloader.media.DashDownloader;
import download.video.com.video_download.downloader.media.HlsDownloader;
import download.video.com.video_download.util.LogUtil;

import java.io.File;

/**
 * Runs an HLS or DASH download on a background thread and forwards its results.
 */
public class DownloadHandler  implements DownloadContract.Handler{
    private static final String className = DownloadHandler.class.getSimpleName();
    private DownloadContract.Results downloadResults;
    /**
     * Null until downloadVideo gets a known type; until then pause and cancel do nothing and
     * isRunning reports false.
     */
    private IFileDownloader downloader;

    public DownloadHandler(DownloadContract.Results downloadResults) {
        LogUtil.debug(className, "constructor");
        this.downloadResults = downloadResults;
    }

    /**
     * The thread reads the field when it runs, so it starts whichever downloader is stored at that
     * moment.
     */
    private void startInBackground() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                if (downloader != null) {
                    downloader.startAndWait();
                }
            }
        };
        thread.start();
    }

    @Override
    public void downloadVideo( long id,String encryptedMediaPath,int downloadType,String url,String keyUrl,String KId,int numberOfParallelThread,int maxRetryCount) {

        LogUtil.debug(className, "downloadVideo method");
        File encryptedMediaPathFolder = new File(encryptedMediaPath);
        // The mkdirs result is ignored, so an already existing folder does not stop the download.
        encryptedMediaPathFolder.mkdirs();
        // 1: HLS, 0: DASH, 2: DASH with a separate key url and key id
        if (downloadType == 1) {
            downloader = new HlsDownloader (id, encryptedMediaPathFolder, url, numberOfParallelThread, maxRetryCount,downloadResults);
            startInBackground();

        } else if (downloadType == 0) {
            downloader = new DashDownloader(id, encryptedMediaPathFolder, url, numberOfParallelThread, maxRetryCount,downloadResults);
            startInBackground();
        }else if (downloadType == 2) {
            // This DASH variant also receives the separate key URL and key id.
            downloader = new DashDownloader(id, encryptedMediaPathFolder, url, keyUrl,KId, numberOfParallelThread, maxRetryCount,downloadResults);
            startInBackground();
        }
    }

    @Override
    public void pause() {
        if (downloader != null) {
            downloader.pause();
        }
    }

    @Override
    public void cancel() {
        if (downloader != null) {
            downloader.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        // With no downloader yet, this reports false instead of throwing.
        return downloader != null && downloader.isRunning();
    }

}
