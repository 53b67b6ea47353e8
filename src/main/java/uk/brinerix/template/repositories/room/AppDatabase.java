package uk.brinerix.template.repositories.room;

import androidx.room.RoomDatabase;

/**
 * Room supplies the DAO accessors. Each repository in the local package opens its own instance of
 * this class on the same file name.
 */
public abstract class AppDatabase extends RoomDatabase {
    
    /**
     * Abstract method to provide access to the `UserSessionDao` for user session management.
     * Room implements this method automatically.
     *
     * @return The `UserSessionDao` instance.
     */
    public abstract UserSessionDao userSessionRepository();
    
    /**
     * Abstract method to provide access to the `UserInfoDao` for user information management.
     * Room implements this method automatically.
     *
     * @return The `UserInfoDao` instance.
     */
    public abstract UserInfoDao userInfoRepository();
    
    /**
     * Abstract method to provide access to the `ProfileDao` for profile management.
     * Room implements this method automatically.
     *
     * @return The `ProfileDao` instance.
     */
    public abstract ProfileDao profileRepository();
    
    /**
     * The accessors below return DAOs despite the Repository suffix; the repository classes wrap
     * them.
     */
    public abstract AvailableSubscriptionsDao availableSubscriptionsRepository();
    
    public abstract OfflineFirebaseAnalyticsEventDao offlineFirebaseAnalyticsEventRepository();
    
    public abstract AdTargetingDataDao  adTargetingDataRepository();
    
    public abstract SettingsDao settingsRepository();
    
    public abstract StringsDao stringsRepository();
    
    public abstract OptionsDao optionsRepository();
    
    public abstract ThemeDao themeDao();
    
    public abstract LiveEventNotificationDao liveEventNotificationDao();
    
    public abstract WidgetsDao widgetsRepository();
}
