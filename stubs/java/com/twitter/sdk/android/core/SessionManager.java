// Stand-in for Twitter Kit's session store, which is not served: holds the active session, if any.
package com.twitter.sdk.android.core;

public class SessionManager<T extends TwitterSession> {

    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
