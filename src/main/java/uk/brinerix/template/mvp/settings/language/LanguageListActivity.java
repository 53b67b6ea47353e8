/*
 * Lists the languages the app offers in a pull-to-refresh list and changes the app language after
 * the user confirms. The presenter loads the list and reports back through displayLoading,
 * displayLanguages, displayNoLanguages or onError. A tap from the adapter reaches
 * onLanguageSelected, which asks for confirmation and has the presenter save the language to the
 * user profile. onLanguageUpdated then reloads the app configuration and closes the screen.
 */
package uk.brinerix.template.mvp.settings.language;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LanguageAdapter;
import uk.brinerix.template.databinding.ActivityLanguageListBinding;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;

public class LanguageListActivity extends BaseActivity implements LanguageListView,
        SwipeRefreshLayout.OnRefreshListener, LanguageAdapter.OnLanguageClickedListener {

    private ActivityLanguageListBinding binding;
    private LanguageListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_list);
        setupActionBar(binding.toolbar);

        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        // The presenter gets one repository for content (CMS) and one for the user profile (CRM).
        presenter = new LanguageListPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
        presenter.getLanguagesList();

        // An image background picks the vertical URL on tablets and the horizontal one on phones.
        // Otherwise the colour string goes to Color.parseColor, which throws if it cannot be
        // parsed.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.languageRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume, so the logo and localised text are applied again whenever
        // the screen returns.
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(presenter.loadString(getString(R.string.languages_list_change_language_key)));
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(presenter.loadString(getString(R.string.languages_list_change_language_key)));
        }
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_change_language_page_title), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void displayLoading(boolean display) {
        binding.swipeRefreshLayout.setRefreshing(display);
    }

    @Override
    public void onError(Error error) {
        String title = error.getDescription();
        // When there is no connection, a localised no-internet message replaces the error
        // description.
        if (!AppUtils.hasInternet()) {
            title = presenter.loadString(getString(R.string.no_internet));
        }
        Toast.makeText(this, title, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty list leaves the screen as it is.
     */
    @Override
    public void displayNoLanguages() {

    }

    @Override
    public void displayLanguages(List<LanguagesResponse.Language> languages) {
        LanguageAdapter adapter;
        // The adapter and layout manager are built only once. Later refreshes just replace the
        // items.
        if (binding.languagesRv.getAdapter() == null) {
            adapter = new LanguageAdapter(this);
            binding.languagesRv.setAdapter(adapter);
        } else {
            adapter = (LanguageAdapter) binding.languagesRv.getAdapter();
        }

        if (binding.languagesRv.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.languagesRv.setLayoutManager(layoutManager);
        }

        adapter.setItems(languages);
    }

    @Override
    public void onLanguageUpdated() {
        // A fresh splash presenter reloads the configuration. finish is passed as the completion
        // callback, so the screen closes only after that load ends.
        SplashScreenPresenter splashScreenPresenter = new SplashScreenPresenter(this);
        splashScreenPresenter.loadConfigs(this::finish);
    }

    @Override
    public void onRefresh() {
        presenter.getLanguagesList();
    }

    @Override
    public void onLanguageSelected(LanguagesResponse.Language language) {
        // The codes are compared without regard to case, so tapping the language already in use
        // (for example "EN" against "en") does nothing and shows no dialog.
        if (language.getCode().equalsIgnoreCase(presenter.getAppLanguage())) {
            return;
        }

        // The adapter is read once, before the dialog opens, so both button handlers act on the
        // same instance.
        final LanguageAdapter adapter = (LanguageAdapter) binding.languagesRv.getAdapter();
        // The message replaces the {{languageName}} placeholder with the chosen name and adds the
        // restart notice on a new line. Yes marks the chosen row and starts the profile update.
        PopupUtils.displayAlertDialog(this, presenter.loadString(getString(R.string.languages_list_are_you_sure_key)).replace("{{languageName}}", language.getName()) + "\n" + presenter.loadString(getString(R.string.app_will_restart_key)), presenter.loadString(getString(R.string.yes_key)), presenter.loadString(getString(R.string.no_key)), (dialog, which) -> {
            adapter.selectItem(language.getCode());
            presenter.updateUserProfileLanguage(language);
        }, (dialog, which) -> {
            // No puts the selection back on the current app language and redraws every row, so the
            // list again shows the language in use.
            adapter.selectItem(presenter.getAppLanguage());
            adapter.notifyDataSetChanged();
        });
    }
}
