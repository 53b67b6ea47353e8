/*
 * Receives Firebase Cloud Messaging callbacks and turns each incoming message into a tappable
 * system notification, saving any refreshed registration token through SharedPreferencesUtils.
 * onMessageReceived reads an action and related ids from the message's data map. It builds an
 * Intent for the player, details, playlist or main screen, depending on which action string
 * resource matches. It then wraps that intent in a one-shot PendingIntent and posts the
 * notification under a random number. On Android 8.0 and later it first calls setupChannels, which
 * registers the channel named by CHANNEL_ID; that method reads the notificationManager field, so
 * it relies on onMessageReceived having assigned the field just before.
 */
package uk.brinerix.template.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.parceler.Parcels;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * Firebase message service
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag built from the class's simple name; only the asset-id debug line in
     * onMessageReceived uses it.
     */
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Assigned at the start of each onMessageReceived and read by setupChannels, so channel setup
     * must run after that assignment; posting the notification uses a separate local of the same
     * name.
     */
    NotificationManager notificationManager;
    /**
     * The single channel id both registered in setupChannels and given to the notification
     * builder; the two uses must stay equal, or notifications on Android 8.0+ would name a channel
     * that was never created.
     */
    String CHANNEL_ID = "com.dustx";

    //Refresh token
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Each new registration token is only stored in shared preferences here; nothing in this
        // class sends it anywhere.
        SharedPreferencesUtils.setFirebaseToken(token);
    }

    //Receive message
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);

        // NotificationChannel exists only from API 26, so older versions skip channel setup and
        // NotificationCompat ignores the channel id there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupChannels();
        }

        // A value from 0 to 59999 that serves as both the PendingIntent request code and the
        // notification id; if a later message draws a number still on screen, notify replaces that
        // notification.
        int notificationNumber = new Random().nextInt(60000);

        // A key absent from the data map yields null, so each id below stays null unless the
        // sender includes it.
        String action = (String) remoteMessage.getData().get("action");
        String assetId = (String) remoteMessage.getData().get("asset_id");
        String streamId = (String) remoteMessage.getData().get("stream_id");
        String menuId = (String) remoteMessage.getData().get("menu_id");
        String optionId = (String) remoteMessage.getData().get("option_id");
        String playlistId = (String) remoteMessage.getData().get("playlist_id");
        String seriesId = (String) remoteMessage.getData().get("series_id");
        String seasonId = (String) remoteMessage.getData().get("season_id");
        // Boolean.parseBoolean returns true only for "true" in any letter case; a missing key or
        // any other text gives false.
        boolean isLive = Boolean.parseBoolean((String) remoteMessage.getData().get("isLive"));

        String assetName = "asset name***";
        String playlistName = "";

        Log.d(TAG, "assetId: " + assetId);

        // Title and body come from the notification payload when the message has one, else from
        // the data keys title and message; either can end up null.
        String title = remoteMessage.getNotification() != null ?
                remoteMessage.getNotification().getTitle() :
                (String) remoteMessage.getData().get("title");
        String text = remoteMessage.getNotification() != null ?
                remoteMessage.getNotification().getBody() :
                (String) remoteMessage.getData().get("message");
        // An intent with no target component, kept as is when action is null or matches none of
        // the four action resources below.
        Intent intent = new Intent();

        // The four checks are separate ifs against string resources, and each one that matches
        // replaces intent.
        if (action != null) {

            //Play asset
            if (action.equals(this.getString(R.string.notifications_action_play_asset))) {
                List<PlayerContent> playerContentList = new ArrayList<>();
                // The player gets a one-item list, wrapped with Parceler under ARG_VIDEOS, and
                // isLive comes from the parsed data value.
                PlayerContent playerContent = new PlayerContent(assetId, "not empty", assetName, playlistId, isLive, null);
                playerContentList.add(playerContent);
                intent = PlayerActivity.createIntent(this);
                intent.putExtra("ARG_VIDEOS", Parcels.wrap(playerContentList));
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
                // If the player is already in the task, the activities above it are finished
                // instead of another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            }

            //Show asset
            if (action.equals(this.getString(R.string.notifications_action_show_asset))) {
                intent = new Intent(getApplicationContext(), DetailsActivity.class);
                // Integer.valueOf throws NumberFormatException when asset_id is missing or not
                // numeric; nothing here catches it, so no notification is posted for such a
                // message.
                intent.putExtra("ARG_ASSET_ID", Integer.valueOf(assetId));
                intent.putExtra("ARG_ASSET_NAME", assetName);
                intent.putExtra("ARG_PLAYLIST_ID", playlistId);
                intent.putExtra("ARG_ASSET_SERIES_ID", seriesId);
                intent.putExtra("ARG_ASSET_SEASON_ID", seasonId);
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
            }

            if (action.equals(this.getString(R.string.notifications_action_open_playlist))) {
                intent = new Intent(getApplicationContext(), ViewAllActivity.class);
                intent.putExtra("ARG_PLAYLIST_ID", playlistId);
                intent.putExtra("ARG_PLAYLIST_TITLE", playlistName);
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
            }

            if (action.equals(this.getString(R.string.notifications_action_open_menu))) {
                intent = new Intent(getApplicationContext(), MainActivity.class);
                // As with the asset id, menu_id must parse as an integer or the method throws
                // before posting.
                intent.putExtra(MainActivity.ARG_MENU_TO_OPEN, Integer.valueOf(menuId));
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // Added for any non-null action, even one that matched no branch, in which case it
            // lands on the empty default intent.
            intent.putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, System.currentTimeMillis());
        }

        // FLAG_ONE_SHOT lets the pending intent fire only once. The notification's number is the
        // request code, so a second push of one kind gets its own pending intent, not the first's.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationNumber,
                intent, PendingIntent.FLAG_ONE_SHOT);
        // The default notification sound; on Android 8.0+ the channel's settings govern sound, so
        // this call matters on older versions.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Icon tint and channel light share R.color.mainColor; setAutoCancel removes the
        // notification when tapped, matching the one-shot intent.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_notification_icon)
                .setColor(ResourcesCompat.getColor(getResources(), R.color.mainColor, null))
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSound(defaultSoundUri);

        // A fresh local that hides the field of the same name, so posting does not depend on the
        // field's state.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // The same number as the PendingIntent request code, so each posted notification
            // carries its own intent.
            notificationManager.notify(notificationNumber, notificationBuilder.build());
        }
    }

    //Channel for push notification for API 26 or later
    private void setupChannels() {
        // Runs on every message on API 26+; creating a channel whose id already exists keeps its
        // importance and other settings and can only change its name and description.
        CharSequence adminChannelName = this.getString(R.string.notifications_channel_name);
        String adminChannelDescription = this.
                getString(R.string.notifications_channel_description);

        // IMPORTANCE_DEFAULT lets the notification make sound without popping up over the screen.
        NotificationChannel adminChannel = new NotificationChannel(CHANNEL_ID, adminChannelName, NotificationManager.IMPORTANCE_DEFAULT);
        adminChannel.setDescription(adminChannelDescription);
        adminChannel.enableLights(true);
        adminChannel.setLightColor(ResourcesCompat.getColor(getResources(), R.color.mainColor, null));
        adminChannel.enableVibration(true);
        // The field is null until onMessageReceived assigns it; in that case no channel is created
        // and nothing signals it.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(adminChannel);
        }
    }
}
