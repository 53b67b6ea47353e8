/*
 * Callbacks for a parental controls screen: the age ratings shown with the account and profile
 * data, the outcomes of resetting and setting the PIN, a PIN error text and free toast messages.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols;

import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRatingsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the parental controls screen
 */
public interface ParentalControlsView extends BaseView {

    /**
     * accountData and profile may be null.
     */
    void displayGotAgeRatings(AccountInfoResponse.AccountData accountData, AgeRatingsResponse ageRatingsResponse, ProfilesResponse.Profile profile);

    void onPinReset();

    void onPinSetSuccessfully();

    void onPinSetError(String error);

    void displayToastMessage(String msg);
}
