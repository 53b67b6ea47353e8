// Stand-in for Brightcove's SSAI plugin, which is not served: reads the ad breaks from the VMAP that the playback API names for a video asked for with an ad config, puts the video with those ads stitched in on the player, reports its timeline, sends the start and end of each ad break as the playhead crosses it, and takes seeks on the content's clock (as the player reports positions) to the stream's. A video without a VMAP plays as content alone.
package com.brightcove.ssai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.ad.Ad;
import com.brightcove.ssai.ad.AdBreak;
import com.brightcove.ssai.ad.AdPod;
import com.brightcove.ssai.ad.CreativeClicks;
import com.brightcove.ssai.timeline.Timeline;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class SSAIComponent {

    private static final long TICK = 200;

    private final BaseVideoView videoView;
    private final List<FrameLayout> companionContainers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private Video video;
    private Timeline timeline;
    private boolean inAdBreak;
    private boolean listening;
    private boolean seeking;

    public SSAIComponent(Context context, BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public void addCompanionContainer(FrameLayout container) {
        if (container != null) {
            companionContainers.add(container);
        }
    }

    /**
     * Reads the VMAP in the background; the video goes on the player, with its timeline, on the main thread. When the
     * VMAP can't be read an "adError" is sent and the video plays without ads.
     */
    public void processVideo(Video video) {
        handler.removeCallbacks(tick);
        this.video = video;
        timeline = null;
        inAdBreak = false;
        Object vmap = video.getProperties().get("vmap");
        if (!(vmap instanceof String)) {
            start(video, Collections.emptyList());
            return;
        }
        long contentLength = video.getDuration();
        new Thread(() -> {
            try {
                List<AdPod> adPods = readVmap((String) vmap, contentLength);
                handler.post(() -> {
                    if (this.video == video) start(video, adPods);
                });
            } catch (Exception e) {
                handler.post(() -> {
                    if (this.video != video) return;
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("errorMessage", String.valueOf(e.getMessage()));
                    videoView.getEventEmitter().emit("adError", properties);
                    start(video, Collections.emptyList());
                });
            }
        }).start();
    }

    private void start(Video video, List<AdPod> adPods) {
        long contentLength = video.getDuration();
        long adTime = 0;
        for (AdPod adPod : adPods) {
            adTime += adPod.getAbsoluteDuration();
        }
        // the stream played is the content with the ads stitched in
        video.getProperties().put("duration", contentLength + adTime);
        timeline = new Timeline(contentLength, adPods);
        videoView.add(video);
        listen();
        Map<String, Object> properties = new HashMap<>();
        properties.put("vmapTimeline", timeline);
        videoView.getEventEmitter().emit("adDataReady", properties);
        if (!adPods.isEmpty()) {
            handler.post(tick);
        }
    }

    /**
     * The player's owner may drop every listener of the emitter (off()), so the plugin asks whether it still listens.
     */
    private void listen() {
        listening = false;
        videoView.getEventEmitter().emit("ssaiListening");
        if (!listening) {
            videoView.getEventEmitter().on("ssaiListening", event -> listening = true);
            videoView.getEventEmitter().on(EventType.DID_SEEK_TO, this::didSeek);
        }
    }

    /**
     * A seek asks for a content position: the player goes on to the stream position of it, after the ads before it. A
     * position where a break sits plays that break.
     */
    private void didSeek(Event event) {
        if (seeking || timeline == null || videoView.getCurrentVideo() != video || !(event.properties.get("seekPosition") instanceof Integer)) return;
        long content = (Integer) event.properties.get("seekPosition");
        long absolute = content;
        for (AdPod adPod : timeline.getAdPods()) {
            if (adPod.getRelativeStartPosition() < content) absolute += adPod.getAbsoluteDuration();
        }
        if (absolute != content) {
            seeking = true;
            videoView.seekTo((int) absolute);
            seeking = false;
        }
        tick();
    }

    /**
     * Follows the playhead of this video while it is the player's own, and sends an ad break's start and end.
     */
    private void tick() {
        handler.removeCallbacks(tick);
        if (videoView.getCurrentVideo() != video || timeline.getAdPods().isEmpty()) return;
        boolean inAd = timeline.isPlayingAd(videoView.getCurrentPosition());
        if (inAd != inAdBreak) {
            inAdBreak = inAd;
            videoView.getEventEmitter().emit(inAd ? EventType.START_AD_BREAK : EventType.END_AD_BREAK);
        }
        handler.postDelayed(tick, TICK);
    }

    /**
     * One pod for each VMAP ad break, at its content offset; its ads follow each other on the stream's clock, after the
     * ads of the breaks before it.
     */
    private static List<AdPod> readVmap(String url, long contentLength) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        org.w3c.dom.Document document;
        try {
            if (connection.getResponseCode() >= 400) {
                throw new IOException("VMAP not found: HTTP " + connection.getResponseCode());
            }
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        List<AdPod> adPods = new ArrayList<>();
        long adTime = 0;
        NodeList breaks = document.getElementsByTagName("vmap:AdBreak");
        for (int i = 0; i < breaks.getLength(); i++) {
            Element adBreak = (Element) breaks.item(i);
            String offset = adBreak.getAttribute("timeOffset");
            long relativeStart = "start".equals(offset) ? 0 : "end".equals(offset) ? contentLength : clock(offset);
            long start = relativeStart + adTime;
            long at = start;
            List<Ad<?>> ads = new ArrayList<>();
            NodeList linears = adBreak.getElementsByTagName("Linear");
            for (int j = 0; j < linears.getLength(); j++) {
                Element linear = (Element) linears.item(j);
                long duration = clock(text(linear, "Duration"));
                String click = text(linear, "ClickThrough");
                ads.add(new Ad<>(at, at + duration, click.isEmpty() ? null : new CreativeClicks(URI.create(click))));
                at += duration;
            }
            adTime += at - start;
            adPods.add(new AdPod(relativeStart, Collections.singletonList(new AdBreak(ads))));
        }
        return adPods;
    }

    private static String text(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    /**
     * Milliseconds of an "HH:MM:SS" or "HH:MM:SS.mmm" time.
     */
    private static long clock(String time) {
        String[] parts = time.trim().split(":");
        return Math.round((Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Double.parseDouble(parts[2])) * 1000);
    }
}
