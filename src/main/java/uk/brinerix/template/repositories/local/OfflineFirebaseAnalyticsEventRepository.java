package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;

/**
 * Analytics events recorded while offline, kept until they are sent.
 */
public interface OfflineFirebaseAnalyticsEventRepository {
    List<OfflineFirebaseAnalyticsEvent> getAllEvents();
    OfflineFirebaseAnalyticsEvent getEvent(int id);
    long addEvent(OfflineFirebaseAnalyticsEvent event);
    void deleteAllEvents();
    void removeRemove(int id);
}
