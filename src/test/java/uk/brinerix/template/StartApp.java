package uk.brinerix.template;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: Robolectric plays the Android host. Starts the backend stand-in, creates the app, launches the
 * launcher and prints each screen that it reaches, with the texts shown. Run by name only (not a test of the suite).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Screens.startBackend();
        // The Play Store's billing service stand-in answers the app's bind, as the store app would on a phone.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", InAppBillingService.class.getName()), new InAppBillingService());
        try {
            Activity screen = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
            for (int i = 0; i < 8 && screen != null; i++) {
                Screens.waitFor(() -> false, 1500);
                System.out.println("== " + screen.getClass().getSimpleName());
                for (String text : Screens.texts(screen)) {
                    System.out.println("   " + text);
                }
                Intent next = Screens.nextStarted(screen, 15000);
                screen = next == null ? null : Screens.launch(next);
            }
        } finally {
            Screens.stopBackend();
        }
    }
}
