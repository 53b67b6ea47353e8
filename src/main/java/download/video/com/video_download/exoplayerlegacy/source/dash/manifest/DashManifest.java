/*
 * Wraps an ExoPlayer manifest and builds the period wrappers once in the constructor; periods are
 * then served from that list, while period durations are still read from the wrapped manifest.
 */
package download.video.com.video_download.exoplayerlegacy.source.dash.manifest;

import java.util.ArrayList;
import java.util.List;

/**
 * A DASH media presentation description: its periods.
 */
public class DashManifest {

    /**
     * The presentation's duration in milliseconds, or C.TIME_UNSET when unknown.
     */
    public final long duration;

    private final com.google.android.exoplayer2.source.dash.manifest.DashManifest manifest;
    private final List<Period> periods = new ArrayList<>();

    public DashManifest(com.google.android.exoplayer2.source.dash.manifest.DashManifest manifest) {
        this.manifest = manifest;
        duration = manifest.durationMs;
        for (int i = 0; i < manifest.getPeriodCount(); i++) {
            // Kept in the wrapped manifest's index order, so index i here and in
            // getPeriodDurationUs names the same period.
            periods.add(new Period(manifest.getPeriod(i)));
        }
    }

    public final int getPeriodCount() {
        return periods.size();
    }

    public final Period getPeriod(int index) {
        return periods.get(index);
    }

    public final long getPeriodDurationUs(int index) {
        return manifest.getPeriodDurationUs(index);
    }
}
