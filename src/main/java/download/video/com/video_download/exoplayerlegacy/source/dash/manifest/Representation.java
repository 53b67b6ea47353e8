package download.video.com.video_download.exoplayerlegacy.source.dash.manifest;

import download.video.com.video_download.exoplayerlegacy.Format;

/**
 * One encoding of a track. A {@link MultiSegmentRepresentation} is split into numbered segments;
 * any other representation is the single file at its baseUrl.
 */
public class Representation {

    public final String baseUrl;
    public final Format format;
    final com.google.android.exoplayer2.source.dash.manifest.Representation representation;

    Representation(com.google.android.exoplayer2.source.dash.manifest.Representation representation) {
        this.representation = representation;
        baseUrl = representation.baseUrls.get(0).url;
        format = Format.from(representation.format);
    }

    static Representation from(com.google.android.exoplayer2.source.dash.manifest.Representation representation) {
        if (representation instanceof com.google.android.exoplayer2.source.dash.manifest.Representation.MultiSegmentRepresentation) {
            return new MultiSegmentRepresentation(representation);
        }
        return new Representation(representation);
    }

    /**
     * @return the initialization segment, or null when there is none
     */
    public RangedUri getInitializationUri() {
        com.google.android.exoplayer2.source.dash.manifest.RangedUri uri = representation.getInitializationUri();
        return uri == null ? null : new RangedUri(uri);
    }

    public static class MultiSegmentRepresentation extends Representation {

        MultiSegmentRepresentation(com.google.android.exoplayer2.source.dash.manifest.Representation representation) {
            super(representation);
        }

        private com.google.android.exoplayer2.source.dash.manifest.Representation.MultiSegmentRepresentation segments() {
            return (com.google.android.exoplayer2.source.dash.manifest.Representation.MultiSegmentRepresentation) representation;
        }

        public int getFirstSegmentNum() {
            return (int) segments().getFirstSegmentNum();
        }

        /**
         * The number of segments in a period of the given duration, or -1 when unbounded.
         */
        public int getSegmentCount(long periodDurationUs) {
            return (int) segments().getSegmentCount(periodDurationUs);
        }

        public RangedUri getSegmentUrl(int segmentNum) {
            return new RangedUri(segments().getSegmentUrl(segmentNum));
        }
    }
}
