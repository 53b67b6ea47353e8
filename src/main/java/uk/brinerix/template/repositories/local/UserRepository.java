/*
 * Declares the local store for the signed-in user's data: login session and tokens, account info,
 * the selected profile, bookmarks and reminder notifications. UserRepositoryImpl backs each method
 * with a Room DAO, and its logout() clears sessions, user info, profiles, bookmarks and reminders
 * in one call.
 */
package uk.brinerix.template.repositories.local;

import java.util.List;

import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;

public interface UserRepository {
    public LoginSuccessResponse getUserSession();
    /**
     * setSession and setUserInfo return the long that the DAO insert yields. In
     * UserRepositoryImpl, setUserInfo deletes the old user info first, but setSession does not.
     */
    public long setSession(LoginSuccessResponse loginSuccessResponse);
    public String getAuthToken();
    public String getAccountToken();
    /**
     * In UserRepositoryImpl this is true when at least one session row exists.
     */
    public boolean isUserLoggedIn();
    public void logout();
    public String getEmail();
    /**
     * In UserRepositoryImpl, setLanguage and setCountry change nothing when no account info is
     * stored.
     */
    public void setLanguage(String language);
    public void setCountry(String country);
    public int getNumberOfSlotsAvailable();
    public AccountInfoResponse.AccountData getUserInfo();
    public long setUserInfo(AccountInfoResponse.AccountData userInfo);
    public ProfilesResponse.Profile getSelectedProfile();
    /**
     * In UserRepositoryImpl this counts all stored profiles rather than checking for a flagged
     * selection.
     */
    public boolean hasSelectedProfile();
    public String getSelectedProfileToken();
    public void setSelectedProfile(ProfilesResponse.Profile profile);
    public void setSelectedProfileName(String name);
    public List<Bookmark> getAllBookmarks();
    public long getBookmarkByAssetId(int assetId);
    public long getBookmarkByVideoId(int videoId);
    public void deleteAllBookmarks();
    public void insertBookmarks(List<Bookmark> bookmarks);
    public void insertBookmark(Bookmark bookmark);
    public List<ReminderNotification> getReminders();
    public void addReminder(ReminderNotification reminder);
    public void removeReminder(long id);
    public void removeAllReminders();
}
