/*
 * Plays part of a film as a signed-in user and checks that the continue watching menu then lists
 * it. The test goes from the home listing to the film's details and takes the play intent. It
 * builds the player activity from it under Robolectric with a chosen engine, seeks to 95 s once
 * playback runs and tears the player down. It then opens the drawer's continue watching option and
 * waits for the list that the backend returns.
 */
package uk.brinerix.template.mvp.mystuff;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.player.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class MyStuffContinueWatchingTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void aFilmLeftPartWatchedShowsUnderTheContinueWatchingMenu() {
        Activity main = Browsing.signedIn("Vera");
        assertTrue(Browsing.click(main, "Harbour Lights"));
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("the film opened nothing", intent);
        Activity details = Screens.launch(intent);
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).contains("Play"), 10000));
        assertTrue(Browsing.click(details, "Play"));
        // Robolectric only records the play intent, so the player activity is built from it below.
        Intent play = Screens.nextStarted(details, 3000);
        assertNotNull("play started nothing", play);

        // The engine as a build sets it; leaving the player saves the bookmark at the backend.
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        // setup runs the player through create, start and resume, so playback can begin.
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, play).setup();
        MultiPlayerView view = player.get().getVideoView();
        assertTrue(Screens.waitFor(view::isPlaying, 10000));
        // Seeking to 95000 ms only after playback has started gives the film a position part way
        // through.
        view.seekTo(95000);
        // Pause, stop and destroy follow the order of leaving the screen; the 1.5 s wait that
        // follows lets the bookmark reach the backend before the list is read.
        player.pause().stop().destroy();
        Screens.waitFor(() -> false, 1500);

        // The continue watching list is read back from the backend: the film, and none of the home listing's others.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The click is retried until the option's text is on screen, for up to 3 s.
        assertTrue(Screens.waitFor(() -> Browsing.click(main, "Continue watching"), 3000));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> !Screens.texts(main).contains("Paper Kites")
                && Screens.texts(main).contains("Harbour Lights"), 10000));
    }
}
