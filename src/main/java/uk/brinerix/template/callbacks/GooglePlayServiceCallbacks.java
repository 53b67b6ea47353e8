package uk.brinerix.template.callbacks;

import android.os.IBinder;

/**
 * Told when the connection to the store's billing service is made or lost.
 */
public interface GooglePlayServiceCallbacks {

    void onServiceConnected(IBinder service);

    void onServiceDisconnected();
}
