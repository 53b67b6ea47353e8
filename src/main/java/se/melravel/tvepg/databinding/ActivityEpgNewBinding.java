/*
 * Holds the views of the activity_epg_new layout as public fields, plus a bindable EPGNewViewModel
 * and a favourites string. inflate and bind pass R.layout.activity_epg_new to ViewDataBinding,
 * which returns the binding subclass for that layout. Its constructor fills the fields and
 * reserves ten observable slots for the view model's fields. Unlike ActivityEpgBinding, it has no
 * castImage, castState or settingsBt, and its view-model variable is named epgTabletViewModel, so
 * it has a different BR id.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.melravel.tvepg.R;
import se.melravel.tvepg.epg.EPG;
import se.melravel.tvepg.epgUtils.widget.DaysTabLayout;
import se.melravel.tvepg.viewmodel.EPGNewViewModel;
import uk.brinerix.multiplayerview.MultiPlayerView;

/**
 * Views and variables of the activity_epg_new layout, filled by the Sw600dp variant.
 */
public abstract class ActivityEpgNewBinding extends ViewDataBinding {
    /**
     * Visibility follows the model's bFavourites flag: VISIBLE when it is true, INVISIBLE
     * otherwise. A click calls onFavourite.
     */
    @NonNull
    public final LinearLayout btnFavorite;

    @NonNull
    public final TextView btnFavoriteIcon;

    @NonNull
    public final TextView btnFavoriteLabel;

    /**
     * Shown only while bReminder is true and GONE otherwise; a click calls onReminderClick.
     */
    @NonNull
    public final LinearLayout btnReminder;

    @NonNull
    public final TextView btnReminderLabel;

    /**
     * Shown only while bshowWatchBtn is true. It shares one listener with expandPlayerTv, so both
     * call onWatchClick.
     */
    @NonNull
    public final LinearLayout btnWatchNow;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final View castLayout;

    @NonNull
    public final FrameLayout castRootLayout;

    /**
     * GONE unless bshowChannelDetail is true.
     */
    @NonNull
    public final LinearLayout channelView;

    /**
     * GONE while bDateTabs is true and VISIBLE otherwise, including when no model is set.
     */
    @NonNull
    public final LinearLayout coordinatorContent;

    /**
     * Text comes from dayField. time, desc and title likewise take timeField, descField and
     * nameField, and each is null when no model is set.
     */
    @NonNull
    public final TextView day;

    @NonNull
    public final TextView desc;

    @NonNull
    public final EPG epg;

    @NonNull
    public final MultiPlayerView epgPlayerView;

    @NonNull
    public final TextView expandPlayerTv;

    @NonNull
    public final LinearLayout genres;

    @NonNull
    public final RecyclerView genresList;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageSpaceReserverIv;

    @NonNull
    public final ProgressBar playerLoadingPb;

    @NonNull
    public final DaysTabLayout tabs;

    @NonNull
    public final DaysTabLayout tabsWithBg;

    @NonNull
    public final LinearLayout textContainerLl;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Set only through setEpgTabletViewModel. A new value makes the next pass re-read all ten
     * observable fields and rebuild the click listeners.
     */
    @Bindable
    protected EPGNewViewModel mEpgTabletViewModel;

    /**
     * Split on whitespace: the first word plus a space becomes the icon text, and the second word
     * becomes the label.
     */
    @Bindable
    protected String mFavouritesStr;

    /**
     * The subclass passes 10 for _localFieldCount, one slot for each observable field of the
     * model.
     */
    protected ActivityEpgNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout btnFavorite
        , TextView btnFavoriteIcon
        , TextView btnFavoriteLabel
        , LinearLayout btnReminder
        , TextView btnReminderLabel
        , LinearLayout btnWatchNow
        , LinearLayout buttonLayout
        , View castLayout
        , FrameLayout castRootLayout
        , LinearLayout channelView
        , LinearLayout coordinatorContent
        , TextView day
        , TextView desc
        , EPG epg
        , MultiPlayerView epgPlayerView
        , TextView expandPlayerTv
        , LinearLayout genres
        , RecyclerView genresList
        , ImageView image
        , ImageView imageSpaceReserverIv
        , ProgressBar playerLoadingPb
        , DaysTabLayout tabs
        , DaysTabLayout tabsWithBg
        , LinearLayout textContainerLl
        , TextView time
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorite = btnFavorite;
        this.btnFavoriteIcon = btnFavoriteIcon;
        this.btnFavoriteLabel = btnFavoriteLabel;
        this.btnReminder = btnReminder;
        this.btnReminderLabel = btnReminderLabel;
        this.btnWatchNow = btnWatchNow;
        this.buttonLayout = buttonLayout;
        this.castLayout = castLayout;
        this.castRootLayout = castRootLayout;
        this.channelView = channelView;
        this.coordinatorContent = coordinatorContent;
        this.day = day;
        this.desc = desc;
        this.epg = epg;
        this.epgPlayerView = epgPlayerView;
        this.expandPlayerTv = expandPlayerTv;
        this.genres = genres;
        this.genresList = genresList;
        this.image = image;
        this.imageSpaceReserverIv = imageSpaceReserverIv;
        this.playerLoadingPb = playerLoadingPb;
        this.tabs = tabs;
        this.tabsWithBg = tabsWithBg;
        this.textContainerLl = textContainerLl;
        this.time = time;
        this.title = title;
    }

    /**
     * The subclass sets bit 0x400, which every view-model mask contains, before requesting a
     * rebind.
     */
    public abstract void setEpgTabletViewModel(@Nullable EPGNewViewModel epgTabletViewModel);

    @Nullable
    public EPGNewViewModel getEpgTabletViewModel() {
        return mEpgTabletViewModel;
    }

    /**
     * Bit 0x800 reaches only the favourite icon and label.
     */
    public abstract void setFavouritesStr(@Nullable String favouritesStr);

    @Nullable
    public String getFavouritesStr() {
        return mFavouritesStr;
    }

    @NonNull
    public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityEpgNewBinding>inflateInternal(inflater, R.layout.activity_epg_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEpgNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller has to place the root view.
        return ViewDataBinding.<ActivityEpgNewBinding>inflateInternal(inflater, R.layout.activity_epg_new, null, false, bindingComponent);
    }
    public static ActivityEpgNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_epg_new.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEpgNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityEpgNewBinding)bind(bindingComponent, view, R.layout.activity_epg_new);
    }
}
