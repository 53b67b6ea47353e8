/*
 * Gson model whose JSON data array becomes the list of Subscriptions; the list is null if data is
 * absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserSubscriptionsResponse {
    @SerializedName("data")
    protected List<Subscriptions> subscriptions;

    public List<Subscriptions> getSubscriptions() {
        return subscriptions;
    }

}
