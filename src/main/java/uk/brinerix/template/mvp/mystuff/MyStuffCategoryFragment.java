/*
 * Abstract base for the My Stuff category screens. The newInstance factories choose the A or B
 * subclass by style, and subclasses supply the layout, views and block-list styling through the
 * abstract methods at the end. onCreateView reads the category, title and menu option from
 * arguments or saved state. It then builds a MyStuffCategoryPresenter over the CMS and CRM
 * repositories, passes itself in as the view, and requests the category layout. Layout is
 * requested again on each resume, and onPause cancels the pending request. The MyStuffView
 * callbacks switch among the progress bar, no-content text, block list and login button. Item
 * clicks route channels through login, entitlement and parental-PIN checks.
 */
package uk.brinerix.template.mvp.mystuff;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.managers.MyStuffDataManager;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class MyStuffCategoryFragment<T extends ViewDataBinding>
        extends BaseOptionsFragment
        implements MyStuffView, OnLoadMoreListener, OnTabClickListener, OnItemClickedListener, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

    /**
     * Bundle keys shared by the factories, onCreateView and onSaveInstanceState; only the
     * accessibility-ID key is public.
     */
    private static final String ARG_CATEGORY_TO_LOAD = "ARG_CATEGORY_TO_LOAD";
    private static final String ARG_CATEGORY_TITLE = "ARG_CATEGORY_TITLE";
    private static final String ARG_MENU_OPTION =  "ARG_MENU_OPTION";
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";

    /**
     * Typed by the subclass and inflated from getLayoutId() at the start of onCreateView.
     */
    protected T binding;

    private MyStuffCategoryPresenter presenter;
    private MyStuffDataManager dataManager;
    private String categoryType;
    /**
     * Set by the first onLoginRequired call, so the login screen is launched once per fragment
     * instance; later calls show the login-required text instead. Nothing here resets it.
     */
    private boolean hasRequestedLogin;
    private int widgetOnLayoutIndex;
    private int selectedAssetType;
    private String categoryTitle;

    private MyStuffAccessibilityIDs accessibilityIDs;

    private ActivityCallbacks activityCallbacks;
    /**
     * Starts as an empty PopupWindow, so onPinCheck can test isShowing before any PIN popup
     * exists. displayPinPopup replaces it.
     */
    private PopupWindow popupWindow = new PopupWindow();

    public enum MyStuffCategoryStyle {
        STYLE_A,
        STYLE_B
    }

    /**
     * Always builds a STYLE_A fragment. It adds the category to the bundle created by the
     * style-only factory, which always sets arguments; the else branch covers a null bundle.
     * Accessibility IDs are stored only when non-null, so onCreateView otherwise keeps the ones it
     * builds itself.
     */
    public static MyStuffCategoryFragment newInstance(Options menuOption, String category, MyStuffAccessibilityIDs accessibilityIDs) {
        MyStuffCategoryFragment myStuffCategoryFragment = newInstance(menuOption, MyStuffCategoryStyle.STYLE_A);
        Bundle args;
        if (myStuffCategoryFragment.getArguments() != null) {
            args = myStuffCategoryFragment.getArguments();
        } else {
            args = new Bundle();
        }
        args.putString(ARG_CATEGORY_TO_LOAD, category);
        if (accessibilityIDs != null) {
            args.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs));
        }
        myStuffCategoryFragment.setArguments(args);

        return myStuffCategoryFragment;
    }

    /**
     * Like the factory above, but uses the caller's style and adds a title; it stores no
     * accessibility IDs.
     */
    public static MyStuffCategoryFragment newInstance(Options menuOption, String category, String title, MyStuffCategoryStyle style) {
        MyStuffCategoryFragment myStuffCategoryFragment = newInstance(menuOption, style);
        Bundle args;
        if (myStuffCategoryFragment.getArguments() != null) {
            args = myStuffCategoryFragment.getArguments();
        } else {
            args = new Bundle();
        }
        args.putString(ARG_CATEGORY_TO_LOAD, category);
        args.putString(ARG_CATEGORY_TITLE, title);
        myStuffCategoryFragment.setArguments(args);

        return myStuffCategoryFragment;
    }

    /**
     * STYLE_B gives MyStuffCategoryBFragment. STYLE_A, any other value and null all give
     * MyStuffCategoryAFragment. This factory alone sets no category, so a fragment built only
     * through it never requests a layout (see loadContents).
     */
    public static  MyStuffCategoryFragment newInstance(Options menuOption, MyStuffCategoryStyle myStuffCategoryStyle) {
        MyStuffCategoryFragment myStuffCategoryFragment;
        if (myStuffCategoryStyle != null) {
            switch (myStuffCategoryStyle) {
                case STYLE_A:
                default:
                    myStuffCategoryFragment = new MyStuffCategoryAFragment();
                    break;
                case STYLE_B:
                    myStuffCategoryFragment = new MyStuffCategoryBFragment();
                    break;
            }
        } else {
            myStuffCategoryFragment = new MyStuffCategoryAFragment();
        }

        Bundle args = new Bundle();
        args.putParcelable(ARG_MENU_OPTION, Parcels.wrap(menuOption));
        myStuffCategoryFragment.setArguments(args);
        return myStuffCategoryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId is the first abstract method called, before any view getter is used.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Saved state takes priority over arguments for the category and title, because
        // onSaveInstanceState writes both. The else branches assume getArguments() is non-null.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CATEGORY_TO_LOAD)) {
            categoryType = savedInstanceState.getString(ARG_CATEGORY_TO_LOAD);
        } else {
            categoryType = getArguments().getString(ARG_CATEGORY_TO_LOAD);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_CATEGORY_TITLE)) {
            categoryTitle = savedInstanceState.getString(ARG_CATEGORY_TITLE);
        } else {
            categoryTitle = getArguments().getString(ARG_CATEGORY_TITLE);
        }

        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_MENU_OPTION)) {
            categoryTitle = savedInstanceState.getString(ARG_MENU_OPTION);
        } else {
            // The menu option is unwrapped through Parceler and passed to setMenuOptions before
            // the accessibility IDs below are built from it.
            if (getArguments() != null && getArguments().containsKey(ARG_MENU_OPTION)) {
                setMenuOptions(Parcels.unwrap(getArguments().getParcelable(ARG_MENU_OPTION)));
            }
        }

        accessibilityIDs = MyStuffAccessibilityIDs.Companion.createAccessibilityIDs(getContext(), getMenuOptions());

        // accessibility IDs passed as an argument take precedence over the created ones
        if (getArguments() != null && getArguments().containsKey(ARG_ACCESSIBILITY_IDS)) {
            accessibilityIDs = Parcels.unwrap(getArguments().getParcelable(ARG_ACCESSIBILITY_IDS));
        }

        // A new presenter and data manager are created on every view creation, so neither outlives
        // the fragment's view.
        presenter = new MyStuffCategoryPresenter(new CmsRepositoryImpl(), new CrmRepositoryImpl(), this);
        dataManager = new MyStuffDataManager();

        // Set only when the host is MainActivity. In any other host it stays null, which
        // loadMyStuff checks for.
        if (getActivity() instanceof MainActivity) {
            activityCallbacks = (ActivityCallbacks) getActivity();
        }
        // Wires the block list's listeners and style before the first layout request is sent.
        loadViewStyles();
        loadMyStuff();
        getLoginBt().setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the layout again on every resume, so returning to the fragment refreshes its
        // contents.
        loadContents();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the request from onResume, so no layout response is pending while the
        // fragment is paused.
        presenter.cancelRequest();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreateView restore the category and title after recreation.
        outState.putString(ARG_CATEGORY_TO_LOAD, categoryType);
        outState.putString(ARG_CATEGORY_TITLE, categoryTitle);
    }

    /**
     * Registers this fragment as the block list's item, load-more and tab listener, and routes
     * view-all clicks to onViewAllClicked. The subclass style is applied last.
     */
    private void loadViewStyles() {
        getBlockList().setFragmentManager(getChildFragmentManager());
        getBlockList().setOnItemClickListener(this);
        getBlockList().setOnLoadMoreListener(this);
        getBlockList().setOnTabClickListener(this);
        getBlockList().setOnViewAllClickListener(this::onViewAllClicked);
        setBlockListStyle();
    }

    @Override
    public void onTabClicked(int position, ArrayList<Contents> contents) {
        // The tab is kept both in memory and in shared preferences. onLayout uses the stored
        // preference only after a back press from the live player, and the in-memory index
        // otherwise.
        dataManager.setLastTabIndex(position);
        SharedPreferencesUtils.setFavouriteTabPosition(position);
    }

    private void onViewAllClicked(String playlistId, String playlistTitle, Widgets widgets) {
        // Opens ViewAllActivity only when the playlist has no reference (null or empty); a
        // referenced playlist does nothing here.
        if (widgets.getPlaylist().getPlaylistRef() == null || widgets.getPlaylist().getPlaylistRef().isEmpty()) {
            Intent intent = new Intent(getActivity(), ViewAllActivity.class);
            intent.putExtra("ARG_PLAYLIST_ID", playlistId);
            intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle);
            startActivity(intent);
        }
    }

    @Override
    public List<String> getMyStuffAssetTypes() {
        return BasePresenter.getInstance().getAppSettings().getEnabledFavouritesAssetTypes();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        displayLoading(isLoading, false);
    }

    @Override
    public void displayLoading(boolean isLoading, boolean forceContentDisplay) {
        if (getActivity() == null) {
            return;
        }
        getLoadingPb().setVisibility(isLoading ? View.VISIBLE : View.GONE);
        getNoContentTv().setVisibility(View.GONE);
        getBlockList().setVisibility(forceContentDisplay ? View.VISIBLE : View.GONE);
        getLoginBt().setVisibility(View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        if (getActivity() == null) {
            return;
        }

        // Picks the message by connectivity: no internet gives the no-internet text, otherwise the
        // generic error text.
        if (!AppUtils.hasInternet()) {
            setNoContentText(presenter.loadString(getString(R.string.no_internet)));
        } else {
            setNoContentText(presenter.loadString(getString(R.string.error_occurred_key)));
        }
        getNoContentTv().setVisibility(View.VISIBLE);
        getBlockList().setVisibility(View.GONE);
        getLoginBt().setVisibility(View.GONE);
    }



    @Override
    public void onLayout(MyStuffLayoutResponse myStuffLayoutResponse) {
        // Restores the tab in priority order. After a back press from the live player it uses the
        // stored tab and clears the flag, so this applies once. Otherwise it uses the in-memory
        // index unless that is -1.
        if (SharedPreferencesUtils.isLivePlayerActivityBackKeyPressed()) {
            getBlockList().setTabSelectedPosition(SharedPreferencesUtils.getFavouriteTabPosition());
            SharedPreferencesUtils.setOnLivePlayerActivityBackPress(false);
        } else if (dataManager.getLastTabIndex() != -1) {
            getBlockList().setTabSelectedPosition(dataManager.getLastTabIndex());
        }
        getNoContentTv().setVisibility(View.GONE);
        getBlockList().setVisibility(View.VISIBLE);
        getLoginBt().setVisibility(View.GONE);

        List<Blocks> blocks = myStuffLayoutResponse.getScreen().getBlocks();
        // Accessibility IDs are applied to the blocks before they reach the list.
        WidgetAccessibilityIDs.Companion.setAccessibilityIDs(accessibilityIDs, blocks);
        // if the items came through tabs, we want to remove the title
        getBlockList().setItems(clearPlayListTitle(blocks));
    }

    @Override
    public void onItemDeleteButtonClicked(BasicWidget widget, String widgetId, int selectedAssetType, Contents content) {
    }

    @Override
    public void updateFavourite(int id, boolean isFavourite) {
    }

    @Override
    public void displayNoAssets() {
        if (getActivity() == null) {
            return;
        }

        setNoContentText(presenter.loadString(getString(R.string.no_content_key)));
        getNoContentTv().setVisibility(View.VISIBLE);
        getBlockList().setVisibility(View.GONE);
        getLoginBt().setVisibility(View.GONE);
    }

    @Override
    public void onLoginRequired() {
        // Second and later calls show a message instead of launching login again.
        if (hasRequestedLogin) {
            setNoContentText(presenter.loadString(getString(R.string.login_required_key)));
            getNoContentTv().setVisibility(View.VISIBLE);
            getBlockList().setVisibility(View.GONE);
            getLoginBt().setVisibility(View.GONE);
            return;
        }
        Toast.makeText(getActivity(), presenter.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT).show();
        hasRequestedLogin = true;
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void displayContent(MenuOptionResponse.Data data) {
        //do nothing
    }

    @Override
    public void displayNoContent() {
        //do nothing
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        //do nothing
    }

    @Override
    public void displayPlaylistPage(BasicWidget widget, List<Contents> assets, String nextPageUrl) {
        //do nothing
    }

    @Override
    public void displayPlaylistRefContent(Options playlistRefObjectFromResponse) {
        //do nothing
    }

    @Override
    public void setCanUpdateFavourite(boolean canUpdateFavourite) {
        //do nothing
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents contents) {
        //do nothing
    }

    @Override
    public void loadMore(BasicWidget widget, String blockId, String widgetId) {
        // Only GridCarousel widgets are extended, and only from the first response. A missing
        // pagination or URL object throws after addItems, so the new items stay but the next-page
        // URL keeps its old value. An empty response changes nothing.
        presenter.loadAssetTypeContent(widgetId, true, requestResponse -> {
            if (widget instanceof GridCarousel) {
                try {
                    PlaylistAssetsResponse assetsResponse = requestResponse.get(0);
                    widget.addItems(assetsResponse.getContents());
                    ((GridCarousel) widget).setNextPageUrl(assetsResponse.getPagination().getUrl().getNext());
                } catch (NullPointerException | IndexOutOfBoundsException ignored) {
                }
            }
        });
    }

    @Override
    public void onItemClicked(BasicWidget widget, String widgetId, int position, Contents content) {
        // Type matching ignores case. A paid channel sends a logged-out user to login with a
        // toast, and a logged-in user to an entitlement check keyed by the id as a string. Free
        // channels and types other than channel or menu go straight to goToDealWithClick.
        if (content.getType().equalsIgnoreCase("channels")) {
            if (!content.isFreeToPlay()) {
                if (!presenter.isUserLoggedIn()) {
                    Toast.makeText(getActivity(), presenter.loadString(getString(R.string.login_required_playback_key)), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    presenter.checkEntitlements("" + content.getId(), content, widget.getItems());
                }
            } else {
                goToDealWithClick(content, widget.getItems(), false);
            }
        } else if (content.getType().equalsIgnoreCase("menu")) {
            // Relies on activityCallbacks, which is set only when the host is MainActivity.
            activityCallbacks.clickOnMenu(content.getId());
        } else {
            goToDealWithClick(content, widget.getItems(), false);
        }
    }

    @Override
    public void onItemLongClicked(BasicWidget widget, String widgetId, int selectedAssetType, Contents content) {
    }

    @Override
    public void onSearchItemClicked() {
        activityCallbacks.onSearchClicked();
    }

    @Override
    public void goToDealWithClick(Contents content, ArrayList<Contents> playlist, boolean shouldResume) {
        // Only the content reaches AppUtils; the playlist and shouldResume arguments are not used.
        AppUtils.dealWithItemClick(this, content);
    }

    @Override
    public void displayPinPopup(Contents content, ArrayList<Contents> assets) {
        // Keeps the returned popup so onPinCheck can dismiss it after a valid PIN.
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(getActivity(),
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this, content, assets);
    }

    @Override
    public void onPinCheck(boolean isValid, String errorMessage, Contents content, ArrayList<Contents> assets) {
        // A valid PIN closes the popup, if it is showing, and continues with the click. An invalid
        // one shows the error message and leaves the popup open for another try.
        if (isValid) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            goToDealWithClick(content, assets, false);
        } else {
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showToastMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPinInserted(String pin, Contents content, ArrayList<Contents> assets) {
        // Content and assets go with the PIN so the click can continue once the PIN is accepted.
        presenter.checkParentalPin(pin, content, assets);
    }

    @Override
    public void onPopupDismiss() {
        // forceContentDisplay keeps the block list visible after the popup closes.
        displayLoading(false, true);
    }

    private void loadMyStuff() {
        // Both toolbar steps need activityCallbacks. The menu is selected only when options exist,
        // and the title is set only when categoryTitle is non-null, using the app logo URL and
        // title-page accessibility ID.
        if (this.activityCallbacks != null && getMenuOptions() != null) {
            this.activityCallbacks.selectMenu(getMenuOptions().getId());
        }
        if (this.activityCallbacks != null && categoryTitle != null) {
            activityCallbacks.setToolbarTitle(categoryTitle, presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), App.showTitleOnScreen, accessibilityIDs.getTitlePage());
        }

        loadContents();
    }

    private void loadContents() {
        // With no category, as with the style-only factory, no layout is ever requested.
        if (categoryType != null) {
            presenter.loadLayout(categoryType);
        }
    }

    /**
     * Changes the given blocks in place and returns the same list. Only blocks whose type matches
     * "tab" (ignoring case) have each widget's showPlaylistTitle set to 0. For example, a tab
     * block with two widgets followed by a carousel block sets 0 on both tab widgets and leaves
     * the carousel as it was.
     */
    private List<Blocks> clearPlayListTitle(List<Blocks> blocks) {
        for (Blocks block : blocks) {
            if (block.getBlockType().equalsIgnoreCase("tab")) {
                for (Widgets widget : block.getContent()) {
                    widget.getLayout().setShowPlaylistTitle(0);
                }
            }
        }
        return blocks;
    }



    /**
     * Subclasses supply these views; they are used from onCreateView onward, so they must be ready
     * once binding is inflated.
     */
    public abstract ProgressBar getLoadingPb();

    public abstract BlockList getBlockList();

    public abstract TextView getNoContentTv();

    public abstract Button getLoginBt();

    public abstract void setNoContentText(String text);

    public abstract void setBlockListStyle();

    public abstract int getLayoutId();
}
