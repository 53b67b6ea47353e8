/*
 * Gives typed access to the activity_epg_tablet layout. Final fields hold the views found in it,
 * including the EPG grid, the player view, the day tabs and the favourite, reminder and watch-now
 * buttons. Two bindable variables hold a favourites label string and an EPGTabletViewModel. Their
 * setters are abstract: a subclass stores the value and refreshes the views, while the getters
 * here only read the stored fields back. The static inflate and bind methods produce an instance
 * either by inflating the layout resource or by attaching to a view that already holds it.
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
import se.melravel.tvepg.epgTabletViews.EPGTabletViews;
import se.melravel.tvepg.epgUtils.widget.DaysTabLayout;
import se.melravel.tvepg.viewmodel.EPGTabletViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

public abstract class ActivityEpgTabletBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set once in the constructor, so it refers to the same view
     * for the whole life of the binding.
     */
    @NonNull
    public final LinearLayout btnFavorite;

    @NonNull
    public final TextView btnFavoriteIcon;

    @NonNull
    public final TextView btnFavoriteLabel;

    @NonNull
    public final LinearLayout btnReminder;

    @NonNull
    public final TextView btnReminderLabel;

    @NonNull
    public final LinearLayout btnWatchNow;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final View castLayout;

    @NonNull
    public final FrameLayout castRootLayout;

    @NonNull
    public final LinearLayout channelView;

    @NonNull
    public final LinearLayout coordinatorContent;

    @NonNull
    public final TextView desc;

    @NonNull
    public final EPGTabletViews epg;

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
    public final TextView settingsBt;

    @NonNull
    public final DaysTabLayout tabs;

    @NonNull
    public final DaysTabLayout tabsWithBg;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * The bindable fields are protected so that the subclass setters can write them; both start as
     * null.
     */
    @Bindable
    protected String mFavouritesStr;

    @Bindable
    protected EPGTabletViewModel mEpgTabletViewModel;

    /**
     * The caller supplies each view already found in the inflated hierarchy, and this constructor
     * only stores them. _localFieldCount goes to the base class, which uses it to size its table
     * of observed fields.
     */
    protected ActivityEpgTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnFavorite, TextView btnFavoriteIcon, TextView btnFavoriteLabel,
        LinearLayout btnReminder, TextView btnReminderLabel, LinearLayout btnWatchNow,
        LinearLayout buttonLayout, View castLayout, FrameLayout castRootLayout,
        LinearLayout channelView, LinearLayout coordinatorContent, TextView desc, EPGTabletViews epg,
        MultiPlayerView epgPlayerView, TextView expandPlayerTv, LinearLayout genres,
        RecyclerView genresList, ImageView image, ImageView imageSpaceReserverIv,
        ProgressBar playerLoadingPb, TextView settingsBt, DaysTabLayout tabs,
        DaysTabLayout tabsWithBg, TextView time, TextView title) {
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
        this.desc = desc;
        this.epg = epg;
        this.epgPlayerView = epgPlayerView;
        this.expandPlayerTv = expandPlayerTv;
        this.genres = genres;
        this.genresList = genresList;
        this.image = image;
        this.imageSpaceReserverIv = imageSpaceReserverIv;
        this.playerLoadingPb = playerLoadingPb;
        this.settingsBt = settingsBt;
        this.tabs = tabs;
        this.tabsWithBg = tabsWithBg;
        this.time = time;
        this.title = title;
    }

    /**
     * The subclass stores the value in mFavouritesStr and decides what to redraw. getFavouritesStr
     * returns that field unchanged, so it is null until this setter has run.
     */
    public abstract void setFavouritesStr(@Nullable String favouritesStr);

    @Nullable
    public String getFavouritesStr() {
        return mFavouritesStr;
    }

    /**
     * This works like setFavouritesStr: the subclass writes mEpgTabletViewModel, and the getter
     * below reads it back.
     */
    public abstract void setEpgTabletViewModel(@Nullable EPGTabletViewModel epgTabletViewModel);

    @Nullable
    public EPGTabletViewModel getEpgTabletViewModel() {
        return mEpgTabletViewModel;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil. root supplies layout
     * params and, when attachToRoot is true, also becomes the parent of the inflated root.
     */
    @NonNull
    public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_epg_tablet and returns the binding tied to
        // the root of the new hierarchy.
        return ViewDataBinding.<ActivityEpgTabletBinding>inflateInternal(inflater, R.layout.activity_epg_tablet, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpgTabletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityEpgTabletBinding>inflateInternal(inflater, R.layout.activity_epg_tablet, null, false, bindingComponent);
    }

    /**
     * For a view that already holds this layout; the default component is used as in the inflate
     * overloads.
     */
    @NonNull
    public static ActivityEpgTabletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEpgTabletBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base lookup is keyed by the layout id, and the cast assumes that this id yields this
        // binding type.
        return (ActivityEpgTabletBinding)bind(bindingComponent, view, R.layout.activity_epg_tablet);
    }
}
