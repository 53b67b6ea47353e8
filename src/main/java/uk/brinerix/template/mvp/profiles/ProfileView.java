package uk.brinerix.template.mvp.profiles;

import java.util.List;

import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the create, edit and change picture profile screens
 */
public interface ProfileView extends BaseView {

    void displayAvatars(List<ProfilesResponse.Profile.Avatar> avatars);

    /**
     * The profile as the backend holds it after the change, or null after a deletion.
     */
    void onProfileSaved(ProfilesResponse.Profile profile);
}
