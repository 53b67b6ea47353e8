// Stand-in for Brightcove's player SDK, which is not served: how a source is delivered.
package com.brightcove.player.model;

public enum DeliveryType {
    HLS,
    DASH,
    MP4,
    UNKNOWN
}
