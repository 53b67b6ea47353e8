/*
 * Callbacks for a subscription plans screen: the plans that can be bought and the subscriptions
 * the user already holds.
 */
package uk.brinerix.template.mvp.subscriptionPlans;

import java.util.List;

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the subscription plans screen
 */
public interface SubscriptionPlansView extends BaseView {

    void displayAvailableSubscriptions(AvailableSubscriptionsResponse availableSubscriptionsResponse);

    void displayUserSubscriptions(List<Subscriptions> subscriptions);
}
