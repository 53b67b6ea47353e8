// Stand-in for Brightcove's player SDK, which is not served: the part of the player that renders video.
package com.brightcove.player.display;

public class VideoDisplayComponent {
}
