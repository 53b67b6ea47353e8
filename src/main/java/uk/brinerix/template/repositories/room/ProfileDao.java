/*
 * Declares storage operations for a selected profile, its bookmarks and reminder notifications.
 * setSelectedProfile is the only implemented method; it chains two abstract operations, so a
 * subclass supplies all actual storage.
 */
package uk.brinerix.template.repositories.room;

import java.util.List;

import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.ProfilesResponse;

public abstract class ProfileDao {

    public abstract void insertBookmark(Bookmark bookmark);

    public abstract void insertBookmark(List<Bookmark> bookmarks);

    public abstract String getSelectedProfileToken();

    public abstract ProfilesResponse.Profile getSelectedProfile();

    // Replaces any stored profile with the given one
    public long setSelectedProfile(ProfilesResponse.Profile profile) {
        // deleteAll runs before the insert so the new profile is not removed by the clear; the
        // method returns whatever insertProfile returns.
        deleteAll();
        return insertProfile(profile);
    }

    public abstract long insertProfile(ProfilesResponse.Profile profile);

    public abstract void deleteAll();

    public abstract List<Bookmark> getAllBookmarks();

    public abstract void deleteAllBookmarks();

    public abstract int getNumOfProfiles();

    public abstract void addReminder(ReminderNotification reminderNotification);

    public abstract void removeReminder(long reminderId);

    public abstract void removeAllReminders();

    public abstract List<ReminderNotification> getReminders();

    public abstract long getBookmarkByVideoId(int videoId);

    public abstract long getBookmarkByAssetId(int assetId);
}
