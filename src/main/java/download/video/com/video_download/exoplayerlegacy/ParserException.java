package download.video.com.video_download.exoplayerlegacy;

import java.io.IOException;

/**
 * Thrown when a manifest or playlist cannot be parsed.
 */
public class ParserException extends IOException {

    public ParserException(Throwable cause) {
        super(cause);
    }
}
