/*
 * Checks that the splash, started while both Wi-Fi and mobile data report disconnected, moves on
 * to the offline screen. The backend is up for the whole class, so the offline screen follows from
 * the connectivity state alone.
 */
package uk.brinerix.template.mvp.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.offline.OfflineScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class SpineJobsTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void splashOfflineGoesToTheOfflineScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are set, so that neither network reports a connection when the splash checks.
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }

        // Waits up to 5 s for the splash's next start. Null means it started nothing.
        Intent next = Screens.nextStarted(Screens.launch(new Intent(RuntimeEnvironment.getApplication(),
                SplashScreenActivity.class)), 5000);
        // A null intent fails here with a readable message, not with a NullPointerException on the
        // line below.
        assertNotNull("the splash went nowhere offline", next);
        assertEquals(OfflineScreenActivity.class.getName(), next.getComponent().getClassName());
    }
}
