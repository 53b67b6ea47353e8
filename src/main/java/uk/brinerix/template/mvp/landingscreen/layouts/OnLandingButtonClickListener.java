package uk.brinerix.template.mvp.landingscreen.layouts;

import uk.brinerix.template.models.dto.LandingPage;

/**
 * Click on one of the landing screen's buttons.
 */
public interface OnLandingButtonClickListener {

    void onItemClicked(LandingPage.Button button);
}
