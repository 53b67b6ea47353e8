package uk.brinerix.template.repositories.local;

import androidx.room.Room;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.repositories.room.AppDatabase;
import uk.brinerix.template.utils.AppUtils;

/**
 * All calls are direct Room queries. The database handle allows main-thread access, so a UI-thread
 * caller blocks until the query finishes.
 */
public class UserRepositoryImpl implements UserRepository {
    
    private AppDatabase db; // Database instance to interact with Room database
    
    // Constructor to initialize the database instance
    public UserRepositoryImpl() {
        // A missing migration drops every table, including the session, so the user is then
        // treated as logged out.
        this.db = Room.databaseBuilder(App.getInstance().getApplicationContext(), AppDatabase.class, AppUtils.getDatabaseName())
                .allowMainThreadQueries() // Allow queries to be executed on the main thread
                .fallbackToDestructiveMigration() // Recreates the database when no migration is available
                .build();
    }
    
    @Override
    public LoginSuccessResponse getUserSession() {
        // Fetches the user session data from the database
        return db.userSessionRepository().getUserSession();
    }
    
    @Override
    public long setSession(LoginSuccessResponse loginSuccessResponse) {
        // Saves the login session data into the database
        return db.userSessionRepository().setSession(loginSuccessResponse);
    }
    
    @Override
    public String getAuthToken() {
        // Fetches the authentication token from the database
        return db.userSessionRepository().getAuthToken();
    }

    @Override
    public String getAccountToken() {
        return db.userSessionRepository().getAccountToken();
    }

    @Override
    public int getNumberOfSlotsAvailable() {
        return db.userSessionRepository().getSlotsAvailable();
    }

    @Override
    public boolean isUserLoggedIn() {
        // Checks if there is any user session in the database
        return db.userSessionRepository().numOfSessions() > 0;
    }
    
    @Override
    public void logout() {
        // Deletes sessions, user info, profiles, bookmarks and reminders from the database, resetting the user
        db.userSessionRepository().deleteAll();
        db.userInfoRepository().deleteAll();
        db.profileRepository().deleteAll();
        // Bookmarks and reminders sit behind the profile DAO, so they are cleared there as well.
        db.profileRepository().deleteAllBookmarks();
        db.profileRepository().removeAllReminders();
    }
    
    @Override
    public String getEmail() {
        // Fetches the user's email from the user info repository
        return db.userInfoRepository().getUserEmail();
    }

    @Override
    public void setLanguage(String language) {
        // Update the user's language preference in the user info repository
        AccountInfoResponse.AccountData userInfo = db.userInfoRepository().getUserInfo();
        // With no stored account info the language is dropped and no row is created.
        if(userInfo != null) {
            userInfo.setUserLanguage(language);
            db.userInfoRepository().setAccountInfo(userInfo);
        }
    }
    
    @Override
    public void setCountry(String country) {
        // Update the user's country preference in the user info repository
        AccountInfoResponse.AccountData userInfo = db.userInfoRepository().getUserInfo();
        // With no stored account info the country is dropped and no row is created.
        if(userInfo != null) {
            userInfo.setCountry(country);
            db.userInfoRepository().setAccountInfo(userInfo);
        }
    }
    
    @Override
    public AccountInfoResponse.AccountData getUserInfo() {
        // Fetches the user's account data from the user info repository
        return db.userInfoRepository().getUserInfo();
    }

    @Override
    public long setUserInfo(AccountInfoResponse.AccountData accountData) {
        // Deletes previous user info and stores the new account data
        db.userInfoRepository().deleteAll();
        // Deleting first leaves only this account row, so getUserInfo cannot return an older one.
        return db.userInfoRepository().setAccountInfo(accountData);
    }

    @Override
    public ProfilesResponse.Profile getSelectedProfile() {
        // Fetches the currently selected profile from the profile repository
        return db.profileRepository().getSelectedProfile();
    }

    @Override
    public boolean hasSelectedProfile() {
        // Checks if the user has a profile by querying the number of profiles
        return db.profileRepository().getNumOfProfiles() > 0;
    }

    @Override
    public String getSelectedProfileToken() {
        // Fetches the token for the currently selected profile
        return db.profileRepository().getSelectedProfileToken();
    }

    @Override
    public void setSelectedProfile(ProfilesResponse.Profile profile) {
        // Sets the selected profile in the profile repository
        db.profileRepository().setSelectedProfile(profile);
    }

    @Override
    public void setSelectedProfileName(String name) {
        // Updates the name of the selected profile in the profile repository
        ProfilesResponse.Profile profile = db.profileRepository().getSelectedProfile();
        // Requires a selected profile to be stored; with none, profile is null and setName throws.
        profile.setName(name);
        // Writes back the whole profile read above, so its other fields keep their stored values.
        db.profileRepository().setSelectedProfile(profile);
    }

    @Override
    public List<Bookmark> getAllBookmarks() {
        // Fetches all bookmarks for the user's profile
        return db.profileRepository().getAllBookmarks();
    }

    @Override
    public long getBookmarkByAssetId(int assetId) {
        // Fetches a specific bookmark by its asset ID
        return db.profileRepository().getBookmarkByAssetId(assetId);
    }

    @Override
    public long getBookmarkByVideoId(int videoId) {
        // Fetches a specific bookmark by its video ID
        return db.profileRepository().getBookmarkByVideoId(videoId);
    }

    @Override
    public void deleteAllBookmarks() {
        // Deletes all bookmarks from the user's profile
        db.profileRepository().deleteAllBookmarks();
    }

    @Override
    public void insertBookmarks(List<Bookmark> bookmarks) {
        // Inserts a list of bookmarks into the database
        db.profileRepository().insertBookmark(bookmarks);
    }

    @Override
    public void insertBookmark(Bookmark bookmark) {
        // Inserts a single bookmark into the database
        db.profileRepository().insertBookmark(bookmark);
    }
    
    @Override
    public List<ReminderNotification> getReminders() {
        // Fetches a list of reminders from the database
        return db.profileRepository().getReminders();
    }
    
    @Override
    public void addReminder(ReminderNotification reminder) {
        // Adds a reminder notification to the database
        db.profileRepository().addReminder(reminder);
    }
    
    @Override
    public void removeReminder(long id) {
        // Removes a reminder notification by its ID
        db.profileRepository().removeReminder(id);
    }
    
    @Override
    public void removeAllReminders() {
        // Removes all reminders from the database
        db.profileRepository().removeAllReminders();
    }
}
