package uk.brinerix.template.repositories.local;

import androidx.room.Room;

import io.reactivex.Completable;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.models.custom.StringResource;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.repositories.room.AppDatabase;
import uk.brinerix.template.utils.AppUtils;

/**
 * Implementation of the SettingsRepository.
 * This class uses various DAOs from the AppDatabase to perform CRUD operations.
 */
public class SettingsRepositoryImpl implements SettingsRepository {
    
    private AppDatabase db;  // Room database instance
    
    // Constructor: Initializes the Room database instance
    public SettingsRepositoryImpl() {
        this.db = Room.databaseBuilder(App.getInstance().getApplicationContext(), AppDatabase.class, AppUtils.getDatabaseName())
                .allowMainThreadQueries()  // Allow queries to be executed on the main thread
                .fallbackToDestructiveMigration()  // Recreates the database when no migration is available
                .build();
    }
    
    // Add the strings to the database
    @Override
    public Completable addStrings(List<StringResource> items) {
        // Deferred: nothing is written until the Completable is subscribed, and a DAO exception
        // reaches the subscriber as onError.
        return Completable.fromAction(()->db.stringsRepository().addResources(items));
    }
    
    // Remove all strings
    @Override
    public Completable removeAllStrings() {
        // As with addStrings, the table is cleared only on subscription, not when this method
        // returns.
        return Completable.fromAction(()->db.stringsRepository().deleteAll());
    }
    
    // Look up a string resource by name
    @Override
    public String getResourceString(String name) {
        // Runs on the caller's thread at once, unlike the deferred string writes above.
        return db.stringsRepository().getResourceString(name);
    }
    
    @Override
    public long setSettings(AppSettingsResponse.Data settingsResponse) {
        // delete all previous settings
        db.settingsRepository().deleteAll();
        // Clearing first leaves only this row in the table, so getSettings cannot return an older
        // copy.
        return db.settingsRepository().setSettings(settingsResponse);
    }
    
    @Override
    public AppSettingsResponse.Data getSettings() {
        return db.settingsRepository().getSettings();
    }
    
    @Override
    public boolean hasSettings() {
        // Any stored settings row makes this true; an empty table gives false.
        return db.settingsRepository().numOfSettings() > 0;
    }
}
