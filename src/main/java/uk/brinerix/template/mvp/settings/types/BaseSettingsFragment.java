/*
 * Base for settings screens that share a SettingsPresenter and an ActivityCallbacks host.
 * Subclasses assign both, and must do so before onStart and onResume dereference them. The account
 * token is captured at construction and refreshed on each pause; if the presenter reports a
 * different token on resume, the host is sent back home. Each resume reloads settings: the menu
 * selection and toolbar title come from the menu options, then the presenter loads content that
 * arrives in the subclass's displaySettings. Item clicks either toggle the wifi-only preference or
 * start the item's activity.
 */
package uk.brinerix.template.mvp.settings.types;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcels;

import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.settings.SettingsPresenter;
import uk.brinerix.template.mvp.settings.SettingsView;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public abstract class BaseSettingsFragment<T extends ViewDataBinding> extends BaseOptionsFragment implements SettingsView, SettingsAdapter.OnSettingsItemClickListener {
    public static final String BASE_FRAGMENT_DISPLAY_SETTINGS_TAG = "@ displaySettings";

    public static final String ARG_MENU_OPTION = "ARG_MENU_OPTION";
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";

    protected T binding;
    protected SettingsPresenter presenter;
    protected ActivityCallbacks activityCallbacks;
    /**
     * Token seen at the last pause, or at construction; when null, resume skips the account
     * comparison.
     */
    @Nullable private String accountToken;
    public static final String TOO_MANY_BUTTONS = "There are too many buttons to be shown";

    protected SettingsAccessibilityIDs accessibilityIDs;

    /**
     * Defaults that onStart may replace from the fragment arguments.
     */
    public BaseSettingsFragment() {
        this.accountToken = BasePresenter.getInstance().getAccountToken();
        this.accessibilityIDs = new SettingsAccessibilityIDs();
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle args = getArguments();

        if (args != null && args.containsKey(ARG_MENU_OPTION)) {
            // getOption resolves the int id stored by newInstance back to Options, so the
            // presenter must already exist.
            setMenuOptions(presenter.getOption(args.getInt(ARG_MENU_OPTION)));
        }

        if (args != null && args.containsKey(ARG_ACCESSIBILITY_IDS)) {
            this.accessibilityIDs = Parcels.unwrap(args.getParcelable(ARG_ACCESSIBILITY_IDS));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSettings();

        // A different token after returning means the account changed meanwhile, so the screen
        // leaves for home.
        if (accountToken != null && !accountToken.equals(presenter.getAccountToken())) {
            activityCallbacks.backToHome();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved so that the next resume compares against the token current when the user left.
        accountToken = presenter.getAccountToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onLogout() {
        activityCallbacks.handleLogout();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        activityCallbacks.setIsLoading(isLoading);
    }

    /**
     * Errors are ignored at this level.
     */
    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
    }

    @Override
    public abstract void displaySettings(List<SettingsItem> settings);

    @Override
    public void onSettingsItemClicked(SettingsItem settingsItem) {
        // Items without a target activity act in place. Only the wifi type does anything: it flips
        // the stored wifi-only flag, reads it back, and hands the new value to the subclass to
        // redraw. Other such items do nothing.
        if (settingsItem.getActivity() == null) {
            if (settingsItem.getType().equals("STATIC_TYPE_DOWNLOADS_WIFI")) {
                SharedPreferencesUtils.setWifiOnly(!SharedPreferencesUtils.isWifiOnly());
                showWifiButtonState(SharedPreferencesUtils.isWifiOnly());
            }
            return;
        }

        Intent intent = new Intent(getActivity(), settingsItem.getActivity());
        // Only StaticActivity is given the item as an extra, and it finishes itself without it.
        if (settingsItem.getActivity() == StaticActivity.class) {
            intent.putExtra(StaticActivity.ARG_STATIC, Parcels.wrap(settingsItem));
        }
        startActivity(intent);
    }

    protected abstract void showWifiButtonState(boolean turnedOn);

    @Override
    public void displayTermsAndCondition(SettingsItem settingsItem) {

    }

    @Override
    public void displayNoSettings() {

    }

    public void loadSettings() {
        if (getMenuOptions() != null) {
            activityCallbacks.selectMenu(getMenuOptions().getId());
            // The title shows only when the screen layout's showScreenTitle equals 1; a null
            // screen hides it.
            boolean showScreenTitle = getMenuOptions().getScreen() != null && getMenuOptions().getScreen().getLayout().getShowScreenTitle() == 1;
            activityCallbacks.setToolbarTitle(getMenuOptions().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), showScreenTitle, accessibilityIDs.getPageTitle());
        }

        // Content is requested even when no menu options are set.
        presenter.loadSettingsContent(accessibilityIDs);
    }
}
