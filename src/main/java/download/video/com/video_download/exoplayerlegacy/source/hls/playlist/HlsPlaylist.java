package download.video.com.video_download.exoplayerlegacy.source.hls.playlist;

/**
 * An HLS playlist, master or media.
 */
public abstract class HlsPlaylist {

    /**
     * The URI the playlist was loaded from; relative URIs inside it resolve against this.
     */
    public final String baseUri;

    protected HlsPlaylist(String baseUri) {
        this.baseUri = baseUri;
    }
}
