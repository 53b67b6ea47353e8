package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.player.PlayerScreensTest;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerDChannelsTest {

    /** The backend with the channels' player on the "live_player_d" layout, and the second channel free on a stream of its own. */
    @BeforeClass
    public static void startBackend() {
        Screens.startBackendWith("\"channels\": {\"type\": \"player_layout_a\"}", "\"channels\": {\"type\": \"live_player_d\"}",
                "\"_products\": [\"premium\"], \"video\": {\"streams\": {\"id\": \"s302\"}}",
                "\"_products\": [\"free\"], \"video\": {\"streams\": {\"id\": \"s302\"}}",
                "\"id\": \"s302\", \"name\": \"Live\", \"type\": \"live\", \"format\": \"hls\", \"MIMEType\": \"application/x-mpegURL\", \"live\": 1, \"_path\": \"streams/hls/master.m3u8\"",
                "\"id\": \"s302\", \"name\": \"Live\", \"type\": \"live\", \"format\": \"hls\", \"MIMEType\": \"application/x-mpegURL\", \"live\": 1, \"_path\": \"streams/hls/low.m3u8\"");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    private static boolean plays(MultiPlayerView view, String stream) {
        return view.getPlayVideoParams() != null && view.getPlayVideoParams().getVideoStreamURL().endsWith(stream);
    }

    /**
     * A tap on another channel in the layout's channel list plays that channel; a tap on the Channels label opens the
     * channels on now and hides the controls, lists and label with them, which a tap on the picture brings back.
     */
    @Test
    public void aTapOnAnotherChannelPlaysIt() {
        Activity player = Screens.launch(LivePlayerActivity.getIntentFromData(Browsing.openMain(), null, null, 301, -1, false));
        MultiPlayerView view = player.findViewById(R.id.player_view);
        RecyclerView channels = player.findViewById(R.id.channels_rv);
        assertTrue("the channel never played", Screens.waitFor(() -> plays(view, "/streams/hls/master.m3u8")
                && channels.findViewHolderForAdapterPosition(1) != null, 10000));

        channels.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue("the other channel never played", Screens.waitFor(() -> plays(view, "/streams/hls/low.m3u8"), 10000));

        View programmes = player.findViewById(R.id.programs_rv), back = player.findViewById(R.id.back_bt);
        TextView label = player.findViewById(R.id.related_label);
        assertTrue(Screens.texts(player).toString(), Browsing.click(player, label.getText().toString()));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no channels on now", popup != null && popup.isShowing());
        assertFalse(channels.isShown() || programmes.isShown() || label.isShown() || back.isShown());
        popup.dismiss();
        PlayerScreensTest.tap(view);
        assertTrue(channels.isShown() && programmes.isShown() && label.isShown() && back.isShown());
    }

    /** Left for picture-in-picture, the layout's player is paused and resumed there and goes on playing the channel. */
    @Test
    public void thePlayerResumesInPictureInPicture() {
        ActivityController<LivePlayerActivity> player = LivePlayerJobsTest.playAChannelAndLeaveIt();
        MultiPlayerView view = player.get().findViewById(R.id.player_view);
        player.pause().resume();
        assertTrue(plays(view, "/streams/hls/master.m3u8") && !player.get().isFinishing());
    }
}
