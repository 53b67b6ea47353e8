/*
 * Shows one menu option's screen as a scrolling list of content blocks, and in the "vod_preview"
 * option type also a preview panel above it that plays a trailer for the selected item. The option
 * is stored through the shared BasePresenter in newInstance and read back by id in onCreateView,
 * and the data binding then calls setMenuOptionLayout, which either asks ListingPresenter to load
 * the screen or hands its blocks to the BlockList. The presenter answers through the ListingView
 * methods: displayContent, errors, playlist pages, favourite state and video info. Item clicks go
 * through entitlement, parental PIN and wifi-only popups before AppUtils.dealWithItemClick opens
 * the item, or, in preview mode, before the item is loaded into the preview panel. Favourite and
 * trailer replies can arrive for an item no longer shown, so each reply is checked against the
 * current preview content's id.
 */
package uk.brinerix.template.mvp.listing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.FragmentListingBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Image;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Screen;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * A simple {@link Fragment} subclass.
 */
public class ListingFragment extends BaseOptionsFragment implements ListingView, OnItemClickedListener, OnLoadMoreListener,
        OnViewAllClickedListener, View.OnClickListener, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks,
        PopupUtils.WifiOnlyPopupFromListingCallback, FullButtonsAdapter.OnFullButtonItemClickListener, PlayerCallbacks {

    public static final String TAG = ListingFragment.class.getSimpleName();

    /**
     * Bundle keys; ARG_OPTION carries only the option id, because the full Options object is kept
     * by BasePresenter and fetched again by id.
     */
    public static final String ARG_OPTION = "ARG_OPTION";
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";
    public static final String ARG_BLOCKSID_TO_FILTER = "ARG_BLOCKSID_TO_FILTER";
    private ListingPresenter presenter;
    private ActivityCallbacks activityCallbacks;
    private ListingAccessibilityIDs accessibilityIDs;

    private FragmentListingBinding binding;
    private PopupWindow popupWindow = new PopupWindow();

    /**
     * Playlist id and title from the last view-all click, held until displayPlaylistRefContent
     * arrives; a second click before that reply overwrites them.
     */
    private String viewAllPlayListId;
    private String viewAllPlaylistTitle;
    private boolean haveShowedWifiOnlyPopup = false;
    /**
     * Block id removed from the screen when the block sits at position 0; -1 when no filter was
     * given.
     */
    private int blocksIDToFilter;
    /**
     * Set to false while a favourite add or remove request is pending, so repeated heart taps send
     * only one request; set back to true by updateFavourite or setCanUpdateFavourite.
     */
    private boolean canUpdateFavourite = true;
    private boolean isFavourite = false;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Toast toast;
    private MenuOptionResponse.Data menuOptionData;
    /**
     * Preview player size in pixels, computed in onCreateView and reused to request a resized
     * preview image of the same size.
     */
    private int height;
    private int width;
    private MultiPlayerView playerView;

    /**
     * Shortcut that uses no block filter (-1), no accessibility ids and lets onCreateView fall
     * back to the hosting activity for callbacks.
     */
    public static ListingFragment newInstance(Options options) {
        return newInstance(null, options, -1, null);
    }

    public static ListingFragment newInstance(ActivityCallbacks activityCallbacks, Options options, int blocksIDToFilter,
                                              ListingAccessibilityIDs accessibilityIDs) {
        Bundle args = new Bundle();
        // The options are put into the BasePresenter singleton so onCreateView can look them up by
        // id through presenter.getOption.
        BasePresenter.getInstance().insertLocalOptions(options);
        args.putInt(ARG_OPTION, options.getId());
        args.putInt(ARG_BLOCKSID_TO_FILTER, blocksIDToFilter);
        if (accessibilityIDs != null) {
            args.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs));
        }
        ListingFragment fragment = new ListingFragment();
        fragment.setArguments(args);
        // The callbacks are only a field and are not kept in the arguments, so a fragment
        // recreated by the system has null here and onCreateView falls back to casting the
        // activity.
        if (activityCallbacks != null)
            fragment.activityCallbacks = activityCallbacks;
        return fragment;
    }

    public ListingFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_listing, container, false);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // Requires the hosting activity to implement ActivityCallbacks when none was passed in;
        // otherwise the cast throws ClassCastException.
        if (activityCallbacks == null)
            activityCallbacks = (ActivityCallbacks) getActivity();
        presenter = new ListingPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
        Bundle arguments = getArguments();
        if (arguments != null) {
            setMenuOptions(presenter.getOption(arguments.getInt(ARG_OPTION)));
            this.blocksIDToFilter = arguments.getInt(ARG_BLOCKSID_TO_FILTER, -1);
        }
        // Default accessibility ids are built from the menu option and are replaced when the
        // caller passed its own set.
        accessibilityIDs = ListingAccessibilityIDs.Companion.createAccessibilityIDs(getContext(), getMenuOptions());
        if (getArguments() != null && getArguments().containsKey(ARG_ACCESSIBILITY_IDS)) {
            accessibilityIDs = Parcels.unwrap(getArguments().getParcelable(ARG_ACCESSIBILITY_IDS));
        }
        binding.setMenuOption(getMenuOptions());
        binding.setAccessibilityIDs(accessibilityIDs);
        binding.setPresenter(presenter);
        if (getMenuOptions() != null)
            binding.setMenuId(getMenuOptions().getId());

        // The block list needs the child fragment manager for the views it hosts.
        binding.listingBlockList.setFragmentManager(getChildFragmentManager());
        loadViewStyles();
        binding.listingBlockList.setOnItemClickListener(this);
        binding.listingBlockList.setOnLoadMoreListener(this);
        binding.listingBlockList.setOnViewAllClickListener(this);
        binding.errorLayoutContainer.tryAgainBt.setOnClickListener(this);
        // Tapping a block title acts the same as tapping its view-all link.
        binding.listingBlockList.setOnTitleClickedListener(this::onViewAllClickedClicked);

        // The preview panel starts hidden and is only brought back for the "vod_preview" option
        // type.
        binding.previewContainerLl.getRoot().setVisibility(View.GONE);

        if (getMenuOptions() != null && getMenuOptions().getOptionType().equalsIgnoreCase("vod_preview")) {
            // INVISIBLE rather than GONE marks "no item picked yet"; onResume and displayContent
            // test for INVISIBLE to pick the first item automatically.
            binding.previewContainerLl.getRoot().setVisibility(binding.previewContainerLl.getContent() != null ? View.VISIBLE : View.INVISIBLE);
            playerView = binding.previewContainerLl.playerView;
            initPlayer();
            // 16:9 aspect ratio. Example: phone 1080 px wide gives height (int)(1080 / 1.7777778)
            // = 607; a 2560 px tablet uses 60% of the width, 1536, giving height 864.
            float ratio = 1.7777778f;
            DisplayMetrics displaymetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getRealMetrics(displaymetrics);
            if (App.isTablet) {
                width = (int) (displaymetrics.widthPixels * .6f);
                height = (int) (width / ratio);
            } else {
                width = displaymetrics.widthPixels;
                height = (int) (width / ratio);
            }
            binding.previewContainerLl.playerView.getLayoutParams().width = width;
            binding.previewContainerLl.playerView.getLayoutParams().height = height;

            int transparentColor = getResources().getColor(R.color.app_background);
            int transparentColorOpacity20 = Color.argb(20, Color.red(transparentColor), Color.green(transparentColor), Color.blue(transparentColor));
            int transparentColorOpacity80 = Color.argb(80, Color.red(transparentColor), Color.green(transparentColor), Color.blue(transparentColor));
            // A background colour from the presenter's settings replaces the app_background
            // resource; Color.parseColor throws IllegalArgumentException if the string is not a
            // valid colour.
            if (presenter != null && presenter.getBackground() != null && presenter.getBackground().getBackgroundColor() != null &&
                    !presenter.getBackground().getBackgroundColor().isEmpty()) {
                transparentColor = Color.parseColor(presenter.getBackground().getBackgroundColor());
                transparentColorOpacity20 = Color.argb(20, Color.red(transparentColor), Color.green(transparentColor), Color.blue(transparentColor));
                transparentColorOpacity80 = Color.argb(80, Color.red(transparentColor), Color.green(transparentColor), Color.blue(transparentColor));
            }

            // Both gradients fade from transparent into the background colour, so the preview
            // image blends into the screen below it and, on tablets, to the side.
            int[] colors = new int[]{getResources().getColor(R.color.transparent), transparentColor};
            GradientDrawable gradientDrawableVertical = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gradientDrawableVertical.setCornerRadius(0f);
            GradientDrawable gradientDrawableHorizontal = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
            gradientDrawableHorizontal.setCornerRadius(0f);
            binding.previewContainerLl.gradientView.setBackground(gradientDrawableVertical);
            if (App.isTablet) {
                binding.previewContainerLl.gradientViewVertical.setBackground(gradientDrawableHorizontal);
            }
            // Tapping the preview's info area opens the item currently shown in the preview, not
            // the list item.
            binding.previewContainerLl.infoContainerLl.setOnClickListener(view -> AppUtils.dealWithItemClick(ListingFragment.this, binding.previewContainerLl.getContent()));

            // A single favourite button whose action key "favorite" is matched in
            // onFullButtonItemClicked; the two icon strings are its on and off images.
            List<AssetLayout.FullButton> fullButtonList = new ArrayList<>();
            fullButtonList.add(new AssetLayout.FullButton(presenter.loadString(getString(R.string.favourite_key)), getString(R.string.fa_heart),
                    getString(R.string.fa_heart_o), "favorite"));
            binding.previewContainerLl.fullButtonsRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            // Change animations are turned off below so the heart icon swaps in place when
            // updateFavourite toggles it.
            binding.previewContainerLl.fullButtonsRv.setAdapter(new FullButtonsAdapter(FullButtonsAdapter.ViewType.DEFAULT, fullButtonList, null, this, false, true));
            ((SimpleItemAnimator) binding.previewContainerLl.fullButtonsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        // Sets the toolbar once at creation; onResume sets it again with the title flag chosen
        // there.
        setToolBarTitle();
        return binding.getRoot();
    }

    /**
     * The player view is created lazily and again after dealWithItemClick has destroyed it, so
     * this runs both at creation and before each trailer plays.
     */
    private void initPlayer() {
        if (!playerView.isPlayerViewCreated()) {
            playerView.createPlayerView(this, this, null, new BasePlayerSettings(PlayerSettings.ScaleType.CENTER_CROP, null));
        }
    }

    /**
     * Top-level menu entries set from outside; when present, displayContent adds them to the
     * screen as a middle-menu block, skipping the first entry.
     */
    private ArrayList<Object> menus;

    public void setTopMenu(ArrayList<Object> menus) {
        this.menus = menus;
    }

    /**
     * The error layout is hidden until onError or displayNoContent shows it, and its retry button
     * text comes from the presenter's string table.
     */
    private void loadViewStyles() {
        binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
        binding.errorLayoutContainer.setTryAgainText(presenter.loadString(getString(R.string.try_again_key)));
    }

    /**
     * Releases the player and detaches the presenter so later replies no longer reach this view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null)
            playerView.destroy();
        if (presenter != null)
            presenter.detach();

    }

    /**
     * Tablets hide the action bar in onResume when a top menu is set, so it is shown again when
     * leaving this screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null)
            playerView.pause();

        if (App.isTablet && getActivity() != null && getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Locks orientation to landscape on tablets and portrait on phones each time the screen is
        // shown.
        if (getActivity() != null)
            getActivity().setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // With a top menu and already loaded data, the stored data is shown again; the middle-menu
        // block is replaced rather than duplicated, as explained in displayContent.
        if (menus != null && menuOptionData != null) {
            displayContent(menuOptionData);
        } else if (getMenuOptions().getOptionType().equalsIgnoreCase("vod_preview") && binding.previewContainerLl.getRoot().getVisibility() == View.INVISIBLE) {
            if (getMenuOptions() != null && getMenuOptions().getScreen() != null && getMenuOptions().getScreen().getBlocks() != null &&
                    getMenuOptions().getScreen().getBlocks().size() > 0 && getMenuOptions().getScreen().getBlocks().get(0) != null &&
                    getMenuOptions().getScreen().getBlocks().get(0).getContent() != null && getMenuOptions().getScreen().getBlocks().get(0).getContent().size() > 0 &&
                    getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0) != null && getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist() != null &&
                    getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() != null && getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().size() > 0 &&
                    getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0) != null) {
                dealWithItemClick(getMenuOptions().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0));
            }
        }

        // On tablets the action bar is hidden only when a top menu is set, since the middle menu
        // takes its place.
        if (App.isTablet && getActivity() != null && getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            if (menus != null)
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            else
                ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }

        // Highlights this menu in the activity and restores the toolbar; the show-title flag comes
        // from the screen layout when a screen is loaded, else from the app-wide
        // App.showTitleOnScreen.
        activityCallbacks.selectMenu(binding.getMenuOption().getId());
        if (binding.getMenuOption().getScreen() != null)
            activityCallbacks.setToolbarTitle(getMenuOptions().getName(), presenter.getAppSettings().getLogoImage().getUrl(),
                    presenter.showLogoNavigation(),
                    binding.getMenuOption().getScreen().getLayout().getShowScreenTitle() == 1,
                    accessibilityIDs.getTitlePage());
        else
            activityCallbacks.setToolbarTitle(binding.getMenuOption().getName(), presenter.getAppSettings().getLogoImage().getUrl(),
                    presenter.showLogoNavigation(),
                    App.showTitleOnScreen,
                    accessibilityIDs.getTitlePage());

        // Resumes the preview player paused in onPause.
        if (playerView != null)
            playerView.resume();
    }

    @Override
    public void displayLoading(boolean display) {
        activityCallbacks.setIsLoading(display);
    }

    /**
     * The message depends on connectivity at the moment of the error: no-internet text when
     * offline, the generic error text otherwise. The block list is hidden and the retry layout
     * shown.
     */
    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        activityCallbacks.onLoadingError(error);
        if (getActivity() != null) {
            if (!AppUtils.hasInternet()) {
                binding.errorLayoutContainer.setErrorText(presenter.loadString(getString(R.string.no_internet)));
            } else {
                binding.errorLayoutContainer.setErrorText(presenter.loadString(getString(R.string.error_occurred_key)));
            }
        }
        binding.listingBlockList.setVisibility(View.GONE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Called by the presenter with the loaded screen, and again from onResume with the stored
     * data.
     */
    @Override
    public void displayContent(MenuOptionResponse.Data menuOptionData) {
        activityCallbacks.setIsLoading(false);
        activityCallbacks.onContentReady();

        // Unless the option auto-plays images, a block is dropped when its id equals
        // blocksIDToFilter and it sits at position 0. Example: filter 12 drops a block with id 12
        // at position 0 but keeps one with id 12 at position 3.
        if (!menuOptionData.getMenuOption().isAutoPlayImageOption()) {
            menuOptionData.getScreen().setBlocks(
                    ListUtils.filter(menuOptionData.getScreen().getBlocks(), blocks -> {
                        return (blocks.getId() != blocksIDToFilter || blocks.getPosition() != 0);
                    }));
        }
        // Kept so onResume can show the same data again without reloading.
        this.menuOptionData = menuOptionData;
        // First load in preview mode: once layout is done, the first item of the first block's
        // playlist is picked, the same chain onResume checks on the menu option.
        if (getMenuOptions().getOptionType().equalsIgnoreCase("vod_preview") && binding.previewContainerLl.getRoot().getVisibility() == View.INVISIBLE && menuOptionData != null && menuOptionData.getScreen().getBlocks() != null &&
                menuOptionData.getScreen().getBlocks().size() > 0 && menuOptionData.getScreen().getBlocks().get(0) != null &&
                menuOptionData.getScreen().getBlocks().get(0).getContent() != null && menuOptionData.getScreen().getBlocks().get(0).getContent().size() > 0 &&
                menuOptionData.getScreen().getBlocks().get(0).getContent().get(0) != null && menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist() != null &&
                menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() != null && menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().size() > 0 &&
                menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0) != null) {
            // Deferred until the next layout pass so the preview panel is measured before its
            // image and player are set; the listener removes itself so it runs only once.
            binding.previewContainerLl.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.previewContainerLl.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    dealWithItemClick(menuOptionData.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0));
                }
            });
        }

        /* Middle menu */
        if (menus != null) {
            // Builds a one-row horizontal grid block whose items are the top menu entries, so the
            // menu scrolls inside the listing.
            List<Blocks> blocks = menuOptionData.getScreen().getBlocks();
            final Blocks middleMenuBlock = new Blocks();
            // Negative id so this synthetic block does not clash with server block ids; the block
            // is recognised by its "middleMenu" type.
            middleMenuBlock.setId(-51);
            middleMenuBlock.setType("middleMenu");
            middleMenuBlock.setBlockType("single");
            final Widgets middleMenuWidget = new Widgets();
            middleMenuWidget.setType("middleMenu");
            final Layout middleMenuLayout = new Layout();
            middleMenuLayout.setLayoutType("grid");
            middleMenuLayout.setOrientation("horizontal");
            middleMenuLayout.setViewAllPosition("none");
            middleMenuLayout.setShowElementsViewBookmark("none");
            middleMenuLayout.setShowElementsTitle("always");
            middleMenuLayout.setShowElementsRating("none");
            middleMenuLayout.setShowElementsFavorite("none");

            middleMenuLayout.setMetadataPosition("inside");
            middleMenuLayout.setRows(1);
            // Phones show 3.8 items across; other devices use menus.size() minus 2.2. Example: 6
            // menus give 3.8 columns, so the last visible item is partly cut to hint at scrolling.
            middleMenuLayout.setColumns(App.isPhone ? 3.8f : (Float) ((float) menus.size() - 2.2f));
            middleMenuLayout.setAssetsFormatRatio(1f);
            middleMenuLayout.setElementHorizontalSpacing(15);
            middleMenuLayout.setElementVerticalSpacing(15);
            middleMenuLayout.setShowElementLoader(1);
            middleMenuLayout.setShowAssetDescription(0);

            middleMenuLayout.setPaginationIndicator("none");
            middleMenuLayout.setNumberMaxElements(menus.size());
            middleMenuLayout.setNavigationType("scroll");
            middleMenuLayout.setImageResizeType("fit");
            middleMenuLayout.setType("layout");
            middleMenuLayout.setStyle("elementStyleTypeA");
            // Overrides the value 1 set above, so the element loader ends up off.
            middleMenuLayout.setShowElementLoader(0);
            middleMenuWidget.setLayout(middleMenuLayout);
            final Playlist middleMenuPlaylist = new Playlist();
            List<Contents> contents = new ArrayList<>();
            // The first top menu entry is skipped. Each entry must be an Options with an "image"
            // of type Image, or the casts throw ClassCastException.
            for (Object menu : menus.subList(1, menus.size())) {
                com.squareup.picasso.Target loadtarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
                // Starts loading the menu image through Picasso ahead of display; the target
                // ignores the result.
                Picasso.get().load(Uri.parse(((Image) ObjectUtils.getObject(menu, "image")).getImageUrl())).into(loadtarget);
                Options op = (Options) menu;
                // Entries with custom value "logout" are left out while logged out, and "signin"
                // or "signup" while logged in.
                if ((op.getCustomValue().equalsIgnoreCase("logout") && !presenter.isUserLoggedIn()) ||
                        ((op.getCustomValue().equalsIgnoreCase("signin") || op.getCustomValue().equalsIgnoreCase("signup")) && presenter.isUserLoggedIn()))
                    continue;
                final Contents content = new Contents();
                content.setId(ObjectUtils.getInt(menu, "id"));
                content.setName(ObjectUtils.getString(menu, "name"));
                content.setImage((Image) ObjectUtils.getObject(menu, "image"));
                // Type "menu" makes onItemClicked send a tap on this item to
                // activityCallbacks.clickOnMenu with the option id.
                content.setType("menu");
                contents.add(content);
            }
            middleMenuPlaylist.setContents(contents);
            middleMenuWidget.setPlaylist(middleMenuPlaylist);
            List<Widgets> widgetsList = new ArrayList<>();
            widgetsList.add(middleMenuWidget);
            middleMenuBlock.setContent(widgetsList);

            // The middle menu sits at index 1, right after the first block, or at index 0 when no
            // other block is present. onResume calls displayContent again with the same stored
            // data, whose block list was already changed here. So an existing middle menu at that
            // index is removed first; otherwise each resume would stack another copy.
            int middleMenuIndex = (blocks.isEmpty() || "middleMenu".equals(blocks.get(0).getType())) ? 0 : 1;
            if (blocks.size() > middleMenuIndex && blocks.get(middleMenuIndex).getType().equals("middleMenu"))
                blocks.remove(middleMenuIndex);
            blocks.add(middleMenuIndex, middleMenuBlock);
            menuOptionData.getScreen().setBlocks(blocks);
        }
        // A successful load hides any earlier error layout and shows the list again.
        binding.listingBlockList.setVisibility(View.VISIBLE);

        binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
        binding.getMenuOption().setScreen(menuOptionData.getScreen());
        // The same option object is set again after its screen changed, so the binding picks up
        // the new screen and calls setMenuOptionLayout, which now takes the branch that shows the
        // blocks.
        binding.setMenuOption(binding.getMenuOption()); //fake set
    }

    @Override
    public void displayNoContent() {
        activityCallbacks.setIsLoading(false);
        binding.errorLayoutContainer.setErrorText(presenter.loadString(getString(R.string.no_content_key)));

        binding.listingBlockList.setVisibility(View.GONE);
        binding.errorLayoutContainer.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Adding an empty page tells the widget paging has ended, and clearing a GridCarousel's next
     * page url stops further load-more calls for it.
     */
    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget block) {
        binding.listingBlockList.addItems(block, new ArrayList<>());
        if (block instanceof GridCarousel)
            ((GridCarousel) block).setNextPageUrl(null);
    }

    /**
     * Appends one loaded page to the widget; pageUrl is the next page for a GridCarousel, and null
     * ends paging as above.
     */
    @Override
    public void displayPlaylistPage(BasicWidget block, List<Contents> contentsList, String pageUrl) {
        binding.listingBlockList.addItems(block, contentsList);
        if (block instanceof GridCarousel)
            ((GridCarousel) block).setNextPageUrl(pageUrl);
    }

    /**
     * Called from the layout's binding with the current option. With no screen yet it asks the
     * presenter to load it, and the reply comes back through displayContent or onError; with a
     * screen it tags the blocks with accessibility ids and hands them to the block list.
     */
    public static void setMenuOptionLayout(BlockList blockList, Options menuOption, ListingPresenter presenter, int menuId, ListingAccessibilityIDs accessibilityIDs) {
        Screen screen = menuOption.getScreen();
        if (screen == null)
            presenter.loadListingContent(menuId, menuOption.getId());
        else {
            List<Blocks> blocks = screen.getBlocks();
            WidgetAccessibilityIDs.Companion.setAccessibilityIDs(accessibilityIDs, blocks);
            blockList.setItems(blocks);
        }
    }

    /**
     * End of the click checks: clears the loading state and opens or previews the item.
     */
    @Override
    public void goToDealWithClick(Contents item, ArrayList<Contents> widgetItems, boolean playingClick) {
        displayLoading(false);
        dealWithItemClick(item);
    }

    /**
     * The returned popup is kept so onPinCheck can dismiss it after a valid PIN; the popup answers
     * through onPinInserted and onPopupDismiss.
     */
    @Override
    public void displayPinPopup(Contents item, ArrayList<Contents> widgetItems) {
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(getActivity(), presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)), presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this, item, widgetItems);
    }

    /**
     * Reply from the presenter's parental PIN check; an invalid PIN leaves the popup open and
     * shows the error message.
     */
    @Override
    public void onPinCheck(boolean validPin, String errorMsg, Contents item, ArrayList<Contents> widgetItems) {
        if (validPin) {
            if (popupWindow != null && popupWindow.isShowing())
                popupWindow.dismiss();

            goToDealWithClick(item, widgetItems, false);
        } else {
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    //region On click
    @Override
    public void onItemClicked(BasicWidget blockItem, String type, int position, Contents item) {
        // Channels that are not free need a logged-in user and then an entitlement check in the
        // presenter, which leads on to the PIN, wifi-only or goToDealWithClick paths. Items of
        // type "menu" come from the middle menu; every other type is opened directly.
        if (item.getType().equalsIgnoreCase("channels")) {

            if (!item.isFreeToPlay()) {
                if (!presenter.isUserLoggedIn()) {
                    Toast.makeText(getActivity(), presenter.loadString(getString(R.string.login_required_playback_key)),
                            Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    presenter.checkEntitlements(item.getId() + "", item, blockItem.getItems());
                }
            } else {
                dealWithItemClick(item);
            }

        } else if (item.getType().equalsIgnoreCase("menu")) {
            activityCallbacks.clickOnMenu(item.getId());
        } else {
            dealWithItemClick(item);
        }
    }

    /**
     * In preview mode the item is shown in the panel above the list; otherwise it is opened
     * through AppUtils.
     */
    private void dealWithItemClick(Contents item) {
        if (getMenuOptions().getOptionType().equalsIgnoreCase("vod_preview")) {
            binding.previewContainerLl.getRoot().setVisibility(View.VISIBLE);
            //dont reload if same item
            if (item == binding.previewContainerLl.getContent()) {
                return;
            }
            // Hides the player and fades out the old image before the new item's trailer and image
            // load.
            playerView.setVisibility(View.INVISIBLE);
            binding.previewContainerLl.image.animate().alpha(0f).setDuration(250).start();
            if (playerView != null)
                playerView.destroy();

            // Both requests answer asynchronously through updateFavourite and onVideoInfo, which
            // check the item id against the content set below.
            presenter.getIsFavourite(item.getId());
            presenter.getTrailer(item);
            binding.previewContainerLl.setContent(item);
            // The image is requested at the player's size with crop resizing, so it fills the same
            // area the trailer will cover.
            String imageURL = ImageUtils.getResizeImageUrl(item.getImage().getImageUrl(), width, height, "crop");
            uk.brinerix.template.utils.ImageUtils.setImageNoPlaceholderWithCallback(binding.previewContainerLl.image, imageURL,
                    success -> binding.previewContainerLl.image.animate().alpha(1f).setDuration(250).setStartDelay(100).start());
        } else
            AppUtils.dealWithItemClick(ListingFragment.this, item);
    }

    @Override
    public void onSearchItemClicked() {
        activityCallbacks.onSearchClicked();
    }

    /**
     * Requests the next page of a widget's playlist; the result comes back through
     * displayPlaylistPage or displayNoMoreAssetsForPlaylist.
     */
    @Override
    public void loadMore(BasicWidget widget, String type, String playlistId) {
        presenter.loadMoreForPlaylist(widget, playlistId);
    }

    /**
     * A widget whose playlist has a non-empty reference needs that reference loaded first; the
     * presenter then calls displayPlaylistRefContent, which uses the id and title stored here.
     */
    @Override
    public void onViewAllClickedClicked(String viewAllParameters, String blockListTitle, Widgets widgets) {
        viewAllPlayListId = viewAllParameters;
        viewAllPlaylistTitle = blockListTitle;
        if (widgets.getPlaylist().getPlaylistRef() != null && !widgets.getPlaylist().getPlaylistRef().isEmpty())
            presenter.loadPlaylistRef(widgets.getPlaylist().getPlaylistRef());
        else
            startViewAllActivity(viewAllParameters, blockListTitle, null);
    }

    @Override
    public void displayPlaylistRefContent(Options menuOptionResponse) {
        startViewAllActivity(viewAllPlayListId, viewAllPlaylistTitle, menuOptionResponse);
    }

    /**
     * The option id is added only when a playlist reference was resolved; ViewAllActivity reads
     * these three extras.
     */
    public void startViewAllActivity(String viewAllParameters, String blockListTitle, Options optionResponse) {
        Intent intent = new Intent(getActivity(), ViewAllActivity.class);
        intent.putExtra("ARG_PLAYLIST_ID", viewAllParameters);
        intent.putExtra("ARG_PLAYLIST_TITLE", blockListTitle);
        if (optionResponse != null)
            intent.putExtra("ARG_OPTION", optionResponse.getId());
        startActivity(intent);
    }
    //endregion

    @Override
    public void onClick(View view) {
        // Hides the error layout and reloads the screen for the bound menu and option ids.
        if (view.getId() == R.id.try_again_bt) {
            binding.errorLayoutContainer.getRoot().setVisibility(View.GONE);
            presenter.loadListingContent(binding.getMenuId(), binding.getMenuOption().getId());
        }
    }

    /**
     * Forwards the typed PIN to the presenter, which answers through onPinCheck.
     */
    @Override
    public void onPinInserted(String pin, Contents item, ArrayList<Contents> widgetItems) {
        presenter.checkParentalPin(pin, item, widgetItems);
    }

    /**
     * Any dismissed popup ends the pending click, so loading is cleared and the wifi-only popup
     * may be shown again.
     */
    @Override
    public void onPopupDismiss() {
        displayLoading(false);
        haveShowedWifiOnlyPopup = false;
    }

    /**
     * Continuing opens the PIN popup when the item needs one; otherwise it goes straight to the
     * valid-PIN path with no check.
     */
    @Override
    public void onWifiOnlyContinueWatching(boolean continueWatching, Contents item, ArrayList<Contents> widgetItems, boolean hasPin) {
        if (continueWatching) {
            if (hasPin) {
                displayPinPopup(item, widgetItems);
            } else {
                onPinCheck(true, null, item, widgetItems);
            }
        } else {
            displayLoading(false);
            haveShowedWifiOnlyPopup = false;
        }
    }

    /**
     * Only the "favorite" action is handled. A logged-in user toggles the preview item's favourite
     * state, based on the last state from updateFavourite; a logged-out user gets a login-required
     * toast.
     */
    @Override
    public void onFullButtonItemClicked(AssetLayout.FullButton item) {
        Contents content = binding.previewContainerLl.getContent();
        switch (item.getAction()) {
            case "favorite":
                if (presenter.isUserLoggedIn()) {
                    // Skips the tap while an earlier favourite request is pending.
                    if (canUpdateFavourite) {
                        canUpdateFavourite = false;
                        int contentId = content.getId();
                        // Only adding a favourite is logged to Firebase Analytics, with the item
                        // title and content type.
                        if (isFavourite) {
                            presenter.removeFavourite(contentId);
                        } else {
                            presenter.setFavourite(contentId);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_title", content.getName());
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, content.getType());
                            mFirebaseAnalytics.logEvent("add_to_favourites", bundle);
                        }
                    }
                } else
                    Toast.makeText(getActivity(), presenter.loadString(getString(R.string.login_required_key)), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * The title is shown only when a screen is already loaded and its layout asks for it.
     */
    private void setToolBarTitle() {
        boolean showTitle = false;
        if (getMenuOptions().getScreen() != null) {
            showTitle = getMenuOptions().getScreen().getLayout().showScreenTitle();
        }

        activityCallbacks.setToolbarTitle(binding.getMenuOption().getName(), presenter.getAppSettings().getLogoImage().getUrl(),
                presenter.showLogoNavigation(), showTitle,
                accessibilityIDs.getTitlePage());
    }
    /**
     * Scans the logged-in user's favourites and returns true at the first entry whose asset id
     * matches.
     */
    private boolean getIsFavourite(int id) {
        boolean value = false;
        for (AccountInfoResponse.Favourites f : presenter.getUserInfo().getFavourites()) {
            if (f.getAssetId() == id) {
                value = true;
                break;
            }
        }
        return value;
    }

    @Override
    public void showToastMessage(String message) {
        // Cancels the previous toast so messages replace each other instead of queueing.
        if (toast != null)
            toast.cancel();

        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();

        // When the message is one of the two login-required strings, the login screen is opened as
        // well.
        if (message != null && (message.equals(presenter.loadString(getString(R.string.login_required_key))) ||
                message.equals(presenter.loadString(getString(R.string.login_required_playback_key))))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void setCanUpdateFavourite(boolean canUpdateFavourite) {
        this.canUpdateFavourite = canUpdateFavourite;
    }

    /**
     * Re-enables favourite taps for any reply, even one for an item no longer shown.
     */
    @Override
    public void updateFavourite(int assetId, boolean isFavourite) {
        setCanUpdateFavourite(true);
        // The favourite result may belong to an item no longer shown. The favourite state and
        // heart icon are updated only when the asset id matches the current preview content.
        if (binding.previewContainerLl.getContent().getId() == assetId) {
            this.isFavourite = isFavourite;
            RecyclerView fullButtonsRv = binding.previewContainerLl.fullButtonsRv;
            FullButtonsAdapter adapter = fullButtonsRv != null ? (FullButtonsAdapter) fullButtonsRv.getAdapter() : null;
            if (adapter != null)
                adapter.setUseOnImage("favorite", isFavourite);
        }
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfo, Contents item) {
        // Plays only when the reply belongs to the item still in the preview and has a non-empty
        // stream url; a reply for an earlier item is dropped.
        if (videoInfo != null && (item != null && (item.getId() == binding.previewContainerLl.getContent().getId()))) {
            if (videoInfo.getData() != null && videoInfo.getData().getStream() != null && videoInfo.getData().getStream().getUrl() != null &&
                    !videoInfo.getData().getStream().getUrl().isEmpty()) {
                // The player was destroyed in dealWithItemClick, so it is created again before the
                // stream starts at position 0.
                initPlayer();
                playerView.playVideo(videoInfo.getData().getStream().getUrl(), null, 0L);
            }
        }
    }

    /**
     * Once the trailer is ready the preview image fades out and the player, hidden in
     * dealWithItemClick, is shown.
     */
    @Override
    public void onPlayerReady(boolean isMute) {
        if (binding.previewContainerLl.image.getAlpha() > 0)
            binding.previewContainerLl.image.animate().alpha(0f).setDuration(500).start();
        playerView.setVisibility(View.VISIBLE);
    }

    /**
     * Fades the preview image back in over the stopped trailer; onPlayerError does the same when
     * playback fails.
     */
    @Override
    public void onVideoEnded() {
        binding.previewContainerLl.image.animate().alpha(1f).setDuration(500).start();
    }

    @Override
    public void onPlayerError() {
        binding.previewContainerLl.image.animate().alpha(1f).setDuration(500).start();
    }

    /**
     * Long clicks and delete buttons on list items get no action on this screen.
     */
    @Override
    public void onItemLongClicked(BasicWidget blockItem, String type, int position, Contents item) {

    }

    @Override
    public void onItemDeleteButtonClicked(BasicWidget blockItem, String type, int position, Contents item) {

    }

    /**
     * The preview player's ad, track option, buffering, cast and initialization events get no
     * handling here; the preview only reacts to ready, ended and error.
     */
    @Override
    public void onAdMarkerListLoaded(List<Long> positions, List<Integer> types) {

    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> qualityOptions, ArrayList<VideoSettings> audioOptions, ArrayList<VideoSettings> captionOptions) {

    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void onAdBreakEnded() {

    }

    @Override
    public void showTapToCast() {

    }

    @Override
    public void onCastStreamLoading() {

    }

    @Override
    public void onCastStreamLoaded() {

    }

    @Override
    public void onCastSessionStarted() {

    }

    @Override
    public void onCastSessionEnded() {

    }

    @Override
    public void onPlayerInitialized() {

    }
}
