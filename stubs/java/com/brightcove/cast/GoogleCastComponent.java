// Stand-in for Brightcove's cast plugin, which is not served: reports Cast sessions on the player's event bus and loads media on the receiver,
// the player's current video through the media manager when a session starts or resumes.
package com.brightcove.cast;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

import com.brightcove.cast.controller.BrightcoveCastMediaManager;
import com.brightcove.cast.model.BrightcoveCastCustomData;
import com.brightcove.player.event.EventEmitter;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class GoogleCastComponent {

    private final Context context;
    private final EventEmitter eventEmitter;
    private final BrightcoveCastMediaManager mediaManager;
    private BrightcoveCastCustomData customData;
    private boolean autoPlay;

    private GoogleCastComponent(Builder builder) {
        context = builder.context;
        eventEmitter = builder.eventEmitter;
        customData = builder.customData;
        mediaManager = builder.mediaManager;
        CastContext.getSharedInstance(context).getSessionManager().addSessionManagerListener(new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                eventEmitter.emit("castSessionStarted");
                loadCurrentVideo();
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionEnded(CastSession session, int error) {
                eventEmitter.emit("castSessionEnded");
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                eventEmitter.emit("castSessionStarted");
                loadCurrentVideo();
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }
        }, CastSession.class);
    }

    private void loadCurrentVideo() {
        if (mediaManager != null) {
            mediaManager.loadMediaInfo();
        }
    }

    /**
     * Puts the Cast button on the menu's route items.
     */
    public static void setUpMediaRouteButton(Context context, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (MenuItemCompat.getActionProvider(item) instanceof MediaRouteActionProvider) {
                CastButtonFactory.setUpMediaRouteButton(context, menu, item.getItemId());
            }
        }
    }

    public boolean isSessionAvailable() {
        return BrightcoveCastMediaManager.getRemoteMediaClient(context) != null;
    }

    public void loadMediaInfo(MediaInfo mediaInfo, long position) {
        RemoteMediaClient client = BrightcoveCastMediaManager.getRemoteMediaClient(context);
        if (client != null && mediaInfo != null) {
            client.load(mediaInfo, autoPlay, position);
        }
    }

    public BrightcoveCastCustomData getCustomData() {
        return customData;
    }

    public void setCustomData(BrightcoveCastCustomData customData) {
        this.customData = customData;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public static class Builder {

        private final EventEmitter eventEmitter;
        private final Context context;
        private BrightcoveCastCustomData customData;
        private BrightcoveCastMediaManager mediaManager;

        public Builder(EventEmitter eventEmitter, Context context) {
            this.eventEmitter = eventEmitter;
            this.context = context;
        }

        /**
         * The flag is ignored in this stub; in Brightcove's plugin it switches on queuing.
         */
        public Builder setQueuingSupported(boolean queuingSupported) {
            return this;
        }

        /**
         * The flag is ignored in this stub, so the custom data is never sent to the receiver; in
         * Brightcove's plugin, enabling it sends the custom data along with loads.
         */
        public Builder setEnableCustomData(boolean enableCustomData) {
            return this;
        }

        public Builder setBrightcoveCastMediaManager(BrightcoveCastMediaManager mediaManager) {
            this.mediaManager = mediaManager;
            return this;
        }

        public Builder setCustomData(BrightcoveCastCustomData customData) {
            this.customData = customData;
            return this;
        }

        public GoogleCastComponent build() {
            return new GoogleCastComponent(this);
        }
    }
}
