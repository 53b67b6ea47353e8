package download.video.com.video_download.exoplayerlegacy.drm;

/**
 * A DRM session; only its error is used here.
 */
public interface DrmSession {

    class DrmSessionException extends Exception {

        public DrmSessionException(Throwable cause) {
            super(cause);
        }
    }
}
