package download.video.com.video_download.exoplayerlegacy.source.hls.playlist;

import java.util.ArrayList;
import java.util.List;

/**
 * A media playlist: its segments, each with the key that encrypts it, if any.
 */
public final class HlsMediaPlaylist extends HlsPlaylist {

    public final long durationUs;
    public final long targetDurationUs;
    public final List<Segment> segments = new ArrayList<>();

    HlsMediaPlaylist(com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist playlist) {
        super(playlist.baseUri);
        durationUs = playlist.durationUs;
        targetDurationUs = playlist.targetDurationUs;
        for (com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist.Segment segment : playlist.segments) {
            segments.add(new Segment(segment));
        }
    }

    public static final class Segment {

        public final String url;
        public final long durationUs;
        public final boolean isEncrypted;
        /**
         * The key URI as the playlist gives it, null when the segment is not encrypted.
         */
        public final String encryptionKeyUri;

        Segment(com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist.Segment segment) {
            url = segment.url;
            durationUs = segment.durationUs;
            encryptionKeyUri = segment.fullSegmentEncryptionKeyUri;
            isEncrypted = encryptionKeyUri != null;
        }
    }
}
