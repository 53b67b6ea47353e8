// Stand-in for the Cast framework, which needs a device's Google Play services: one shared context
// whose session manager connects to the stand-in receiver.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class CastContext {

    private static CastContext instance;

    private final SessionManager sessionManager = new SessionManager(this);
    private final List<CastStateListener> listeners = new ArrayList<>();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public int getCastState() {
        return sessionManager.getCurrentCastSession() != null ? CastState.CONNECTED : CastState.NOT_CONNECTED;
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    void castStateChanged() {
        for (CastStateListener listener : new ArrayList<>(listeners)) {
            listener.onCastStateChanged(getCastState());
        }
    }
}
