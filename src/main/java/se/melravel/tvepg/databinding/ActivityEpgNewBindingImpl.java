/*
 * Keeps the views of the phone EPG screen in step with the view model's observable fields and a
 * favourites text. Setters and observable callbacks only set bits in the shared mask under the
 * binding's lock and ask for a rebind. executeBindings later takes and clears that mask, re-reads
 * only the values whose bits are set, re-registers the observables it reads, and writes only the
 * views those bits affect. The constructor must end with invalidateAll so that the first pass
 * writes every view, including the constant labels that are written only on a full rebind. Clicks
 * go through three small cached listener objects that forward to the view model.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

/**
 * Binds the default (phone) variant of the EPG screen to an EPGNewViewModel and a favourites string. In mDirtyFlags, bits
 * 0x1 to 0x200 mark the ten observable fields in registration slots 0 to 9. Bit 0x400 marks the
 * view model, 0x800 favouritesStr and 0x1000 a full rebind. Bits 0x2000 and above are only set on
 * the local copy inside executeBindings.
 */
public class ActivityEpgNewBindingImpl extends ActivityEpgNewBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // These views take slots 17 to 28, after the bound views, which take slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cast_layout, 17);
        sViewsWithIds.put(R.id.genres, 18);
        sViewsWithIds.put(R.id.genresList, 19);
        sViewsWithIds.put(R.id.image_space_reserver_iv, 20);
        sViewsWithIds.put(R.id.epg_player_view, 21);
        sViewsWithIds.put(R.id.player_loading_pb, 22);
        sViewsWithIds.put(R.id.image, 23);
        sViewsWithIds.put(R.id.text_container_ll, 24);
        sViewsWithIds.put(R.id.buttonLayout, 25);
        sViewsWithIds.put(R.id.tabs, 26);
        sViewsWithIds.put(R.id.tabsWithBg, 27);
        sViewsWithIds.put(R.id.epg, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views that have no id are kept only here, under their slot number: the root, the watch
     * label text and the video container.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private OnClickListenerImpl mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time executeBindings needs it and is reused after
     * that. It holds the current view model.
     */
    private OnClickListenerImpl1 mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener;

    /**
     * Entry point from the inflater. mapBindings walks the root and fills a 29-slot array, indices
     * 0 to 28, with the views it finds by binding tag or by the ids above.
     */
    public ActivityEpgNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEpgNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable registration slots used by updateRegistration and
        // onFieldChange. The views are passed in the base class's field order, each taken from the
        // slot mapBindings gave it.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (se.melravel.tvepg.epg.EPG) bindings[28]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[22]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[26]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.btnFavorite.setTag(null);
        this.btnFavoriteIcon.setTag(null);
        this.btnFavoriteLabel.setTag(null);
        this.btnReminder.setTag(null);
        this.btnReminderLabel.setTag(null);
        this.btnWatchNow.setTag(null);
        this.castRootLayout.setTag(null);
        this.channelView.setTag(null);
        this.coordinatorContent.setTag(null);
        this.day.setTag(null);
        this.desc.setTag(null);
        this.expandPlayerTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        // Marks the root as owned by this binding, so that DataBindingUtil.getBinding on the root
        // returns this object.
        setRootTag(root);
        // Until this call, mDirtyFlags still holds its all-ones start value. Setting the
        // full-rebind bit here makes the first executeBindings write every view, constant labels
        // included.
        invalidateAll();
    }

    /**
     * Replaces the mask instead of OR-ing into it. 0x1000 alone is enough, because every block in
     * executeBindings tests a mask that contains 0x1000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change is waiting for executeBindings. It turns false once a pass has
     * taken and cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called by the generic binding API with a BR id. Any id other than the two variables changes
     * nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.epgTabletViewModel == variableId) {
            setEpgTabletViewModel((se.melravel.tvepg.viewmodel.EPGNewViewModel) variable);
        }
        else if (BR.favouritesStr == variableId) {
            setFavouritesStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model dirties every value read from it, because all the view-model blocks in
     * executeBindings test bit 0x400. With null, those blocks register nothing and fall back to
     * false flags, null texts and null listeners.
     */
    public void setEpgTabletViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGNewViewModel EpgTabletViewModel) {
        this.mEpgTabletViewModel = EpgTabletViewModel;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a bit set while a pass is taking the mask is not lost.
            mDirtyFlags |= 0x400L;
        }
        // First notifies anyone observing this binding as an Observable, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.epgTabletViewModel);
        super.requestRebind();
    }
    /**
     * Only bit 0x800 is set. The next pass therefore rewrites the two favourite texts and skips
     * the view-model blocks unless other bits are also set.
     */
    public void setFavouritesStr(@Nullable java.lang.String FavouritesStr) {
        this.mFavouritesStr = FavouritesStr;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.favouritesStr);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a slot changes. The slot number picks the handler,
     * and a true result makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 video visibility,
        // 1 reminder, 2 date tabs, 3 name, 4 watch button, 5 time, 6 day, 7 channel detail, 8
        // favourites, 9 description.
        switch (localFieldId) {
            case 0 :
                return onChangeEpgTabletViewModelBVideoViewVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEpgTabletViewModelBReminder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEpgTabletViewModelBDateTabs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEpgTabletViewModelNameField((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeEpgTabletViewModelBshowWatchBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeEpgTabletViewModelTimeField((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeEpgTabletViewModelDayField((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeEpgTabletViewModelBshowChannelDetail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeEpgTabletViewModelBFavourites((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeEpgTabletViewModelDescField((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBVideoViewVisibility(androidx.databinding.ObservableBoolean EpgTabletViewModelBVideoViewVisibility, int fieldId) {
        // ObservableBoolean and ObservableField report a new value with BR._all, so only that id
        // marks slot 0 dirty. Any other id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBReminder(androidx.databinding.ObservableBoolean EpgTabletViewModelBReminder, int fieldId) {
        // Slot 1 sets bit 0x2, which later recomputes the reminder button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBDateTabs(androidx.databinding.ObservableBoolean EpgTabletViewModelBDateTabs, int fieldId) {
        // Slot 2 sets bit 0x4, which later recomputes the content visibility from the date-tabs
        // flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelNameField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelNameField, int fieldId) {
        // Slot 3 sets bit 0x8, which later rewrites the title text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBshowWatchBtn(androidx.databinding.ObservableBoolean EpgTabletViewModelBshowWatchBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelDayField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelDayField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBshowChannelDetail(androidx.databinding.ObservableBoolean EpgTabletViewModelBshowChannelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelBFavourites(androidx.databinding.ObservableBoolean EpgTabletViewModelBFavourites, int fieldId) {
        // Slot 8 sets bit 0x100, which later recomputes the favourite button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpgTabletViewModelDescField(androidx.databinding.ObservableField<java.lang.String> EpgTabletViewModelDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the binding's scheduled pass executes. It works from a snapshot of the mask: first
     * it computes each value whose bits are set, then it writes only the views whose masks match,
     * so views whose values did not change are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock means a change that arrives during this pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one view model and one
        // favourites text.
        se.melravel.tvepg.viewmodel.EPGNewViewModel epgTabletViewModel = mEpgTabletViewModel;
        java.lang.String favouritesStr = mFavouritesStr;
        java.lang.String btnFavoriteLabelText = null;
        int btnWatchNowVisibility = 0;
        int btnFavoriteVisibility = 0;
        int channelViewVisibility = 0;
        java.lang.String titleText = null;
        OnClickListenerImpl1 watchClickListener = null;
        OnClickListenerImpl2 reminderClickListener = null;
        OnClickListenerImpl favouriteClickListener = null;
        int coordinatorContentVisibility = 0;
        int btnReminderVisibility = 0;
        java.lang.String timeText = null;
        int mboundView2Visibility = 0;
        java.lang.String descText = null;
        java.lang.String dayText = null;

        // 0x17ff covers the ten slot bits, the view-model bit and the full-rebind bit, but not
        // 0x800. For example, a lone setFavouritesStr gives 0x800, and 0x800 & 0x17ff is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x17ffL) != 0) {

            // Each block runs when its own slot bit, the view-model bit or the full-rebind bit is
            // set. For slot 0, 0x1401 is 0x1000 | 0x400 | 0x1.
            if ((dirtyFlags & 0x1401L) != 0) {
                androidx.databinding.ObservableBoolean epgTabletViewModelBVideoViewVisibility = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelBVideoViewVisibility = epgTabletViewModel.bVideoViewVisibility;
                }
                // Re-registering points slot 0 at the current view model's field, so a field of a
                // replaced view model no longer triggers rebinds. With a null field, the slot
                // listens to nothing.
                updateRegistration(0, epgTabletViewModelBVideoViewVisibility);
                boolean videoViewVisible = false;
                if (epgTabletViewModelBVideoViewVisibility != null) {
                    videoViewVisible = epgTabletViewModelBVideoViewVisibility.get();
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                    dirtyFlags |= videoViewVisible ? 0x100000L : 0x80000L;
                }
                // GONE takes the container out of the layout while the video is off. With no view
                // model, the flag stays false and the container stays gone.
                mboundView2Visibility = videoViewVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                androidx.databinding.ObservableBoolean epgTabletViewModelBReminder = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelBReminder = epgTabletViewModel.bReminder;
                }
                updateRegistration(1, epgTabletViewModelBReminder);
                boolean reminder = false;
                if (epgTabletViewModelBReminder != null) {
                    reminder = epgTabletViewModelBReminder.get();
                }
                if ((dirtyFlags & 0x1402L) != 0) {
                    dirtyFlags |= reminder ? 0x40000L : 0x20000L;
                }
                btnReminderVisibility = reminder ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                androidx.databinding.ObservableBoolean epgTabletViewModelBDateTabs = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelBDateTabs = epgTabletViewModel.bDateTabs;
                }
                updateRegistration(2, epgTabletViewModelBDateTabs);
                boolean dateTabs = false;
                if (epgTabletViewModelBDateTabs != null) {
                    dateTabs = epgTabletViewModelBDateTabs.get();
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                    dirtyFlags |= dateTabs ? 0x400000L : 0x200000L;
                }
                // the content is hidden while the date tabs are shown
                coordinatorContentVisibility = dateTabs ? View.GONE : View.VISIBLE;
            }
            // Listeners are set up only when there is a view model. Otherwise the three locals
            // stay null and the views below get null listeners, so clicks do nothing.
            if ((dirtyFlags & 0x1400L) != 0 && epgTabletViewModel != null) {
                if (mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener == null) {
                    mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue stores the view model in the cached object and returns that same
                // object, so each view keeps the same listener instance across passes.
                favouriteClickListener = mEpgTabletViewModelOnFavouriteAndroidViewViewOnClickListener.setValue(epgTabletViewModel);
                if (mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener == null) {
                    mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                watchClickListener = mEpgTabletViewModelOnWatchClickAndroidViewViewOnClickListener.setValue(epgTabletViewModel);
                if (mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener == null) {
                    mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                reminderClickListener = mEpgTabletViewModelOnReminderClickAndroidViewViewOnClickListener.setValue(epgTabletViewModel);
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelNameField = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelNameField = epgTabletViewModel.nameField;
                }
                // Text slots follow the same pattern as the boolean slots. A null field or a null
                // value leaves titleText null.
                updateRegistration(3, epgTabletViewModelNameField);
                if (epgTabletViewModelNameField != null) {
                    titleText = epgTabletViewModelNameField.get();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                androidx.databinding.ObservableBoolean epgTabletViewModelBshowWatchBtn = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelBshowWatchBtn = epgTabletViewModel.bshowWatchBtn;
                }
                updateRegistration(4, epgTabletViewModelBshowWatchBtn);
                boolean showWatchBtn = false;
                if (epgTabletViewModelBshowWatchBtn != null) {
                    showWatchBtn = epgTabletViewModelBshowWatchBtn.get();
                }
                if ((dirtyFlags & 0x1410L) != 0) {
                    dirtyFlags |= showWatchBtn ? 0x4000L : 0x2000L;
                }
                // The watch button leaves the layout entirely when the flag is false or there is
                // no view model.
                btnWatchNowVisibility = showWatchBtn ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelTimeField = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelTimeField = epgTabletViewModel.timeField;
                }
                updateRegistration(5, epgTabletViewModelTimeField);
                if (epgTabletViewModelTimeField != null) {
                    timeText = epgTabletViewModelTimeField.get();
                }
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelDayField = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelDayField = epgTabletViewModel.dayField;
                }
                updateRegistration(6, epgTabletViewModelDayField);
                if (epgTabletViewModelDayField != null) {
                    dayText = epgTabletViewModelDayField.get();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                androidx.databinding.ObservableBoolean epgTabletViewModelBshowChannelDetail = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelBshowChannelDetail = epgTabletViewModel.bshowChannelDetail;
                }
                updateRegistration(7, epgTabletViewModelBshowChannelDetail);
                boolean showChannelDetail = false;
                if (epgTabletViewModelBshowChannelDetail != null) {
                    showChannelDetail = epgTabletViewModelBshowChannelDetail.get();
                }
                if ((dirtyFlags & 0x1480L) != 0) {
                    dirtyFlags |= showChannelDetail ? 0x10000L : 0x8000L;
                }
                // The channel detail view is GONE unless its flag is true.
                channelViewVisibility = showChannelDetail ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                androidx.databinding.ObservableBoolean epgTabletViewModelBFavourites = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelBFavourites = epgTabletViewModel.bFavourites;
                }
                updateRegistration(8, epgTabletViewModelBFavourites);
                boolean favourites = false;
                if (epgTabletViewModelBFavourites != null) {
                    favourites = epgTabletViewModelBFavourites.get();
                }
                if ((dirtyFlags & 0x1500L) != 0) {
                    dirtyFlags |= favourites ? 0x1000000L : 0x800000L;
                }
                // Unlike the other flags, a false favourites flag makes the button INVISIBLE, so
                // it keeps its space in the row.
                btnFavoriteVisibility = favourites ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> epgTabletViewModelDescField = null;
                if (epgTabletViewModel != null) {
                    epgTabletViewModelDescField = epgTabletViewModel.descField;
                }
                // Slot 9 tracks the description field of the current view model.
                updateRegistration(9, epgTabletViewModelDescField);
                if (epgTabletViewModelDescField != null) {
                    descText = epgTabletViewModelDescField.get();
                }
            }
        }
        java.lang.String btnReminderLabelText = null;
        java.lang.String mboundView10Text = null;
        // The two constant labels are written only on a full rebind, that is, after construction
        // or invalidateAll.
        if ((dirtyFlags & 0x1000L) != 0) {
            btnReminderLabelText = se.melravel.tvepg.epgUtils.Constants.ADD_REMINDER_BUTTON_LABEL;
            mboundView10Text = se.melravel.tvepg.epgUtils.Constants.WATCH_BUTTON_LABEL;
        }
        java.lang.String btnFavoriteIconText = null;
        // Runs on bit 0x800 or on a full rebind, because 0x1800 is 0x1000 | 0x800.
        if ((dirtyFlags & 0x1800L) != 0) {
            // first word of the favourites text goes to the icon, the second to the label
            java.lang.String[] favouritesStrParts = null;
            if (favouritesStr != null) {
                // Splits on runs of whitespace. For example, "Add favourite" gives ["Add",
                // "favourite"], so the icon shows "Add " and the label shows "favourite". Leading
                // whitespace makes the first part an empty string.
                favouritesStrParts = favouritesStr.split("\\s+");
            }
            java.lang.String favouritesStrFirst = null;
            if (favouritesStrParts != null) {
                // getFromArray returns null for an index past the end of the array, so a one-word
                // text gives a null label.
                btnFavoriteLabelText = getFromArray(favouritesStrParts, 1);
                favouritesStrFirst = getFromArray(favouritesStrParts, 0);
            }
            btnFavoriteIconText = favouritesStrFirst + " ";
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {
            // Listeners are rewritten only when the view model changes or on a full rebind. Slot
            // changes alone leave them as they are.
            this.btnFavorite.setOnClickListener(favouriteClickListener);
            this.btnReminder.setOnClickListener(reminderClickListener);
            // The watch listener serves both the watch button and the expand-player text, so a
            // click on either calls onWatchClick.
            this.btnWatchNow.setOnClickListener(watchClickListener);
            this.expandPlayerTv.setOnClickListener(watchClickListener);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            this.btnFavorite.setVisibility(btnFavoriteVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteIcon, btnFavoriteIconText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteLabel, btnFavoriteLabelText);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.btnReminder.setVisibility(btnReminderVisibility);
        }
        // Written once per full rebind; later passes never touch these two texts.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReminderLabel, btnReminderLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            this.btnWatchNow.setVisibility(btnWatchNowVisibility);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            this.channelView.setVisibility(channelViewVisibility);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            this.coordinatorContent.setVisibility(coordinatorContentVisibility);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, dayText);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, descText);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model that clicks go to. It is replaced on each pass that rebinds the
         * listeners.
         */
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        public OnClickListenerImpl setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            this.value = value;
            // Returns null for a null view model and this object otherwise, which is the value the
            // caller then attaches.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's favourite handler.
            this.value.onFavourite(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onWatchClick. It is attached to two views.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        public OnClickListenerImpl1 setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWatchClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to onReminderClick for the reminder button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private se.melravel.tvepg.viewmodel.EPGNewViewModel value;
        public OnClickListenerImpl2 setValue(se.melravel.tvepg.viewmodel.EPGNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReminderClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
