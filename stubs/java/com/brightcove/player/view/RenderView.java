// Stand-in for Brightcove's player SDK, which is not served: the surface video is drawn on; it keeps the size it is given.
package com.brightcove.player.view;

import android.content.Context;
import android.view.View;

public class RenderView extends View {

    private int videoWidth;
    private int videoHeight;

    public RenderView(Context context) {
        super(context);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        requestLayout();
    }
}
