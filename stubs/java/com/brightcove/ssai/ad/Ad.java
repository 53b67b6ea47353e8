// Stand-in for Brightcove's SSAI plugin, which is not served: one ad, placed on the stream's own clock.
package com.brightcove.ssai.ad;

public class Ad<T> {

    private final long absoluteStartPosition;
    private final long absoluteEndPosition;
    private final CreativeClicks creativeClicks;

    public Ad(long absoluteStartPosition, long absoluteEndPosition, CreativeClicks creativeClicks) {
        this.absoluteStartPosition = absoluteStartPosition;
        this.absoluteEndPosition = absoluteEndPosition;
        this.creativeClicks = creativeClicks;
    }

    public long getAbsoluteStartPosition() {
        return absoluteStartPosition;
    }

    public long getAbsoluteEndPosition() {
        return absoluteEndPosition;
    }

    public CreativeClicks getCreativeClicks() {
        return creativeClicks;
    }
}
