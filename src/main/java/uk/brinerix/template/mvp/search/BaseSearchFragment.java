/*
 * Holds what every search screen shares. Subclasses supply the binding, the SearchView, its query
 * listener, keyboard opening and search analytics through the abstract methods, and this class
 * wires them together in onCreateView. A SearchPresenter built in onCreate on the CMS repository
 * serves paging and result clicks. A click goes to checkEntitlements, and the screen then either
 * opens the item through AppUtils.dealWithItemClick or shows a PIN popup whose input goes to
 * checkParentalPin; a correct PIN closes the popup and opens the item. Later pages of a result
 * playlist come from loadMoreForPlaylist and are added to the first BlockList found in the layout.
 */
package uk.brinerix.template.mvp.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Common part of the search screens: the presenter, the binding of layout T, paging of result
 * playlists and the access gate (entitlement, then parental PIN) before a result opens.
 */
public abstract class BaseSearchFragment<T extends ViewDataBinding> extends BaseOptionsFragment
        implements SearchView, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

    /**
     * Set in onCreateView and null before that; subclasses reach it through getBinding.
     */
    private T binding;
    private SearchPresenter presenter;
    private SearchAccessibilityIDs searchAccessibilityIDs;
    private Options searchMenuOption;
    /**
     * Stays null when the host activity does not implement ActivityCallbacks.
     */
    private ActivityCallbacks activityCallbacks;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * The PIN popup last shown, kept so that a correct PIN can close it.
     */
    private PopupWindow popupWindow;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ActivityCallbacks) {
            activityCallbacks = (ActivityCallbacks) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new SearchPresenter(this, new CmsRepositoryImpl());
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Without arguments both values stay null; the keys match the ones
        // AdvancedSearchFragment.newInstance writes.
        if (getArguments() != null) {
            searchMenuOption = Parcels.unwrap(getArguments().getParcelable("ARG_SEARCH_MENU_OPTION"));
            searchAccessibilityIDs = Parcels.unwrap(getArguments().getParcelable("ARG_ACCESSIBILITY_IDS"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored first, so a subclass's getSearchView can read it.
        binding = getBindingFromLayout(inflater, container);
        getSearchView().setOnQueryTextListener(getOnQueryTextListener());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard opens on the search field while nothing has been searched yet.
        if (getSearchView().getQuery() == null || getSearchView().getQuery().length() == 0) {
            onLaunchKeyboard();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Called on each onCreateView; the returned binding is kept, and its root becomes this
     * fragment's view.
     */
    protected abstract T getBindingFromLayout(LayoutInflater inflater, ViewGroup container);

    protected abstract androidx.appcompat.widget.SearchView getSearchView();

    /**
     * The returned listener is set on the SearchView each time the view is created.
     */
    protected abstract OnSearchTextViewListener getOnQueryTextListener();

    protected abstract void onLaunchKeyboard();

    protected abstract void sendAnalyticsSearch(String query);

    public T getBinding() {
        return binding;
    }

    public SearchPresenter getPresenter() {
        return presenter;
    }

    public SearchAccessibilityIDs getSearchAccessibilityIDs() {
        return searchAccessibilityIDs;
    }

    public Options getSearchMenuOption() {
        return searchMenuOption;
    }

    public ActivityCallbacks getActivityCallbacks() {
        return activityCallbacks;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    @Override
    public void onItemClicked(BasicWidget basicWidget, String playlistId, int indexOfItem, Contents item) {
        // The content id is passed as a string, together with the item and every item of the
        // clicked widget.
        presenter.checkEntitlements(String.valueOf(item.getId()), item, basicWidget.getItems());
    }

    @Override
    public void loadMore(BasicWidget basicWidget, String playlistId, String nextPageUrl) {
        // Only the next page URL is sent; playlistId is not used.
        presenter.loadMoreForPlaylist(basicWidget, nextPageUrl);
    }

    @Override
    public void displayPlaylistPage(BasicWidget basicWidget, List<Contents> contents, String nextPageUrl) {
        View root = binding.getRoot();
        // The BlockList is searched for from the root on every page; if none is found the items
        // are dropped, but a GridCarousel still gets its next URL.
        uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList blockList = findBlockList(root);
        if (blockList != null) blockList.addItems(basicWidget, contents);
        // Only a GridCarousel stores the next URL, after its items are added, and a null URL is
        // stored as given.
        if (basicWidget instanceof GridCarousel) {
            ((GridCarousel) basicWidget).setNextPageUrl(nextPageUrl);
        }
    }

    @Override
    public void goToDealWithClick(Contents clickedItem, ArrayList<Contents> contents) {
        // Hides loading before the item opens.
        displayLoading(false);
        AppUtils.dealWithItemClick(this, clickedItem);
    }

    @Override
    public void displayPinPopup(Contents clickedItem, ArrayList<Contents> contents) {
        displayLoading(false);
        // The popup is kept so onPinCheck can close it; this fragment receives the entered PIN and
        // the dismiss event.
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(getActivity(), presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)), presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this, clickedItem, contents);
    }

    @Override
    public void onPinCheck(boolean success, String message, Contents clickedItem, ArrayList<Contents> contents) {
        if (success) {
            // A wrong PIN keeps the popup open and only shows the message.
            if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
            // Opens the item the same way as a click that needs no PIN.
            goToDealWithClick(clickedItem, contents);
        } else {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPinInserted(String pin, Contents item, ArrayList<Contents> widgetItems) {
        presenter.checkParentalPin(pin, item, widgetItems);
    }

    @Override
    public void onPopupDismiss() {
        // Closing the popup without a PIN also clears the loading state.
        displayLoading(false);
    }

    /**
     * Depth-first: each child's subtree is searched fully before the next child, so the first
     * BlockList in layout order is returned, or null if the tree has none.
     */
    private static uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList findBlockList(View view) {
        if (view instanceof uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) {
            return (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList found = findBlockList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Query listener made of two functions: submit and text change, each returning whether it
     * handled the event.
     */
    public static class OnSearchTextViewListener implements androidx.appcompat.widget.SearchView.OnQueryTextListener {
        /**
         * These are Kotlin function types, so Kotlin lambdas can be passed directly; each must
         * return a non-null Boolean, because a null would fail when it is unboxed to boolean.
         */
        private final Function1<String, Boolean> onSubmit;
        private final Function1<String, Boolean> onChange;

        public OnSearchTextViewListener(Function1<String, Boolean> onSubmit, Function1<String, Boolean> onChange) {
            this.onSubmit = onSubmit;
            this.onChange = onChange;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            return onSubmit.invoke(query);
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return onChange.invoke(newText);
        }
    }
}
