/*
 * Hosts a single fragment that shows a playlist, MY_STUFF or search results, chosen from the
 * intent extras. Both onCreate and onNewIntent run initView, which decodes the call type and its
 * arguments and replaces whatever is in the fragment container; an ARG_OPTION extra loads that
 * option's own fragment instead. The hosted fragment reports back through ActivityCallbacks.
 * setIsLoading both drives the spinner and blocks initView while it is set, and onLoadingError
 * clears that flag and shows a toast.
 */
package uk.brinerix.template.mvp.viewall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.ActivityViewAllBinding;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

public class ViewAllActivity extends BaseActivity implements ActivityCallbacks {
    public static final String ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID";
    public static final String ARG_PLAYLIST_TITLE = "ARG_PLAYLIST_TITLE";
    public static final String ARG_OPTION = "ARG_OPTION";
    public static final String ARG_VIEW_ALL_CALL_TYPE = "ARG_VIEW_ALL_CALL_TYPE";
    public static final String ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY";
    public static final String ARG_SEARCH_FILTERS = "ARG_SEARCH_FILTERS";
    public static final String ARG_SEARCH_ASSETS = "ARG_SEARCH_ASSETS";
    /**
     * This is the shared BasePresenter instance; it supplies options, app settings and localized
     * strings.
     */
    private final BasePresenter presenter = BasePresenter.getInstance();
    private ActivityViewAllBinding binding;
    /**
     * Changed only through setIsLoading, which the hosted fragment calls.
     */
    private boolean isLoading = false;

    /**
     * The availableHeight argument is stored under ARG_PLAYLIST_TITLE, which initView reads as the
     * search screen's title. The filter titles go under ARG_SEARCH_ASSETS, and the call type is
     * SEARCH, value 1.
     */
    public static Intent getSearchIntent(Context context, String availableHeight, String currentSearchQuery, ArrayList<String> selectedFilterValues, ArrayList<String> selectedFilterTitle) {
        Intent intent = new Intent(context, ViewAllActivity.class);
        intent.putExtra(ARG_SEARCH_QUERY, currentSearchQuery);
        intent.putExtra(ARG_PLAYLIST_TITLE, availableHeight);
        intent.putStringArrayListExtra(ARG_SEARCH_FILTERS, selectedFilterValues);
        intent.putStringArrayListExtra(ARG_SEARCH_ASSETS, selectedFilterTitle);
        intent.putExtra(ARG_VIEW_ALL_CALL_TYPE, CallType.SEARCH.value);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all);
        Toolbar toolbar = binding.getRoot().findViewById(com.dustx.R.id.toolbar);
        setupActionBar(toolbar);
        // When the local config asks for it, the up button shows a close icon instead of the
        // default arrow.
        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        initView(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that a later getIntent, for example on recreation, returns
        // it rather than the launch intent.
        setIntent(intent);

        initView(intent);
    }

    public void initView(Intent intent) {
        // While a load is in flight, a new intent is dropped rather than queued; it shows only
        // when the screen is created again, from the intent that onNewIntent kept.
        if (isLoading) {
            return;
        }

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing extra defaults to PLAYLIST's 0, and fromValue maps any unknown number,
            // such as 7, to PLAYLIST as well.
            CallType callType = CallType.fromValue(bundle.getInt(ARG_VIEW_ALL_CALL_TYPE, CallType.PLAYLIST.value));

            // Presence is checked by key, so an option id of 0 still counts as an option.
            Options option = bundle.containsKey(ARG_OPTION) ? presenter.getOption(bundle.getInt(ARG_OPTION)) : null;

            String screenTitle = null;
            String playlistId = null;

            String searchQuery = null;
            ArrayList<String> selectedFilterValues = null;
            ArrayList<String> selectedFilterTitle = null;

            switch (callType) {
                case PLAYLIST:
                case MY_STUFF:
                    screenTitle = bundle.getString(ARG_PLAYLIST_TITLE);
                    // Only the PLAYLIST and MY_STUFF types set the activity title here; the search
                    // title only goes to the fragment.
                    setTitle(screenTitle);
                    playlistId = bundle.getString(ARG_PLAYLIST_ID);
                    break;
                case SEARCH:
                    searchQuery = bundle.getString(ARG_SEARCH_QUERY);
                    selectedFilterValues = bundle.getStringArrayList(ARG_SEARCH_FILTERS);
                    selectedFilterTitle = bundle.getStringArrayList(ARG_SEARCH_ASSETS);
                    // If ARG_PLAYLIST_TITLE is absent or null, the search query itself becomes the
                    // title.
                    screenTitle = bundle.getString(ARG_PLAYLIST_TITLE, searchQuery);
                    break;
                default:
                    break;
            }

            Fragment fragment;
            if (option != null) {
                // An option takes precedence: the call-type arguments read above are then ignored.
                fragment = option.getFragmentToLoad(this, ActionBarMenuOptions.Companion.getDefaultActionBarMenuOptions(), presenter.getAppSettings(), new ArrayList<>(presenter.getAllOptionsOrdered()), false);
            } else {
                fragment = ViewAllFragment.Companion.newInstance(callType, screenTitle, playlistId, searchQuery, selectedFilterValues, selectedFilterTitle);
            }
            // The fragment is replaced without being added to the back stack, so a new intent
            // swaps the old fragment out and Back does not bring it back.
            getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), fragment).commit();
        } else {
            // Without any extras there is nothing to show, so the activity reports an error and
            // closes.
            Toast.makeText(this, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void setToolbarTitle(String title, String subtitle, boolean rightBtnVisible, boolean backBtnVisible, String description) {
        setTitle(title);
        // Only the title and the content description are used; the subtitle and button-visibility
        // flags have no effect here.
        setToolbarContentDescription(binding.toolbar, description, false);
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSearchClicked() {

    }

    @Override
    public void backToHome() {

    }

    @Override
    public void clearBackStack() {

    }

    @Override
    public void hideScreenTitle(boolean hide) {

    }

    @Override
    public void hideKeyboard() {

    }

    @Override
    public void onContentReady() {

    }

    @Override
    public void handleLogout() {

    }

    @Override
    public void onLoadingError(uk.brinerix.template.models.dto.Error errorResponse) {
        setIsLoading(false);

        String errorMessage = errorResponse.getError();
        // With no connection, the localized no-internet text replaces the server's message.
        if (!AppUtils.hasInternet()) {//No Internet
            errorMessage = presenter.loadString(getString(R.string.no_internet));
        }

        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void clickOnMenu(int optionId) {

    }


    @Override
    public void selectMenu(int menuId) {

    }

    public ActivityViewAllBinding getBinding() {
        return binding;
    }

    public enum CallType {
        PLAYLIST(0),
        SEARCH(1),
        MY_STUFF(2);

        /**
         * This number is what goes into the ARG_VIEW_ALL_CALL_TYPE extra; fromValue turns it back
         * into a constant.
         */
        public final int value;

        CallType(int value) {
            this.value = value;
        }

        /**
         * The default label sits with case 0, so every value other than 1 or 2 returns PLAYLIST.
         */
        public static CallType fromValue(int value) {
            switch (value) {
                case 0:
                default:
                    return PLAYLIST;
                case 1:
                    return SEARCH;
                case 2:
                    return MY_STUFF;
            }
        }
    }

}
