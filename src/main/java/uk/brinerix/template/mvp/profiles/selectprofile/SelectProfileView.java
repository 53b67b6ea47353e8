/*
 * Callbacks that SelectProfilePresenter invokes on the screen, all on the Android main thread, for
 * profile loading, account-info loading and sign-out.
 */
package uk.brinerix.template.mvp.profiles.selectprofile;

import java.util.List;

import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for select profile screen
 */
public interface SelectProfileView extends BaseView {
    void onLogout();
    void displayProfiles(List<ProfilesResponse.Profile> getProfile);
    void onAccountInfoSuccessful(ProfilesResponse.Profile selectedProfile);
    void onAccountInfoError();
    void displayLoadingAccountInfo(boolean display);
}
