package download.video.com.video_download.exoplayerlegacy.drm;

import java.io.IOException;
import java.util.UUID;

/**
 * Sends a licence request to a licence server and returns its response.
 */
public interface MediaDrmCallback {

    byte[] executeKeyRequest(UUID uuid, byte[] request) throws IOException;
}
