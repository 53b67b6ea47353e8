/*
 * Drives the live event reminder on Robolectric against a local backend. A test opens the event's
 * details from the home listing and toggles the reminder button. It then checks the scheduled
 * alarm, the notification that alarm posts and the screen that notification opens. The backend
 * starts once before the class and stops after it, so both tests share its data. The second test
 * calls the app's notification manager singleton directly to show that alarms for two event ids
 * are scheduled and cancelled one by one. Alarms and notifications are read through Robolectric
 * shadows of the system services.
 */
package uk.brinerix.template.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;

/** Registering for the stand-in's live event (it starts 90 minutes after the backend) from its details. */
@RunWith(RobolectricTestRunner.class)
public class LiveEventReminderTest {

    /**
     * The listing and the details load from this backend, so it has to be running before any test
     * opens the main screen.
     */
    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    /**
     * Stopped once after the last test, so both tests run against the same backend.
     */
    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The event's details as the home listing opens them, once they show the given button. */
    private static Activity openEvent(String button) {
        Activity main = Browsing.openMain();
        // The event is in the listing's last block, below the phone's screen.
        Browsing.scrollTo(main, "Regatta Live");
        assertTrue(Browsing.click(main, "Regatta Live"));
        // Robolectric only records the intent that the click started; nextStarted waits up to 3000
        // ms for it, and launch builds the details activity from it.
        Activity details = Screens.launch(Screens.nextStarted(main, 3000));
        // The details load asynchronously, so the wait (up to 10 s) for the button's text shows
        // they arrived; on failure the message lists the texts on screen.
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).contains(button), 10000));
        return details;
    }

    private static ShadowAlarmManager alarms() {
        // The shadow of the application's alarm service, through which the scheduled alarms are
        // counted and fired.
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void registeringSetsTheAlarmThatOpensTheEventAndTheNextStartKnowsItAndUndoesIt() throws PendingIntent.CanceledException {
        Activity details = openEvent("Add reminder");
        assertTrue(Browsing.click(details, "Add reminder"));
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("Remove reminder"), 3000));
        assertEquals("Reminder added", ShadowToast.getTextOfLatestToast());

        // Exactly one alarm, the one for this event.
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        // The alarm is due about 90 minutes from now in elapsed-realtime terms: 90 * 60000 =
        // 5,400,000 ms, and the 300,000 ms delta lets a trigger up to five minutes either side
        // pass.
        assertEquals(90 * 60_000L, alarm.triggerAtTime - SystemClock.elapsedRealtime(), 300_000L);
        // The alarm is fired by hand because the test clock never reaches its trigger time; idling
        // the main looper lets the work posted by that broadcast finish before the tray is read.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) details.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 401, the same number that the opened intent
        // carries as ARG_ASSET_ID below.
        Notification posted = shadowOf(notifications).getNotification(401);
        assertNotNull("the alarm posted no notification", posted);
        assertEquals("Regatta Live", shadowOf(posted).getContentTitle());
        // The notification's content intent is launched as if tapped; the screen it opens must in
        // turn start the event's details within 5 s.
        Intent opened = Screens.nextStarted(Screens.launch(shadowOf(posted.contentIntent).getSavedIntent()), 5000);
        assertNotNull("the tapped notification opened nothing", opened);
        assertEquals(LiveEventDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(401, opened.getIntExtra("ARG_ASSET_ID", 0));

        // The app starts again: the event shows the stored reminder.
        Activity again = openEvent("Remove reminder");
        // Opening the event again and finding "Remove reminder" shows that the reminder was
        // stored, not only held by the first details screen.
        assertTrue(Browsing.click(again, "Remove reminder"));
        assertTrue(Screens.waitFor(() -> Screens.texts(again).contains("Add reminder"), 3000));
        assertEquals("Reminder removed", ShadowToast.getTextOfLatestToast());
        // Removing the reminder cancels its alarm, so none is left.
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void eachEventKeepsItsOwnAlarm() throws PendingIntent.CanceledException {
        // Start times a minute from now and a minute apart, so both alarms lie in the future.
        long start = System.currentTimeMillis() + 60_000L;
        uk.brinerix.template.managers.NotificationManager.INSTANCE.scheduleNotificationFromLiveEvent(401, "Regatta Live", "", start);
        uk.brinerix.template.managers.NotificationManager.INSTANCE.scheduleNotificationFromLiveEvent(402, "Harbour Live", "", start + 60_000L);
        // A count of 2 shows the second scheduling didn't replace the first.
        assertEquals(2, alarms().getScheduledAlarms().size());

        // Cancelling 401 must leave only 402's alarm, which is fired next to check that it posts
        // under its own id and title.
        uk.brinerix.template.managers.NotificationManager.INSTANCE.removeNotificationFromLiveEvent(401, "Regatta Live", "");
        assertEquals(1, alarms().getScheduledAlarms().size());
        alarms().getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Harbour Live", shadowOf(shadowOf(notifications).getNotification(402)).getContentTitle());
    }
}
