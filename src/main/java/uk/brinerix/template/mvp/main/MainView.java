/*
 * Declares what the main screen is told after its subscriptions are read: the list, the expired
 * ones, a renewal's outcome, a deletion, or that there are none.
 */
package uk.brinerix.template.mvp.main;

import java.util.List;

import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Callbacks of the main screen's subscription check.
 */
public interface MainView extends BaseView {

    void displayUserSubscriptionsApi(List<Subscriptions> subscriptionsList);

    void onExpiredSubscriptions(List<Subscriptions> subscriptionsList);

    void onRenewSuccess();

    void onRenewFail();

    void onDeleteSubscription();

    void displayUserNoSubscriptions();
}
