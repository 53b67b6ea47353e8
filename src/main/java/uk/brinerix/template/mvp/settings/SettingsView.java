/*
 * Callbacks the settings presenter drives: the item list, an empty state, a single terms item and
 * logout completion.
 */
package uk.brinerix.template.mvp.settings;

import java.util.List;

import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.mvp.base.BaseView;

public interface SettingsView extends BaseView {

    void displaySettings(List<SettingsItem> settingsContentDisplay);

    void displayNoSettings();

    void displayTermsAndCondition(SettingsItem settingsContentDisplay);

    void onLogout();
}
