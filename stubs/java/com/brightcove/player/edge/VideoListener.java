// Stand-in for Brightcove's player SDK, which is not served: the answer of a catalog lookup.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

public abstract class VideoListener {

    public abstract void onVideo(Video video);

    public void onError(String error) {
    }
}
