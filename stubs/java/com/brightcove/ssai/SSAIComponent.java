// Stand-in for Brightcove's SSAI plugin, which is not served: puts a video on the player with its ad timeline; the backend stand-in serves no ad pods, so the timeline holds the content alone.
package com.brightcove.ssai;

import android.content.Context;
import android.widget.FrameLayout;

import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.timeline.Timeline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SSAIComponent {

    private final BaseVideoView videoView;
    private final List<FrameLayout> companionContainers = new ArrayList<>();

    public SSAIComponent(Context context, BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public void addCompanionContainer(FrameLayout container) {
        if (container != null) {
            companionContainers.add(container);
        }
    }

    public void processVideo(Video video) {
        videoView.add(video);
        Timeline timeline = new Timeline(video.getDuration(), Collections.emptyList());
        Map<String, Object> properties = new HashMap<>();
        properties.put("vmapTimeline", timeline);
        videoView.getEventEmitter().emit("adDataReady", properties);
    }
}
