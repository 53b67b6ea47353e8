/*
 * Hosts the search screen by locking orientation by device type, inflating the layout and reading
 * an optional Options extra. The presenter's app settings pick the advanced or basic search
 * fragment, which receives that option and accessibility IDs built for the same search type. The
 * activity then serves as that fragment's ActivityCallbacks. Toolbar title, loading state and
 * keyboard hiding do real work, while the navigation and content callbacks are empty.
 */
package uk.brinerix.template.mvp.search;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.ActivitySearchBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.SearchSettings;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

public class SearchActivity extends BaseActivity implements ActivityCallbacks {

    private static final String TAG = SearchActivity.class.getSimpleName();

    private ActivitySearchBinding binding;
    private BasePresenter presenter;
    private Options searchOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets get sensor-driven landscape and every other device sensor-driven portrait, so
        // rotation stays within one axis.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        setupActionBar((Toolbar) binding.getRoot().findViewById(com.dustx.R.id.toolbar));
        // When local config asks for it, the up arrow becomes a close icon; the action bar is
        // dereferenced without a check, so setupActionBar must run first.
        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key leave searchOption null, and the value is unwrapped with
        // Parceler because it was stored as a wrapped Parcelable.
        if (extras != null && extras.containsKey("ARG_SEARCH_MENU_OPTION")) {
            searchOption = (Options) Parcels.unwrap(extras.getParcelable("ARG_SEARCH_MENU_OPTION"));
        }

        // Falling back to an empty Options guarantees the fragment factories never receive null.
        searchOption = searchOption == null ? new Options() : searchOption;

        presenter = BasePresenter.getInstance();
        SearchAccessibilityIDs accessibilityIDs = SearchAccessibilityIDs.Companion.createAccessibilityIDs(this, presenter.getAppSettings().getSearch().getSearchType());
        // Only SearchType.ADVANCED selects AdvancedSearchFragment; any other type gets
        // SearchFragment. Both fragments get accessibility IDs built for the same type.
        BaseSearchFragment searchFragment = presenter.getAppSettings().getSearch().getSearchType() == SearchSettings.SearchType.ADVANCED ? AdvancedSearchFragment.Companion.newInstance(searchOption, accessibilityIDs) : SearchFragment.newInstance(searchOption, accessibilityIDs);
        // replace drops any fragment already in search_layout, and the transaction is committed
        // without a back stack entry.
        getSupportFragmentManager().beginTransaction().replace(R.id.search_layout, searchFragment).commit();
        // The background follows App.currentMenuOption, not the search option read above.
        AppUtils.setBackground(binding.searchRl, binding.backgroundLayout.backgroundIv, presenter, App.currentMenuOption);
    }

    @Override
    public void setToolbarTitle(String title, String logo, boolean hasLogo, boolean hasAppTitle, String contentDescription) {
        // In the logo branch the text title is cleared and the logo loaded; titleTv is made
        // visible only when hasAppTitle is true, otherwise its visibility is left as it was.
        if (hasLogo) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, logo);
            if (hasAppTitle) {
                binding.titleTv.setVisibility(View.VISIBLE);
                binding.titleTv.setText(title);
            }
        } else {
            // Without a logo both custom toolbar views are hidden and the title goes to the
            // standard activity title instead.
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(title);
        }

        // The content description is applied in both branches.
        setToolbarContentDescription(binding.toolbar, contentDescription, false);
    }

    @Override
    public void hideScreenTitle(boolean isHidden) {
        binding.titleTv.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void selectMenu(int id) {
        // not implemented
    }

    @Override
    public void handleLogout() {
        // not implemented
    }

    @Override
    public void clearBackStack() {
        // not implemented
    }

    @Override
    public void backToHome() {
        // not implemented
    }

    @Override
    public void onSearchClicked() {
        // not implemented
    }

    @Override
    public void onLoadingError(uk.brinerix.template.models.dto.Error error) {
        // not implemented
    }

    @Override
    public void onContentReady() {
        // not implemented
    }

    @Override
    public void clickOnMenu(int menuItemId) {
        // not implemented
    }

    @Override
    public void setIsLoading(boolean visible) {
        // The loading container and the search layout are kept mutually exclusive: one is visible
        // exactly when the other is gone.
        binding.loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.searchLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }


    /**
     * Unlike setIsLoading, only the loading container changes, so the search layout stays visible
     * underneath.
     */
    public void changeLoadingContainerVisibility(boolean visible) {
        binding.loadingContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void hideKeyboard() {
        // The focused view supplies the window token; with no focused view or no input service,
        // nothing is hidden.
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
