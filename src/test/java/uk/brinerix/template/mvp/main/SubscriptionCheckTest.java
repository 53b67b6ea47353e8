/*
 * Checks that signing in with an account whose only subscription is an expired stripe subscription
 * shows the expired dialog, and that the dialog's positive button opens the subscription plans.
 * The shared helper edits the backend data, answers the Play Store's billing bind intent with a
 * given service object, signs in and walks the dialog; each test passes its own service. The
 * second test adds one auto-renewing Play purchase to the store's answer and expects the same
 * outcome. The backend starts inside the helper and stops after the class.
 */
package uk.brinerix.template.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.vending.billing.InAppBillingService;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.splashscreen.SplashRulesTest;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;

/** The main screen's subscription check at start, against the store stand-in (nothing bought there unless a test sets it). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionCheckTest {

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void anExpiredCardSubscriptionOpensThePlans() throws IOException {
        expiredCardSubscriptionOpensThePlansWith(new InAppBillingService());
    }

    @Test
    public void aPlayPurchaseThatTheBackendDoesNotRenewShowsTheExpiredCardSubscription() throws IOException {
        // One active Play subscription in the store, as a test alone may set it.
        expiredCardSubscriptionOpensThePlansWith(new InAppBillingService() {
            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                // Starts from the default answer and appends one entry to each of the three lists,
                // so item, data and signature stay at the same index.
                Bundle answer = super.getPurchases(apiVersion, packageName, type, continuationToken);
                answer.getStringArrayList("INAPP_PURCHASE_ITEM_LIST").add("premium.monthly");
                answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST").add("{\"productId\": \"premium.monthly\", \"purchaseTime\": 0, "
                        + "\"purchaseToken\": \"token-1\", \"autoRenewing\": true}");
                answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST").add("");
                return answer;
            }
        });
    }

    private static void expiredCardSubscriptionOpensThePlansWith(InAppBillingService store) throws IOException {
        // The search text ends with the "_purchases" key, so it matches the empty subscriptions
        // list that comes just before it; the replacement puts one expired stripe subscription
        // there.
        SplashRulesTest.backendWith("\"subscriptions\": [], \"_purchases\"", "\"subscriptions\": [{\"id\": 7, \"plan_id\": \"premium-monthly\", "
                + "\"plan_name\": \"Premium\", \"payment_gateway\": \"stripe\", \"subscription_status\": \"expired\"}], \"_purchases\"");
        // The Play Store's billing service, as the app binds it.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // Robolectric answers bindService for this intent with the given component and service
        // object, so the app's billing calls reach the test's store.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", InAppBillingService.class.getName()), store);

        Activity main = Browsing.signedIn("Vera");
        assertTrue("no expired dialog", Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Subscription expired other message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button must start SubscriptionPlansActivity within 2 s.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SubscriptionPlansActivity.class.getName(), Screens.nextStarted(main, 2000).getComponent().getClassName());
    }
}
