package download.video.com.video_download.exoplayerlegacy.util;

import android.net.Uri;

/**
 * URI helpers; hands on to ExoPlayer's.
 */
public final class UriUtil {

    private UriUtil() {
    }

    /**
     * Resolves referenceUri against baseUri as RFC 3986 says; an absolute referenceUri is returned
     * as it is.
     */
    public static Uri resolveToUri(String baseUri, String referenceUri) {
        return com.google.android.exoplayer2.util.UriUtil.resolveToUri(baseUri, referenceUri);
    }
}
