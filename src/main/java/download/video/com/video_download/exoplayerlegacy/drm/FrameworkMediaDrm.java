// Stand-in for the device's Widevine DRM (android.media.MediaDrm), which no test machine has: it keeps the licence response as the offline key set.
package download.video.com.video_download.exoplayerlegacy.drm;

import java.util.UUID;

import download.video.com.video_download.exoplayerlegacy.C;

public final class FrameworkMediaDrm {

    final UUID uuid;

    private FrameworkMediaDrm(UUID uuid) {
        this.uuid = uuid;
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        if (!C.WIDEVINE_UUID.equals(uuid)) {
            throw new UnsupportedDrmException("Unsupported DRM scheme: " + uuid);
        }
        return new FrameworkMediaDrm(uuid);
    }

    /**
     * The licence request for the stream's initialization data.
     */
    byte[] getKeyRequest(byte[] initData) {
        return initData;
    }

    /**
     * Stores the licence server's response and returns the id of the offline key set.
     */
    byte[] provideKeyResponse(byte[] response) {
        return response;
    }
}
