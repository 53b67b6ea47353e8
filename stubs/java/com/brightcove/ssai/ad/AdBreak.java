// Stand-in for Brightcove's SSAI plugin, which is not served: the ads of one break, in order.
package com.brightcove.ssai.ad;

import java.util.List;

public class AdBreak {

    private final List<Ad<?>> ads;

    public AdBreak(List<Ad<?>> ads) {
        this.ads = ads;
    }

    public List<Ad<?>> getAds() {
        return ads;
    }
}
