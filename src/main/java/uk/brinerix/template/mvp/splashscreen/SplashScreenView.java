/*
 * Callbacks the splash presenter uses to drive the screen: routing after menus load, login state
 * or a missing profile, forced update, the logo, and app settings, whose boolean result reports
 * whether startup continues.
 */
package uk.brinerix.template.mvp.splashscreen;

import java.util.List;

import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BaseView;

public interface SplashScreenView extends BaseView {

    void onAnonymousLogin(List<Options> menuOptions);

    void onAnonymousLoginError(List<Options> menuOptions);

    void onMenus(List<Options> menuOptions);

    void displayForceUpdate();

    void onMissingSelectedProfile(List<Options> menuOptions);

    void onNotLoggedIn();

    void onAppLogo(String logoUrl);

    boolean displayAppSettings(AppSettingsResponse.Data appSettings);

}
