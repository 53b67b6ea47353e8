/*
 * Copies one ExoPlayer adaptation set, keeping its type code and wrapping each representation in
 * order through Representation.from, so multi-segment ones keep their segment accessors.
 */
package download.video.com.video_download.exoplayerlegacy.source.dash.manifest;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of interchangeable representations of one track type (1 audio, 2 video, 3 text).
 */
public class AdaptationSet {

    public final int type;
    public final List<Representation> representations = new ArrayList<>();

    AdaptationSet(com.google.android.exoplayer2.source.dash.manifest.AdaptationSet set) {
        type = set.type;
        for (com.google.android.exoplayer2.source.dash.manifest.Representation representation : set.representations) {
            representations.add(Representation.from(representation));
        }
    }
}
