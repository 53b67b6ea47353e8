/*
 * Stores analytics events in the app's Room database while the app is offline. Each call is passed
 * straight to the DAO returned by offlineFirebaseAnalyticsEventRepository().
 */
package uk.brinerix.template.repositories.local;

import androidx.room.Room;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;
import uk.brinerix.template.repositories.room.AppDatabase;
import uk.brinerix.template.utils.AppUtils;

public class OfflineFirebaseAnalyticsEventRepositoryImpl implements OfflineFirebaseAnalyticsEventRepository {
    
    private AppDatabase db;
    
    public OfflineFirebaseAnalyticsEventRepositoryImpl() {
        // Each instance builds its own database handle, using the name from
        // AppUtils.getDatabaseName(). Queries may run on the main thread, so callers block until
        // they finish. A schema change with no migration wipes and recreates the stored data.
        this.db = Room.databaseBuilder(App.getInstance().getApplicationContext(),
                AppDatabase.class, AppUtils.getDatabaseName())
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
    
    @Override
    public List<OfflineFirebaseAnalyticsEvent> getAllEvents() {
        return db.offlineFirebaseAnalyticsEventRepository().getAllEvents();
    }
    
    @Override
    public OfflineFirebaseAnalyticsEvent getEvent(int id) {
        return db.offlineFirebaseAnalyticsEventRepository().getEvent(id);
    }
    
    @Override
    public long addEvent(OfflineFirebaseAnalyticsEvent event) {
        return db.offlineFirebaseAnalyticsEventRepository().addEvent(event);
    }
    
    @Override
    public void deleteAllEvents() {
        db.offlineFirebaseAnalyticsEventRepository().deleteAllEvents();
    }
    
    @Override
    public void removeRemove(int id) {
        // removeRemove deletes one event by its id through the DAO's removeEvent.
        db.offlineFirebaseAnalyticsEventRepository().removeEvent(id);
    }
}
