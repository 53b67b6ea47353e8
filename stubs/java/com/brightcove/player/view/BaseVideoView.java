// Stand-in for Brightcove's player SDK, which is not served: a plain player view that keeps the playlist, the position and the play state and sends the player's events; it renders nothing.
package com.brightcove.player.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.brightcove.player.captioning.AudioTracksController;
import com.brightcove.player.captioning.BrightcoveClosedCaptioningController;
import com.brightcove.player.controller.PlaybackController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseVideoView extends FrameLayout {

    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final List<Video> list = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlaybackController playbackController = new PlaybackController();
    private final VideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent();
    private final RenderView renderView;
    private final BrightcoveClosedCaptioningController closedCaptioningController;
    private final AudioTracksController audioTracksController;
    private final Runnable completion = this::complete;
    private int currentIndex = -1;
    private boolean playing;
    private long position;
    private long playingSince;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderView = new RenderView(context);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        closedCaptioningController = new BrightcoveClosedCaptioningController(context, eventEmitter);
        audioTracksController = new AudioTracksController(context, eventEmitter);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setMediaController(MediaController mediaController) {
        // the stand-in draws no controls
    }

    public List<Video> getList() {
        return Collections.unmodifiableList(list);
    }

    /**
     * The first video added becomes the current one.
     */
    public void add(Video video) {
        list.add(video);
        if (currentIndex == -1) {
            setCurrentIndex(0);
        }
    }

    public void clear() {
        stopClock();
        list.clear();
        currentIndex = -1;
        position = 0;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Makes the video at the index current. The source events are sent on the next main-loop turn,
     * after the caller has registered its listeners.
     */
    public void setCurrentIndex(int index) {
        if (index < 0 || index >= list.size()) return;
        stopClock();
        currentIndex = index;
        position = 0;
        Video video = list.get(index);
        handler.post(() -> {
            if (getCurrentVideo() != video) return;
            Map<String, Object> properties = new HashMap<>();
            properties.put("video", video);
            eventEmitter.emit(EventType.SET_SOURCE, properties);
            eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
            Object tracks = video.getProperties().containsKey("audioTracks") ? video.getProperties().get("audioTracks") : audioTracks(video);
            if (tracks instanceof List) {
                audioTracksController.setTracks((List<String>) tracks);
                Map<String, Object> trackProperties = new HashMap<>();
                trackProperties.put("tracks", tracks);
                eventEmitter.emit("audioTracks", trackProperties);
            }
            eventEmitter.emit(EventType.BUFFERING_STARTED);
            eventEmitter.emit(EventType.READY_TO_PLAY, properties);
            eventEmitter.emit(EventType.BUFFERING_COMPLETED);
        });
    }

    public Video getCurrentVideo() {
        return currentIndex >= 0 && currentIndex < list.size() ? list.get(currentIndex) : null;
    }

    /**
     * Playback starts at once and only PLAY is sent; in Brightcove's view the display component
     * acts on PLAY and later sends DID_PLAY.
     */
    public void start() {
        if (getCurrentVideo() == null || playing) return;
        startClock();
        eventEmitter.emit(EventType.PLAY);
    }

    /**
     * Only PAUSE is sent; Brightcove's display component answers PAUSE with DID_PAUSE, which this
     * stub never sends.
     */
    public void pause() {
        if (!playing) return;
        stopClock();
        eventEmitter.emit(EventType.PAUSE);
    }

    /**
     * Both seek events are sent within this call; in Brightcove's view the display component
     * handles SEEK_TO and sends DID_SEEK_TO only once the player has moved.
     */
    public void seekTo(int msec) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", msec);
        eventEmitter.emit(EventType.SEEK_TO, properties);
        boolean wasPlaying = playing;
        stopClock();
        int duration = getDuration();
        position = duration > 0 ? Math.min(Math.max(0, msec), duration) : Math.max(0, msec);
        // a playing video goes on playing from the new position, without a new PLAY
        if (wasPlaying) startClock();
        eventEmitter.emit(EventType.DID_SEEK_TO, properties);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Milliseconds of the current video, 0 when not known.
     */
    public int getDuration() {
        Video video = getCurrentVideo();
        return video == null ? 0 : video.getDuration();
    }

    /**
     * The position is the stored one plus the real time since play began, capped at the duration.
     * Nothing is decoded here, unlike Brightcove's view, which asks its player.
     */
    public int getCurrentPosition() {
        long current = position + (playing ? SystemClock.elapsedRealtime() - playingSince : 0);
        int duration = getDuration();
        return (int) (duration > 0 ? Math.min(current, duration) : current);
    }

    /**
     * Nothing is downloaded ahead, so the buffer reaches the position played.
     */
    public int getBufferPercentage() {
        int duration = getDuration();
        return duration > 0 ? getCurrentPosition() * 100 / duration : 0;
    }

    public PlaybackController getPlaybackController() {
        return playbackController;
    }

    public RenderView getRenderView() {
        return renderView;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public AudioTracksController getAudioTracksController() {
        return audioTracksController;
    }

    /**
     * The audio renditions that the video's HLS master playlist names (its #EXT-X-MEDIA lines of TYPE=AUDIO), read as the
     * player loads the source; null when it names none or can't be read.
     */
    private static List<String> audioTracks(Video video) {
        List<String> tracks = new ArrayList<>();
        for (SourceCollection collection : video.getSourceCollections().values()) for (Source source : collection.getSources()) {
            if (source.getDeliveryType() != DeliveryType.HLS && !source.getUrl().contains(".m3u8")) continue;
            try (Scanner lines = new Scanner(new URL(source.getUrl()).openStream(), "UTF-8")) {
                while (lines.hasNextLine()) {
                    String line = lines.nextLine();
                    Matcher name = Pattern.compile("NAME=\"([^\"]*)\"").matcher(line);
                    if (line.startsWith("#EXT-X-MEDIA:") && line.contains("TYPE=AUDIO") && name.find()) tracks.add(name.group(1));
                }
            } catch (IOException e) {
                // the player finds no tracks in a manifest that it can't read
            }
            if (!tracks.isEmpty()) return tracks;
        }
        return null;
    }

    private void startClock() {
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
        int duration = getDuration();
        if (duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - position));
        }
    }

    private void stopClock() {
        handler.removeCallbacks(completion);
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    private void complete() {
        stopClock();
        position = getDuration();
        eventEmitter.emit(EventType.COMPLETED);
    }
}
