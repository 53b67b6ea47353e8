// Stand-in for Brightcove's SSAI plugin, which is not served: the breaks played at one point of the content.
package com.brightcove.ssai.ad;

import java.util.List;

public class AdPod {

    private final long relativeStartPosition;
    private final List<AdBreak> adBreakList;

    /**
     * @param relativeStartPosition where the pod sits on the content's clock, without earlier ads
     */
    public AdPod(long relativeStartPosition, List<AdBreak> adBreakList) {
        this.relativeStartPosition = relativeStartPosition;
        this.adBreakList = adBreakList;
    }

    public long getRelativeStartPosition() {
        return relativeStartPosition;
    }

    public List<AdBreak> getAdBreakList() {
        return adBreakList;
    }

    /**
     * The ad playing at the stream position, or null.
     */
    public Ad<?> getAdAt(long absolutePosition) {
        for (AdBreak adBreak : adBreakList) {
            for (Ad<?> ad : adBreak.getAds()) {
                if (absolutePosition >= ad.getAbsoluteStartPosition() && absolutePosition < ad.getAbsoluteEndPosition()) {
                    return ad;
                }
            }
        }
        return null;
    }

    public long getAbsoluteDuration() {
        long duration = 0;
        for (AdBreak adBreak : adBreakList) {
            for (Ad<?> ad : adBreak.getAds()) {
                duration += ad.getAbsoluteEndPosition() - ad.getAbsoluteStartPosition();
            }
        }
        return duration;
    }

    public long getAbsoluteStartPosition() {
        long start = Long.MAX_VALUE;
        for (AdBreak adBreak : adBreakList) {
            for (Ad<?> ad : adBreak.getAds()) {
                start = Math.min(start, ad.getAbsoluteStartPosition());
            }
        }
        return start;
    }
}
