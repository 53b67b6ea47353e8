// Stand-in for Rollbar for Android, which is not served: reports are logged locally.
package com.rollbar.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class Rollbar {

    private static Rollbar instance;

    public static synchronized Rollbar init(Context context) {
        if (instance == null) {
            instance = new Rollbar();
        }
        return instance;
    }

    public void error(String message) {
        error(message, null);
    }

    public void error(String message, Map<String, Object> custom) {
        Log.e("Rollbar", message + (custom == null ? "" : " " + custom));
    }
}
