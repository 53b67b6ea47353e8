package download.video.com.video_download.exoplayerlegacy.source.dash.manifest;

import java.util.ArrayList;
import java.util.List;

/**
 * A period of a DASH manifest: its adaptation sets.
 */
public class Period {

    public final List<AdaptationSet> adaptationSets = new ArrayList<>();
    /**
     * ExoPlayer's period, for the DRM helpers.
     */
    public final com.google.android.exoplayer2.source.dash.manifest.Period period;

    Period(com.google.android.exoplayer2.source.dash.manifest.Period period) {
        this.period = period;
        for (com.google.android.exoplayer2.source.dash.manifest.AdaptationSet set : period.adaptationSets) {
            adaptationSets.add(new AdaptationSet(set));
        }
    }
}
