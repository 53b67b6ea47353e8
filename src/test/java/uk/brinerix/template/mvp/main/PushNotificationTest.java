/*
 * Feeds data messages to the app's Firebase messaging service under Robolectric and checks the
 * notification each one posts and where tapping it leads. push builds the message bundle from an
 * action string read from the app's resources, a fixed title and key/value pairs passed as
 * alternating arguments. It compares the notification list before and after so that only the new
 * notification is examined, and returns the intent saved in that notification's content pending
 * intent. The tests launch or deliver that intent and check the screen, the fragment shown or the
 * extras. One backend serves all tests.
 */
package uk.brinerix.template.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.notifications.MyFirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** Hands the push to the app's messaging service and returns the intent of the notification that it posts. */
    private static Intent push(int action, String... data) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        // The action value comes from the app's resources by id, so the test follows that
        // resource's text.
        bundle.putString("action", app.getString(action));
        bundle.putString("gcm.notification.title", "Tonight");
        // data holds pairs, key then value; ("menu_id", "3") puts menu_id = "3". An odd count
        // throws on data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Those posted before stay in the tray.
        List<Notification> before = shadowOf(notifications).getAllNotifications();
        // setupService builds the service through its lifecycle, and onMessageReceived is called
        // directly with a RemoteMessage made from the bundle.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        List<Notification> posted = new ArrayList<>(shadowOf(notifications).getAllNotifications());
        // Removing what was already in the tray leaves only what this push posted; the assert
        // fails if it posted none or more than one.
        posted.removeAll(before);
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Tonight", shadowOf(notification).getContentTitle());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMenuPushOpensThatMenuOnTheMainScreen() {
        Browsing.openMain();
        Intent tapped = push(R.string.notifications_action_open_menu, "menu_id", "3");
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        // Launching the tapped intent starts a new main screen, which must open menu 3, the TV
        // guide, within 5 s.
        Activity main = Screens.launch(tapped);
        assertTrue("the TV guide didn't open", Screens.waitFor(() -> "EpgFragment".equals(MainMenusTest.shown(main)), 5000));
    }

    @Test
    public void aMenuPushTappedOverTheOpenMainScreenOpensThatMenu() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, Browsing.openMain().getIntent()).setup();
        // Waits for the home listing first, so a later switch to EpgFragment can only come from
        // the delivered intent.
        assertTrue(Screens.waitFor(() -> "ListingFragment".equals(MainMenusTest.shown(main.get())), 5000));
        Intent tapped = push(R.string.notifications_action_open_menu, "menu_id", "3");
        // Android hands the tap to the main screen that shows: it pauses, gets the intent and resumes.
        main.pause().newIntent(tapped).resume();
        assertTrue("the TV guide didn't open", Screens.waitFor(() -> "EpgFragment".equals(MainMenusTest.shown(main.get())), 5000));
    }

    @Test
    public void aSecondPushOfOneKindOpensItsOwnTarget() {
        push(R.string.notifications_action_open_menu, "menu_id", "3");
        // A second push of the same action with menu 8 must carry 8, not the 3 of the first push,
        // so the second notification doesn't reuse the first one's extras.
        assertEquals(8, push(R.string.notifications_action_open_menu, "menu_id", "8").getIntExtra(MainActivity.ARG_MENU_TO_OPEN, 0));
    }

    @Test
    public void assetAndPlaylistPushesOpenTheirScreens() {
        Intent asset = push(R.string.notifications_action_show_asset, "asset_id", "101");
        assertEquals(DetailsActivity.class.getName(), asset.getComponent().getClassName());
        // The asset id travels as an int extra, the playlist id below as a string.
        assertEquals(101, asset.getIntExtra("ARG_ASSET_ID", 0));

        Intent playlist = push(R.string.notifications_action_open_playlist, "playlist_id", "2");
        assertEquals(ViewAllActivity.class.getName(), playlist.getComponent().getClassName());
        assertEquals("2", playlist.getStringExtra("ARG_PLAYLIST_ID"));
    }
}
