package download.video.com.video_download.exoplayerlegacy.drm;

import download.video.com.video_download.exoplayerlegacy.C;
import download.video.com.video_download.exoplayerlegacy.upstream.HttpDataSource;

import java.io.IOException;
import java.util.HashMap;

/**
 * Downloads an offline licence for a stream's DRM data.
 *
 * @param <T> the media crypto type of the DRM
 */
public class OfflineLicenseHelper<T> {

    private final FrameworkMediaDrm mediaDrm;
    private final MediaDrmCallback callback;

    /**
     * @param optionalKeyRequestParameters extra parameters of the device's key request; the
     *                                     stand-in DRM builds none
     */
    public OfflineLicenseHelper(FrameworkMediaDrm mediaDrm, MediaDrmCallback callback,
                                HashMap<String, String> optionalKeyRequestParameters) {
        this.mediaDrm = mediaDrm;
        this.callback = callback;
    }

    public static OfflineLicenseHelper<Object> newWidevineInstance(String licenseUrl, HttpDataSource.Factory httpDataSourceFactory)
            throws UnsupportedDrmException {
        return new OfflineLicenseHelper<>(FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID),
                new HttpMediaDrmCallback(licenseUrl, httpDataSourceFactory), null);
    }

    /**
     * @return the id of the offline key set, to be stored with the download
     */
    public synchronized byte[] downloadLicense(DrmInitData drmInitData)
            throws IOException, InterruptedException, DrmSession.DrmSessionException {
        byte[] initData = drmInitData == null ? null : drmInitData.getSchemeData(mediaDrm.uuid);
        if (initData == null) {
            throw new DrmSession.DrmSessionException(new IllegalStateException("The stream has no data for " + mediaDrm.uuid));
        }
        return mediaDrm.provideKeyResponse(callback.executeKeyRequest(mediaDrm.uuid, mediaDrm.getKeyRequest(initData)));
    }

    public void release() {
    }
}
