package download.video.com.video_download.exoplayerlegacy.util;

import android.net.Uri;

/**
 * General helpers; hands on to ExoPlayer's.
 */
public final class Util {

    private Util() {
    }

    /**
     * The content type from the URI's extension: 0 DASH, 1 SmoothStreaming, 2 HLS, more for the
     * others.
     */
    public static int inferContentType(Uri uri) {
        return com.google.android.exoplayer2.util.Util.inferContentType(uri);
    }
}
