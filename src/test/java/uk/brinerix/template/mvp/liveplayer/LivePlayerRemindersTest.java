package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerRemindersTest {

    /** The backend with the channels' player on the "live_player_d" layout, which lists the programmes. */
    @BeforeClass
    public static void startBackend() throws IOException {
        Screens.startBackendWith("\"channels\": {\"type\": \"player_layout_a\"}", "\"channels\": {\"type\": \"live_player_d\"}");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** A tap on a programme still to come in the live player's list adds its reminder. */
    @Test
    public void aComingProgrammeSetsAReminder() {
        // The main screen starts the guide library, whose reminders the player keeps; the guide's watch button opens the player.
        Activity player = Screens.launch(LivePlayerActivity.getIntentFromData(Browsing.openMain(), null, null, 301, -1, false));
        RecyclerView programmes = player.findViewById(R.id.programs_rv);
        assertTrue("no programmes listed", Screens.waitFor(() -> programmes != null && programmes.getChildCount() > 1, 10000));
        for (int i = programmes.getChildCount() - 1; i >= 0 && !"Reminder added".equals(ShadowToast.getTextOfLatestToast()); i--) {
            programmes.getChildAt(i).performClick();
            Screens.waitFor(() -> false, 300);
        }
        assertTrue("no reminder added: " + ShadowToast.getTextOfLatestToast(), "Reminder added".equals(ShadowToast.getTextOfLatestToast()));
    }
}
