package uk.brinerix.template.mvp.player;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static uk.brinerix.template.mvp.player.PlayerScreensTest.BASE;
import static uk.brinerix.template.mvp.player.PlayerScreensTest.enterPin;
import static uk.brinerix.template.mvp.player.PlayerScreensTest.pinPopup;
import static uk.brinerix.template.mvp.player.PlayerScreensTest.playing;
import static uk.brinerix.template.mvp.player.PlayerScreensTest.signInAs;
import static uk.brinerix.template.mvp.player.PlayerScreensTest.vodOf;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.Screens;

/** The player's parental PIN, in a JVM of its own: an accepted PIN holds for the rest of the app's run. */
@RunWith(RobolectricTestRunner.class)
public class PlayerPinTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void aProfileWithParentalControlsPlaysARestrictedMovieOnlyWithTheRightPin() {
        signInAs("Junior");
        PlayerActivity activity = (PlayerActivity) Screens.launch(vodOf(103));
        assertTrue(Screens.waitFor(() -> pinPopup(activity) != null, 10000));
        assertNull(playing(activity.getVideoView()));

        // A wrong PIN is refused and asked again; an accepted one holds for the rest of the app's run.
        enterPin(pinPopup(activity), "1111");
        assertTrue(Screens.waitFor(() -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(pinPopup(activity) != null && !activity.isFinishing());
        assertNull(playing(activity.getVideoView()));

        enterPin(pinPopup(activity), Screens.PIN);
        assertTrue(Screens.waitFor(() -> (BASE + "streams/hls/master.m3u8").equals(playing(activity.getVideoView())), 10000));
        assertTrue(!activity.isFinishing());
    }
}
