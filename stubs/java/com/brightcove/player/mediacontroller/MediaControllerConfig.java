// Stand-in for Brightcove's player SDK, which is not served: options of the cast media controller.
package com.brightcove.player.mediacontroller;

public class MediaControllerConfig {
}
