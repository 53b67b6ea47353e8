package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerRemindersTest {

    /** The backend with the channels' player on the "live_player_d" layout, which lists the programmes. */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @BeforeClass
    public static void startBackend() throws IOException {
        // The phone's clock reads midday, so that a programme of its day is still to come whatever the hour.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
        Screens.startBackendWith("\"channels\": {\"type\": \"player_layout_a\"}", "\"channels\": {\"type\": \"live_player_d\"}");
    }

    @AfterClass
    public static void stopBackend() {
        TimeZone.setDefault(ZONE);
        Screens.stopBackend();
    }

    /** A tap on a programme still to come in the live player's list adds its reminder, whose alarm posts the notification. */
    @Test
    public void aComingProgrammeSetsAReminder() {
        // The main screen starts the guide library, whose reminders the player keeps; the guide's watch button opens the player.
        Activity player = Screens.launch(LivePlayerActivity.getIntentFromData(Browsing.openMain(), null, null, 301, -1, false));
        RecyclerView programmes = player.findViewById(R.id.programs_rv);
        assertTrue("no programmes listed", Screens.waitFor(() -> programmes != null && programmes.getChildCount() > 1, 10000));
        // The list opens on the programme on now; the ones to come are further down.
        programmes.scrollToPosition(programmes.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = programmes.getChildCount() - 1; i >= 0 && !"Reminder added".equals(ShadowToast.getTextOfLatestToast()); i--) {
            programmes.getChildAt(i).performClick();
            Screens.waitFor(() -> false, 300);
        }
        assertTrue("no reminder added: " + ShadowToast.getTextOfLatestToast(), "Reminder added".equals(ShadowToast.getTextOfLatestToast()));

        System.gc(); // a collection meanwhile must not lose the image callback that sets the alarm
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The image arrives in a batch that Picasso hands on after a delay: the clock moves on while waiting.
        assertTrue("no alarm set", Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return alarms.peekNextScheduledAlarm() != null;
        }, 5000));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue("the alarm rings in the past", alarm.getTriggerAtMs() > System.currentTimeMillis());
        new NotificationsAlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Stand-in One", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
