// Stand-in for the Cast framework, which needs a device's Google Play services.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
