/*
 * Binds a details layout of 32 view slots to variables that describe an asset, its layout, its
 * screen blocks, its accessibility labels and its listeners. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the object lock, notifies that variable's property id and asks for a
 * rebind; setVariable routes integer variable ids to those setters. executeBindings then takes and
 * clears the flags, reads only the model values whose bits are set, and pushes text, visibility,
 * content descriptions and adapters onto the views, mostly through DetailsUtils. An included
 * background layout shares the lifecycle owner, invalidation and pending-binding checks, and it is
 * bound at the end of each pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Holds the views that are not handed to the superclass and the current model values. mDirtyFlags
 * records which values changed since the last pass, and every read or write of it outside its
 * initializer happens inside synchronized(this).
 */
public class FragmentTemplateDetailsFBindingImpl extends FragmentTemplateDetailsFBinding  {

    /**
     * Describes the one included layout: background_layout sits inside slot 0, the root, and its
     * binding is stored in slot 30.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, mapped to their slots so that the
     * constructor can still fetch them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 32 slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {30},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The cast mini controller layout lands in slot 29 and reaches the superclass as a plain
        // View.
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 29);
        // The scroll view id comes from another library's R class; it lands in slot 31 and is
        // passed on as a NestedScrollView.
        sViewsWithIds.put(com.dustx.R.id.scrollView, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows content.name, as titleTv does.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows the description text and uses the same visibility value as descriptionTv.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Episode list container; DetailsUtils shows or hides it from the screen blocks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Episode list title, set from the screen blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Seasons section; it is GONE when assetResponse says to hide seasons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Seasons carousel title, set from the screen blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Two bindings write to this view: the info layout properties from screen, and the gradient
     * background from presenter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Gets the same info layout properties from screen as mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Collects every view of the inflated tree into a 32-slot array, using the include and id
     * tables above, then hands the array to the private constructor.
     */
    public FragmentTemplateDetailsFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array, passes most views to the superclass fields and keeps the rest in the
     * mboundView fields.
     */
    private FragmentTemplateDetailsFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is backgroundLayout, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[18]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[12]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag once the view has been located, so the lookup tags do not
        // stay on the views.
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
        // Views the superclass does not hold are cast from their slots here; a view of another
        // type at that slot would fail here with a ClassCastException.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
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
        // Tags the root with this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. Bit 0x10000000 is part of every mask that
        // gates a view update in executeBindings, so this single bit makes each update block run.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // The included layout is invalidated as well, so it rebinds in the same pass through
        // executeBindingsOn.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this layout's flags first and then the included layout, so a pending change in
        // either one counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id that is not listed, which tells the caller the variable does
        // not belong to this layout. A value of the wrong type fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (90 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (155 == variableId) {
            // setRating takes an int, so a null Integer here throws NullPointerException on
            // unboxing; setAssetId below behaves the same way.
            setRating((java.lang.Integer) variable);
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
            setAssetId((java.lang.Integer) variable);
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
        // Bit 0x40 reruns only the directors text, under mask 0x10000460.
        this.mDirector = Director;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x80 only replaces the click listener of the show-all-episodes button.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        // Bit 0x100 only resets the text of the show-all-episodes button.
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        // Bit 0x200 re-reads the screen type and both button lists. It updates the buttons
        // container visibility and the fab and full-button adapters, and it reruns the seasons
        // update, which also takes the layout.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x400 drives most of the pass: every content-derived text and visibility is
        // recomputed under mask 0x10000400, and the adapters that take the content type rerun.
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
        // Bit 0x1000 reruns the fab, full-button and seasons updates, which all receive the
        // fragment.
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        // Bit 0x2000 reruns only the seasons update.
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
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        // Bit 0x8000 only recomputes the visibility of the seasons section.
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        // Bit 0x10000 reruns only the full-button adapter.
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        // Bit 0x20000 reruns only the episodes adapter.
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        // Bit 0x40000 reruns only the actors text.
        this.mActor = Actor;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        // Bit 0x80000 reruns only the full-button adapter.
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        // Bit 0x100000 reruns only the fab adapter.
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        // Bit 0x200000 only re-attaches the rating bar touch listener.
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        // Bit 0x400000 re-reads screen.blocks and reruns the info layouts, the episode and seasons
        // titles, the multiple info, and the related, episodes and seasons updates.
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        // Bit 0x800000 reruns only the related carousel.
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        // Bit 0x1000000 reruns the episodes and seasons adapters.
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        // Bit 0x2000000 reruns the episodes, fab and full-button adapters.
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        // Bit 0x4000000 reruns only the related carousel.
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        // Bit 0x8000000 reruns only the seasons update.
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only property id 0 sets bit 0x1 and returns true so that a rebind follows; any other
        // property of the included binding is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets its bit afresh and gets another pass, instead of its change being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied to a local once, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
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
        // Derived values start as null, 0 or false and are filled only when their gating mask
        // matches the flag copy.
        java.lang.String accessibilityIDsGetSelectedEpisodeNumber = null;
        java.lang.String accessibilityIDsGetPoster = null;
        java.lang.String accessibilityIDsGetViewAllButton = null;
        java.lang.String accessibilityIDsGetRatingStars = null;
        java.lang.String layoutScreenType = null;
        // View.VISIBLE is 0, so the visibility defaults mean shown.
        int buttonsContainerVisibility = 0;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButtons = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningFabs = null;
        java.lang.String contentsName = null;
        java.lang.String contentsDetailsDescription = null;
        java.lang.String contentsDetailsDescriptionText = null;
        int contentVisibility = 0;
        boolean contentsDetailsDescriptionNull = false;
        boolean contentsDirectorsNull = false;
        boolean contentsActorsNull = false;
        boolean contentsIsSeries = false;
        java.lang.String contentsType = null;
        java.util.ArrayList<java.lang.String> contentsActors = null;
        java.util.ArrayList<java.lang.String> contentsDirectors = null;
        int seasonsVisibility = 0;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;

        // The outer mask covers both inner gates. When accessibilityIDs is null the reads are
        // skipped and the labels stay null.
        if ((dirtyFlags & 0x1fc23e3cL) != 0) {
            if ((dirtyFlags & 0x10000010L) != 0 && accessibilityIDs != null) {
                // read accessibilityIDs.selectedEpisodeNumber
                accessibilityIDsGetSelectedEpisodeNumber = accessibilityIDs.getSelectedEpisodeNumber();
                // read accessibilityIDs.poster
                accessibilityIDsGetPoster = accessibilityIDs.getPoster();
                // read accessibilityIDs.viewAllButton
                accessibilityIDsGetViewAllButton = accessibilityIDs.getViewAllButton();
            }
            // This gate also includes the rating bit 0x8, so the stars label is re-read whenever
            // the rating changes.
            if ((dirtyFlags & 0x10000018L) != 0 && accessibilityIDs != null) {
                // read accessibilityIDs.ratingStars
                accessibilityIDsGetRatingStars = accessibilityIDs.getRatingStars();
            }
        }
        // Runs when the layout changed or when anything passed with its lists to the button
        // adapters changed, such as the listeners, the fragment, isEntitled, hideTrailer, content
        // or presenter.
        if ((dirtyFlags & 0x1b593634L) != 0 && (dirtyFlags & 0x12191620L) != 0) {
            uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
            if (layout != null) {
                // read layout.screenType
                layoutScreenType = layout.getScreenType();
                // read layout.buttonsPositioning
                layoutButtonsPositioning = layout.getButtonsPositioning();
            }
            // A null layout or a null positioning leaves both button lists null.
            if (layoutButtonsPositioning != null) {
                // read layout.buttonsPositioning.fullButton
                layoutButtonsPositioningFullButtons = layoutButtonsPositioning.getFullButton();
            }
            if ((dirtyFlags & 0x10000200L) != 0) {
                // A null list counts as size 0. For example, three full buttons give 3 > 0, so the
                // container is VISIBLE, while null or an empty list gives GONE.
                boolean hasFullButtons = (layoutButtonsPositioningFullButtons != null ? layoutButtonsPositioningFullButtons.size() : 0) > 0;
                dirtyFlags |= hasFullButtons ? 0x100000000000L : 0x80000000000L;
                // read fullButton.size() > 0 ? View.VISIBLE : View.GONE
                buttonsContainerVisibility = hasFullButtons ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x12101620L) != 0 && layoutButtonsPositioning != null) {
                // read layout.buttonsPositioning.iconButton
                layoutButtonsPositioningFabs = layoutButtonsPositioning.getIconButton();
            }
        }
        if ((dirtyFlags & 0x1fd63e74L) != 0) {
            // Runs when content changed or on a full invalidate.
            if ((dirtyFlags & 0x10000400L) != 0) {
                // read content == null
                boolean contentNull = content == null;
                // Only the local flag copy gains these branch bits. mDirtyFlags has already been
                // cleared, so the bits last for this pass only.
                dirtyFlags |= contentNull ? 0x400000000L : 0x200000000L;
                // With content null, the name and description stay null and the outer container
                // becomes INVISIBLE, which keeps its space, rather than GONE.
                if (content != null) {
                    // read content.name
                    contentsName = content.getName();
                    // read content.detailsDescription
                    contentsDetailsDescription = content.getDetailsDescription();
                }
                // read content == null ? View.INVISIBLE : View.VISIBLE
                contentVisibility = contentNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read String.valueOf(content.detailsDescription)
                contentsDetailsDescriptionText = java.lang.String.valueOf(contentsDetailsDescription);
                // read content.detailsDescription == null
                contentsDetailsDescriptionNull = contentsDetailsDescription == null;
                // String.valueOf turns a null description into the text "null", but this null test
                // later makes descriptionHidden true, so both description views are GONE. A
                // non-null description sets bit 0x80000000, which allows the emptiness check
                // below.
                dirtyFlags |= contentsDetailsDescriptionNull ? 0x100000000L : 0x80000000L;
            }
            // Entered for content, presenter or director changes, because the directors list is
            // passed with them to setPersonsWithColon. The null test inside runs only when content
            // itself changed.
            if ((dirtyFlags & 0x10000460L) != 0) {
                if (content != null) {
                    // read content.directors
                    contentsDirectors = content.getDirectors();
                }
                if ((dirtyFlags & 0x10000400L) != 0) {
                    // read content.directors == null
                    contentsDirectorsNull = contentsDirectors == null;
                    dirtyFlags |= contentsDirectorsNull ? 0x4000000000L : 0x2000000000L;
                }
            }
            // isSeries stays false when content is null, so missing content takes the non-series
            // branch.
            if ((dirtyFlags & 0x10000410L) != 0) {
                if (content != null) {
                    // read content.isSeries()
                    contentsIsSeries = content.isSeries();
                }
                // These two branch bits choose which accessibility label is fetched below: a
                // series reads selectedEpisodeTitle, anything else reads assetTitle.
                dirtyFlags |= contentsIsSeries ? 0x400000000000L : 0x200000000000L;
            }
            // The content type feeds the episodes, related and seasons updates; null content
            // leaves it null.
            if ((dirtyFlags & 0x1fc23e34L) != 0 && content != null) {
                // read content.type
                contentsType = content.getType();
            }
            // Entered for content, presenter or actor changes, since the actors list goes with
            // them to setPersonsWithColon.
            if ((dirtyFlags & 0x10040420L) != 0) {
                if (content != null) {
                    // read content.actors
                    contentsActors = content.getActors();
                }
                if ((dirtyFlags & 0x10000400L) != 0) {
                    // read content.actors == null
                    contentsActorsNull = contentsActors == null;
                    dirtyFlags |= contentsActorsNull ? 0x40000000L : 0x20000000L;
                }
            }
        }
        // For example, shouldHideSeasons() returning true makes the seasons section GONE; a null
        // assetResponse counts as false and shows it.
        if ((dirtyFlags & 0x10008000L) != 0) {
            boolean assetResponseShouldHideSeasons = false;
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            dirtyFlags |= assetResponseShouldHideSeasons ? 0x1000000000L : 0x800000000L;
            // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
            seasonsVisibility = assetResponseShouldHideSeasons ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Both masks must match and screen must be non-null. Otherwise screenBlocks stays null and
        // the DetailsUtils calls receive null.
        if ((dirtyFlags & 0x1fc23e34L) != 0 && (dirtyFlags & 0x1b423e34L) != 0 && screen != null) {
            // read screen.blocks
            screenBlocks = screen.getBlocks();
        }

        // flags set above only when the list or text is not null
        boolean contentsActorsIsEmpty = false;
        // Bit 0x20000000 was set above only when the actors list was non-null.
        if ((dirtyFlags & 0x20000000L) != 0 && contentsActors != null) {
            contentsActorsIsEmpty = contentsActors.isEmpty();
        }
        // Only the label for the branch chosen above is fetched; the other one stays null.
        java.lang.String accessibilityIDsGetSelectedEpisodeTitle = ((dirtyFlags & 0x400000000000L) != 0 && accessibilityIDs != null)
                ? accessibilityIDs.getSelectedEpisodeTitle() : null;
        java.lang.String accessibilityIDsGetAssetTitle = ((dirtyFlags & 0x200000000000L) != 0 && accessibilityIDs != null)
                ? accessibilityIDs.getAssetTitle() : null;
        boolean contentsDetailsDescriptionIsEmpty = false;
        // Bit 0x80000000 marks a non-null description, so isEmpty is checked only on a real
        // string.
        if ((dirtyFlags & 0x80000000L) != 0 && contentsDetailsDescription != null) {
            contentsDetailsDescriptionIsEmpty = contentsDetailsDescription.isEmpty();
        }
        // Bit 0x2000000000 marks a non-null directors list for the same purpose.
        boolean contentsDirectorsIsEmpty = ((dirtyFlags & 0x2000000000L) != 0 && contentsDirectors != null) ? contentsDirectors.isEmpty() : false;
        int directorsVisibility = 0;
        int contentsDetailsDescriptionVisibility = 0;
        int actorsVisibility = 0;
        // Each list or text is hidden when it is null or empty. For example, actors = [] gives
        // actorsNull false and isEmpty true, so actorsHidden is true and the actors view is GONE;
        // a list with one name gives VISIBLE.
        if ((dirtyFlags & 0x10000400L) != 0) {
            boolean actorsHidden = contentsActorsNull ? true : contentsActorsIsEmpty;
            boolean descriptionHidden = contentsDetailsDescriptionNull ? true : contentsDetailsDescriptionIsEmpty;
            boolean directorsHidden = contentsDirectorsNull ? true : contentsDirectorsIsEmpty;
            dirtyFlags |= actorsHidden ? 0x10000000000L : 0x8000000000L;
            dirtyFlags |= descriptionHidden ? 0x40000000000L : 0x20000000000L;
            dirtyFlags |= directorsHidden ? 0x1000000000000L : 0x800000000000L;
            directorsVisibility = directorsHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            contentsDetailsDescriptionVisibility = descriptionHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            actorsVisibility = actorsHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        java.lang.String titleTvContentDescription = null;
        // Series content labels the title with the selected episode title and other content with
        // the asset title; both are null when accessibilityIDs is null.
        if ((dirtyFlags & 0x10000410L) != 0) {
            // read content.isSeries() ? accessibilityIDs.selectedEpisodeTitle : accessibilityIDs.assetTitle
            titleTvContentDescription = contentsIsSeries ? accessibilityIDsGetSelectedEpisodeTitle : accessibilityIDsGetAssetTitle;
        }
        // batch finished
        if ((dirtyFlags & 0x10000400L) != 0) {
            // All content-driven views are updated together under the content bit; titleTv and
            // mboundView14 both show the name.
            this.actors.setVisibility(actorsVisibility);
            TextViewBindingAdapter.setText(this.descriptionTv, contentsDetailsDescriptionText);
            this.descriptionTv.setVisibility(contentsDetailsDescriptionVisibility);
            this.directors.setVisibility(directorsVisibility);
            this.mboundView1.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, contentsName);
            TextViewBindingAdapter.setText(this.mboundView15, contentsDetailsDescriptionText);
            this.mboundView15.setVisibility(contentsDetailsDescriptionVisibility);
            // DetailsUtils decides these three from the whole content object, which may be null.
            DetailsUtils.setDetailsMovieInfoContainerVisibility(this.movieInfoContainer, content);
            DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            DetailsUtils.setSeasonNameLabel(this.seasonNumberTv, content);
            TextViewBindingAdapter.setText(this.titleTv, contentsName);

            // The channel image reuses the content name as its content description.
            if(getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentsName);
            }
        }
        if ((dirtyFlags & 0x10040420L) != 0) {
            // The actor text combines the list, the actor label string and the presenter, and it
            // reruns when any of them or content changes.
            DetailsUtils.setPersonsWithColon(this.actors, contentsActors, actor, presenter);
        }
        if ((dirtyFlags & 0x10000200L) != 0) {
            // Applies the value computed from the full-button list size.
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x10000460L) != 0) {
            DetailsUtils.setPersonsWithColon(this.directors, contentsDirectors, director, presenter);
        }
        if ((dirtyFlags & 0x13420c10L) != 0) {
            // The mask is exactly the bits of this call's inputs plus the full-invalidate bit:
            // 0x10 + 0x400 + 0x800 + 0x20000 + 0x400000 + 0x1000000 + 0x2000000 + 0x10000000 =
            // 0x13420c10.
            DetailsUtils.setEpisodesDetailsF(this.episodesRv, screenBlocks, accessibilityIDs, contentsType, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x12101620L) != 0) {
            // The mask sums the bits of the layout, fab listener, fragment, isEntitled, content
            // and presenter plus 0x10000000, which gives 0x12101620.
            DetailsUtils.setProgressBarButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningFabs, layoutButtonsPositioningFullButtons, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, content, presenter);
        }
        if ((dirtyFlags & 0x12091200L) != 0) {
            // The layout, listener, fragment, isEntitled and hideTrailer bits plus 0x10000000 give
            // 0x12091200.
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButtons, fullButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x10000010L) != 0 && getBuildSdkInt() >= 4) {
            // A null accessibilityIDs leaves these three descriptions null.
            this.image.setContentDescription(accessibilityIDsGetPoster);
            this.seasonNumberAndEpisodeNumberTv.setContentDescription(accessibilityIDsGetSelectedEpisodeNumber);
            this.showAllEpisodesBt.setContentDescription(accessibilityIDsGetViewAllButton);
        }
        if ((dirtyFlags & 0x10400000L) != 0) {
            // Every view here is driven only by the screen or its blocks; mboundView3 receives its
            // info layout properties before the gradient below.
            DetailsUtils.setEpisodeListContainerVisibility(this.mboundView21, screenBlocks);
            DetailsUtils.setEpisodesListTitle(this.mboundView22, screenBlocks);
            DetailsUtils.setSeasonsCarouselTitle(this.mboundView26, screenBlocks);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView3, screen);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView9, screen);
        }
        if ((dirtyFlags & 0x10008000L) != 0) {
            this.mboundView25.setVisibility(seasonsVisibility);
        }
        if ((dirtyFlags & 0x10000020L) != 0) {
            // When presenter and screen both changed, or on a full rebind, this runs after
            // setDetailsInfoLayoutProperties on the same view.
            DetailsUtils.setGradientBG(this.mboundView3, presenter);
        }
        if ((dirtyFlags & 0x10400430L) != 0) {
            // The content, accessibility, presenter and screen bits plus 0x10000000 give
            // 0x10400430.
            DetailsUtils.setMultipleInfo(this.multipleInfoTv, content, accessibilityIDs, presenter, screen);
        }
        if ((dirtyFlags & 0x10200000L) != 0) {
            DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        if ((dirtyFlags & 0x10000018L) != 0) {
            // Receives the rating together with the stars label read under the same mask.
            DetailsUtils.setStarRating(this.ratingBar, rating, accessibilityIDsGetRatingStars);
        }
        if ((dirtyFlags & 0x14c00410L) != 0) {
            // The screen, accessibility, content, related click and load-more bits plus 0x10000000
            // give 0x14c00410.
            DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, accessibilityIDs, contentsType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x19403634L) != 0) {
            // The mask covers all ten inputs: 0x4 + 0x10 + 0x20 + 0x200 + 0x400 + 0x1000 + 0x2000
            // + 0x400000 + 0x1000000 + 0x8000000 + 0x10000000 = 0x19403634.
            DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentsType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x10000100L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x10000080L) != 0) {
            // A null listener clears the click handler on the button.
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x10000410L) != 0 && getBuildSdkInt() >= 4) {
            // Applies the series or non-series label chosen above.
            this.titleTv.setContentDescription(titleTvContentDescription);
        }
        // The included background layout is bound last, after every view of this layout has been
        // updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
