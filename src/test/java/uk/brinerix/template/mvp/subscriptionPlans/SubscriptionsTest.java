/*
 * Tests the subscription plans and payment screens against the backend, with a fresh signed-in
 * session before each test. A stub billing service bound in the store's place answers every query
 * with one bundle and throws on a buy request, so a store purchase is refused. tap finds a view
 * whose trimmed text equals the target, climbs to its nearest clickable ancestor and clicks it.
 * toastAfterClick clears the toast record before clicking, so the toast it returns belongs to that
 * click. The tests cover a refused store purchase, a held plan's section, refused card and voucher
 * payments, and a plan the store doesn't sell going to the payment methods screen.
 */
package uk.brinerix.template.mvp.subscriptionPlans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsActivity;
import uk.brinerix.template.mvp.settings.Session;
import uk.brinerix.template.repositories.CrmRepositoryImpl;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Before
    public void signIn() {
        // Each test starts signed in, and a test that changes the backend signs in again after the
        // restart.
        Session.signIn();
    }

    /**
     * The device's Play Store, which Robolectric does not have: billing is unavailable, and a purchase is refused (a
     * failed call; Robolectric, unlike a device, takes the missing buy intent's null sender without a fault).
     */
    private static void storeAnswersUnpaid() {
        // Only the three calls below are overridden; each answers as unavailable or fails.
        IInAppBillingService.Stub store = new IInAppBillingService.Stub() {
            private Bundle unavailable() {
                Bundle answer = new Bundle();
                // getSkuDetails and getPurchases both return this bundle, which carries response
                // code 3 and no other data.
                answer.putInt("RESPONSE_CODE", 3);
                return answer;
            }

            @Override
            public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skus) {
                return unavailable();
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload)
                    throws RemoteException {
                // The buy request fails as a remote call, so no buy intent is ever returned.
                throw new RemoteException("billing unavailable");
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
                return unavailable();
            }
        };
        // Only a bind intent equal to this one, for the billing action in the store's package,
        // reaches the stub.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), store);
    }

    private static void tap(Activity screen, String text) {
        // Waits for the text first, so the search below does not run on a screen that is still
        // loading.
        assertTrue(text + " not shown", Screens.waitFor(() -> Screens.texts(screen).contains(text), 10000));
        View view = find(screen.getWindow().getDecorView(), text);
        // The matched text view may not take clicks itself, so the climb goes up to the row or
        // button that does.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search where the whole trimmed text must equal the target, so "Card "
        // matches "Card" but "Card payment" does not.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in this subtree matches.
        return null;
    }

    private static String toastAfterClick(Activity screen, View button) {
        // Clearing first means an older toast can't be read as this click's. The result is null if
        // no toast appears within 10 s.
        ShadowToast.reset();
        button.performClick();
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aPlanFromTheBackendBoughtThroughTheStoreIsRefusedAndTheUserTold() {
        // Binds the refusing store before the plans screen is built, so its billing calls reach
        // the stub.
        storeAnswersUnpaid();
        // As the expired-subscription popup of the main screen opens it: with no extras.
        Activity plans = Robolectric.buildActivity(SubscriptionPlansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionPlansActivity.class)).setup().get();
        assertTrue("no plans shown", Screens.waitFor(() -> Screens.texts(plans).contains("Premium"), 10000));
        // A plan that the account holds no subscription to: its name, price and Subscribe, not the held plan's section.
        List<String> row = Screens.texts(plans);
        // An unheld plan's row shows its name, its price and Subscribe.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Premium", "4.99", "Subscribe")));
        // "nullnull" would be two missing values joined. Its absence, and the absence of the held
        // plan's labels, mean the row is for an unheld plan.
        assertTrue(row.toString(), Collections.disjoint(row, Arrays.asList("Unsubscribe", "Renewal date", "Purchased from", "nullnull")));
        // This view opens the confirmation screen for the plan.
        plans.findViewById(R.id.subscription_status_tv1).performClick();
        Activity confirmation = Screens.launch(Screens.nextStarted(plans, 5000));
        // The subscribe button is expected to enable once the terms box is ticked.
        confirmation.findViewById(R.id.terms_conditions_privacy_policy_checkbox).performClick();
        View subscribe = confirmation.findViewById(R.id.main_subscribe_btn);
        assertTrue("subscribing stays off", Screens.waitFor(subscribe::isEnabled, 3000));
        // A toast after the click is how the refusal reaches the user.
        assertNotNull("the user is not told", toastAfterClick(confirmation, subscribe));
        // The refused purchase leaves the confirmation screen open.
        assertFalse(confirmation.isFinishing());
    }

    @Test
    public void aPlanHeldShowsUnsubscribeItsRenewalAndItsStoreInsteadOfSubscribe() {
        // Adds one active subscription to the account's list, held through the store gateway.
        Screens.startBackendWith("\"subscriptions\": [], \"_purchases\"", "\"subscriptions\": [{\"id\": 7, \"plan_id\": \"premium-monthly\", "
                + "\"payment_gateway\": \"google play\", \"subscription_status\": \"active\", \"end_date\": \"2027-01-31T12:00:00+0000\"}], \"_purchases\"");
        try {
            // Signs in again so the session is read from the restarted backend.
            Session.signIn();
            Activity plans = Robolectric.buildActivity(SubscriptionPlansActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SubscriptionPlansActivity.class)).setup().get();
            assertTrue("no plans shown", Screens.waitFor(() -> Screens.texts(plans).contains("Premium"), 10000));
            List<String> row = Screens.texts(plans);
            // The held plan shows its end date day-first followed by its status, and the gateway
            // name capitalised.
            assertTrue(row.toString(), row.containsAll(Arrays.asList("Unsubscribe", "Renewal date", "31/01/2027 - active", "Purchased from", "Google play")));
            assertFalse(row.toString(), row.contains("Subscribe"));
        } finally {
            // Restores the default data even when an assertion fails, so later tests see no held
            // plan.
            Screens.startBackend();
        }
    }

    @Test
    public void aCardOrAVoucherIsRefusedAndTheUserTold() {
        // The signed-in presenter supplies the token and language for fetching the plans.
        BasePresenter app = BasePresenter.getInstance();
        // The first plan the backend lists is handed to the payment screen, wrapped with Parcels,
        // as its data extra.
        AvailableSubscriptionsResponse.SubscriptionData plan = new CrmRepositoryImpl()
                .getAvailableSubscriptions(app.getAuthToken(), app.getAppLanguage(), "android").blockingGet().getData().get(0);
        Activity screen = Robolectric.buildActivity(PaymentMethodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentMethodsActivity.class)
                        .putExtra(PaymentMethodsActivity.ARG_DATA, Parcels.wrap(plan))).setup().get();
        // The same confirm button is used for the card and the voucher attempts.
        View confirm = screen.findViewById(R.id.confirm_purchase_bt);

        tap(screen, "Card");
        // The card widget's first three children take the number, the expiry and the security
        // code, in that order.
        ViewGroup card = screen.findViewById(R.id.card_multiline_widget);
        ((TextView) card.getChildAt(0)).setText("4242424242424242");
        ((TextView) card.getChildAt(1)).setText("12/40");
        ((TextView) card.getChildAt(2)).setText("123");
        ((TextView) screen.findViewById(R.id.card_holder_name_tiet)).setText("Vera Viewer");
        // A filled card is refused with a toast, and the screen stays open.
        assertNotNull("the card payment is not refused", toastAfterClick(screen, confirm));
        assertFalse(screen.isFinishing());

        tap(screen, "Voucher");
        // Confirming with an empty voucher field sets a field error rather than sending anything.
        confirm.performClick();
        assertEquals("required field", String.valueOf(((TextInputLayout) screen.findViewById(R.id.voucher_til)).getError()));
        ((TextView) screen.findViewById(R.id.voucher_tiet)).setText("FREEMONTH");
        // A filled voucher is refused with this exact toast.
        assertEquals("Purchases cannot be made here", toastAfterClick(screen, confirm));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aPlanThatTheStoreDoesNotSellIsPaidOnThePaymentMethodsScreen() {
        Activity plans = Robolectric.buildActivity(SubscriptionPlansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionPlansActivity.class)).setup().get();
        RecyclerView rows = plans.findViewById(R.id.subscription_plans_rv);
        // The list must hold two plans before the second row, Basic, is scrolled into view.
        assertTrue("no plans shown", Screens.waitFor(() -> rows.getAdapter().getItemCount() == 2, 10000));
        rows.scrollToPosition(1);
        Screens.waitFor(() -> Screens.texts(plans).contains("Basic"), 3000);
        // Clicking the second plan's action must lead to the payment methods screen.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subscription_status_tv1).performClick();
        Intent next = Screens.nextStarted(plans, 5000);
        assertEquals(PaymentMethodsActivity.class.getName(), next.getComponent().getClassName());
        Activity payment = Screens.launch(next);
        // The payment methods screen lists card and voucher for this plan.
        assertTrue(Screens.texts(payment).toString(), Screens.texts(payment).containsAll(Arrays.asList("Card", "Voucher")));
        // No store option is listed for this plan.
        assertFalse(Screens.texts(payment).contains("Google Play"));
    }
}
