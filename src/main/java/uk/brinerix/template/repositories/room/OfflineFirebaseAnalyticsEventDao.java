/*
 * Declares the Room operations on stored analytics events: add one and get its row id, read all or
 * one by id, and delete all or one by id. Every query runs against the
 * OfflineFirebaseAnalyticsEvent table.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;

@Dao
public interface OfflineFirebaseAnalyticsEventDao {

    @Insert
    long addEvent(OfflineFirebaseAnalyticsEvent event);

    @Query("SELECT * FROM OfflineFirebaseAnalyticsEvent")
    List<OfflineFirebaseAnalyticsEvent> getAllEvents();

    @Query("SELECT * FROM OfflineFirebaseAnalyticsEvent WHERE id = :id")
    OfflineFirebaseAnalyticsEvent getEvent(int id);

    @Query("DELETE FROM OfflineFirebaseAnalyticsEvent")
    void deleteAllEvents();

    @Query("DELETE FROM OfflineFirebaseAnalyticsEvent WHERE id = :id")
    void removeEvent(int id);
}
