/*
 * Configures the views of the media details screens from server-sent layout data. It picks layout
 * managers, adapters and item decorations for button rows, season pickers, episode lists and
 * related-content carousels, and sets the visibility, text and styling of labels. It also loads
 * resized or blurred images sized from the real display metrics. The season setups read the first
 * widget of block 0 and the episode setups read the first widget of block 1; each hides its target
 * view when that data is missing or the screen type is not "series". Screen type strings choose
 * the variant by comparison with string resources, and the static episodes list is shared by every
 * caller in the process.
 */
package uk.brinerix.template.mvp.details;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsF;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsG;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsI;
import uk.brinerix.template.adapters.EpisodesDetailsAdapterA;
import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.adapters.SeasonsAdapterA;
import uk.brinerix.template.adapters.SeasonsSpinnerAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Genres;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.customDecorators.CarouselDecorator;
import uk.brinerix.template.mvp.details.customDecorators.HorizontalCarouselDecorator;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.mvp.details.widgets.CustomSpinner;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.CustomLinearLayoutManager;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.MathUtils;
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

/**
 * Utility methods for setting up the views of the details screens
 */
public class DetailsUtils {

    /**
     * Process-wide holder for the episode list most recently stored through either setter; it
     * stays null until the first call and is replaced, not merged, on each later call.
     */
    private static List<Contents> episodesList;

    /**
     * Returns the stored reference itself, so changes made by a caller to the returned list are
     * seen by every other reader.
     */
    public static List<Contents> getEpisodesList() {
        return episodesList;
    }

    public static void setEpisodesList(List<Contents> episodesList) {
        DetailsUtils.episodesList = episodesList;
    }

    /**
     * Tags every episode with its parent asset through setSeries before storing the list, so later
     * readers of getEpisodesList can reach the series from any single episode. The list must be
     * non-null, because the for-each loop dereferences it, and the same instance passed in is what
     * gets stored.
     */
    public static void setEpisodesList(List<Contents> list, Contents assetContents) {
        for (Contents content : list) {
            content.setSeries(assetContents);
        }
        setEpisodesList(list);
    }

    /**
     * Builds one combined button list from the full buttons and the icon buttons, each fab wrapped
     * as a FullButton, then moves "subscribe" and "signin" to the front before handing off to
     * setFullButtonsAdapter. A null fabs list simply adds nothing.
     */
    public static void setConditionalButtonsAdapter(RecyclerView recyclerView, List<AssetLayout.FullButton> buttons, FullButtonsAdapter.OnFullButtonItemClickListener listener, List<AssetLayout.IconButton> fabs, FabButtonsAdapter.OnFabButtonItemClickListener fabsListener, String screenType, DetailsBaseFragment fragment, Boolean registrationCompleted, Boolean isIqplayer) {
        // Copies the incoming list so the caller's own list is neither extended with the fabs nor
        // reordered by the swaps below; the copy itself may still be reversed later by
        // setFullButtonsAdapter.
        List<AssetLayout.FullButton> buttonsList = new ArrayList<>(buttons);
        if (fabs!=null) for(AssetLayout.IconButton fab:fabs) {
            buttonsList.add(new AssetLayout.FullButton(fab));
        }

        // Swaps the first button whose action matches pair.second, ignoring case, into the index
        // held in pair.first. The button that was at that index takes the moved button's old slot.
        // When no button matches, the list is left unchanged.
        ListUtils.Transformer<Pair, List<AssetLayout.FullButton>> putActionToFirstPlace = (pair -> {
            AssetLayout.FullButton target = ListUtils.findFirstOrNull(buttonsList, full -> full.getAction().equalsIgnoreCase((String) pair.second));
            if(target != null){
                Collections.swap(buttonsList, buttonsList.indexOf(target), (int) pair.first);
            }
            return buttonsList;
        });

        // Order matters here: "subscribe" is applied last, so it wins index 0. For example, [play,
        // trailer, subscribe, signin] becomes [signin, trailer, subscribe, play] after the first
        // swap and [subscribe, trailer, signin, play] after the second, so "signin" lands wherever
        // "subscribe" used to be.
        putActionToFirstPlace.apply(new Pair<>(0, "signin"));
        putActionToFirstPlace.apply(new Pair<>(0, "subscribe"));

        setFullButtonsAdapter(recyclerView, buttonsList, listener, screenType, fragment, registrationCompleted, isIqplayer);
    }

    /**
     * Sets up the full-width action buttons of a details screen in this order: column count, view
     * type, the actions to disable, then layout manager, adapter, favourite state and a final
     * callback to the fragment. It does nothing without a fragment or a screen type.
     */
    public static void setFullButtonsAdapter(RecyclerView recyclerView, List<AssetLayout.FullButton> buttons, FullButtonsAdapter.OnFullButtonItemClickListener listener, String screenType, DetailsBaseFragment fragment, Boolean registrationCompleted, Boolean isIqplayer) {
        if (fragment == null) {
            return;
        }

        if (screenType == null) {
            return;
        }
        // A live event's page shows the event's own buttons, through setFullButtonsAdapterFromLiveEvent.
        if (fragment.getActivity() instanceof LiveEventDetailsActivity) {
            ((LiveEventDetailsActivity) fragment.getActivity()).setFullButtons(recyclerView, listener, screenType);
            // Returning here keeps the default setup below from replacing the adapter the live
            // event activity has just attached.
            return;
        }
        // Resources are needed because every screen variant is identified by comparing screenType,
        // ignoring case, with a string resource.
        Resources resources = recyclerView.getContext().getResources();

        FullButtonsAdapter fullButtonsAdapter;
        // Column count only matters for the vertical grid branch. Tablets use the resource column
        // count, phones use it only on page A or the live event A literal, and page F always ends
        // with one column; a device flagged as neither phone nor tablet also keeps one.
        int columns = 1;
        if (App.isTablet) {
            columns = resources.getInteger(R.integer.full_buttons_grid_columns);
            if (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_f))) {
                columns = 1;
            }
        } else if (App.isPhone) {
            columns = screenType.equalsIgnoreCase(resources.getString(R.string.details_page_a)) || screenType.equalsIgnoreCase("live_event_details_A ") ? resources.getInteger(R.integer.full_buttons_grid_columns) : 1;
            if (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_f))) {
                columns = 1;
            }
        }

        // Pages G and H both use the DETAILS_H view type, and every other page uses DEFAULT.
        FullButtonsAdapter.ViewType viewType = screenType.equalsIgnoreCase(resources.getString(R.string.details_page_h)) || screenType
                                                                                                                                     .equalsIgnoreCase(resources.getString(R.string.details_page_g)) ? FullButtonsAdapter.ViewType.DETAILS_H : FullButtonsAdapter.ViewType.DEFAULT;
        // Pages G and H lay the buttons out in a single horizontal row. For a series with no
        // episodes to play (null or empty), the "play" action is passed in the disabled list.
        if (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_g)) || screenType.equalsIgnoreCase(resources.getString(R.string.details_page_h))) {

            List<String> actionsToDisable = new ArrayList<>();
            if (fragment.getAssetType()
                        .equalsIgnoreCase("series") && (fragment.getEpisodesToPlay() == null || fragment.getEpisodesToPlay().size() == 0)) {
                actionsToDisable.add("play");
            }

            fullButtonsAdapter = new FullButtonsAdapter(viewType, buttons, actionsToDisable, listener, registrationCompleted, true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        } else {

            // Every other page always disables "rate", and page F also disables "signin".
            List<String> actionsToDisable = new ArrayList<>();
            actionsToDisable.add("rate");
            if (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_f))) {
                actionsToDisable.add("signin");
            }
            // On tablets for page A, the caller's list is reversed in place and the horizontal
            // layout is also reversed, so position 0 is drawn at the trailing end. The two
            // reversals cancel, and the buttons read in their original order but aligned to the
            // end of the row. Because the list is mutated, passing the same list twice flips it
            // back.
            if (App.isTablet && (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_a)) || screenType.equalsIgnoreCase("live_event_details_A "))) {
                Collections.reverse(buttons);
                fullButtonsAdapter = new FullButtonsAdapter(viewType, buttons, actionsToDisable, listener, registrationCompleted, true);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, true));
            } else {
                fullButtonsAdapter = new FullButtonsAdapter(viewType, buttons, actionsToDisable, listener, registrationCompleted);
                // All remaining cases use a vertical grid with the column count worked out above.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns, RecyclerView.VERTICAL, false));
            }
            // Clears every existing decoration first, so calling this again on the same
            // RecyclerView does not stack the vertical spacing.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new VerticalFullButtonItemDecorator(recyclerView.getContext()
                                                                                           .getResources()
                                                                                           .getDimensionPixelSize(R.dimen.full_buttons_vertical_spacing)));
        }

        // A null isIqplayer is treated as false, so the trailer button is then passed false and
        // not hidden.
        fullButtonsAdapter.hideTrailerButton((isIqplayer != null) ? isIqplayer : false);
        // Seeds the "favorite" button's image state from the fragment, so the icon matches the
        // current favourite status when it is first bound.
        fullButtonsAdapter.setUseOnImage("favorite", fragment.isFavourite());
        recyclerView.setAdapter(fullButtonsAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The fragment is told only after the adapter is attached, so its callback can rely on the
        // adapter being in place.
        fragment.onFullAdapterSet();
    }

    /**
     * Live event counterpart of setFullButtonsAdapter that reads favourite state from, and reports
     * back to, a LiveEventDetailsActivity. It keeps the same column, view-type and layout-manager
     * rules. The one difference is that pages G and H disable no actions here, since no episode
     * check applies.
     */
    public static void setFullButtonsAdapterFromLiveEvent(RecyclerView recyclerView, List<AssetLayout.FullButton> buttons, FullButtonsAdapter.OnFullButtonItemClickListener listener, String screenType, LiveEventDetailsActivity fragment, Boolean registrationCompleted, Boolean isIqplayer) {
        if (fragment == null) {
            return;
        }

        if (screenType == null) {
            return;
        }

        Resources resources = recyclerView.getContext().getResources();

        FullButtonsAdapter fullButtonsAdapter;
        int columns = 1;
        if (App.isTablet) {
            columns = resources.getInteger(R.integer.full_buttons_grid_columns);
            if (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_f))) {
                columns = 1;
            }
        } else if (App.isPhone) {
            columns = screenType.equalsIgnoreCase(resources.getString(R.string.details_page_a)) || screenType.equalsIgnoreCase("live_event_details_A ") ? resources.getInteger(R.integer.full_buttons_grid_columns) : 1;
            if (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_f))) {
                columns = 1;
            }
        }

        FullButtonsAdapter.ViewType viewType = screenType.equalsIgnoreCase(resources.getString(R.string.details_page_h)) || screenType
                                                                                                                                     .equalsIgnoreCase(resources.getString(R.string.details_page_g)) ? FullButtonsAdapter.ViewType.DETAILS_H : FullButtonsAdapter.ViewType.DEFAULT;
        if (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_g)) || screenType.equalsIgnoreCase(resources.getString(R.string.details_page_h))) {

            // Unlike the details version, no "play" disabling is applied, so G and H rows show
            // every action as given.
            List<String> actionsToDisable = new ArrayList<>();

            fullButtonsAdapter = new FullButtonsAdapter(viewType, buttons, actionsToDisable, listener, registrationCompleted, true);

            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        } else {

            List<String> actionsToDisable = new ArrayList<>();
            actionsToDisable.add("rate");
            if (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_f))) {
                actionsToDisable.add("signin");
            }
            if (App.isTablet && (screenType.equalsIgnoreCase(resources.getString(R.string.details_page_a)) || screenType.equalsIgnoreCase("live_event_details_A "))) {
                // As in the details version, this reverses the caller's list in place to match the
                // reversed horizontal layout.
                Collections.reverse(buttons);
                fullButtonsAdapter = new FullButtonsAdapter(viewType, buttons, actionsToDisable, listener, registrationCompleted, true);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, true));
            } else {
                fullButtonsAdapter = new FullButtonsAdapter(viewType, buttons, actionsToDisable, listener, registrationCompleted);
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns, RecyclerView.VERTICAL, false));
            }
            // Removing old decorations keeps repeated setups from adding the spacing more than
            // once.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new VerticalFullButtonItemDecorator(recyclerView.getContext()
                                                                                           .getResources()
                                                                                           .getDimensionPixelSize(R.dimen.full_buttons_vertical_spacing)));
        }

        fullButtonsAdapter.hideTrailerButton((isIqplayer != null) ? isIqplayer : false);
        fullButtonsAdapter.setUseOnImage("favorite", fragment.isFavourite());
        recyclerView.setAdapter(fullButtonsAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        fragment.onFullAdapterSet();
    }

    /**
     * Phone season picker held in a RelativeLayout whose child 0 must be the CustomSpinner and
     * child 1 the arrow ImageView. getChildAt returns null for a missing index, which the check
     * below catches for the spinner. The seasons come from the contents of the first widget's
     * playlist in block 0.
     */
    public static void setSeasonsPhoneSpinnerAdapter(RelativeLayout recyclerView, List<Blocks> list, DetailsAccessibilityIDs idHolder, String type, String currentSeasonId, AccountAssetInfoResponse asset) {
        boolean canScroll = false;
        CustomSpinner spinnerPhone = (CustomSpinner) recyclerView.getChildAt(0);
        ImageView arrow = (ImageView) recyclerView.getChildAt(1);

        if (spinnerPhone == null || list == null || list.size() == 0) {
            return;
        }

        // Swaps the arrow icon as the dropdown opens and closes. Each swap is posted 100 ms later
        // on a Handler bound to the calling thread's looper, so this must be called from a thread
        // with a looper, normally the main thread.
        spinnerPhone.setStateListener(new CustomSpinner.SelectionListener() {

            @Override
            public void onOpened() {
                new Handler().postDelayed(() -> {
                    arrow.setImageDrawable(arrow.getContext()
                                                .getResources()
                                                .getDrawable(R.drawable.arrow_close));
                }, 100);
            }

            @Override
            public void onClosed() {
                new Handler().postDelayed(() -> {
                    arrow.setImageDrawable(arrow.getContext()
                                                .getResources()
                                                .getDrawable(R.drawable.arrow_open));
                }, 100);
            }
        });

        // The label is the "season" resource run through the presenter's loadString.
        // currentSeasonId must be numeric, since Integer.valueOf throws NumberFormatException
        // otherwise, and null is read as 0.
        SeasonsSpinnerAdapter seasonsAdapter = new SeasonsSpinnerAdapter(list.get(0).getContent().get(0).getPlaylist().getContents(), BasePresenter.getInstance()
                                                                                                                                                   .loadString(
                                                                                                                                                           spinnerPhone
                                                                                                                                                                   .getContext()
                                                                                                                                                                   .getResources()
                                                                                                                                                                   .getString(
                                                                                                                                                                           R.string.season)), Integer
                                                                                                                                                                                              .valueOf((currentSeasonId == null) ? "0" : currentSeasonId), idHolder);
        // The adapter is attached only when the spinner has none, so later calls leave the first
        // adapter and its selection in place even when newer data is passed in.
        if (spinnerPhone.getAdapter() == null) {
            spinnerPhone.setAdapter(seasonsAdapter);
            spinnerPhone.setSelection(((SeasonsSpinnerAdapter) spinnerPhone.getAdapter()).getSelectedPosition());
        }

        // A single season leaves nothing to choose, so the spinner and arrow become INVISIBLE,
        // which keeps their space in the layout, instead of being enabled with a popup background.
        if (list.get(0).getContent().get(0).getPlaylist().getContents().size() > 1) {
            canScroll = true;
        }

        if (canScroll) {
            spinnerPhone.setEnabled(canScroll);
            spinnerPhone.setPopupBackgroundResource(R.color.color_no_1);
        } else {
            spinnerPhone.setVisibility(View.INVISIBLE);
            arrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plain Spinner variant of the season picker. A "movies" type, matched with case, hides it
     * with GONE, while any other type makes it visible before the adapter is set. type must be
     * non-null, since equals is called on it.
     */
    public static void setSeasonsSpinnerAdapter(Spinner spinner, List<Blocks> list, DetailsAccessibilityIDs idHolder, String type, String currentSeasonId, AccountAssetInfoResponse asset) {
        boolean canScroll = false;

        if (spinner == null || list == null || list.size() == 0) {
            return;
        }

        if (type.equals("movies")) {
            spinner.setVisibility(View.GONE);
            return;
        } else {
            spinner.setVisibility(View.VISIBLE);
        }

        SeasonsSpinnerAdapter seasonsAdapter = new SeasonsSpinnerAdapter(list.get(0).getContent().get(0).getPlaylist().getContents(), BasePresenter.getInstance()
                                                                                                                                                 .loadString(spinner
                                                                                                                                                                     .getContext()
                                                                                                                                                                     .getResources()
                                                                                                                                                                     .getString(
                                                                                                                                                                             R.string.season)), Integer
                                                                                                                                                                                                .valueOf((currentSeasonId == null) ? "0" : currentSeasonId), idHolder);
        if (spinner.getAdapter() == null) {
            spinner.setAdapter(seasonsAdapter);
            spinner.setSelection(((SeasonsSpinnerAdapter) spinner.getAdapter()).getSelectedPosition());
        }

        if (list.get(0).getContent().get(0).getPlaylist().getContents().size() > 1) {
            canScroll = true;
        }

        // With more than one season, the spinner is enabled and given the popup background.
        // Otherwise it turns INVISIBLE and keeps its place in the layout.
        if (canScroll) {
            spinner.setEnabled(canScroll);
            spinner.setPopupBackgroundResource(R.color.color_no_1);
        } else {
            spinner.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a vertical list of icon buttons with progress bars. It first adds "signin" and
     * "subscribe" from the full-button list when they are absent, then reorders by swaps. The
     * caller's buttons list is modified in place, both by the additions and by the swaps.
     */
    public static void setProgressBarButtonsAdapter(RecyclerView recyclerView, List<AssetLayout.IconButton> buttons, List<AssetLayout.FullButton> buttonsFull, FabButtonsAdapter.OnFabButtonItemClickListener listener, String screenType, DetailsBaseFragment fragment, Boolean registrationCompleted, Contents watchVideoContainer, BasePresenter mPresenter) {
        if (fragment == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));

        // Looks up the action with exact, case-sensitive equals in both lists. It appends an
        // IconButton built from the full button only when the icon list lacks that action and the
        // full list has it, so nothing is duplicated.
        ListUtils.Applier<String> insertButtonBasedOn = (string -> {
            AssetLayout.IconButton facts = ListUtils.findFirstOrNull(buttons, full -> full.getAction().equals(string));
            AssetLayout.FullButton factsFull = ListUtils.findFirstOrNull(buttonsFull, full -> full.getAction().equals(string));

            if (facts == null && factsFull != null) {
                buttons.add(new AssetLayout.IconButton(factsFull));
            }
        });

        insertButtonBasedOn.apply("signin");
        insertButtonBasedOn.apply("subscribe");

        // Same swap helper as in setConditionalButtonsAdapter, but over the icon list. pair.first
        // is the destination index and pair.second the action, matched ignoring case. The
        // displaced button takes the moved one's old index.
        ListUtils.Transformer<Pair, List<AssetLayout.IconButton>> putActionToLastPlace = (pair -> {
            AssetLayout.IconButton target = ListUtils.findFirstOrNull(buttons, full -> full.getAction()
                                                                                           .equalsIgnoreCase((String) pair.second));
            if(target != null){
                Collections.swap(buttons, buttons.indexOf(target), (int) pair.first);
            }
            return buttons;
        });

        // Each later swap to the last index pushes the earlier occupant back into the moved
        // button's old slot. For example, [play, fav, trailer, signin, subscribe] becomes
        // [trailer, fav, play, signin, subscribe], then [trailer, fav, subscribe, signin, play],
        // then [trailer, fav, subscribe, play, signin], and finally [trailer, fav, signin, play,
        // subscribe].
        putActionToLastPlace.apply(new Pair<>(0, "trailer"));
        // buttons.size() is read when each Pair is built, after the inserts above, so "last"
        // includes any added signin or subscribe buttons.
        putActionToLastPlace.apply(new Pair<>(buttons.size() - 1, "play"));

        putActionToLastPlace.apply(new Pair<>(buttons.size() - 1, "signin"));
        putActionToLastPlace.apply(new Pair<>(buttons.size() - 1, "subscribe"));

        ProgressBarButtonsAdapter fabButtonsAdapter = new ProgressBarButtonsAdapter(buttons, listener, registrationCompleted, watchVideoContainer, mPresenter);
        // Seeds the "favorite" icon from the fragment's current favourite status before the
        // adapter is attached.
        fabButtonsAdapter.setUseOnImage("favorite", fragment.isFavourite());
        recyclerView.setAdapter(fabButtonsAdapter);
    }

    /**
     * Horizontal row of round icon buttons. The favourite state is read from the host activity
     * cast to DetailsActivity, so the fragment must be hosted by one, otherwise the cast throws
     * ClassCastException.
     */
    public static void setFabButtonsAdapter(RecyclerView recyclerView, List<AssetLayout.IconButton> buttons, FabButtonsAdapter.OnFabButtonItemClickListener listener, String screenType, DetailsBaseFragment fragment, Boolean registrationCompleted) {
        if (fragment == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        FabButtonsAdapter fabButtonsAdapter = new FabButtonsAdapter(buttons, listener, registrationCompleted);
        fabButtonsAdapter.setUseOnImage("favorite", ((DetailsActivity) fragment.getActivity()).isFavourite());
        recyclerView.setAdapter(fabButtonsAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        fragment.onFabsAdapterSet();
    }

    /**
     * Scales the raw rating with MathUtils.getScaledRating before applying it. When screenType is
     * non-null, the content description becomes the localized label plus the bar's current rating
     * truncated to an int, so a rating of 3.5 is read out as 3.
     */
    public static void setStarRating(SimpleRatingBar ratingBar, float rating, String screenType) {
        rating = MathUtils.getScaledRating(rating);
        ratingBar.setRating(rating);

        if (screenType!=null) ratingBar.setContentDescription(BasePresenter.getInstance()
                                                                             .loadString(ratingBar.getContext()
                                                                                                  .getString(
                                                                                                          R.string.rate_rating_bar)) + " " + (int) ratingBar
                                                                                                                                                   .getRating());
    }

    /**
     * Thin wrapper that replaces any click listener already on the view; passing null clears it.
     */
    public static void setClickListener(View view, View.OnClickListener clickListener) {
        view.setOnClickListener(clickListener);
    }

    public static void setTouchListener(View view, View.OnTouchListener clickListener) {
        view.setOnTouchListener(clickListener);
    }

    /**
     * Shows a person list after a label taken from the string resource id in type and localized
     * through the presenter. Names are joined with ", " and the label is followed by a run of five
     * spaces, with both colours taken from the same resource. A null presenter or list leaves the
     * view untouched.
     */
    public static void setPersons(MultiItemClickableTextView textView, List<String> persons, int type, BasePresenter mPresenter) {
        if (mPresenter == null || persons == null) {
            return;
        }
        textView.setFormattedText(mPresenter.loadString(textView.getContext()
                                                                .getString(type)), persons, ", ", "     ", false, textView.getContext()
                                                                                                                                                 .getResources()
                                                                                                                                                 .getColor(R.color.color_no_17), textView
                                                                                                                                                                                         .getContext()
                                                                                                                                                                                         .getResources()
                                                                                                                                                                                         .getColor(R.color.color_no_17));
    }

    /**
     * Same as setPersons, except that type is already a key string passed straight to loadString
     * and the label is followed by a colon plus five spaces.
     */
    public static void setPersonsWithColon(MultiItemClickableTextView textView, List<String> persons, String type, BasePresenter mPresenter) {
        if (mPresenter == null || persons == null) {
            return;
        }
        textView.setFormattedText(mPresenter.loadString(type), persons, ", ", ":     ", false, textView.getContext()
                                                                                                                             .getResources()
                                                                                                                             .getColor(R.color.color_no_17), textView
                                                                                                                                                                     .getContext()
                                                                                                                                                                     .getResources()
                                                                                                                                                                     .getColor(
                                                                                                                                                                             R.color.color_no_17));
    }

    /**
     * Looks up the directors label key and delegates, so the directors line uses the bare colon
     * separator of setPersonsWithOutColon.
     */
    public static void setPersonsWithOutColonForDirectors(MultiItemClickableTextView textView, List<String> persons, BasePresenter mPresenter) {
        if (mPresenter == null || persons == null) {
            return;
        }
        setPersonsWithOutColon(textView, persons, mPresenter.loadString(textView.getContext()
                                                                                .getResources()
                                                                                .getString(R.string.directors_key)), mPresenter);
    }

    /**
     * Actors counterpart of the directors helper above, using the actors key.
     */
    public static void setPersonsWithOutColonForActors(MultiItemClickableTextView textView, List<String> persons, BasePresenter mPresenter) {
        if (mPresenter == null || persons == null) {
            return;
        }
        setPersonsWithOutColon(textView, persons, mPresenter.loadString(textView.getContext()
                                                                                .getResources()
                                                                                .getString(R.string.actors_key)), mPresenter);
    }

    /**
     * Label string is used as given, without localization here, followed by ":" with no trailing
     * spaces. A null presenter or list leaves the text unchanged.
     */
    public static void setPersonsWithOutColon(MultiItemClickableTextView textView, List<String> persons, String string, BasePresenter mPresenter) {
        if (mPresenter == null || persons == null) {
            return;
        }
        textView.setFormattedText(string, persons, ", ", ":", false, textView.getContext()
                                                                                                      .getResources()
                                                                                                      .getColor(R.color.color_no_17), textView
                                                                                                                                              .getContext()
                                                                                                                                              .getResources()
                                                                                                                                              .getColor(
                                                                                                                                                      R.color.color_no_17));
    }

    /**
     * Fills a block list with related content and hides it with GONE when there is no asset or its
     * blocks are null or empty. Parsing must come before setItems so the list receives parsed
     * blocks. A null asset gives the list an empty ArrayList.
     */
    public static void setRelated(BlockList blockList, AssetScreen asset, OnItemClickedListener business, OnLoadMoreListener onLoadMoreListener) {
        //The received content is not parsed yet
        if (asset != null && asset.getBlocks() != null) {
            ParsingUtils.parseAssetScreenIntoBlocks(asset);
        }
        blockList.setItems(asset != null ? asset.getBlocks() : new ArrayList<>());
        // Nested scrolling is turned off so the inner RecyclerView hands scroll gestures to the
        // enclosing scrolling parent, which does not happen while its nested scrolling is enabled.
        if (blockList.getMainRecyclerView() != null) {
            blockList.getMainRecyclerView().setNestedScrollingEnabled(false);
        }
        blockList.setVisibility((asset == null || ((asset.getBlocks() == null) || (asset.getBlocks().isEmpty()))) ? View.GONE : View.VISIBLE);
    }

    /**
     * Details G related carousel. It does nothing when the carousel already has items, so it fills
     * only once, and it is shown only for "movies"; any other non-null type hides the carousel.
     */
    public static void setRelatedOnlyDetailsG(GridCarousel carousel, AssetScreen asset, DetailsAccessibilityIDs idHolder, float leftPadding, String screenType, OnItemClickedListener business, OnLoadMoreListener onLoadMoreListener) {
        if (screenType == null || (carousel.getItems().size() > 0)) {
            return;
        }

        if (!screenType.equals("movies")) {
            carousel.setVisibility(View.GONE);
            return;
        }

        setRelatedOnly(carousel, asset, idHolder, leftPadding, screenType, business, onLoadMoreListener);
    }

    /**
     * Details H counterpart of the G helper without a padding argument, so the title margin falls
     * back to the layout spacing.
     */
    public static void setRelatedOnlyDetailsH(GridCarousel carousel, AssetScreen asset, DetailsAccessibilityIDs idHolder, String screenType, OnItemClickedListener business, OnLoadMoreListener onLoadMoreListener) {
        if (screenType == null || (carousel.getItems().size() > 0)) {
            return;
        }

        if (!screenType.equals("movies")) {
            carousel.setVisibility(View.GONE);
            return;
        }

        setRelatedOnly(carousel, asset, idHolder, screenType, business, onLoadMoreListener);
    }

    /**
     * Passes -1 as leftPadding, which fails the positive check below, so the title start margin
     * uses the layout's horizontal element spacing.
     */
    public static void setRelatedOnly(GridCarousel carousel, AssetScreen asset, DetailsAccessibilityIDs idHolder, String screenType, OnItemClickedListener business, OnLoadMoreListener onLoadMoreListener) {
        setRelatedOnly(carousel, idHolder, -1, asset, screenType, business, onLoadMoreListener, null, null);
    }

    public static void setRelatedOnly(GridCarousel carousel, AssetScreen asset, DetailsAccessibilityIDs idHolder, float leftPadding, String screenType, OnItemClickedListener business, OnLoadMoreListener onLoadMoreListener) {
        setRelatedOnly(carousel, idHolder, leftPadding, asset, screenType, business, onLoadMoreListener, null, null);
    }

    /**
     * movies and events override the default block indexes described in the main overload below.
     */
    public static void setRelatedOnly(GridCarousel carousel, AssetScreen asset, DetailsAccessibilityIDs idHolder, String screenType, OnItemClickedListener business, OnLoadMoreListener onLoadMoreListener, Integer movies, Integer events) {
        setRelatedOnly(carousel, idHolder, -1, asset, screenType, business, onLoadMoreListener, movies, events);
    }

    /**
     * Fills a related-content carousel from one block of the asset screen, once only, since it
     * returns when the carousel already has items. The index checked against the block count and
     * the index of the block actually read are separate values: movies overrides the first and
     * events the second.
     */
    public static void setRelatedOnly(GridCarousel carousel, DetailsAccessibilityIDs idHolder, float leftPadding, AssetScreen asset, String screenType, OnItemClickedListener business, OnLoadMoreListener onLoadMoreListener, Integer movies, Integer events) {
        if (screenType == null || (carousel.getItems().size() > 0)) {
            return;
        }
        //movies and events keep the related block first, other types have it after the seasons and episodes blocks
        boolean isMoviesOrEvents = screenType.equalsIgnoreCase("movies") || screenType.equalsIgnoreCase("events");
        int index = isMoviesOrEvents ? 0 : 2;
        if (movies != null) {
            index = movies;
        }
        int indexContent = isMoviesOrEvents ? 0 : 2;
        if (events != null) {
            indexContent = events;
        }

        List<Blocks> blocks = (asset != null && asset.getBlocks() != null) ? asset.getBlocks() : new ArrayList<>();
        // Visibility is decided before the early returns. Short-circuit evaluation means the
        // chosen block is read only when the count exceeds index. For example, 2 blocks with a
        // default index of 2 for a series hide the carousel without touching any block.
        carousel.setVisibility((blocks.size() <= index) || (blocks.get(indexContent).getContent().size() == 0) ? View.GONE : View.VISIBLE);
        if (blocks.size() <= index) {
            return;
        }
        if (blocks.get(indexContent).getContent().size() <= 0) {
            return;
        }
        // Only the first widget of the chosen block is used; its playlist supplies the items and
        // its layout supplies spacing, columns, rows and display flags.
        Widgets widgetInfo = blocks.get(indexContent).getContent().get(0);
        Playlist playlist = widgetInfo.getPlaylist();
        Layout layout = widgetInfo.getLayout();

        int containedSize = widgetInfo.getPlaylist()
                                      .getContents()
                                      .size();
        int maxElements = layout.getNumberMaxElements();
        // Total size comes from pagination when the playlist has it, otherwise it is the number of
        // contents already loaded. The carousel also gets the next page URL and the load-more
        // listener so it can fetch further pages.
        int totalSize = (playlist.getPagination() != null) ? playlist.getPagination().getTotalSize() : playlist.getContents().size();

        carousel.setOnLoadMoreListener(onLoadMoreListener);
        carousel.setTotalItems(totalSize);
        carousel.setNextPageUrl((playlist.getPagination() != null) ? playlist.getPagination()
                                        .getUrl()
                                        .getNext() : null);
        // Accessibility ids are attached to the widget before setItems, so the carousel is built
        // with them in place.
        WidgetAccessibilityIDs.Companion.setAccessibilityIDs(idHolder, widgetInfo);
        // Orientation "horizontal" maps to 1 and anything else to 2. A positive leftPadding is
        // rounded into the title margin (16.4 becomes 16), while zero or less uses the layout
        // spacing. Each display flag is true unless the layout value is "none", metadata goes
        // below unless the position is "inside", and build() must come last.
        carousel.setItems(widgetInfo)
                .setScrollOrientation(widgetInfo.getLayout()
                                                .getOrientation()
                                                .equals("horizontal") ? 1 : 2)
                .setTitleStartMargin((leftPadding > 0) ? Math.round(leftPadding) : layout.getElementHorizontalSpacing())
                .setHorizontalMargin(layout.getElementHorizontalSpacing())
                .setVerticalMargin(layout.getElementVerticalSpacing())
                .setViewAllPosition(-1)//Always -1
                .setColumns(layout.getColumns())
                .setRows(layout.getRows())
                .setDecoratorTransformer((decorator -> CarouselDecorator.Companion.createCarouselDecorator(layout, decorator, Math.round(leftPadding))))
                .setId(String.valueOf(playlist.getId()))
                .setRatio(layout.getAssetsFormatRatio())
                .setTitle(playlist.getName().toUpperCase())
                .setDisplayTitle((layout.getShowPlaylistTitle() == 0) ? false : true)
                .setOnItemClickedListener(business)
                .setDisplayBookmark(!layout.getShowElementsViewBookmark()
                                           .equals("none"))
                .setDisplayAssetTitle(!layout.getShowElementsTitle()
                                             .equals("none"))
                .setDisplayAssetRating(!layout.getShowElementsRating()
                                              .equals("none"))
                .setDisplayMetadataBellow(!layout.getMetadataPosition().equals("inside"))
                .setImageScaleType(layout.getImageResizeType())
                .setMaxElementsOnScreen(maxElements)
                .build();
    }

    /**
     * Seasons carousel title. It is hidden with exactly one block, or when block 0 has no widget,
     * layout or playlist. Otherwise it is visible only when showPlaylistTitle is 1 and there is
     * more than one season, and it always shows the playlist name in upper case.
     */
    public static void setSeasonsCarouselTitle(TextView carouselTitle, List<Blocks> blocks) {
        if ((blocks != null) && (blocks.size() == 1)) {
            carouselTitle.setVisibility(View.GONE);
            return;
        }
        List<Widgets> widgets;
        Layout layout;
        Playlist playlist;
        widgets = ((blocks != null) && (blocks.size() >= 1) && (blocks.get(0)
                                                                     .getContent() != null) && !blocks.get(0)
                                                                                                      .getContent()
                                                                                                      .isEmpty()) ? blocks.get(0)
                                                                                                                          .getContent() : null;
        layout = (widgets != null) ? widgets.get(0)
                                            .getLayout() : null;
        playlist = (widgets != null) ? widgets.get(0)
                                              .getPlaylist() : null;
        // A playlist with one season gives the user nothing to switch between, so the title is
        // shown only for two or more seasons.
        boolean shouldDrawTitle = (playlist != null) && (playlist.getContents() != null) && (playlist.getContents().size() > 1);
        if ((layout == null) || (playlist == null)) {
            carouselTitle.setVisibility(View.GONE);
            return;
        }
        carouselTitle.setVisibility(((layout.getShowPlaylistTitle() == 1) && (shouldDrawTitle)) ? View.VISIBLE : View.GONE);
        carouselTitle.setText(playlist.getName().toUpperCase());
    }

    /**
     * Episodes title read from block 1, so fewer than two blocks hide it. The text is the
     * localized episodes key when the view's context is a DetailsActivity whose asset layout is F
     * or H, and the upper-cased playlist name otherwise. A context that is a wrapper rather than
     * the activity falls to the playlist name.
     */
    public static void setEpisodesListTitle(TextView carouselTitle, List<Blocks> blocks) {
        if ((blocks == null) || (blocks.size() < 2)) {
            carouselTitle.setVisibility(View.GONE);
            return;
        }

        List<Widgets> widgets;
        Layout layout;
        Playlist playlist;
        widgets = ((blocks != null) && (blocks.size() >= 2) && (blocks.get(1)
                                                                     .getContent() != null) && !blocks.get(1)
                                                                                                      .getContent()
                                                                                                      .isEmpty()) ? blocks.get(1)
                                                                                                                          .getContent() : null;
        layout = (widgets != null) ? widgets.get(0)
                                            .getLayout() : null;
        playlist = (widgets != null) ? widgets.get(0)
                                              .getPlaylist() : null;
        if ((layout == null) || (playlist == null)) {
            carouselTitle.setVisibility(View.GONE);
            return;
        }
        // Visibility depends only on showPlaylistTitle being 1; unlike the seasons title, the
        // episode count is not checked.
        carouselTitle.setVisibility((layout.getShowPlaylistTitle() == 1) ? View.VISIBLE : View.GONE);

        if ((carouselTitle != null) && (carouselTitle.getContext() != null) && (carouselTitle.getContext() instanceof DetailsActivity)
                && (((DetailsActivity) carouselTitle.getContext()).getAssetResponse() != null)
                && (((DetailsActivity) carouselTitle.getContext()).getAssetResponse().getLayout() != null)
                && (((DetailsActivity) carouselTitle.getContext()).getAssetResponse().getLayout().isDetailsF()
                || ((DetailsActivity) carouselTitle.getContext()).getAssetResponse().getLayout().isDetailsH())) {
            carouselTitle.setText(BasePresenter.getInstance()
                                               .loadString(carouselTitle.getContext()
                                                                        .getString(R.string.episodes_key)));
        } else {
            carouselTitle.setText(playlist.getName().toUpperCase());
        }
    }

    /**
     * Rearranges details G parts for movies, matched ignoring case, chosen by the view's id. Every
     * case casts the LayoutParams to a fixed type, so each view must sit in a LinearLayout or
     * RelativeLayout parent as its case expects. Other screen types and unknown ids leave the view
     * unchanged.
     */
    public static void setTabDetailsGMovieComponentAlignment(View view, String screenType) {
        if (TextUtils.isEmpty(screenType)) {
            return;
        }

        if (screenType.equalsIgnoreCase("movies")) {
            switch (view.getId()) {
                case com.dustx.R.id.title_tv:
                    LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) view.getLayoutParams();
                    view.setVisibility(View.GONE); //We actually do not want to show this title
                    break;

                // Moves the show-all-episodes button from above another view to below the buttons
                // container.
                case com.dustx.R.id.show_all_episodes_bt:
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    params2.removeRule(RelativeLayout.ABOVE);
                    params2.addRule(RelativeLayout.BELOW, R.id.buttons_container_ll);
                    view.setLayoutParams(params2);
                    break;

                // Sets a top margin and an end margin from dimension resources, and zero on the
                // other sides, for the description.
                case com.dustx.R.id.description_tv:
                    LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params1.setMargins(0, (int) view.getContext()
                                                    .getResources()
                                                    .getDimension(R.dimen.details_margin_half), (int) view.getContext()
                                                                                                          .getResources()
                                                                                                          .getDimension(R.dimen.details_g_body_text_margin), 0);
                    view.setLayoutParams(params1);
                    break;

                // Clears all four margins of the spinner container by editing its params in place.
                case R.id.spinner_container:
                    LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params3.setMargins(0, 0, 0, 0);
                    break;

                // Anchors the info container below the title container, not above another view,
                // with a bottom margin.
                case R.id.info_container_rl:

                    RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    rl1.removeRule(RelativeLayout.ABOVE);
                    rl1.addRule(RelativeLayout.BELOW, R.id.title_container_ll);
                    rl1.setMargins(0, 0, 0, (int) view.getContext()
                                                      .getResources()
                                                      .getDimension(R.dimen.details_margin_x_large));

                    view.setLayoutParams(rl1);
                    break;

                // Unpins the buttons container from the parent's bottom and stacks it under the
                // info container with a right margin, so the movie layout flows top to bottom.
                case R.id.buttons_container_ll:

                    RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    rl2.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rl2.addRule(RelativeLayout.BELOW, R.id.info_container_rl);

                    rl2.setMargins(0, 0, (int) view.getContext()
                                                   .getResources()
                                                   .getDimension(R.dimen.details_margin_xxx_large), 0);

                    view.setLayoutParams(rl2);
                    break;

                case R.id.title_container_ll:
                    view.setPadding(0, 0, 0, 0);
                    break;

                // Rating bar margins are edited in place with a top margin and a bottom margin
                // specific to movies.
                case com.dustx.R.id.rating_bar:

                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();

                    lp.setMargins(0, (int) view.getContext()
                                               .getResources()
                                               .getDimension(R.dimen.details_margin), 0, (int) view.getContext()
                                                                                                   .getResources()
                                                                                                   .getDimension(
                                                                                                           R.dimen.details_g_star_movies_margin));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Shows the episode list container only when block 1's first widget has a layout and a
     * playlist with at least one content. Missing blocks, widgets or contents all give GONE.
     */
    public static void setEpisodeListContainerVisibility(View view, List<Blocks> blocks) {
        if ((blocks == null) || (blocks.size() < 2)) {
            view.setVisibility(View.GONE);
            return;
        }

        List<Widgets> widgets = ((blocks != null) && (blocks.size() >= 2) && (blocks.get(1)
                                                                                    .getContent() != null) && !blocks.get(1)
                                                                                                                     .getContent()
                                                                                                                     .isEmpty()) ? blocks.get(1)
                                                                                                                                         .getContent() : null;
        Layout layout = (widgets != null) ? widgets.get(0)
                                                   .getLayout() : null;
        Playlist playlist = (widgets != null) ? widgets.get(0)
                                                       .getPlaylist() : null;
        if ((layout == null) || (playlist == null) || (playlist.getContents() == null)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility((playlist.getContents().size() > 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the given leftPadding and passes false for both expansion and vertical orientation.
     */
    public static void setSeasons(RecyclerView recyclerView, List<Blocks> blocks, DetailsAccessibilityIDs idHolder, float leftPadding, String screenType, BasePresenter mPresenter, SeasonsAdapter.OnSeasonItemClickListener listener, AssetLayout layout, String seasonSelectionType, String asset_episode_selected_id, DetailsBaseFragment fragment, AccountAssetInfoResponse asset) {
        setSeasons(recyclerView, idHolder, leftPadding, blocks, screenType, mPresenter, listener, layout, seasonSelectionType, asset_episode_selected_id, fragment, false, false, asset);
    }

    public static void setSeasons(RecyclerView recyclerView, List<Blocks> blocks, DetailsAccessibilityIDs idHolder, String screenType, BasePresenter mPresenter, SeasonsAdapter.OnSeasonItemClickListener listener, AssetLayout layout, String seasonSelectionType, String asset_episode_selected_id, DetailsBaseFragment fragment, AccountAssetInfoResponse asset) {
        setSeasons(recyclerView, blocks, idHolder, screenType, mPresenter, listener, layout, seasonSelectionType, asset_episode_selected_id, fragment, false, asset);
    }

    public static void setSeasons(RecyclerView recyclerView, List<Blocks> blocks, DetailsAccessibilityIDs idHolder, String screenType, BasePresenter mPresenter, SeasonsAdapter.OnSeasonItemClickListener listener, AssetLayout layout, String seasonSelectionType, String asset_episode_selected_id, DetailsBaseFragment fragment, boolean shouldExpand, AccountAssetInfoResponse asset) {
        setSeasons(recyclerView, idHolder, 0, blocks, screenType, mPresenter, listener, layout, seasonSelectionType, asset_episode_selected_id, fragment, false, false, asset);
    }

    /**
     * Delegates with zero left padding, keeping the caller's expansion and orientation choices.
     */
    public static void setSeasons(RecyclerView recyclerView, List<Blocks> blocks, DetailsAccessibilityIDs idHolder, String screenType, BasePresenter mPresenter, SeasonsAdapter.OnSeasonItemClickListener listener, AssetLayout layout, String seasonSelectionType, String asset_episode_selected_id, DetailsBaseFragment fragment, boolean shouldExpand, boolean isVertical, AccountAssetInfoResponse asset) {
        setSeasons(recyclerView, idHolder, 0, blocks, screenType, mPresenter, listener, layout, seasonSelectionType, asset_episode_selected_id, fragment, shouldExpand, isVertical, asset);
    }

    /**
     * Sets up the season selector once, since it returns when the RecyclerView already has an
     * adapter. It takes the seasons from block 0's first widget and picks the starting season by
     * id. After the first layout, it scrolls to that season and may hide the list.
     */
    public static void setSeasons(RecyclerView recyclerView, DetailsAccessibilityIDs idHolder, float leftPadding, List<Blocks> blocks, String screenType, BasePresenter mPresenter, SeasonsAdapter.OnSeasonItemClickListener listener, AssetLayout layout, String seasonSelectionType, String asset_episode_selected_id, DetailsBaseFragment fragment, boolean shouldExpand, boolean isVertical, AccountAssetInfoResponse asset) {
        if (screenType == null || (recyclerView.getAdapter() != null)) {
            return;
        }

        List<Widgets> widgets;
        Layout layout1;
        // Despite its name, this holds the seasons, meaning the contents of block 0's playlist.
        List<Contents> episodes = null;

        widgets = ((blocks != null) && (blocks.size() >= 1) && (blocks.get(0)
                                                                     .getContent() != null) && !blocks.get(0)
                                                                                                      .getContent()
                                                                                                      .isEmpty()) ? blocks.get(0)
                                                                                                                          .getContent() : null;
        layout1 = (widgets != null) ? widgets.get(0)
                                             .getLayout() : null;

        if (widgets != null) {
            episodes = widgets.get(0)
                              .getPlaylist()
                              .getContents();
        }

        // Only "series", matched ignoring case, shows seasons; a missing layout or an empty season
        // list also hides the view.
        if ((layout1 == null) || !screenType.equalsIgnoreCase("series") || (episodes == null) || (episodes.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), isVertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));

        // The decoration is added only when the decorator for this layout is a
        // HorizontalCarouselDecorator. Existing decorations are not cleared here, which the
        // adapter check above relies on to prevent a second setup.
        ItemDecorator itemDecorator = CarouselDecorator.Companion.createCarouselDecorator(recyclerView.getContext(), layout1, Math.round(leftPadding));

        if (itemDecorator instanceof HorizontalCarouselDecorator) {
            recyclerView.addItemDecoration(itemDecorator);
        }

        // The selected id must be numeric, since parseInt throws NumberFormatException otherwise,
        // and null means 0. For example, with season ids [101, 102, 103] and "102", selectedIndex
        // becomes 1. An id with no match leaves it at 0.
        int defaultSelected = asset_episode_selected_id == null ? 0 : Integer.parseInt(asset_episode_selected_id);
        int selectedIndex = 0;
        for (Contents contents : episodes) {
            if (contents.getId() == defaultSelected) {
                selectedIndex = episodes.indexOf(contents);
                break;
            }
        }

        // The adapter variant is chosen by the AssetLayout's own screen type, not by the
        // screenType argument. Page A gets SeasonsAdapterA and every other page SeasonsAdapter.
        if (layout.getScreenType().equalsIgnoreCase(App.getInstance().getString(R.string.details_page_a))) {
            recyclerView.setAdapter(new SeasonsAdapterA(episodes, idHolder, listener, mPresenter, layout1, layout.getSeasonSelectionType(), layout.getExpandEpisodeCell(), selectedIndex, shouldExpand));

        } else {
            recyclerView.setAdapter(new SeasonsAdapter(episodes, idHolder, listener, mPresenter, layout1, layout.getSeasonSelectionType(), layout.getExpandEpisodeCell(), selectedIndex, shouldExpand));

        }

        // Effectively final copies are required because the anonymous listener below captures
        // them.
        int finalSelectedIndex = selectedIndex;
        List<Contents> finalEpisodes = episodes;

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A global layout listener fires on every layout pass, so it removes itself first
                // and the steps below run only once.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Scrolling waits until after layout because item positions are not known earlier;
                // only the page A adapter takes part in this.
                if (recyclerView.getAdapter() instanceof SeasonsAdapterA) {
                    ((SeasonsAdapterA) recyclerView.getAdapter()).scrollToPosition(finalSelectedIndex);
                }
                if (fragment != null) fragment.onSeasonAdapterSet();

                // A single season is hidden after layout only when the layout asks for it, and the
                // fragment has already been notified by then.
                if ((finalEpisodes.size() == 1) && layout.isHideSeasonsIfOne()) {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Generic vertical episode list built from block 1's first widget. The resize type and aspect
     * ratio default to "crop" and 0.65 and are replaced by the layout's values when a layout
     * exists.
     */
    public static void setEpisodes(RecyclerView recyclerView, List<Blocks> blocks, String screenType, EpisodesAdapter.OnEpisodeItemClickListener listener, Boolean registrationCompleted, AccountAssetInfoResponse asset) {
        if (screenType == null) { //for null just return
            return;
        }
        List<Widgets> widgets;
        Layout layout;
        List<Contents> episodes = null;
        String imageResizeType = "crop";
        float assetsFormatRatio = 0.65F;
        if ((blocks == null) || (blocks.size() < 2)) {
            widgets = null;
            layout = null;
        } else {
            widgets = ((blocks != null) && (blocks.size() >= 2) && (blocks.get(1)
                                                                         .getContent() != null) && !blocks.get(1)
                                                                                                          .getContent()
                                                                                                          .isEmpty()) ? blocks.get(1)
                                                                                                                              .getContent() : null;
            layout = (widgets != null) ? widgets.get(0)
                                                .getLayout() : null;
            if (layout != null) {
                episodes = widgets.get(0)
                                  .getPlaylist()
                                  .getContents();
                imageResizeType = layout.getImageResizeType();
                assetsFormatRatio = layout.getAssetsFormatRatio();
            }
        }
        // Shown only for "series" with a layout and at least one episode; otherwise the list is
        // hidden and left without a new adapter.
        if ((layout == null) || !screenType.equalsIgnoreCase("series") || (episodes == null) || (episodes.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new EpisodesAdapter(recyclerView, episodes, listener, registrationCompleted, imageResizeType, assetsFormatRatio));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Episode list for page A, built from block 1. Unless expansion is forced, it sizes itself to
     * fit every episode from a measured or remembered row height, and it uses a tuned cache and
     * the host activity's current episode for its initial rows.
     */
    public static void setEpisodesDetailsA(RecyclerView recyclerView, List<Blocks> blocks, DetailsAccessibilityIDs idHolder, float leftPadding, String screenType, EpisodesAdapter.OnEpisodeItemClickListener listener, Boolean registrationCompleted, AccountAssetInfoResponse asset, boolean forceEpisodesExpanding) {
        if (screenType == null) { //for null just return
            return;
        }

        int skipFirstNBlocksForMovieScreen = 0;
        int index = skipFirstNBlocksForMovieScreen;
        if ((blocks != null) && (blocks.size() >= 1) && (blocks.get(index)
                                                               .getContent() != null) && !blocks.get(index)
                                                                                                .getContent()
                                                                                                .isEmpty()) {
            blocks.get(index).getContent().get(0).getPlaylist().getContents();
        }

        List<Widgets> widgets;
        Layout layout;
        List<Contents> episodes = null;
        String imageResizeType = "crop";
        int skipFirstNBlocksForEpisodeListScreen = 1;
        float assetsFormatRatio = 0.65F;

        index = skipFirstNBlocksForEpisodeListScreen;
        if ((blocks == null) || (blocks.size() < 2)) {
            widgets = null;
            layout = null;
        } else {
            widgets = ((blocks != null) && (blocks.size() >= 2) && (blocks.get(index)
                                                                         .getContent() != null) && !blocks.get(index)
                                                                                                          .getContent()
                                                                                                          .isEmpty()) ? blocks.get(index)
                                                                                                                              .getContent() : null;
            layout = (widgets != null) ? widgets.get(0)
                                                .getLayout() : null;
            if (layout != null) {
                episodes = widgets.get(0)
                                  .getPlaylist()
                                  .getContents();
                imageResizeType = layout.getImageResizeType();
                assetsFormatRatio = layout.getAssetsFormatRatio();
            }
        }
        if ((layout == null) || !screenType.equalsIgnoreCase("series") || (episodes == null) || (episodes.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);

        // A laid-out first row is measured and its height and top margin are saved to shared
        // preferences. Without a row, the saved values are read, or zeros when none exist. The
        // height is applied only when a row was measured: height 200 with margin 8 and 5 episodes
        // gives (200 + 8) × 5 = 1040 px.
        if (!forceEpisodesExpanding) { //dynamic height
            RecyclerView.ViewHolder target = recyclerView.findViewHolderForAdapterPosition(0);
            int height;
            int verticalMargin;
            if (target != null) {
                ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) target.itemView.getLayoutParams());
                height = target.itemView.getMeasuredHeight();
                verticalMargin = layoutParams.topMargin;

                HashMap<String, String> values = new HashMap<>();
                values.put("height", String.valueOf(height));
                values.put("top_margin", String.valueOf(verticalMargin));
                SharedPreferencesUtils.saveEpisodesRecyclerProps(values);
            } else {
                HashMap<String, String> values = SharedPreferencesUtils.getEpisodeRecyclerProps();
                if (values != null) {
                    // Stored values are strings, so they are parsed back to ints here.
                    height = Integer.parseInt(values.get("height"));
                    verticalMargin = Integer.parseInt(values.get("top_margin"));
                } else {
                    height = 0;
                    verticalMargin = 0;
                }
            }
            if ((target != null) && (episodes.size() > 0)) {
                int desiredHeight = height * episodes.size() + verticalMargin * episodes.size();
                LinearLayout.LayoutParams wrapAndWrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, desiredHeight);
                recyclerView.setLayoutParams(wrapAndWrap);
            }
        } else { //match parent -> wrap content
            // Forced expansion gives full width and content-wrapping height, leaving the row count
            // to decide the height.
            LinearLayout.LayoutParams wrapAndWrap = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(wrapAndWrap);
        }

        // Margins are set after any replacement of the LayoutParams above, so the new params are
        // not left without the horizontal padding. LinearLayout.LayoutParams is a
        // MarginLayoutParams, which makes the cast hold for params set here.
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        ((ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams()).setMargins(Math.round(leftPadding), 0, Math.round(leftPadding), 0);
        // Fixed size lets the RecyclerView skip re-measuring itself when items change. Up to 20
        // off-screen item views are kept ready for reuse without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The layout's row count is cast to int and passed to the adapter.
        recyclerView.setAdapter(new EpisodesDetailsAdapterA(episodes, idHolder, listener, registrationCompleted, imageResizeType, assetsFormatRatio, (int) layout.getRows()));
        Contents currentEpisode = null;
        // The current episode is read only when the view's context is itself a DetailsActivity.
        // When it is found, the adapter sets its initial rows from that episode's id and the
        // expansion flag.
        if (recyclerView.getContext() instanceof DetailsActivity) {
            currentEpisode = ((DetailsActivity) recyclerView.getContext()).getCurrentEpisode();
        }
        if ((currentEpisode != null) && (recyclerView.getAdapter() != null) && (recyclerView.getAdapter() instanceof EpisodesDetailsAdapterA)) {
            ((EpisodesDetailsAdapterA) recyclerView.getAdapter()).setInitialRows(forceEpisodesExpanding, currentEpisode.getId());
        }
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * For movies, matched with case, sets the view's width to 40% of the real display width, so
     * 1080 px becomes 432 px. Other types leave the width as it is.
     */
    public static void setDetailsGTabletMargin(View view, String screenType) {
        if (screenType == null) {
            return;
        }

        if (screenType.equals("movies")) {
            float width;
            Context context = view.getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(metrics);
            width = (float) metrics.widthPixels;
            view.getLayoutParams().width = (int) (width * 0.4F);
        }
    }

    /**
     * Details G episode list from block 1. Phones get a horizontal list using the layout's column
     * count, tablets a vertical one using its row count. Snapping is enabled, and the selected
     * episode is chosen by a priority order.
     */
    public static void setEpisodesDetailsG(RecyclerView recyclerView, List<Blocks> blocks, DetailsAccessibilityIDs idHolder, float leftPadding, String screenType, EpisodesAdapter.OnEpisodeItemClickListener listener, Boolean registrationCompleted, int episodeId, AccountAssetInfoResponse asset) {
        if (screenType == null) { //for null just return
            return;
        }

        List<Widgets> widgets;
        Layout layout;
        List<Contents> episodes = null;
        String imageResizeType = "crop";
        float assetsFormatRatio = 0.65F;

        int skipFirstNBlocksForEpisodeListScreen = 1;
        int spacingHorizontal = 0, spacingVertical = 0;
        float columns = 3;
        // Defaults apply when there is no layout: metadata inside the tile and titles drawn.
        boolean isMetadataInside = true, shouldDrawTitles = true;
        if ((blocks == null) || (blocks.size() < 2)) {
            widgets = null;
            layout = null;
        } else {
            widgets = ((blocks != null) && (blocks.size() >= 2) && (blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                          .getContent() != null) && !blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                                                           .getContent()
                                                                                                           .isEmpty()) ? blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                                                                               .getContent() : null;
            layout = (widgets != null) ? widgets.get(0)
                                                .getLayout() : null;
            if (layout != null) {
                episodes = widgets.get(0)
                                  .getPlaylist()
                                  .getContents();
                imageResizeType = layout.getImageResizeType();
                assetsFormatRatio = layout.getAssetsFormatRatio();
                spacingHorizontal = layout.getElementHorizontalSpacing();
                spacingVertical = layout.getElementVerticalSpacing();
                columns = App.isPhone ? layout.getColumns() : layout.getRows();
                // Metadata counts as inside only for the exact value "inside", while titles are
                // drawn unless the value is "none"; a null value gives false in both cases.
                isMetadataInside = (layout.getMetadataPosition() != null) && (layout.getMetadataPosition()
                                                                                    .equals("inside"));
                shouldDrawTitles = (layout.getShowElementsTitle() != null) && !layout.getShowElementsTitle()
                                                                                     .equals("none");
            }
        }
        if ((layout == null) || !screenType.equalsIgnoreCase("series") || (episodes == null) || (episodes.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }

        ItemDecorator itemDecorator = CarouselDecorator.Companion.createCarouselDecorator(recyclerView.getContext(), layout, Math.round(leftPadding));
        // Only a horizontal decorator replaces the existing decorations, and all of them are
        // removed first so repeated calls do not stack spacing. Any other decorator type leaves
        // the current decorations alone.
        if (itemDecorator instanceof HorizontalCarouselDecorator) {
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(itemDecorator);
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), !App.isPhone ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
        EpisodesAdapterDetailsG adapter = new EpisodesAdapterDetailsG(episodes, listener, registrationCompleted, imageResizeType, assetsFormatRatio, columns, spacingHorizontal, spacingVertical, isMetadataInside, shouldDrawTitles, idHolder);
        recyclerView.setAdapter(adapter);
        SnapHelper snapHelper = new LinearSnapHelper();
        // attachToRecyclerView throws IllegalStateException when the RecyclerView already has an
        // OnFlingListener, so any fling listener left by an earlier setup is cleared first.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);

        // The id chosen in the player, when saved as above -1, wins first. Next comes the asset's
        // recent episode, and then the episodeId argument. A null anywhere in the asset chain
        // raises NullPointerException, which is caught, so the last value chosen stays. For
        // example, a saved id of 42 selects 42 even when a recent episode exists.
        try {
            int selectedEpisodeId = SharedPreferencesUtils.getPlayerEpisodeSelectedId();
            if (selectedEpisodeId > -1) {
                episodeId = selectedEpisodeId;
            } else {
                if (asset.getData().getRecentEpisode() != null) {
                    episodeId = asset.getData().getRecentEpisode().getEpisodeId();
                }
            }
        } catch (NullPointerException e) {
            //ignore
        }

        adapter.selectItemById(episodeId);
    }

    /**
     * Details F vertical episode list from block 1. It skips rebuilding when the current adapter
     * already shows the same season as the first new episode, which keeps its state. Otherwise it
     * builds the adapter with the layout's row count and selects the asset's recent episode when
     * there is one, falling back to the passed id.
     */
    public static void setEpisodesDetailsF(RecyclerView recyclerView, List<Blocks> blocks, DetailsAccessibilityIDs idHolder, String screenType, EpisodesAdapter.OnEpisodeItemClickListener listener, Boolean registrationCompleted, int episodeId, AccountAssetInfoResponse asset) {
        if (screenType == null) { //for null just return
            return;
        }

        List<Widgets> widgets;
        Layout layout;
        List<Contents> episodes = null;
        String imageResizeType = "crop";
        float assetsFormatRatio = 0.65F;

        int skipFirstNBlocksForEpisodeListScreen = 1;

        if ((blocks == null) || (blocks.size() < 2)) {
            widgets = null;
            layout = null;
        } else {
            widgets = ((blocks != null) && (blocks.size() >= 2) && (blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                          .getContent() != null) && !blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                                                           .getContent()
                                                                                                           .isEmpty()) ? blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                                                                               .getContent() : null;
            layout = (widgets != null) ? widgets.get(0)
                                                .getLayout() : null;
            if (layout != null) {
                episodes = widgets.get(0)
                                  .getPlaylist()
                                  .getContents();
                imageResizeType = layout.getImageResizeType();
                assetsFormatRatio = layout.getAssetsFormatRatio();
            }
        }
        if ((layout == null) || !screenType.equalsIgnoreCase("series") || (episodes == null) || (episodes.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }

        // isSameSeason is checked against the first new episode only, so the comparison is made
        // per season and not per episode list.
        if ((recyclerView.getAdapter() != null) && (recyclerView.getAdapter() instanceof EpisodesAdapterDetailsF)) {
            EpisodesAdapterDetailsF episodesAdapterDetailsF = ((EpisodesAdapterDetailsF) recyclerView.getAdapter());
            if (episodesAdapterDetailsF.isSameSeason(episodes.get(0))) {
                return;
            }
        }

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        EpisodesAdapterDetailsF adapter = new EpisodesAdapterDetailsF(episodes, idHolder, listener, registrationCompleted, imageResizeType, assetsFormatRatio, (int) layout.getRows());

        recyclerView.setAdapter(adapter);

        try {
            if (asset.getData().getRecentEpisode() != null) {
                episodeId = asset.getData().getRecentEpisode().getEpisodeId();
            }
        } catch (NullPointerException e) {
            //ignore
        }

        adapter.selectItemById(episodeId);
    }

    /**
     * Details H horizontal episode strip from block 1. The adapter takes only the episodes,
     * listener and id holder, and the recent episode from the asset overrides the passed id when
     * present.
     */
    public static void setEpisodesDetailsH(RecyclerView recyclerView, List<Blocks> blocks, DetailsAccessibilityIDs idHolder, String screenType, EpisodesAdapter.OnEpisodeItemClickListener listener, Boolean registrationCompleted, int episodeId, AccountAssetInfoResponse asset) {
        if (screenType == null) { //for null just return
            return;
        }

        List<Widgets> widgets;
        Layout layout = null;
        List<Contents> episodes = null;

        int skipFirstNBlocksForEpisodeListScreen = 1;
        if ((blocks != null) && (blocks.size() >= 2)) {
            widgets = ((blocks != null) && (blocks.size() >= 2) && (blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                          .getContent() != null) && !blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                                                           .getContent()
                                                                                                           .isEmpty()) ? blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                                                                               .getContent() : null;
            layout = (widgets != null) ? widgets.get(0)
                                                .getLayout() : null;
            if (layout != null) {
                episodes = widgets.get(0)
                                  .getPlaylist()
                                  .getContents();
                layout.getImageResizeType();
                layout.getAssetsFormatRatio();
            }
        }
        if ((layout == null) || !screenType.equalsIgnoreCase("series") || (episodes == null) || (episodes.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // Visible only after the series and non-empty checks pass, with a horizontal layout
        // manager for the strip.
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));

        EpisodesAdapterDetailsH adapter = new EpisodesAdapterDetailsH(episodes, listener, idHolder);
        recyclerView.setAdapter(adapter);

        try {
            if (asset.getData().getRecentEpisode() != null) {
                episodeId = asset.getData().getRecentEpisode().getEpisodeId();
            }
        } catch (NullPointerException e) {
            //ignore
        }

        adapter.selectItemById(episodeId);
    }

    public static void setEpisodesDetailsI(RecyclerView recyclerView, List<Blocks> blocks, String screenType, EpisodesAdapter.OnEpisodeItemClickListener listener, Boolean registrationCompleted, int episodeId, AccountAssetInfoResponse asset) {
        if (screenType == null) { //for null just return
            return;
        }

        List<Widgets> widgets;
        Layout layout = null;
        List<Contents> episodes = null;

        int skipFirstNBlocksForEpisodeListScreen = 1;
        if ((blocks != null) && (blocks.size() >= 2)) {
            widgets = ((blocks != null) && (blocks.size() >= 2) && (blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                          .getContent() != null) && !blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                                                           .getContent()
                                                                                                           .isEmpty()) ? blocks.get(skipFirstNBlocksForEpisodeListScreen)
                                                                                                                               .getContent() : null;
            layout = (widgets != null) ? widgets.get(0)
                                                .getLayout() : null;
            if (layout != null) {
                episodes = widgets.get(0)
                                  .getPlaylist()
                                  .getContents();
                layout.getImageResizeType();
                layout.getAssetsFormatRatio();
            }
        }
        if ((layout == null) || !screenType.equalsIgnoreCase("series") || (episodes == null) || (episodes.isEmpty())) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        EpisodesAdapterDetailsI episodesAdapterDetailsI = new EpisodesAdapterDetailsI(episodes, listener);
        recyclerView.setAdapter(episodesAdapterDetailsI);

        try {
            if (asset.getData().getRecentEpisode() != null) {
                episodeId = asset.getData().getRecentEpisode().getEpisodeId();
            }
        } catch (NullPointerException e) {
            //ignore
        }

        episodesAdapterDetailsI.selectItemById(episodeId);
    }

    public static void setSeasonNameLabel(TextView seasonNameLabel, Contents episode) {
    }

    /**
     * Fills the season and episode template by replacing its placeholders. Numbers below 10 get a
     * leading zero, so season 3 episode 12 reads "03" and "12".
     */
    public static void setEpisodesListItemSeasonEpisodeLabel(TextView seasonAndEpisodeLabel, Contents episode, BasePresenter mPresenter) {
        String seasonEpisodeText = mPresenter.loadString(seasonAndEpisodeLabel.getContext()
                                                                              .getString(R.string.season_number_and_episode_number_label))
                                             .replace("{{SEASON_NUMBER}}", (episode.getSeasonNumber() < 10) ? "0" + episode.getSeasonNumber() : String.valueOf(
                                                     episode.getSeasonNumber()))
                                             .replace("{{EPISODE_NUMBER}}", (episode.getEpisodeNumber() < 10) ? "0" + episode.getEpisodeNumber() : String
                                                     .valueOf(episode.getEpisodeNumber()));
        seasonAndEpisodeLabel.setText(seasonEpisodeText);
    }

    /**
     * Progress is bookmark / 60 × 100 / length, truncated to an int: a bookmark of 1800 with a
     * length of 60 gives 30 × 100 / 60 = 50. A length of 0 with a positive bookmark gives
     * Infinity, which casts to Integer.MAX_VALUE and is clamped by the bar. A zero bookmark with
     * zero length gives NaN, which casts to 0.
     */
    public static void setEpisodeProgress(ProgressBar episodeProgress, Contents episode, BasePresenter mPresenter) {
        episodeProgress.setProgress((int) ((mPresenter.getBookmarkByAssetId(episode.getId())/60.0f*100) / episode.getLength()));
    }

    public static void setPosterImageAspectRatio(AspectRatioImageView aspectRatioImageView, float ratio) {
        aspectRatioImageView.setAspectRatio(ratio);
    }

    /**
     * The poster is hidden on page A and shown on every other page; a null type leaves it
     * unchanged.
     */
    public static void setPosterImageVisibility(AspectRatioImageView aspectRatioImageView, String screenType) {
        if (screenType == null) return;
        aspectRatioImageView.setVisibility(screenType.equalsIgnoreCase(aspectRatioImageView.getContext()
                                                                                           .getResources()
                                                                                           .getString(R.string.details_page_a)) ? View.GONE : View.VISIBLE);
    }

    /**
     * Passes no loading indicator and an aspect ratio of 0, which leaves the view's current ratio
     * as it is.
     */
    public static void loadImageWithResize(AspectRatioImageView imageView, String url, float widthDP, int heightDP, String alignment) {
        loadImageWithResize(imageView, url, null, widthDP, heightDP, alignment, 0);
    }

    /**
     * Loads an image resized to the requested dp size converted to pixels with the display
     * density. At least one dimension must be positive, and a URL without a dot hides the
     * indicator and stops. For example, 120 × 180 dp at density 2.75 asks for 330 × 495 px.
     */
    public static void loadImageWithResize(AspectRatioImageView imageView,String url, ProgressBar loadingIndicator, float widthDP, int heightDP, String alignment, float aspectRatio) {
        if ((imageView == null) || (url == null) || url.isEmpty()) {
            return;
        }
        if ((widthDP <= 0 && (heightDP <= 0)))
            return;

        if (!url.contains(".")) { //Invalid url for images, abort
            if (loadingIndicator != null) loadingIndicator.setVisibility(View.GONE);
            return;
        }

        double width;
        int height;
        Context context = imageView.getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        width = (widthDP * metrics.density);
        height = (int) (heightDP * metrics.density);

        // Only a positive ratio is applied to the view; zero or less keeps what the view already
        // has.
        if (aspectRatio > 0) {
            imageView.setAspectRatio(aspectRatio);
        }

        uk.brinerix.template.utils.ImageUtils.setImage(imageView, loadingIndicator, new ImageUtils.ImageResizeProperties(url, alignment, (int) width, height));
    }

    /**
     * Loads the full-width image only for "movies", matched with case; any other type leaves the
     * image view untouched.
     */
    public static void loadImageWithResizeFullWidthDetailsG(ImageView imageView, String url, String alignment, String screenType, float aspectRatio) {
        if (screenType == null) {
            return;
        }
        if (!screenType.equals("movies")) {
            return;
        }
        loadImageWithResizeFullWidth(imageView, url, alignment, aspectRatio);
    }

    /**
     * Same movies-only gate as the G version, delegating to the same full-width loader.
     */
    public static void loadImageWithResizeFullWidthDetailsJ(ImageView imageView, String url, String alignment, String screenType, float aspectRatio) {
        if (screenType == null) {
            return;
        }
        if (!screenType.equals("movies")) {
            return;
        }
        loadImageWithResizeFullWidth(imageView, url, alignment, aspectRatio);
    }

    public static void loadImageWithResizeFullWidth(ImageView imageView, String url, String alignment) {
        // Uses a 16:9 ratio, since 16 / 9 rounds to 1.7777778.
        loadImageWithResizeFullWidth(imageView, url, alignment, 1.7777778F);
    }

    public static void loadImageWithResizeFullWidth(ImageView imageView,String url, String alignment, float aspectRatio) {
        loadImageWithResizeFullWidth(imageView, url, null, alignment, aspectRatio);
    }

    /**
     * Runs posted to the view's message queue, after work already queued such as a pending layout.
     * It sizes from the real display: in portrait the height is width / ratio, otherwise the width
     * is height × ratio. For example, 1080 × 2340 at 16:9 asks for 1080 × 608, and 2340 × 1080
     * asks for 1920 × 1080.
     */
    public static void loadImageWithResizeFullWidth(ImageView imageView,String url, ProgressBar loadingIndicator, String alignment, float aspectRatio) {
        if ((imageView == null) || (url == null) || url.isEmpty()) {
            return;
        }
        if (!url.contains(".")) { //Invalid url for images, abort
            return;
        }
        imageView.post(() -> {


            int width;
            int height;
            Context context = imageView.getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(metrics);
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            if (width < height) { //Since we in portrait mode get width and calculate height
                height = Math.round(width / aspectRatio);
            } else {
                width = Math.round(height * aspectRatio);
            }

            // A ratio of zero or less loads the plain URL without resize properties, so the
            // dimensions worked out above are not used.
            if (aspectRatio > 0) {
                uk.brinerix.template.utils.ImageUtils.setImage(imageView, loadingIndicator, new ImageUtils.ImageResizeProperties(url, alignment, width, height));
            } else {
                uk.brinerix.template.utils.ImageUtils.setImage(imageView, loadingIndicator, url);
            }
        });
    }

    /**
     * Blurred full-width image whose height comes from a ratio. The ratio is the argument when
     * positive, otherwise the view's measured width over height, otherwise 16:9. For example, a
     * 1080 px wide screen with a 1080 × 540 view gives ratio 2 and a height of 540.
     */
    public static void loadImageWithResizeFullWidthBlur(ImageView imageView, String url, String alignment, float aspectRatio) {
        if ((imageView == null) || (url == null) || url.isEmpty()) {
            return;
        }
        if (!url.contains(".")) { //Invalid url for images, abort
            return;
        }
        // Posting lets the view be measured first, so the measured-size fallback has real values
        // to read.
        imageView.post(() -> {

            int width;
            int height;
            Context context = imageView.getContext();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(metrics);
            width = metrics.widthPixels;
            int measuredHeight = imageView.getMeasuredHeight();
            float desiredAspectRatio;
            if (aspectRatio > 0) {
                desiredAspectRatio = aspectRatio;
            } else {
                if (measuredHeight > 0 && imageView.getMeasuredWidth() > 0) {
                    desiredAspectRatio = imageView.getMeasuredWidth() / (float) measuredHeight;
                } else {
                    desiredAspectRatio = 1.7777778F;
                }
            }
            height = Math.round(width / desiredAspectRatio);
            uk.brinerix.template.utils.ImageUtils.setImageWithBlur(imageView, ImageUtils.getResizeImageUrl(url, width, height, alignment));

        });
    }

    /**
     * Asks for an image half the real display width, with a height of 0: 1080 px gives 540.
     */
    public static void loadImageWithResizeHalfWidth(AspectRatioImageView imageView, String url, String alignment) {
        if ((imageView == null) || (url == null) || url.isEmpty()) {
            return;
        }

        if (!url.contains(".")) { //Invalid url for images, abort
            return;
        }

        double width;
        Context context = imageView.getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        width /= 2.0;

        uk.brinerix.template.utils.ImageUtils.setImage(imageView, ImageUtils.getResizeImageUrl(url, (int) width, 0, alignment));
    }

    /**
     * Same half-width request as above, but loaded through the blur path.
     */
    public static void loadImageWithBlur(AspectRatioImageView imageView, String url, String alignment) {
        if ((imageView == null) || (url == null) || url.isEmpty()) {
            return;
        }

        if (!url.contains(".")) { //Invalid url for images, abort
            return;
        }

        double width;
        Context context = imageView.getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        width /= 2.0;

        uk.brinerix.template.utils.ImageUtils.setImageWithBlur(imageView, ImageUtils.getResizeImageUrl(url, (int) width, 0, alignment));
    }

    /**
     * The poster container is hidden on page A and shown elsewhere; a null type leaves it
     * unchanged.
     */
    public static void setPosterImageContainerVisibility(View recyclerView, String screenType) {
        if (screenType == null) return;
        recyclerView.setVisibility(screenType.equalsIgnoreCase(recyclerView.getContext()
                                                                           .getResources()
                                                                           .getString(R.string.details_page_a)) ? View.GONE : View.VISIBLE);
    }

    /**
     * The trailer container appears only on page A when a trailer exists; every other combination
     * hides it.
     */
    public static void setTrailerContainerVisibility(View recyclerView, String screenType, boolean hasTrailer) {
        if (screenType == null) return;
        recyclerView.setVisibility(screenType.equalsIgnoreCase(recyclerView.getContext()
                                                                           .getResources()
                                                                           .getString(R.string.details_page_a)) && hasTrailer ? View.VISIBLE : View.GONE);
    }

    /**
     * Landscape trailer container with the same page A and trailer rule as the portrait one.
     */
    public static void setTrailerContainerLandscapeVisibility(View recyclerView, String screenType, boolean hasTrailer) {
        if (screenType == null) return;
        recyclerView.setVisibility(screenType.equalsIgnoreCase(recyclerView.getContext()
                                                                           .getResources()
                                                                           .getString(R.string.details_page_a)) && hasTrailer ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the season number when the selection type equals the number type resource, ignoring
     * case, and the season name otherwise. The bold or normal font is loaded from the asset path
     * named in resources, and a new Typeface is created from assets on every call.
     */
    public static void setTextStyle(TextView textView, boolean bold, Contents seasonAsset, String selectionType) {
        String name = "";
        name = selectionType.equalsIgnoreCase(textView.getResources().getString(R.string.season_selection_type_number)) ? (seasonAsset.getSeasonNumber() + "") : seasonAsset.getName();
        textView.setText(name);
        AssetManager assets = textView.getContext().getAssets();

        Typeface type = Typeface.createFromAsset(assets, bold ? textView.getContext().getString(R.string.font_path_bold) : textView.getContext()
                                                                                                                                    .getString(R.string.font_path_normal));
        textView.setTypeface(type);
    }

    /**
     * Joins genre names with ", ", or takes only the first when onlyFirst is set, and hides the
     * view when the result is empty. For example, [Drama, Comedy] builds ", Drama, Comedy", loses
     * the leading separator to become "Drama, Comedy", gains " | ", and has it stripped again.
     */
    public static void setGenres(TextView textView, Contents item, BasePresenter mPresenter, boolean onlyFirst) {
        if (item == null) return;
        StringBuilder descriptionGenres = new StringBuilder();
        if (item.getGenres() != null) {
            for (Genres genre : item.getGenres()) {
                descriptionGenres.append(", ").append(genre.getName());
                if (onlyFirst) {
                    break;
                }
            }
        }
        // After the leading ", " is removed, only a result longer than one character is kept, so a
        // single one-letter genre yields "". replaceFirst treats ", " as a regex, which has no
        // special characters here.
        String text = new StringBuilder(descriptionGenres.toString().replaceFirst(", ", "")).length() > 1 ? descriptionGenres.toString()
                                                                                                                                       .replaceFirst(", ", "") + " | " : "";
        if (text.endsWith(" | ")) {
            text = text.substring(0, text.length() - 3);
        }
        textView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    public static void setDuration(TextView textView, Contents asset, BasePresenter mPresenter) {
        if (asset == null) return;
        // A positive length becomes "<length> <localized short minutes label>", so 95 reads as 95
        // followed by the label. Zero or negative gives an empty string and hides the view; the
        // appended " | " is always stripped again.
        String text = asset.getLength() > 0 ? asset.getLength() + " " + mPresenter.loadString(textView.getContext()
                                                                                                      .getResources()
                                                                                                      .getString(
                                                                                                              R.string.duration_minutes_short_3)) + " | " : "";
        if (text.endsWith(" | ")) {
            text = text.substring(0, text.length() - 3);
        }

        textView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Adds half of block 0's horizontal element spacing, converted from dp to px and rounded, to
     * the current start padding, keeping the other sides. For example, 16 dp at density 3 gives 48
     * px, adding 24. Calling it again adds the amount again, and missing blocks or content are
     * swallowed by the catch.
     */
    public static void setDetailsInfoLayoutProperties(View recyclerView, AssetScreen blocks) {
        try {
            Layout layout = blocks.getBlocks().get(0).getContent().get(0).getLayout();
            int horizontalMargin = layout.getElementHorizontalSpacing();
            recyclerView.setPadding(Math.round(AppUtils.convertDpToPixel(horizontalMargin, recyclerView.getContext()) / 2) + recyclerView.getPaddingStart(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            //may happen
        }
    }

    /**
     * Genres are removed from the info line unless the showAllGenres feature flag is on. The view
     * hides when the formatted text is empty, and its content description comes from the id
     * holder.
     */
    public static void setMultipleInfo(TextView textView, Contents asset, DetailsAccessibilityIDs ids, BasePresenter mPresenter, AssetScreen blocks) {
        if (asset == null) return;
        boolean removeGenres = !mPresenter.getAppSettings().getFeatureFlags().isDetailsShowAllGenres();
        String text = asset.getFormattedMultipleInfoFields(removeGenres);
        textView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(text);
        textView.setContentDescription(ids.getMetadataInfo());
    }

    /**
     * Shows the asset's info line without genres, and hides the view when that line is empty.
     */
    public static void setMultipleInfoPopupMoreInfo(TextView textView, Contents asset, boolean b) {
        if (asset == null) {
            return;
        }
        String text = asset.getGenrelessMultipleInfo(true);
        textView.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    /**
     * Checks the whole lower-cased URI, not just its last path segment. It returns 2 for a ".mpd"
     * ending, 1 for ".m3u8" and 0 otherwise, including null. "a.M3U8" gives 1, while "a.mpd?x=1"
     * gives 0 because the query string follows the extension.
     */
    public static int inferContentType(String uri) {
        String lastPathSegment = uri == null ? "" : uri.toLowerCase(Locale.US);
        if (lastPathSegment.endsWith(".mpd")) {
            return 2;
        } else if (lastPathSegment.endsWith(".m3u8")) {
            return 1;
        } else {
            return 0;
        }
    }

    public static void setGradientBG(View parentL, BasePresenter mPresenter) {
        //Vertical gradient from transparent at the top to the background colour at the bottom
        Resources resources = parentL.getContext()
                                     .getResources();
        int defaultBackground = resources.getColor(R.color.app_background);
        // The presenter's background colour is used when it is a non-empty string, parsed by
        // Color.parseColor, which throws IllegalArgumentException on an unknown format. A missing
        // presenter, background or colour falls back to the app background resource.
        int backgroundColor = (mPresenter != null && mPresenter.getBackground() != null && mPresenter.getBackground()
                                                                                                     .getBackgroundColor() != null && !mPresenter.getBackground()
                                                                                                                                                 .getBackgroundColor()
                                                                                                                                                 .isEmpty()) ? Color.parseColor(
                mPresenter.getBackground()
                          .getBackgroundColor()) : defaultBackground;

        int[] colors = new int[]{resources.getColor(R.color.transparent), backgroundColor};
        GradientDrawable shape = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // A zero radius keeps square corners so the gradient fills the view edge to edge.
        shape.setCornerRadius(0);
        parentL.setBackground(shape);
    }

    /**
     * Season info is hidden for "movies", matched with case, and shown for every other type, the
     * reverse of the movie info container below.
     */
    public static void setDetailsSeasonInfoContainerVisibility(View infoContainer, Contents asset) {
        infoContainer.setVisibility(asset.getType().equals("movies") ? View.GONE : View.VISIBLE);
    }

    /**
     * Movie info is shown only for "movies"; the asset type must be non-null because equals is
     * called on it.
     */
    public static void setDetailsMovieInfoContainerVisibility(View infoContainer, Contents asset) {
        infoContainer.setVisibility(asset.getType().equals("movies") ? View.VISIBLE : View.GONE);
    }

    public static void setTrailerLabel(TextView trailerLabel, BasePresenter mPresenter) {
        trailerLabel.setText(mPresenter.loadString(trailerLabel.getContext()
                                                               .getString(R.string.trailer)));
    }

    /**
     * Series get a visible title with the fixed text "EPISODES"; every other type hides it.
     */
    public static void setDetailsSeasonTitleVisibility(TextView seasonTitle, Contents asset, BasePresenter mPresenter) {
        if (asset.getType().equals("series")) {
            seasonTitle.setVisibility(View.VISIBLE);
            seasonTitle.setText("EPISODES");
        } else {
            seasonTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The series title view is hidden for series and shown for every other type.
     */
    public static void setSeriesTitle(View seriesTitle, Contents asset) {
        seriesTitle.setVisibility(asset.getType().equals("series") ? View.GONE : View.VISIBLE);
    }

    /**
     * The play button reads "continue watching" when a positive bookmark exists for the current
     * episode, or for the asset itself when there is no episode. Every other button, and play
     * without a bookmark, shows the button's own title.
     */
    public static void setWatchLabel(TextView buttonTextView, Contents asset, BasePresenter mPresenter, AssetLayout.IconButton fab, Contents currentEpisode) {
        if (fab.getAction().equalsIgnoreCase("play")) {
            boolean containsBookmark = mPresenter.getBookmarkByAssetId(currentEpisode != null ? currentEpisode.getId() : asset.getId()) > 0;
            String continueWatchingLabel = mPresenter.loadString(buttonTextView.getContext()
                                                                               .getString(R.string.continue_watching));
            buttonTextView.setText(containsBookmark ? continueWatchingLabel : fab.getTitle());
        } else {
            buttonTextView.setText(fab.getTitle());
        }
    }

    /**
     * Progress is 0 for any button other than play, and for a non-movie with no current episode.
     * Otherwise it uses the current episode or the asset with the same bookmark / 60 × 100 /
     * length formula as setEpisodeProgress.
     */
    public static void setBookmark(ProgressBar progressBar, Contents asset, BasePresenter mPresenter, AssetLayout.IconButton fab, Contents currentEpisode) {
        if (!fab.getAction().equalsIgnoreCase("play")) {
            progressBar.setProgress(0);
            return;
        }

        if (! asset.getType().equalsIgnoreCase("movies") && currentEpisode == null) {
            progressBar.setProgress(0);
            return;
        }

        Contents contentToUse = currentEpisode != null ? currentEpisode : asset;
        progressBar.setProgress((int) ((mPresenter.getBookmarkByAssetId(contentToUse.getId())/60.0f*100) / contentToUse.getLength()));
    }

     /**
      * Details B gets a top margin of -45 dp, which is -135 px at density 3, so the buttons
      * overlap the view above; other pages get 0. The change applies only when the container's
      * params are LinearLayout.LayoutParams.
      */
     public static void setFullButtonsContainerParentLayout(LinearLayout container, boolean isDetailsB) {
        if ((container.getLayoutParams() != null) && (container.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            LinearLayout.LayoutParams paramsParent = (LinearLayout.LayoutParams) container.getLayoutParams();
            int px = Math.round(AppUtils.convertDpToPixel(-45.0F, container.getContext()));
            paramsParent.setMargins(paramsParent.leftMargin, !isDetailsB ? 0 : px, paramsParent.rightMargin, paramsParent.bottomMargin);
            container.setLayoutParams(paramsParent);
        }
    }

    /**
     * Items on the right edge get the margin on both horizontal sides, others get none, and every
     * item gets it at top and bottom. The params are edited in place and must be
     * RecyclerView.LayoutParams, so the container must be an item view in a RecyclerView.
     */
    public static void setMarginsForEpisodeF(LinearLayout container, boolean isOnRightEdge) {
        RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) container.getLayoutParams());

        int margin = (int) container.getContext().getResources().getDimension(R.dimen.view_all_episode_recycler_margin);

        layoutParams.setMargins(isOnRightEdge ? margin : 0, margin, isOnRightEdge ? margin : 0, margin);
    }
}
