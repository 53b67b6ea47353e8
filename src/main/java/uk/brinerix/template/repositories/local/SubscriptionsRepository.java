/*
 * Declares saving a list of subscription plans, which returns a list of long values, and reading
 * the stored plans back as a list.
 */
package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;

/**
 * Local store of the subscription plans on offer.
 */
public interface SubscriptionsRepository {
    List<Long> setAvailableSubscriptions(List<AvailableSubscriptionsResponse.SubscriptionData> availableSubscriptions);
    List<AvailableSubscriptionsResponse.SubscriptionData> getAvailableSubscriptions();
}
