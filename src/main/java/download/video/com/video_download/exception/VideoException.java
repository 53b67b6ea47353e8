/*
 * Checked exception that download and playlist code throws, wrapping the underlying cause along
 * with a numeric error code.
 */
package download.video.com.video_download.exception;

public class VideoException extends Exception {

    public VideoException() {
        super();
    }

    public VideoException(int errorCode, Throwable throwable) {
        super(throwable);
    }

    public VideoException(int errorCode, String message, Throwable throwable) {
        super(message,throwable);
    }


}
