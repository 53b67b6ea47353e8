package uk.brinerix.template.mvp.landingscreen;

import java.util.List;

import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Callbacks of the landing screen presenter: the languages the user can switch to.
 */
public interface LandingScreenView extends BaseView {

    void onLanguages(List<LanguagesResponse.Language> languages);

    void onNoMoreLanguages();
}
