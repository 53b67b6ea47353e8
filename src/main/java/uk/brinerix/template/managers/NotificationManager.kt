/*
 * Schedules, cancels and shows notifications for live-event assets. Scheduling puts the asset's
 * id, name and description as extras on a broadcast intent to LiveEventAlarmReceiver. It wraps
 * that intent in a PendingIntent whose request code is the asset id and sets an alarm on the
 * elapsed-realtime clock. Removal rebuilds a matching PendingIntent and cancels it. Display posts
 * a notification on the one shared channel, with a tap intent that opens MainActivity. The asset
 * id serves as alarm request code, notification id and return value, so each asset has at most one
 * alarm and one visible notification.
 */
package uk.brinerix.template.managers

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.mvp.liveEvents.LiveEventAlarmReceiver

object NotificationManager {
    /**
     * Used both when the channel is created and when each notification is built, so on Android O
     * and later notifications land in the channel made here.
     */
    private var CHANNEL_ID = "com.example.notifications"
    private const val NOTIFICATION_KEY = "NOTIFICATION_KEY"
    const val NOTIFICATION_ID_KEY = "NOTIFICATION_ID_KEY"
    const val NOTIFICATION_ASSET_NAME_KEY = "NOTIFICATION_ASSET_NAME_KEY"
    const val NOTIFICATION_ASSET_DESCRIPTION_KEY = "NOTIFICATION_ASSET_DESCRIPTION_KEY"

    /**
     * Runs on the object's first access, so the channel exists before any schedule or display
     * call.
     */
    init {
        createNotificationChannelIfNeeded()
    }

    //region Asset Scheduling
    fun scheduleNotificationFromLiveEvent(asset: AssetResponse.Data): Int {
        // eventStart is multiplied by 1000 because the scheduler compares it with
        // System.currentTimeMillis(), e.g. 90 becomes 90000 ms.
        return scheduleNotificationFromLiveEvent(asset.asset.id, asset.asset.name, asset.asset.notificationsDescription, asset.asset.eventStart * 1000L)
    }

    fun scheduleNotificationFromLiveEvent(assetId: Int, assetName: String, assetShortDescription: String, startTimeInMills: Long): Int {
        //Prepare the intent which is broadcast when the alarm fires
        val intent = Intent(App.getInstance().applicationContext, LiveEventAlarmReceiver::class.java)
        intent.putExtra(NOTIFICATION_ID_KEY, assetId)
        intent.putExtra(NOTIFICATION_ASSET_NAME_KEY, assetName)
        intent.putExtra(NOTIFICATION_ASSET_DESCRIPTION_KEY, assetShortDescription)

        //Prepare the pending intent that is triggered when the alarm fires
        val pendingIntent = PendingIntent.getBroadcast(App.getInstance().applicationContext, assetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        //Schedule an alarm to notify the user when the show is starting
        val triggerTime = SystemClock.elapsedRealtime() + (startTimeInMills - System.currentTimeMillis())
        // triggerTime turns the wall-clock start into elapsed-realtime by adding the remaining
        // delay to the current uptime. A start 60,000 ms away gives elapsedRealtime() + 60,000. A
        // start already past gives a past time, which the alarm manager fires at once. If the
        // service is not an AlarmManager, nothing is scheduled but the id is still returned.
        val alarmManager = App.getInstance().getSystemService(Context.ALARM_SERVICE)
        if (alarmManager is AlarmManager) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From Android M the alarm is exact and still fires during Doze; older versions
                // use the plain set call.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, pendingIntent)
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerTime, pendingIntent)
            }
        }
        //Return the notification id
        return assetId
    }

    fun removeNotificationFromLiveEvent(asset: AssetResponse.Data) {
        return removeNotificationFromLiveEvent(asset.asset.id, asset.asset.name, asset.asset.notificationsDescription)
    }

    fun removeNotificationFromLiveEvent(assetId: Int, assetName: String, assetShortDescription: String) {
        //Cancel the scheduled alarm for this asset
        val alarmManager = App.getInstance().getSystemService(Context.ALARM_SERVICE)
        if (alarmManager is AlarmManager) {
            val intent = Intent(App.getInstance().applicationContext, LiveEventAlarmReceiver::class.java)
            intent.putExtra(NOTIFICATION_ID_KEY, assetId)
            intent.putExtra(NOTIFICATION_ASSET_NAME_KEY, assetName)
            intent.putExtra(NOTIFICATION_ASSET_DESCRIPTION_KEY, assetShortDescription)
            // PendingIntent matching ignores extras and compares the target receiver and request
            // code, so this finds the alarm scheduled for the same assetId and cancels it.
            val pendingIntent = PendingIntent.getBroadcast(App.getInstance().applicationContext, assetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            alarmManager.cancel(pendingIntent)
        }
    }
    //endregion

    //region Push Notifications Building and Display
    private fun generateNotification(title: String, body: String): NotificationCompat.Builder {
        // BigTextStyle lets long bodies expand past one line, and auto-cancel dismisses the
        // notification when it is tapped.
        return NotificationCompat.Builder(App.getInstance().applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
    }

    fun displayNotificationFromAsset(asset: AssetResponse.Data): Int {
        return displayNotification(asset.asset.id, asset.asset.name, asset.asset.notificationsDescription)
    }

    fun displayNotification(notificationId: Int, title: String, body: String): Int {
        //Prepare the intent which is triggered if the notification is selected
        val intent = Intent(App.getInstance().applicationContext, MainActivity::class.java)
        // Clears any existing task so MainActivity starts fresh with these extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The asset id is sent as a String, while the title is also sent as the asset name.
        intent.putExtra("asset_id", notificationId.toString())
        intent.putExtra("isLive", true)
        intent.putExtra("ARG_ASSET_NAME", title)
        intent.putExtra("action", App.getInstance().getString(R.string.notifications_action_show_asset))
        intent.putExtra("timestamp", System.currentTimeMillis())

        //Prepare the pending intent that is triggered if the notification is selected
        val pendingIntent = PendingIntent.getActivity(App.getInstance().applicationContext, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Using notificationId as the request code gives each asset its own tap intent, and
        // FLAG_UPDATE_CURRENT refreshes the extras on reuse.
        val notificationCompat = NotificationManagerCompat.from(App.getInstance().applicationContext)
        val notificationBuilder = generateNotification(title, body)
        notificationBuilder.setContentIntent(pendingIntent)
        // Posting with an id that is already shown replaces that notification rather than adding a
        // second one.
        notificationCompat.notify(notificationId, notificationBuilder.build())

        return notificationId
    }

    /**
     * Creating a channel whose id already exists changes only its name and description, so
     * repeated calls are harmless.
     */
    fun createNotificationChannelIfNeeded() {
        //Create a channel if one hasn't yet been created
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = App.getInstance().getString(R.string.live_event_notifications_channel_name)
            val description = App.getInstance().getString(R.string.live_event_notifications_channel_description)
            val importance = android.app.NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description

            val notificationManager = App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
    //endregion
}
