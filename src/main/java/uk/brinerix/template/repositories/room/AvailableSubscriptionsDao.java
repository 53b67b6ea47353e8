/*
 * Declares access to the subscription-plan table: a bulk insert returning one row id per plan, a
 * read sorted by rowId, and a delete of every row.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;

@Dao
public interface AvailableSubscriptionsDao {

    @Insert
    List<Long> setAvailableSubscriptions(List<AvailableSubscriptionsResponse.SubscriptionData> subscriptions);

    @Query("SELECT * FROM AvailableSubscriptions ORDER BY rowId")
    List<AvailableSubscriptionsResponse.SubscriptionData> getAvailableSubscriptions();

    @Query("DELETE FROM AvailableSubscriptions")
    void deleteAll();
}
