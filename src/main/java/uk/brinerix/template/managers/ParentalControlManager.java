/*
 * Decides whether the parental-control popup should be shown before a series episode or a movie,
 * using a lazily created single instance. Both methods require active parental controls, a setting
 * id other than 0 and no parental PIN entered so far. They then look for the item's age rating
 * whose country code matches the user's setting, and show the popup only when that rating's level
 * is above the setting's level.
 */
package uk.brinerix.template.managers;

import java.util.List;

import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.utils.AppUtils;

public class ParentalControlManager {
    private static ParentalControlManager manager;

    public static  ParentalControlManager getInstance(){
        if (manager == null){
            manager = new ParentalControlManager();
        }
        return manager;
    }

    /**
     * selectedTabPosition must index into extraAssetDetail; a null or empty list returns false
     * before any lookup.
     */
    public boolean showPopupForSeries(DetailsPresenter presenter, List<Contents> extraAssetDetail, int selectedTabPosition) {
        if (extraAssetDetail != null && extraAssetDetail.size() > 0
                && presenter.hasParentalControlsActive()
                && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0
                && !AppUtils.hasInsertedParentalPin()) {
            // without a rating for the configured country the popup is shown
            boolean canShowPopup = true;
            AccountInfoResponse.Setting setting = presenter.getUserInfo().getParentalControls().getSetting();

            // A null or empty rating list leaves canShowPopup true.
            if (extraAssetDetail.get(selectedTabPosition).getAgeRating() != null && extraAssetDetail.get(selectedTabPosition).getAgeRating().size() > 0) {
                for (AgeRating age : extraAssetDetail.get(selectedTabPosition).getAgeRating()) {
                    if (age.getCountryCode().equals(setting.getCountryCode())) {
                        // Only the first rating for the matching country counts. Example: with a
                        // setting level of 12, a rating of 15 shows the popup, while a rating of
                        // 12 does not, since the comparison is strict.
                        canShowPopup = age.getLevel() > setting.getLevel();
                        break;
                    }
                }
            }
            return canShowPopup;
        } else {
            return false;
        }
    }

    public boolean showPopupForMovies(DetailsPresenter presenter, AssetResponse assetResponse) {
        boolean movieParentalControlPermission = false;
        // A non-movie asset, or any unmet condition, returns false.
        if (assetResponse.getDataAsset().isMovie()
                && presenter.hasParentalControlsActive()
                && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0
                && !AppUtils.hasInsertedParentalPin()) {
            // without a rating for the configured country the popup is shown
            boolean canShowPopup = true;
            AccountInfoResponse.Setting setting = presenter.getUserInfo().getParentalControls().getSetting();
            if (assetResponse.getData().getAsset().getAgeRating() != null) {
                for (AgeRating age : assetResponse.getData().getAsset().getAgeRating()) {
                    if (age.getCountryCode().equals(setting.getCountryCode())) {
                        canShowPopup = age.getLevel() > setting.getLevel();
                        break;
                    }
                }
            }

            movieParentalControlPermission = canShowPopup;
        }
        return movieParentalControlPermission;
    }
}
