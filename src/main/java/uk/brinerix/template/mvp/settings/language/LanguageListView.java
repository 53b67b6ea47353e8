/*
 * Callbacks through which LanguageListPresenter shows the language list, its empty state and a
 * completed language change.
 */
package uk.brinerix.template.mvp.settings.language;

import java.util.List;

import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Interface for the language list screen
 */
public interface LanguageListView extends BaseView {

    void displayLanguages(List<LanguagesResponse.Language> languages);

    void displayNoLanguages();

    void onLanguageUpdated();
}
