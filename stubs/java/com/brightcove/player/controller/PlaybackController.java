// Stand-in for Brightcove's player SDK, which is not served: whether ad breaks play.
package com.brightcove.player.controller;

public class PlaybackController {

    private boolean adsDisabled;

    public void setAdsDisabled(boolean adsDisabled) {
        this.adsDisabled = adsDisabled;
    }
}
