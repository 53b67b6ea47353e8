package uk.brinerix.template.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;

@RunWith(RobolectricTestRunner.class)
public class LiveEventReminderTest {

    @Test
    public void theReminderAlarmPostsTheNotification() throws PendingIntent.CanceledException {
        Context app = RuntimeEnvironment.getApplication();
        uk.brinerix.template.managers.NotificationManager.INSTANCE.scheduleNotificationFromLiveEvent(
                301, "Stand-in One live", "Starts in five minutes", System.currentTimeMillis() + 300_000L);

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertNotNull("no alarm was set", alarm);
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getNotification(301);
        assertNotNull("the alarm posted no notification", posted);
        assertEquals("Stand-in One live", shadowOf(posted).getContentTitle());
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals(app.getString(R.string.notifications_action_show_asset), tapped.getStringExtra("action"));
    }
}
