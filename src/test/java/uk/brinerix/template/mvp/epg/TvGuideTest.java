package uk.brinerix.template.mvp.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLegacyCanvas;

import se.melravel.tvepg.epg.EPG;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class TvGuideTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** Opens a main menu option from the side menu, as a person would. */
    public static void openMenu(Activity main, String option) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        Screens.waitFor(() -> Screens.texts(main).contains(option), 3000);
        assertTrue("no menu option " + option + " in " + Screens.texts(main), Browsing.click(main, option));
    }

    /** The guide from the main menu, once it shows the first channel's programme on now. */
    static Activity openGuide(Activity main) {
        openMenu(main, "TV Guide");
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> shows(main, " on Stand-in One"), 10000));
        return main;
    }

    static boolean shows(Activity activity, String suffix) {
        return Screens.texts(activity).stream().anyMatch(t -> t.endsWith(suffix));
    }

    /** Taps the programme on now in a channel's row of the guide's grid. */
    static void tapGrid(Activity main, int row) {
        tapGrid(main, ((EPG) main.findViewById(R.id.epg)).getCurrentEvent(row).getTitle());
    }

    /** Taps a programme by its title where the guide's grid shows it, dragging the grid up until its row shows. */
    static void tapGrid(Activity main, String title) {
        View epg = main.findViewById(R.id.epg);
        float dp = epg.getResources().getDisplayMetrics().density;
        for (int drag = 0; drag < 30; drag++) {
            // the titles as the grid draws them
            Canvas canvas = new Canvas();
            epg.draw(canvas);
            ShadowLegacyCanvas shown = (ShadowLegacyCanvas) shadowOf(canvas);
            for (int i = 0; i < shown.getTextHistoryCount(); i++) {
                ShadowLegacyCanvas.TextHistoryEvent text = shown.getDrawnTextEvent(i);
                // the title's row, below the time bar and within the grid (its title's middle may lie below the grid's edge)
                float x = text.x - epg.getScrollX() + dp, middle = text.y - epg.getScrollY();
                float y = Math.max(33 * dp, Math.min(middle, epg.getHeight() - dp));
                if (title.equals(text.text) && Math.abs(y - middle) < 29 * dp) {
                    touch(epg, x, y, y);
                    return;
                }
            }
            touch(epg, epg.getWidth() / 2f, epg.getHeight() - dp, epg.getHeight() - 41 * dp);
        }
        throw new AssertionError("the grid shows no " + title);
    }

    /** A touch through the window on the view, from one place to another (the same, for a tap). */
    private static void touch(View view, float x, float fromY, float toY) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + fromY, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, at[0] + x, at[1] + toY, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, at[0] + x, at[1] + toY, 0));
        Screens.waitFor(() -> false, 200);
    }

    /** Tomorrow's first programme of the first channel, picked in the guide. */
    static void pickTomorrowsFirstProgramme(Activity main) {
        assertTrue(Browsing.click(main, "Tomorrow"));
        String tomorrow = new SimpleDateFormat("EEE dd/MM", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 86400000L));
        Screens.waitFor(() -> Screens.texts(main).contains("Stand-in One"), 10000);
        tapGrid(main, "Night Desk");
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Night Desk on Stand-in One")
                && Screens.texts(main).contains(tomorrow), 5000));
    }

    /** The guide with the channels' programmes by day, then a reminder set there, its notification and its tap. */
    @Test
    public void guideShowsTheChannelsProgrammesByDayAndItsReminderOpensTheChannel() {
        Activity main = openGuide(Browsing.openMain());
        assertFalse("a programme on now shows Add reminder", main.findViewById(R.id.btn_reminder_label).isShown());
        tapGrid(main, 1);
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> shows(main, " on Stand-in Sport"), 3000));
        pickTomorrowsFirstProgramme(main);
        assertTrue(Browsing.click(main, "Add reminder"));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Remove reminder"), 3000));

        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertTrue("no alarm set", Screens.waitFor(() -> alarms.peekNextScheduledAlarm() != null, 5000));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue("the alarm rings after the programme starts", alarm.getTriggerAtMs() < System.currentTimeMillis() + 86400000L);

        // The alarm goes off: the receiver posts the reminder.
        new NotificationsAlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Night Desk", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Stand-in One", posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // Its tap opens the main screen, which starts the channel's live player.
        Activity opened = Screens.launch(shadowOf(posted.get(0).contentIntent).getSavedIntent());
        Intent player = Screens.nextStarted(opened, 10000);
        assertNotNull("the reminder's tap played nothing", player);
        assertEquals(LivePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(301, player.getIntExtra(LivePlayerFragment.ARG_CHANNEL, -1));
    }
}
