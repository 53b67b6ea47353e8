// Stand-in for Brightcove's SSAI plugin, which is not served: a stream made of content and ad pods, with both clocks.
package com.brightcove.ssai.timeline;

import com.brightcove.ssai.ad.AdPod;

import java.util.ArrayList;
import java.util.List;

public class Timeline {

    private final long contentLength;
    private final List<AdPod> adPods;

    public Timeline(long contentLength, List<AdPod> adPods) {
        this.contentLength = contentLength;
        this.adPods = adPods;
    }

    public long getContentLength() {
        return contentLength;
    }

    public List<AdPod> getAdPods() {
        return adPods;
    }

    /**
     * Content positions of the pods, for the seek bar markers.
     */
    public List<Long> getAdMarkerPositions() {
        List<Long> positions = new ArrayList<>();
        for (AdPod adPod : adPods) {
            positions.add(adPod.getRelativeStartPosition());
        }
        return positions;
    }

    public AdPod getAdPodAt(long absolutePosition) {
        for (AdPod adPod : adPods) {
            if (adPod.getAdAt(absolutePosition) != null) {
                return adPod;
            }
        }
        return null;
    }

    public boolean isPlayingAd(long absolutePosition) {
        return getAdPodAt(absolutePosition) != null;
    }

    /**
     * The content position at a stream position: ads played before it are taken out.
     */
    public long getContentPlayheadPosition(long absolutePosition) {
        long adTime = 0;
        for (AdPod adPod : adPods) {
            long start = adPod.getAbsoluteStartPosition();
            if (absolutePosition <= start) continue;
            adTime += Math.min(absolutePosition - start, adPod.getAbsoluteDuration());
        }
        return absolutePosition - adTime;
    }
}
