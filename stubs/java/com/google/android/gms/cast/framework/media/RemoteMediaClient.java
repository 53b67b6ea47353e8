// Stand-in for the Cast framework, which needs a device's Google Play services: the stand-in
// receiver's media, loaded, played, paused and sought at once.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;
    private MediaStatus mediaStatus;
    private long position;

    /**
     * This takes effect and calls every callback before returning, whereas the Cast SDK sends the
     * request to the receiver and returns a pending result.
     */
    public void load(MediaInfo mediaInfo, boolean autoplay, long playPosition) {
        this.mediaInfo = mediaInfo;
        position = playPosition;
        update(autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED);
    }

    public void play() {
        if (mediaInfo != null) update(MediaStatus.PLAYER_STATE_PLAYING);
    }

    public void pause() {
        if (mediaInfo != null) update(MediaStatus.PLAYER_STATE_PAUSED);
    }

    public void seek(long playPosition) {
        position = playPosition;
        if (mediaStatus != null) update(mediaStatus.getPlayerState());
    }

    public void stop() {
        mediaInfo = null;
        update(MediaStatus.PLAYER_STATE_IDLE);
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public long getStreamDuration() {
        return mediaInfo == null ? 0 : mediaInfo.getStreamDuration();
    }

    /**
     * This does not advance during playback, unlike the Cast SDK's estimate.
     */
    public long getApproximateStreamPosition() {
        return position;
    }

    public void registerCallback(Callback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    private void update(int playerState) {
        mediaStatus = new MediaStatus(mediaInfo, 1, 0, 1.0, playerState, 0, position, 0, 1.0, false, null, 0, 0, null, 0,
                null, false, null, null, null, null);
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onStatusUpdated();
        }
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
