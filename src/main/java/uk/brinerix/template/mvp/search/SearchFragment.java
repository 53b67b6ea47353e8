/*
 * Shows the basic search screen: a SearchView for queries and a block list for results, sharing
 * one error layout for failures and empty results. The factory stores the menu option and
 * accessibility IDs as Parceler-wrapped arguments, and onViewCreated styles the views and wires
 * all listeners. Submitting a long enough query starts the presenter's search and logs a Firebase
 * search event. The display callbacks then switch between the result list and the error layout,
 * and the try-again button asks the presenter to search again.
 */
package uk.brinerix.template.mvp.search;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentSearchBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.SearchResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public class SearchFragment extends BaseSearchFragment<FragmentSearchBinding> implements View.OnClickListener, SearchView.OnQueryTextListener, OnTabClickListener {

    public final static String TAG = SearchFragment.class.getSimpleName();

    /**
     * Simple factory method.
     *
     * @return the fragment being created.
     */
    public static SearchFragment newInstance() {
        // Creates the fragment with no arguments bundle at all, unlike the overload below.
        return new SearchFragment();
    }

    /**
     * Factory method that passes the menu option and accessibility IDs as arguments.
     *
     * @param searchMenuOption {@link Options} passed to the fragment.
     * @param accessibilityIDs accessibility IDs passed to the fragment.
     * @return the fragment being created.
     */
    public static SearchFragment newInstance(Options searchMenuOption, SearchAccessibilityIDs accessibilityIDs) {
        SearchFragment searchFragment = new SearchFragment();
        Bundle args = new Bundle();
        // Parcels.wrap turns the models into Parcelables; readers must unwrap them with the same
        // two keys.
        args.putParcelable("ARG_SEARCH_MENU_OPTION", Parcels.wrap(searchMenuOption));
        args.putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(accessibilityIDs));
        searchFragment.setArguments(args);
        return searchFragment;
    }

    /**
     * Applies the initial styles to the error layout, the result list and the search view.
     */
    private void loadViewStyles() {
        FragmentSearchBinding binding = getBinding();
        binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
        binding.errorLayoutContainer.setTryAgainText(getPresenter().loadString(getString(R.string.try_again_key)));
        binding.searchBlockList.setShowTotalResultsNumber(true);
        // Turning off iconified mode both now and by default keeps the SearchView expanded as a
        // text field instead of collapsing to an icon.
        binding.searchView.setIconified(false);
        binding.searchView.setIconifiedByDefault(false);
        // Combines the plain text class with the visible-password variation, so typed text stays
        // readable while the keyboard treats the field as a visible password.
        binding.searchView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // The inner text field gets the input-box description only when both the field and the
        // accessibility IDs exist.
        if (binding.searchView.findViewById(R.id.search_src_text) != null && getSearchAccessibilityIDs() != null)
            binding.searchView.findViewById(R.id.search_src_text).setContentDescription(getSearchAccessibilityIDs().getInputBox());
    }

    @Override
    public void displayLoading(boolean showLoading) {
        FragmentSearchBinding binding = getBinding();
        // The loading overlay belongs to the activity; whatever showLoading is, the result list is
        // shown and the error layout hidden.
        getActivityCallbacks().setIsLoading(showLoading);
        binding.searchBlockList.setVisibility(View.VISIBLE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        FragmentSearchBinding binding = getBinding();
        // The no-internet message takes precedence; error is read only when a connection exists,
        // and its description is shown as is.
        if (!AppUtils.hasInternet()) {
            binding.errorLayoutContainer.setErrorText(getPresenter().loadString(getString(R.string.no_internet)));
        } else {
            binding.errorLayoutContainer.setErrorText(error.getDescription());
        }
        binding.searchBlockList.setVisibility(View.GONE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
        // Errors show the retry button, which displayNoResults hides.
        binding.errorLayoutContainer.tryAgainBt.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNoResults() {
        FragmentSearchBinding binding = getBinding();
        binding.errorLayoutContainer.setErrorText(getPresenter().loadString(getString(R.string.no_results_for_key)));
        binding.searchBlockList.setVisibility(View.GONE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
        // An empty result gets no retry button; onError shows it again.
        binding.errorLayoutContainer.tryAgainBt.setVisibility(View.GONE);
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget progressWidget) {
        FragmentSearchBinding binding = getBinding();
        // Adds an empty page to the widget; a GridCarousel also has its next-page URL cleared.
        binding.searchBlockList.addItems(progressWidget, new ArrayList<>());
        if (progressWidget instanceof GridCarousel) {
            ((GridCarousel) progressWidget).setNextPageUrl(null);
        }
    }

    @Override
    public void displaySearchResults(SearchResponse searchResponse) {
        List<Blocks> screenBlocks = searchResponse.getScreen().getBlocks();
        // Accessibility IDs are applied to the blocks before the list receives them.
        WidgetAccessibilityIDs.Companion.setAccessibilityIDs(getSearchAccessibilityIDs(), screenBlocks);
        getBinding().searchBlockList.setItems(screenBlocks);
    }

    @Override
    public void onClick(View v) {
        // Only the try-again button registers this fragment as its click listener, so other ids
        // are ignored.
        if (v.getId() == R.id.try_again_bt) {
            FragmentSearchBinding binding = getBinding();
            // The error layout is hidden before the presenter repeats the search.
            binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
            getPresenter().searchAgain();
        }
    }

    public void removeFocusFromSearchView() {
        getBinding().getRoot().requestFocus();
    }

    @Override
    protected OnSearchTextViewListener getOnQueryTextListener() {
        // Wraps the same submit and change handlers that onViewCreated also registers directly on
        // the SearchView.
        return new OnSearchTextViewListener(this::onQueryTextSubmit, this::onQueryTextChange);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The trimmed length is compared with the configured minimum. With a minimum of 3, "  ab "
        // trims to 2 and shows the toast, while "abc" searches, drops focus so the keyboard can
        // close, and logs analytics.
        if (query.trim().length() >= LocalConfigUtils.getInstance().getMinNumCharsSearch() ) {
            getPresenter().search(query);
            getBinding().searchView.clearFocus();
            sendAnalyticsSearch(query);
        } else {
            Toast.makeText(getActivity(), getPresenter().loadString(getString(R.string.min_chars_key)), Toast.LENGTH_SHORT).show();
        }
        // Returns true (handled) only for a too-short query, which keeps the SearchView from its
        // default submit action; a valid search returns false.
        return query.trim().length() < LocalConfigUtils.getInstance().getMinNumCharsSearch();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Any edit hides the error layout; returning false leaves default SearchView handling in
        // place.
        getBinding().errorLayoutContainer.getRoot().setVisibility(View.GONE);
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers for the options menu so onPrepareOptionsMenu runs and can hide the search
        // item.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSearchBinding binding = getBinding();
        // Styles are applied before listeners are attached and before the accessibility IDs are
        // bound.
        loadViewStyles();
        binding.searchBlockList.setFragmentManager(getChildFragmentManager());
        binding.searchBlockList.setOnItemClickListener(this);
        binding.searchBlockList.setOnLoadMoreListener(this);
        binding.searchBlockList.setOnTabClickListener(this);
        binding.searchBlockList.setOnViewAllClickListener(this::onViewAllClicked);
        binding.errorLayoutContainer.tryAgainBt.setOnClickListener(this);
        binding.searchView.setOnQueryTextListener(this);

        TextView searchText = binding.searchView.findViewById(R.id.search_src_text);
        // The font comes from an asset whose path is a string resource.
        searchText.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getString(R.string.font_path_normal)));

        binding.searchBlockList.setTabSelectedBackground(ContextCompat.getDrawable(getActivity(), R.drawable.search_selected_tab_background));
        binding.searchBlockList.setTabNotSelectedBackground(ContextCompat.getDrawable(getActivity(), R.drawable.search_not_selected_tab_background));
        binding.searchBlockList.setShowIndicator(false);

        binding.setAccessibilityIDs(getSearchAccessibilityIDs());
    }


    @Override
    protected FragmentSearchBinding getBindingFromLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
    }


    @Override
    protected void onLaunchKeyboard() {
        FragmentSearchBinding binding = getBinding();
        // Focuses the view, expands it, then requests focus as if touched, in that order, so the
        // input field takes focus.
        binding.searchView.requestFocus();
        binding.searchView.setIconified(false);
        binding.searchView.requestFocusFromTouch();
    }

    @Override
    protected void sendAnalyticsSearch(String query) {
        Bundle bundle = new Bundle();
        // Logs the standard Firebase SEARCH event with the raw query as its search term parameter.
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query);
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    @Override
    public void onTabClicked(int position, ArrayList<Contents> contentsArrayList) {

    }

    private void onViewAllClicked(String playlistId, String playlistTitle, Widgets tabsWidget) {
        // ViewAllActivity opens only when the playlist has no reference (null or empty); with a
        // reference the click does nothing here.
        if (tabsWidget.getPlaylist().getPlaylistRef() == null || tabsWidget.getPlaylist().getPlaylistRef().isEmpty()) {
            Intent intent = new Intent(getActivity(), ViewAllActivity.class);
            intent.putExtra("ARG_PLAYLIST_ID", playlistId);
            intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle);
            startActivity(intent);
        }
    }

    @Override
    protected SearchView getSearchView() {
        return getBinding().searchView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // A menu item with id search is hidden if present; without it the menu is unchanged.
        MenuItem menuItem = menu.findItem(R.id.search);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

}
