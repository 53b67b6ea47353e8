// Stand-in for Brightcove's cast plugin, which is not served: loads the player's current video on the connected Cast receiver.
package com.brightcove.cast.controller;

import android.content.Context;
import android.net.Uri;

import com.brightcove.cast.util.CastMediaUtil;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

public class BrightcoveCastMediaManager {

    private final Context context;
    private Video currentVideo;

    public BrightcoveCastMediaManager(Context context, EventEmitter eventEmitter, MediaControllerConfig mediaControllerConfig) {
        this.context = context;
        // the video set on the player is the one sent to the receiver
        eventEmitter.on(EventType.SET_SOURCE, event -> currentVideo = (Video) event.properties.get("video"));
    }

    /**
     * Loads the player's current video; nothing happens before one is set.
     */
    public void loadMediaInfo() {
        if (currentVideo == null) return;
        // Unlike the plugin, which chooses a source the receiver can play, this stub sends the
        // first source it meets in the collections' map order, whatever its format.
        for (SourceCollection collection : currentVideo.getSourceCollections().values()) {
            for (Source source : collection.getSources()) {
                MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                if (currentVideo.getName() != null) {
                    metadata.putString(MediaMetadata.KEY_TITLE, currentVideo.getName());
                }
                Object still = currentVideo.getProperties().get("stillImageUri");
                if (still != null) {
                    metadata.addImage(new WebImage(Uri.parse(still.toString())));
                }
                loadMediaInfo(CastMediaUtil.toMediaInfo(currentVideo, source, metadata, null));
                return;
            }
        }
    }

    public void loadMediaInfo(MediaInfo mediaInfo) {
        loadMediaInfo(mediaInfo, 0);
    }

    public void loadMediaInfo(MediaInfo mediaInfo, long position) {
        RemoteMediaClient client = getRemoteMediaClient(context);
        if (client != null && mediaInfo != null) {
            client.load(mediaInfo, true, position);
        }
    }

    /**
     * The connected session's client, or null.
     */
    public static RemoteMediaClient getRemoteMediaClient(Context context) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }
}
