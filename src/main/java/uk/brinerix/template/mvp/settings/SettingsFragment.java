/*
 * Shows a settings list supplied by SettingsPresenter and routes each tap either to a Wi-Fi-only
 * download toggle or to another activity. The menu option id and the accessibility ids travel in
 * the argument bundle from newInstance to onCreateView, where the presenter is created before
 * anything that reads from it. Each resume reloads the list unless the account token has changed
 * since the last pause, in which case the hosting activity is sent back home.
 */
package uk.brinerix.template.mvp.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.FragmentSettingsBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * Settings screen built from the items loaded by the presenter
 */
public class SettingsFragment extends BaseOptionsFragment implements SettingsView, SettingsAdapter.OnSettingsItemClickListener {

    public static final String ARG_MENU_OPTION = "ARG_MENU_OPTION";
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";

    private FragmentSettingsBinding binding;
    private SettingsPresenter presenter;
    private SettingsAdapter adapter;

    private ActivityCallbacks activityCallbacks;
    /**
     * Account token seen at construction and again at each pause; onResume compares it with the
     * current one to notice an account switch.
     */
    @Nullable private String accountToken = BasePresenter.getInstance().getAccountToken();

    private SettingsAccessibilityIDs accessibilityIDs = new SettingsAccessibilityIDs();

    public static SettingsFragment newInstance(Options option, SettingsAccessibilityIDs ids) {
        SettingsFragment fragment = new SettingsFragment();

        Bundle args = new Bundle();
        // Accessibility ids are wrapped with Parceler; onCreateView unwraps them, and keeps the
        // default instance when the key is absent.
        args.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(ids));
        // Only the option id is stored; the full option is looked up again through the presenter
        // when the view is created.
        args.putInt(ARG_MENU_OPTION, option.getId());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // The hosting activity must implement ActivityCallbacks, or this cast throws
        // ClassCastException.
        activityCallbacks = (ActivityCallbacks) getActivity();

        // Created before loadViewStyles and the option lookup, both of which call into the
        // presenter.
        presenter = new SettingsPresenter(this, new CrmRepositoryImpl());

        /* Load active language from strings */
        loadViewStyles();

        /* Set the menu options to which this list is corresponding */
        if (getArguments() != null && getArguments().containsKey(ARG_MENU_OPTION)) {
            setMenuOptions(presenter.getOption(getArguments().getInt(ARG_MENU_OPTION)));
        }

        if (getArguments() != null && getArguments().containsKey(ARG_ACCESSIBILITY_IDS)) {
            accessibilityIDs = Parcels.unwrap(getArguments().getParcelable(ARG_ACCESSIBILITY_IDS));
        }

        /* Hide the version number */
        binding.versionNumberTv.setVisibility(View.GONE);

        binding.setAccessibilityIDs(accessibilityIDs);

        return binding.getRoot();
    }

    /* ---------------------- LIFECYCLE METHODS ---------------------- */

    @Override
    public void onResume() {
        // Example: a token stored as A at pause that now reads B sends the user home and skips the
        // reload; a stored null skips the comparison, so signing in from a signed-out state
        // reloads normally.
        super.onResume();
        String currentAT = presenter.getAccountToken();
        if(accountToken != null && !accountToken.equals(currentAT)) {
            activityCallbacks.backToHome();
            return;
        }
        activityCallbacks.selectMenu(getMenuOptions().getId());
        // The title is shown only when the option has a screen whose layout sets showScreenTitle
        // to exactly 1.
        boolean showScreenTitle = getMenuOptions().getScreen() != null && getMenuOptions().getScreen().getLayout().getShowScreenTitle() == 1;
        activityCallbacks.setToolbarTitle(getMenuOptions().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), showScreenTitle, accessibilityIDs.getPageTitle());

        // Settings are reloaded on every resume, so displaySettings can run many times for one
        // view.
        this.presenter.loadSettingsContent(accessibilityIDs);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved here so the next onResume can tell whether the account changed while the fragment
        // was paused.
        accountToken = presenter.getAccountToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /* ---------------------- Private Methods ---------------------- */

    private void loadViewStyles() {
        binding.setVersionText(presenter.loadString(getString(R.string.version_key)));
        binding.setVersionNumber(AppUtils.getAppVersionName());
    }

    /* ---------------------- UI listeners ---------------------- */

    @Override
    public void onSettingsItemClicked(SettingsItem item) {
        // An item without a target activity does something only for the Wi-Fi downloads type,
        // which flips the stored preference and passes the new value to the adapter; other such
        // items are ignored.
        if (item.getActivity() == null) {
            if (item.getType().equals("STATIC_TYPE_DOWNLOADS_WIFI")) {
                SharedPreferencesUtils.setWifiOnly(!SharedPreferencesUtils.isWifiOnly());
                adapter.updateWifiOnly(SharedPreferencesUtils.isWifiOnly());
            }
        } else {
            // StaticActivity receives the tapped item as a Parceler-wrapped extra under
            // ARG_STATIC; SINGLE_TOP reuses an instance already at the top of the task instead of
            // stacking another.
            if (item.getActivity() == StaticActivity.class) {
                Intent i = new Intent(getActivity(), StaticActivity.class);
                i.putExtra("ARG_STATIC", Parcels.wrap(item));
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
            } else {
                Intent intent = new Intent(getActivity(), item.getActivity());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onLogout() {
        activityCallbacks.handleLogout();
    }

    /* ---------------------- Implemented methods ---------------------- */

    @Override
    public void displayNoSettings() {

    }

    @Override
    public void displaySettings(List<SettingsItem> array) {
        // The adapter is built on the first call and only has its items replaced afterwards; its
        // Wi-Fi switch starts on only for a logged-in user with the preference set.
        if (adapter == null) {
            adapter = new SettingsAdapter(array, this, presenter.isUserLoggedIn() && SharedPreferencesUtils.isWifiOnly(), false);
            binding.settingsRv.setAdapter(adapter);
        } else {
            adapter.setItems(array);
        }
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.settingsRv.setLayoutManager(llm);
    }

    @Override
    public void displayLoading(boolean isLoading) {
        activityCallbacks.setIsLoading(isLoading);
    }

    @Override
    public void displayTermsAndCondition(SettingsItem item) {

    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {

    }
}
