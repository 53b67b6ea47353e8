package download.video.com.video_download.downloader.media;

import download.video.com.video_download.exoplayerlegacy.drm.HttpMediaDrmCallback;
import download.video.com.video_download.exoplayerlegacy.upstream.HttpDataSource;

/**
 * Licence requests to the backend's licence server for one video: the video's pid goes with every
 * request so that the server can pick the video's keys.
 */
public class CustomDrmCallback extends HttpMediaDrmCallback {

    public CustomDrmCallback(HttpDataSource.Factory dataSourceFactory, String licenseServerUrl, String videoPid) {
        super(licenseServerUrl, dataSourceFactory);
        setKeyRequestProperty("pid", videoPid);
    }
}
