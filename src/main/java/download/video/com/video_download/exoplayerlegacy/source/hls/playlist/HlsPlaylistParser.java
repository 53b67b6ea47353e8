/*
 * Parses with a new ExoPlayer parser and picks the wrapper by the parsed type: a multivariant
 * playlist becomes an HlsMasterPlaylist, and any other result is cast to a media playlist.
 */
package download.video.com.video_download.exoplayerlegacy.source.hls.playlist;

import android.net.Uri;

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

import download.video.com.video_download.exoplayerlegacy.ParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses an HLS playlist with ExoPlayer's parser.
 */
public final class HlsPlaylistParser {

    /**
     * @return an {@link HlsMasterPlaylist} or an {@link HlsMediaPlaylist}
     */
    public HlsPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
        com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist playlist;
        try {
            playlist = new com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser().parse(uri, inputStream);
        } catch (com.google.android.exoplayer2.ParserException e) {
            // Rethrown as this package's ParserException, an IOException, with ExoPlayer's
            // exception kept as cause.
            throw new ParserException(e);
        }
        if (playlist instanceof HlsMultivariantPlaylist) {
            return new HlsMasterPlaylist((HlsMultivariantPlaylist) playlist);
        }
        // ExoPlayer's parser yields only multivariant or media playlists, so this cast holds for
        // every result that is not multivariant.
        return new HlsMediaPlaylist((com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist) playlist);
    }
}
