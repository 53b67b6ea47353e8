// Stand-in for Brightcove's player SDK, which is not served: a renderer backed by ExoPlayer; this stand-in renders nothing and holds no player.
package com.brightcove.player.display;

import com.google.android.exoplayer2.ExoPlayer;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {

    private ExoPlayer exoPlayer;

    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }
}
