/*
 * Callback that the change-info screen receives with a profile after ChangeInfoPresenter has saved
 * and reloaded it.
 */
package uk.brinerix.template.mvp.settings.changeinfo;

import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the change info screen
 */
public interface ChangeInfoView extends BaseView {

    void displayProfileUpdated(ProfilesResponse.Profile updatedProfile);
}
