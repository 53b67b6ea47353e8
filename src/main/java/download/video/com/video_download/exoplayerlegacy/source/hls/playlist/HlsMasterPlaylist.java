/*
 * Converts ExoPlayer's multivariant playlist into three lists of URL and format pairs: variants,
 * audio renditions and subtitle renditions, each in the playlist's order.
 */
package download.video.com.video_download.exoplayerlegacy.source.hls.playlist;

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

import download.video.com.video_download.exoplayerlegacy.Format;

import java.util.ArrayList;
import java.util.List;

/**
 * A master playlist: its variants and its audio and subtitle renditions.
 */
public final class HlsMasterPlaylist extends HlsPlaylist {

    public final List<HlsUrl> variants = new ArrayList<>();
    public final List<HlsUrl> audios = new ArrayList<>();
    public final List<HlsUrl> subtitles = new ArrayList<>();

    HlsMasterPlaylist(HlsMultivariantPlaylist playlist) {
        super(playlist.baseUri);
        for (HlsMultivariantPlaylist.Variant variant : playlist.variants) {
            // The format of each entry in all three lists goes through Format.from, so the bitrate
            // rule is the same for variants and renditions.
            variants.add(new HlsUrl(variant.url.toString(), Format.from(variant.format)));
        }
        for (HlsMultivariantPlaylist.Rendition audio : playlist.audios) {
            audios.add(new HlsUrl(audio.url.toString(), Format.from(audio.format)));
        }
        for (HlsMultivariantPlaylist.Rendition subtitle : playlist.subtitles) {
            subtitles.add(new HlsUrl(subtitle.url.toString(), Format.from(subtitle.format)));
        }
    }

    /**
     * The URL of a media playlist with the format it declares.
     */
    public static final class HlsUrl {

        /**
         * The string form of ExoPlayer's Uri for this media playlist.
         */
        public final String url;
        public final Format format;

        HlsUrl(String url, Format format) {
            this.url = url;
            this.format = format;
        }
    }
}
