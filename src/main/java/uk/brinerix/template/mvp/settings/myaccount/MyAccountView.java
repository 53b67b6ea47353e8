/*
 * Callbacks for a my account screen: its settings list or empty state, whether a subscription is
 * available, the user's subscriptions or none, and the outcomes of deleting a subscription and
 * logging out.
 */
package uk.brinerix.template.mvp.settings.myaccount;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the my account screen
 */
public interface MyAccountView extends BaseView {

    void displayMyAccountSettings(ArrayList<SettingsItem> myAccountList);

    void displayNoSettings();

    void hasSubscriptionAvailable(boolean available);

    void displayUserSubscriptionsApi(List<Subscriptions> subscriptions);

    void displayUserNoSubscriptions();

    void onDeleteSubscription();

    void onLogout();
}
