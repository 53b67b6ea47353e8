package download.video.com.video_download.exoplayerlegacy.source.dash.manifest;

/**
 * The URI of a segment, possibly relative to its representation's base URL.
 */
public class RangedUri {

    private final com.google.android.exoplayer2.source.dash.manifest.RangedUri rangedUri;

    RangedUri(com.google.android.exoplayer2.source.dash.manifest.RangedUri rangedUri) {
        this.rangedUri = rangedUri;
    }

    public String resolveUriString(String baseUri) {
        return rangedUri.resolveUriString(baseUri);
    }
}
