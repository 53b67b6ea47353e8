/*
 * Parses each stream with a new ExoPlayer parser and wraps the result; ExoPlayer's ParserException
 * is rethrown as this package's IOException subtype, with the original as cause.
 */
package download.video.com.video_download.exoplayerlegacy.source.dash.manifest;

import android.net.Uri;

import download.video.com.video_download.exoplayerlegacy.ParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses a DASH manifest with ExoPlayer's parser.
 */
public class DashManifestParser {

    public DashManifest parse(Uri uri, InputStream inputStream) throws IOException {
        try {
            return new DashManifest(new com.google.android.exoplayer2.source.dash.manifest.DashManifestParser().parse(uri, inputStream));
        } catch (com.google.android.exoplayer2.ParserException e) {
            throw new ParserException(e);
        }
    }
}
