package download.video.com.video_download.exoplayerlegacy.drm;

/**
 * Thrown when the device does not support the requested DRM scheme.
 */
public class UnsupportedDrmException extends Exception {

    public UnsupportedDrmException(String message) {
        super(message);
    }
}
