/*
 * Turns a reminder broadcast into a high-priority notification that opens MainActivity to play the
 * reminded asset. Afterwards it drops the reminder from the in-memory EPG list and from the local
 * user repository. On Android O and later it first registers the notification channel, because
 * notifications there must name an existing channel; creating a channel whose id already exists
 * does not duplicate it. The reminder id serves as both the notification id and the PendingIntent
 * request code.
 */
package uk.brinerix.template.mvp.epg;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import se.melravel.tvepg.app.EPGManager;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;

public class NotificationsAlarmReceiver extends BroadcastReceiver {

    String CHANNEL_ID = "com.dustx";

    @Override
    public void onReceive(Context context, Intent intent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels(context);
        }

        // Missing extras fall back to 0 or false.
        int notificationId = intent.getIntExtra("id", 0);
        int assetId = intent.getIntExtra("channelId", 0);
        long reminderId = intent.getLongExtra("reminderId", 0);
        boolean isLive = intent.getBooleanExtra("isLive", false);
        // The sender puts the icon Bitmap in the extras under "bitmap"; if it is absent, the cast
        // yields null and the notification has no large icon.
        Bitmap bitmap = (Bitmap) intent.getExtras().get("bitmap");


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_stat_notification_icon);
        builder.setLargeIcon(bitmap);
        builder.setContentTitle(intent.getStringExtra("title"));
        builder.setContentText(intent.getStringExtra("description"));
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        builder.setAutoCancel(true);
        // The first value is the delay before vibrating, and the rest alternate on and off
        // durations in milliseconds: three 300 ms pulses, each followed by a 300 ms pause.
        builder.setVibrate(new long[] {0, 300, 300, 300, 300, 300, 300});
        // The LED is on for 700 ms and off for 3000 ms in each cycle.
        builder.setLights(Color.RED, 700, 3000);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        Intent actionIntent = new Intent(context, MainActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; the pair replaces the app's current
        // task with a fresh MainActivity that reads these extras.
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The asset id is passed as a String, not an int.
        actionIntent.putExtra("asset_id", String.valueOf(assetId));
        actionIntent.putExtra("isLive", isLive);
        actionIntent.putExtra("action", context.getString(R.string.notifications_action_play_asset));
        actionIntent.putExtra("timestamp", System.currentTimeMillis());

        // The cast keeps only the low 32 bits, so 4,294,967,297 becomes 1. Because the same int is
        // the request code and the notification id, a second alarm for the same reminder replaces
        // the earlier notification. FLAG_UPDATE_CURRENT also replaces the extras of its
        // PendingIntent.
        int notificationModel = (int) reminderId;
        PendingIntent appIntent = PendingIntent.getActivity(context, notificationModel, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(appIntent);

        NotificationManager notificationMananger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationMananger != null) {
            notificationMananger.notify(notificationModel, builder.build());
        }

        // The repository copy is removed only when the id is in the in-memory list. remove
        // receives a Long object, so the element equal to the reminder id is removed; a primitive
        // argument could instead match an index-based overload.
        if(EPGManager.getRemindersList() != null && EPGManager.getRemindersList().contains(reminderId)) {
            EPGManager.getRemindersList().remove(Long.valueOf(reminderId));
            new UserRepositoryImpl().removeReminder(reminderId);
        }
    }

    /**
     * Called only on O and later, where NotificationChannel exists. On those versions the
     * channel's default importance, not the builder's PRIORITY_HIGH, decides how the notification
     * is presented.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void setupChannels(Context context) {
        CharSequence adminChannelName = context.getString(R.string.notifications_channel_name);
        String adminChannelDescription = context.getString(R.string.notifications_channel_description);

        NotificationChannel adminChannel;
        adminChannel = new NotificationChannel(CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_DEFAULT);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(ResourcesCompat.getColor(context.getResources(), R.color.mainColor, null));
        adminChannel.enableVibration(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }
}
