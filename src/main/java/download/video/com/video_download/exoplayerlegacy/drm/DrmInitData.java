package download.video.com.video_download.exoplayerlegacy.drm;

import java.util.UUID;

/**
 * The DRM data of a stream: per DRM scheme, the data that a licence request starts from.
 */
public final class DrmInitData {

    private final com.google.android.exoplayer2.drm.DrmInitData drmInitData;

    public DrmInitData(com.google.android.exoplayer2.drm.DrmInitData drmInitData) {
        this.drmInitData = drmInitData;
    }

    /**
     * @return the scheme's initialization data, or null when the stream has none for it
     */
    public byte[] getSchemeData(UUID uuid) {
        for (int i = 0; i < drmInitData.schemeDataCount; i++) {
            com.google.android.exoplayer2.drm.DrmInitData.SchemeData schemeData = drmInitData.get(i);
            if (schemeData.matches(uuid) && schemeData.hasData()) {
                return schemeData.data;
            }
        }
        return null;
    }
}
