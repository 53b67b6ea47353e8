package uk.brinerix.template.services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import uk.brinerix.template.callbacks.GooglePlayServiceCallbacks;

/**
 * Connection to the Play Store's billing service; hands the binder to the screen that bound it.
 */
public class GooglePlayService implements ServiceConnection {

    private final GooglePlayServiceCallbacks callbacks;

    public GooglePlayService(GooglePlayServiceCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        callbacks.onServiceConnected(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        callbacks.onServiceDisconnected();
    }
}
