/*
 * Binds a set of values (a content model, a layout model, a screen model, listeners, accessibility
 * IDs, a rating and flags) onto the views of a details screen, which includes a background layout.
 * Each setter stores its value, ORs one bit into mDirtyFlags, notifies observers under the same id
 * and requests a rebind. setVariable routes a numeric id to the matching setter. executeBindings
 * snapshots and clears the flags, derives text and visibility from the values, and updates a view
 * or calls a DetailsUtils helper only when a bit it depends on is set. invalidateAll sets bit
 * 0x10000000, which is part of every property mask, so the pass after construction updates every
 * view; the included background binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each property has its own bit in mDirtyFlags, from 0x4 (seasons click listener) up to 0x8000000
 * (season id), and 0x10000000 means "rebind everything". Bits from 0x20000000 upward are set only
 * in the local copy inside executeBindings, to record which branch of a null, empty or boolean
 * test was taken.
 */
public class FragmentTemplateDetailsFBindingSw600dpImpl extends FragmentTemplateDetailsFBinding {

    /**
     * Describes the one included layout: the view in slot 0 holds a background_layout include, and
     * its binding goes into slot 29 of the 31-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 31 must match the count passed to mapBindings in the public constructor,
        // because slots 0 to 30 are all read from the resulting array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {29},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views that have IDs but no binding expressions get fixed slots here: the cast
        // mini-controller view goes to slot 28 and the scroll view to slot 30, and both are passed
        // to the superclass by those indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 28);
        sViewsWithIds.put(com.dustx.R.id.scrollView, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * These views have binding expressions but no superclass fields, so this class keeps them
     * itself; the private constructor fills each one from its slot (13, 14, 2, 20, 21, 24, 25 and
     * 8).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Expects the inflated root of the matching layout; mapBindings walks its view tree and
     * returns an array of 31 entries that the private constructor unpacks by index.
     */
    public FragmentTemplateDetailsFBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsFBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding observes; the only one is
        // backgroundLayout, handled as local field id 0 in onFieldChange. Each cast must match the
        // view type found at that slot, otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[17]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[11]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag does not stay
        // on the view after binding.
        this.actors.setTag(null);
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.directors.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.movieInfoContainer.setTag(null);
        this.multipleInfoTv.setTag(null);
        this.ratingBar.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonNumberAndEpisodeNumberTv.setTag(null);
        this.seasonNumberTv.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.titleTv.setTag(null);
        // setRootTag runs after every view is assigned, and invalidateAll runs last, so the first
        // rebind it requests sees fully initialised fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any earlier flags instead of ORing into them, because 0x10000000 alone already
     * selects every view update in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // The included background binding is invalidated as well, so a full rebind of this screen
        // also refreshes the background.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or the included background binding still has
     * bindings waiting; the lock covers only the read of this object's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the id matched a setter and false for an unknown id, so the caller can
     * tell whether this binding uses that variable. Each branch casts the Object to the setter's
     * type; a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (155 == variableId) {
            // The (int) cast unboxes an Integer, so a null value here, or for the asset id, throws
            // NullPointerException instead of being stored.
            setRating((int) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (61 == variableId) {
            setDirector((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (186 == variableId) {
            setShowAllEpisodes((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setLayout((uk.brinerix.template.models.dto.AssetLayout) variable);
        }
        else if (48 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (15 == variableId) {
            setAssetId((int) variable);
        }
        else if (58 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (182 == variableId) {
            setSeriesId((java.lang.String) variable);
        }
        else if (172 == variableId) {
            setScaleType((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setAssetResponse((uk.brinerix.template.models.dto.AssetResponse) variable);
        }
        else if (91 == variableId) {
            setHideTrailer((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setEpisodesClickListener((uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (7 == variableId) {
            setActor((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setFullButtonsClickListener((uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener) variable);
        }
        else if (81 == variableId) {
            setFabButtonsClickListener((uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener) variable);
        }
        else if (219 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (177 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
        }
        else if (161 == variableId) {
            setRelatedLoadMoreListener((uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAccountAssetInfoResponse((uk.brinerix.template.models.dto.AccountAssetInfoResponse) variable);
        }
        else if (98 == variableId) {
            setIsEntitled((java.lang.Boolean) variable);
        }
        else if (160 == variableId) {
            setRelatedClickListener((uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener) variable);
        }
        else if (178 == variableId) {
            setSeasonId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * The pattern repeated by every setter below: store the value, OR in its bit under the lock
     * shared with executeBindings, notify listeners with the same id that setVariable uses, then
     * schedule a rebind. Calling a setter several times before the rebind runs still leads to one
     * pass that uses the last value.
     */
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        this.mActor = Actor;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener touchListener) {
        this.mTouchListener = touchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * The included background binding is given the same lifecycle owner, so both bindings follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included background binding, is observed; any other local field id
     * is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 dirty and returns true; changes reported under any other field
     * id are ignored.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read each property once into a local, derive values under dirty masks
     * (each mask is the union of bits of every view update that needs that value), then apply only
     * the view updates whose masks intersect the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // ORs its bit into the cleared field and causes another pass, without being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every step below uses the same value even if a
        // setter replaces the field during the pass.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        java.lang.String director = mDirector;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        java.lang.String actor = mActor;
        uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        // These defaults (null, 0, false) are what gets passed on when a source object such as
        // content or layout is null.
        java.lang.String accessibilityIDsSelectedEpisodeNumber = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsRatingStars = null;
        java.lang.String screenType = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutFullButton = null;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning positioning = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutIconButton = null;
        java.lang.String layoutImageImageTemplate = null;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        int buttonsVisibility = 0;
        java.lang.String contentGetImageByCodeLayoutImageImageTemplate = null;
        java.lang.String contentName = null;
        java.lang.String detailsDescription = null;
        java.lang.String descriptionString = null;
        boolean contentNull = false;
        int infoVisibility = 0;
        boolean descriptionNull = false;
        boolean descriptionEmpty = false;
        int descriptionVisibility = 0;
        java.util.ArrayList<java.lang.String> contentDirectors = null;
        boolean directorsNull = false;
        boolean directorsEmpty = false;
        boolean hideDirectors = true;
        int directorsVisibility = 0;
        boolean contentIsSeries = false;
        java.lang.String contentType = null;
        java.util.ArrayList<java.lang.String> contentActors = null;
        boolean actorsNull = false;
        boolean actorsEmpty = false;
        int actorsVisibility = 0;
        boolean seasonsShouldHideSeasons = false;
        int seasonsVisibility = 0;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.lang.String titleContentDescription = null;

        // The outer mask is the union of every view update that takes accessibility IDs, so this
        // stage is skipped when none of them will run.
        if ((dirtyFlags & 0x1fc23e3cL) != 0) {
                if ((dirtyFlags & 0x10000010L) != 0) {
                        if (accessibilityIDs != null) {
                            // read accessibilityIDs.selectedEpisodeNumber
                            accessibilityIDsSelectedEpisodeNumber = accessibilityIDs.getSelectedEpisodeNumber();
                            // read accessibilityIDs.poster
                            accessibilityIDsPoster = accessibilityIDs.getPoster();
                        }
                }
                // Rating stars are re-read when only the rating changes (bit 0x8), because
                // setStarRating receives the rating and this label together and must not be passed
                // a null label.
                if ((dirtyFlags & 0x10000018L) != 0) {
                        if (accessibilityIDs != null) {
                            // read accessibilityIDs.ratingStars
                            accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
                        }
                }
        }
        if ((dirtyFlags & 0x1b597634L) != 0) {
                // This mask joins the bits of the progress-bar buttons adapter and the
                // full-buttons adapter, which both need the screen type and the full-button list.
                if ((dirtyFlags & 0x12191620L) != 0) {
                        if (layout != null) {
                            // read layout.screenType
                            screenType = layout.getScreenType();
                            // read layout.buttonsPositioning
                            positioning = layout.getButtonsPositioning();
                        }

                        // Depends on positioning just read above; when layout is null, positioning
                        // stays null and the full-button list stays null too.
                        if (positioning != null) {
                            // read layout.buttonsPositioning.fullButton
                            layoutFullButton = positioning.getFullButton();
                        }
                    // For example, a full-button list of 2 entries gives size 2 > 0, so the
                    // container is VISIBLE; a null or empty list gives 0, so it is GONE.
                    if ((dirtyFlags & 0x10000200L) != 0) {
                            // read ((layout.buttonsPositioning.fullButton) != null ? size : 0) > 0
                            boolean hasFullButtons = ((layoutFullButton != null) ? (layoutFullButton.size()) : (0)) > 0;
                            if ((dirtyFlags & 0x10000200L) != 0) {
                                if (hasFullButtons) {
                                        // The branch bit goes only into the local copy of the
                                        // flags, which is never stored back to mDirtyFlags.
                                        dirtyFlags |= 0x100000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000000L;
                                }
                            }
                            buttonsVisibility = (hasFullButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                    // Icon buttons are read only when the progress-bar buttons adapter will run,
                    // whose mask lacks the hide-trailer and full-buttons-listener bits.
                    if ((dirtyFlags & 0x12101620L) != 0) {
                            if (positioning != null) {
                                // read layout.buttonsPositioning.iconButton
                                layoutIconButton = positioning.getIconButton();
                            }
                    }
                }
                // The image template is recomputed when layout, content or scale type changes,
                // because loadImageWithResizeHalfWidth takes all three.
                if ((dirtyFlags & 0x10004600L) != 0) {
                        if (layout != null) {
                            // read layout.image
                            layoutImage = layout.getImage();
                        }

                        // A null layout or a null image leaves the template null, and that null is
                        // then passed to content.getImageByCode.
                        if (layoutImage != null) {
                            // read layout.image.imageTemplate
                            layoutImageImageTemplate = layoutImage.getImageTemplate();
                        }
                }
        }
        if ((dirtyFlags & 0x1fd67e74L) != 0) {
                if ((dirtyFlags & 0x10004600L) != 0) {
                        if (content != null) {
                            // read content.getImageByCode(layout.image.imageTemplate)
                            contentGetImageByCodeLayoutImageImageTemplate = content.getImageByCode(layoutImageImageTemplate);
                        }
                }
                // Runs only when content itself changed or everything was invalidated; it computes
                // the name, the description and the null checks that the content-dependent view
                // updates use.
                if ((dirtyFlags & 0x10000400L) != 0) {
                        contentNull = content == null;
                        if (contentNull) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                        if (content != null) {
                            // read content.name
                            contentName = content.getName();
                            // read content.detailsDescription
                            detailsDescription = content.getDetailsDescription();
                        }

                        // info container is invisible while there is no content
                        infoVisibility = (contentNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                        // String.valueOf turns a null description into the text "null", but
                        // descriptionNull then forces descriptionEmpty, so both description views
                        // are GONE in that case.
                        descriptionString = java.lang.String.valueOf(detailsDescription);
                        descriptionNull = detailsDescription == null;
                        if ((dirtyFlags & 0x10000400L) != 0) {
                            if (descriptionNull) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                }
                // The directors list is also re-read when only the presenter or the director label
                // changed, because setPersonsWithColon for directors takes all three values.
                if ((dirtyFlags & 0x10000460L) != 0) {
                        if (content != null) {
                            // read content.directors
                            contentDirectors = content.getDirectors();
                        }
                    // The null test runs only when content changed, because the visibility it
                    // drives is applied only under that same content mask.
                    if ((dirtyFlags & 0x10000400L) != 0) {
                            directorsNull = contentDirectors == null;
                            if (directorsNull) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                    }
                }
                // Whether content is a series decides which accessibility title describes the
                // title view, so this is also recomputed when only accessibility IDs change.
                if ((dirtyFlags & 0x10000410L) != 0) {
                        if (content != null) {
                            // read content.isSeries()
                            contentIsSeries = content.isSeries();
                        }
                    if ((dirtyFlags & 0x10000410L) != 0) {
                        if (contentIsSeries) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                }
                // Content type uses the broad accessibility mask because the episode, related and
                // season helpers all take it along with their other inputs.
                if ((dirtyFlags & 0x1fc23e34L) != 0) {
                        if (content != null) {
                            // read content.type
                            contentType = content.getType();
                        }
                }
                // Actors are re-read on content, presenter or actor-label changes, matching the
                // inputs of setPersonsWithColon for actors.
                if ((dirtyFlags & 0x10040420L) != 0) {
                        if (content != null) {
                            // read content.actors
                            contentActors = content.getActors();
                        }
                    if ((dirtyFlags & 0x10000400L) != 0) {
                            actorsNull = contentActors == null;
                            if (actorsNull) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                    }
                }
        }
        // Seasons are hidden only when assetResponse reports it; a null assetResponse leaves the
        // flag false, so the seasons container is VISIBLE.
        if ((dirtyFlags & 0x10008000L) != 0) {
                if (assetResponse != null) {
                    // read assetResponse.shouldHideSeasons()
                    seasonsShouldHideSeasons = assetResponse.shouldHideSeasons();
                }
            if ((dirtyFlags & 0x10008000L) != 0) {
                if (seasonsShouldHideSeasons) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
                seasonsVisibility = ((seasonsShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Screen blocks feed the episode and season helpers and the episode and season titles; a
        // null screen gives null blocks.
        if ((dirtyFlags & 0x1fc23e34L) != 0) {
            if ((dirtyFlags & 0x1b423e34L) != 0) {
                    if (screen != null) {
                        // read screen.blocks
                        screenBlocks = screen.getBlocks();
                    }
            }
        }
        // Tests emptiness only when the actors list was non-null; a null list is treated as empty
        // further on.
        if ((dirtyFlags & 0x20000000L) != 0) {
                if (contentActors != null) {
                    actorsEmpty = contentActors.isEmpty();
                }
        }
        // Only one of the two accessibility titles is read, depending on the series branch
        // recorded above; a null accessibilityIDs gives a null title.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                // read (accessibilityIDs != null) ? (accessibilityIDs.selectedEpisodeTitle) : (null)
                accessibilityIDsSelectedEpisodeTitle = ((accessibilityIDs != null) ? (accessibilityIDs.getSelectedEpisodeTitle()) : (null));
        }
        if ((dirtyFlags & 0x200000000000L) != 0) {
                // read (accessibilityIDs != null) ? (accessibilityIDs.assetTitle) : (null)
                accessibilityIDsAssetTitle = ((accessibilityIDs != null) ? (accessibilityIDs.getAssetTitle()) : (null));
        }
        // Emptiness is tested only for a non-null description, the branch recorded by bit
        // 0x80000000.
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (detailsDescription != null) {
                    descriptionEmpty = detailsDescription.isEmpty();
                }
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
                if (contentDirectors != null) {
                    directorsEmpty = contentDirectors.isEmpty();
                }
        }

        // Worked cases: actors null or [] → actorsEmpty true → GONE; ["A"] → VISIBLE. Description
        // "" → GONE, "Plot" → VISIBLE. Directors null or [] → hideDirectors true → GONE.
        if ((dirtyFlags & 0x10000400L) != 0) {
                // a missing list or text counts as empty
                if (actorsNull) {
                    actorsEmpty = true;
                }
                if (descriptionNull) {
                    descriptionEmpty = true;
                }
                // Starts as true and is overwritten here, so directors show only when the list is
                // known to be non-null and non-empty.
                hideDirectors = directorsNull || directorsEmpty;
                if (actorsEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
                if (descriptionEmpty) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
                if (hideDirectors) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
                directorsVisibility = (hideDirectors) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                descriptionVisibility = (descriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                actorsVisibility = (actorsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // For example, a series uses the selected-episode title as the title's content
        // description; any other content uses the asset title.
        if ((dirtyFlags & 0x10000410L) != 0) {
                // read content.isSeries() ? selectedEpisodeTitle : assetTitle
                titleContentDescription = ((contentIsSeries) ? (accessibilityIDsSelectedEpisodeTitle) : (accessibilityIDsAssetTitle));
        }

        // All content-only view updates are grouped under this mask; the name goes to both the
        // title view and a second text view, and the description and its visibility go to two text
        // views.
        if ((dirtyFlags & 0x10000400L) != 0) {
            this.actors.setVisibility(actorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, descriptionString);
            this.descriptionTv.setVisibility(descriptionVisibility);
            this.directors.setVisibility(directorsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, descriptionString);
            this.mboundView14.setVisibility(descriptionVisibility);
            // The info container uses INVISIBLE instead of GONE while content is null, so it keeps
            // its place in the layout.
            this.mboundView8.setVisibility(infoVisibility);
            // These DetailsUtils helpers take the raw content object, which may be null; how they
            // handle null is decided inside DetailsUtils.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsMovieInfoContainerVisibility(movieInfoContainer, content);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(seasonInfoContainer, content);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonNameLabel(seasonNumberTv, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
        // Content descriptions are set only when the build SDK level reported by getBuildSdkInt is
        // 4 or higher.
        if (getBuildSdkInt() >= 4) {
                channelIv.setContentDescription(contentName);
            }
        }
        // Actors text uses the list, the actor label and the presenter; a change to any of the
        // three re-runs it.
        if ((dirtyFlags & 0x10040420L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithColon(this.actors, contentActors, actor, presenter);
        }
        // Applies the visibility computed from the full-button count.
        if ((dirtyFlags & 0x10000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 0x10000460L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setPersonsWithColon(this.directors, contentDirectors, director, presenter);
        }
        // This mask joins the bits of every argument: accessibility IDs, content (for its type),
        // asset id, episodes listener, screen (for blocks), account asset info and entitlement.
        if ((dirtyFlags & 0x13420c10L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsF(this.episodesRv, screenBlocks, accessibilityIDs, contentType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        // Re-runs whenever any of its nine inputs changes, including presenter, detailsFragment
        // and isEntitled.
        if ((dirtyFlags & 0x12101620L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setProgressBarButtonsAdapter(this.fabsRecyclerView, layoutIconButton, layoutFullButton, fabButtonsClickListener, screenType, detailsFragment, isEntitled, content, presenter);
        }
        // Unlike the icon-button adapter, this one also depends on hideTrailer (bit 0x10000), not
        // on the fab listener.
        if ((dirtyFlags & 0x12091200L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutFullButton, fullButtonsClickListener, screenType, detailsFragment, isEntitled, hideTrailer);
        }
        // The poster and selected-episode-number descriptions change only with accessibility IDs,
        // and are applied only under the same SDK guard as the other content descriptions.
        if ((dirtyFlags & 0x10000010L) != 0) {

        if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(accessibilityIDsPoster);
                seasonNumberAndEpisodeNumberTv.setContentDescription(accessibilityIDsSelectedEpisodeNumber);
            }
        }
        // The image source comes from content.getImageByCode with the layout's image template, so
        // a change to layout, content or scale type reloads it.
        if ((dirtyFlags & 0x10004600L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeHalfWidth(this.image, contentGetImageByCodeLayoutImageImageTemplate, scaleType);
        }
        // The gradient background depends only on the presenter.
        if ((dirtyFlags & 0x10000020L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setGradientBG(this.mboundView2, presenter);
        }
        // All four updates driven by the screen model run together when the screen changes.
        if ((dirtyFlags & 0x10400000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView20, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView21, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView25, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView8, screen);
        }
        // Applies the seasons visibility computed from assetResponse.
        if ((dirtyFlags & 0x10008000L) != 0) {
            this.mboundView24.setVisibility(seasonsVisibility);
        }
        // Multiple-info text depends on content, accessibility IDs, presenter and screen, matching
        // the bits in this mask.
        if ((dirtyFlags & 0x10400430L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setMultipleInfo(this.multipleInfoTv, content, accessibilityIDs, presenter, screen);
        }
        // Passes a null touch listener on unchanged when none was set.
        if ((dirtyFlags & 0x10200000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        // Runs on rating or accessibility-ID changes so the star count and its label always come
        // from the same pass.
        if ((dirtyFlags & 0x10000018L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(ratingBar, rating, accessibilityIDsRatingStars);
        }
        // The related carousel needs the screen, content type, accessibility IDs and both related
        // listeners; its mask covers exactly those bits.
        if ((dirtyFlags & 0x14c00410L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // Seasons take eleven inputs, and this mask ORs in each of their bits so that any one of
        // them changing rebuilds the seasons list.
        if ((dirtyFlags & 0x19403634L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // The button text and its click listener have separate bits, so replacing one does not
        // re-apply the other.
        if ((dirtyFlags & 0x10000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x10000080L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Applies the title content description chosen between the series and non-series
        // accessibility titles.
        if ((dirtyFlags & 0x10000410L) != 0) {

        if (getBuildSdkInt() >= 4) {
                this.titleTv.setContentDescription(titleContentDescription);
            }
        }
        // Runs the included background binding last, after this screen's views are updated, so its
        // pending changes are applied in the same pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
