package uk.brinerix.template.mvp.liveEvents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import uk.brinerix.template.managers.NotificationManager;

/**
 * Receives the alarm set for a live event's reminder and posts the notification that the event is
 * starting.
 */
public class LiveEventAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int assetId = intent.getIntExtra(NotificationManager.NOTIFICATION_ID_KEY, -1);
        String assetName = intent.getStringExtra(NotificationManager.NOTIFICATION_ASSET_NAME_KEY);
        String description = intent.getStringExtra(NotificationManager.NOTIFICATION_ASSET_DESCRIPTION_KEY);
        if (assetId == -1 || assetName == null) {
            return;
        }
        NotificationManager.INSTANCE.displayNotification(assetId, assetName, description != null ? description : "");
    }
}
