// Stand-in for the Cast framework, which needs a device's Google Play services: a route chosen on the
// route button starts a session with the stand-in receiver.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    private final CastContext castContext;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession session;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return session;
    }

    @SuppressWarnings("unchecked")
    public <T extends CastSession> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add((SessionManagerListener<CastSession>) listener);
    }

    /** Connects to the receiver, as choosing it on the route button does. */
    void startSession() {
        session = new CastSession();
        castContext.castStateChanged();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, "standin");
        }
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession ended = session;
        if (ended == null) {
            return;
        }
        if (stopCasting) {
            ended.getRemoteMediaClient().stop();
        }
        session = null;
        castContext.castStateChanged();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(ended, 0);
        }
    }
}
