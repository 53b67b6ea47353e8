// Stand-in for Firebase Analytics, which is not served: events are logged locally.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * Ignores the context, which the Firebase SDK uses to set up analytics.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + (params == null ? "{}" : params.toString()));
    }

    public static class Event {
        public static final String SEARCH = "search";
    }

    public static class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String SEARCH_TERM = "search_term";
    }
}
