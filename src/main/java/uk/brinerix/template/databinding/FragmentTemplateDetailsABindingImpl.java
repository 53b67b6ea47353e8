/*
 * Binds an asset details screen to 25 variables, among them the asset layout, content, screen
 * blocks, listeners and entitlement flags, and to two included child bindings. Most setters store
 * their value, OR their own bit into mDirtyFlags under the object lock, notify observers and
 * request a rebind. executeBindings then takes a snapshot of those bits, clears them, and
 * refreshes only the views whose inputs changed. Most view work goes to DetailsUtils helpers,
 * while multipleInfoContainer receives content, screen, presenter, rating, touch listener and
 * accessibility IDs. invalidateAll sets a bit that every mask in executeBindings contains, so the
 * first pass after construction updates every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTemplateDetailsABindingImpl extends FragmentTemplateDetailsABinding  {

    /**
     * Static tables shared by all instances that tell mapBindings how to fill the 22 binding
     * slots: which slots host included layouts and which id-only views go to which slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root RelativeLayout) includes background_layout, and its child binding lands
        // in slot 18. Slot 10 includes asset_details_multiple_info, and its child binding lands in
        // slot 19. These match the casts of bindings[18] and bindings[19] in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {19},
            new int[] {uk.brinerix.template.R.layout.asset_details_multiple_info});
        // Views that are located by their id and carry no binding expression: slot 17 is the cast
        // mini controller, slot 20 the trailer label and slot 21 the image loader, which is only
        // passed along to the image loading calls.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.trailer_label_tv, 20);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_loader, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 is the slot 10 container that hosts the included multiple info layout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * mboundView11 shows the seasons carousel title and is hidden together with seasonsRv when the
     * asset response asks to hide seasons.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView13 shows the episodes list title derived from the screen blocks.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * mboundView7 is the parent of the full buttons container, and its layout changes depending on
     * whether any icon buttons exist.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with the
     * single invalidate bit 0x8000000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns a 22-element array indexed by slot.
     * It uses sIncludes to build the two child bindings and sViewsWithIds to place the id-only
     * views, and the private constructor below unpacks that array.
     */
    public FragmentTemplateDetailsABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching localFieldId 0
        // (backgroundLayout) and 1 (multipleInfoContainer) in onFieldChange. Every other argument
        // is cast from a fixed slot, so these indexes must stay in step with the layout. Two
        // parameters receive null rather than a slot.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ProgressBar) bindings[21]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , null
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , null
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[15]
            );
        // Clears the marker tag that was matched while mapping the views.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // Views that this class updates but that have no field in the parent call are kept in
        // private final fields, taken from slots 1, 10, 11, 13 and 7.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.trailerContainerLl.setTag(null);
        this.viewAllEpisodesBt.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later. invalidateAll comes last because the pass it schedules touches every field
        // assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses no pending change, because 0x8000000 is part of
                // every mask that executeBindings tests, so all blocks run on the next pass
                // anyway.
                mDirtyFlags = 0x8000000L;
        }
        // The included bindings are invalidated as well, so the executeBindingsOn calls at the end
        // of the pass rebind them fully too.
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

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
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
            setRating((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (101 == variableId) {
            setIsFirstTimeLoad((java.lang.Boolean) variable);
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
        else if (86 == variableId) {
            setFullButtonsClickListener((uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener) variable);
        }
        else if (81 == variableId) {
            setFabButtonsClickListener((uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener) variable);
        }
        else if (58 == variableId) {
            setDetailsFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (182 == variableId) {
            setSeriesId((java.lang.String) variable);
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
        else if (172 == variableId) {
            setScaleType((java.lang.String) variable);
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
        // Every setter below follows the same pattern: store the value, OR its own bit inside the
        // lock so that concurrent setters cannot drop each other's bits, notify with the same id
        // that setVariable uses, then request a rebind. Among the view updates, bit 0x8 reaches
        // only the setSeasons call.
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void setRating(int Rating) {
        // Bit 0x10 appears only in mask 0x8000010, so a new rating only reaches
        // multipleInfoContainer.setRating.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Bit 0x20 feeds the content descriptions, multipleInfoContainer, and the episodes,
        // related and seasons setups, because all of them take the accessibility IDs.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        // Bit 0x40 drives both multipleInfoContainer.setPresenter and the setSeasons call.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public void setIsFirstTimeLoad(@Nullable java.lang.Boolean IsFirstTimeLoad) {
        // Bit 0x80 appears only in mask 0x8d044a0, so the first-load flag matters only to the
        // episodes setup.
        this.mIsFirstTimeLoad = IsFirstTimeLoad;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        // Bit 0x100 controls only the seasons title and list visibility through shouldHideSeasons.
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        // Bit 0x200 reaches only setFullButtonsAdapter, through mask 0x882a200.
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        // Bit 0x400 reaches only the episodes setup.
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x800 reattaches the listener to both the trailer container and the
        // view-all-episodes button.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        // Bit 0x1000 only updates the text of the view-all-episodes button.
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        // Bit 0x2000 has the widest reach of any single variable: button container visibility,
        // poster visibility, the fab and full button adapters, both image loads and the seasons
        // setup.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x4000 drives the image loads, mboundView1 visibility, multipleInfoContainer
        // content, and the content type passed to the episodes, related and seasons setups.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        // Bit 0x8000 reaches only setFullButtonsAdapter.
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        // Bit 0x10000 reaches only setFabButtonsAdapter.
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        // Bit 0x20000 is used by the fab adapter, the full buttons adapter and the seasons setup.
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        // Bit 0x40000 reaches only setSeasons.
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        // Bit 0x80000 reaches only multipleInfoContainer.setTouchListener.
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        // Bit 0x100000 drives the section titles, multipleInfoContainer.setScreen, and the
        // episodes, related and seasons setups, through screen.getBlocks or the screen itself.
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        // Bit 0x200000 reaches only setRelatedOnly.
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        // Bit 0x400000 is used by the episodes and seasons setups.
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        // Bit 0x800000 is used by the episodes, fab buttons and full buttons setups.
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        // Bit 0x1000000 appears only in mask 0x9006000, so a new scale type reloads both images.
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        // Bit 0x2000000 reaches only setRelatedOnly.
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        // Bit 0x4000000 reaches only setSeasons.
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two included bindings counted by the 2 passed to super. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding ViewModel, int fieldId) {
        // Field id 0 means the included binding as a whole signalled a change. Only then is bit
        // 0x1 set and true returned, which makes the caller schedule a rebind. Any other field id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding ViewModel, int fieldId) {
        // Same rule for the multiple info include, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the bits in one locked step. A setter that runs while the
        // views are being updated sets fresh bits in mDirtyFlags and gets another pass, instead of
        // having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying every variable to a local gives the whole pass one consistent set of values,
        // even if a setter changes a field midway.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        java.lang.Boolean isFirstTimeLoad = mIsFirstTimeLoad;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;

        // Derived values start at null, false or 0, and those defaults reach the views when a link
        // in a chain is null. For example, a null layout leaves both button list sizes at 0, so
        // both button containers become GONE.
        java.lang.String detailsAccessibilityIDsViewAllButton = null;
        java.lang.String detailsAccessibilityIDsPoster = null;
        java.util.List<uk.brinerix.template.models.dto.Blocks> screenBlocks = null;
        boolean AssetResponseShouldHideSeasons = false;
        boolean isFirstTimeLoadInternalSafeUnboxIsFirstTimeLoad = false;
        int assetResponseShouldHideSeasonsContainerVisible = 0;
        java.lang.String layoutScreenType = null;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        int layoutButtonsPositioningFullButtonSizeLayoutButtonsPositioningFullButton = 0;
        boolean layoutButtonsPositioningFullButtonSizeGt0 = false;
        int buttonsContainerVisibility = 0;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        int layoutButtonsPositioningIconButtonSizeLayoutButtonsPositioningIconButton = 0;
        boolean layoutButtonsPositioningIconButtonSizeGt0 = false;
        int fabsContainerVisibility = 0;
        java.lang.String layoutImageImageTemplate = null;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        float layoutImageAspectRatio = 0f;
        java.lang.String contentType = null;
        java.lang.String contentImageByCode = null;
        boolean androidContentIsNullContentNull = false;
        int androidContentIsNullContentNullContentVisibleINVISIBLEContentVisibleVISIBLE = 0;

        // Each mask is the invalidate bit 0x8000000 ORed with the bits of the variables a value
        // depends on. For example, 0x8000020 is invalidate plus accessibilityIDs, and 0x8000100 is
        // invalidate plus assetResponse. Values are derived only when some view update that uses
        // them will run.
        if ((dirtyFlags & 0xef664e8L) != 0) {
            if ((dirtyFlags & 0x8000020L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.viewAllButton
                    detailsAccessibilityIDsViewAllButton = accessibilityIDs.getViewAllButton();
                    // read accessibilityIDs.poster
                    detailsAccessibilityIDsPoster = accessibilityIDs.getPoster();
                }
            }
            if ((dirtyFlags & 0xcd664e8L) != 0) {
                if (screen != null) {
                    // read screen.blocks
                    screenBlocks = screen.getBlocks();
                }
            }
        }
        if ((dirtyFlags & 0x8d044a0L) != 0) {
            // safeUnbox turns a null Boolean into false, so the episodes setup receives a plain
            // boolean.
            isFirstTimeLoadInternalSafeUnboxIsFirstTimeLoad = androidx.databinding.ViewDataBinding.safeUnbox(isFirstTimeLoad);
        }
        if ((dirtyFlags & 0x8000100L) != 0) {
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                AssetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            // Bits from 0x10000000 upward record which branch was taken. They are set only on the
            // local copy and are never written back to mDirtyFlags.
            if (AssetResponseShouldHideSeasons) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }

            // read assetResponse.shouldHideSeasons() ? View.GONE : View.VISIBLE
            assetResponseShouldHideSeasonsContainerVisible = ((AssetResponseShouldHideSeasons) ? (8) : (0));
        }
        // screenType and buttonsPositioning are read only when the fab or full buttons blocks will
        // run. A null layout or a null buttonsPositioning leaves the button lists null.
        if ((dirtyFlags & 0xdd7e268L) != 0) {
            if ((dirtyFlags & 0x883a200L) != 0) {
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                if ((dirtyFlags & 0x882a200L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.fullButton
                        layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                    }
                    if ((dirtyFlags & 0x8002000L) != 0) {
                        // Example: a full button list of 3 gives size 3, so 3 > 0 and visibility
                        // is 0 (VISIBLE). A null or empty list leaves size at 0, which gives 8
                        // (GONE).
                        if (layoutButtonsPositioningFullButton != null) {
                            // read layout.buttonsPositioning.fullButton.size()
                            layoutButtonsPositioningFullButtonSizeLayoutButtonsPositioningFullButton = layoutButtonsPositioningFullButton.size();
                        }

                        // read (layout.buttonsPositioning.fullButton.size()) > 0
                        layoutButtonsPositioningFullButtonSizeGt0 = (layoutButtonsPositioningFullButtonSizeLayoutButtonsPositioningFullButton) > (0);
                        if (layoutButtonsPositioningFullButtonSizeGt0) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                        buttonsContainerVisibility = ((layoutButtonsPositioningFullButtonSizeGt0) ? (0) : (8));
                    }
                }
                if ((dirtyFlags & 0x8832000L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.iconButton
                        layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x8002000L) != 0) {
                        // Icon buttons follow the same rule for fabsContainerLl. The same boolean
                        // also decides the parent layout of mboundView7 further down.
                        if (layoutButtonsPositioningIconButton != null) {
                            // read layout.buttonsPositioning.iconButton.size()
                            layoutButtonsPositioningIconButtonSizeLayoutButtonsPositioningIconButton = layoutButtonsPositioningIconButton.size();
                        }

                        // read (layout.buttonsPositioning.iconButton.size()) > 0
                        layoutButtonsPositioningIconButtonSizeGt0 = (layoutButtonsPositioningIconButtonSizeLayoutButtonsPositioningIconButton) > (0);
                        if (layoutButtonsPositioningIconButtonSizeGt0) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                        fabsContainerVisibility = ((layoutButtonsPositioningIconButtonSizeGt0) ? (0) : (8));
                    }
                }
            }
            // Mask 0x9006000 is invalidate plus scaleType, content and layout, which are the
            // inputs of the two image loads. A null layout.image leaves the template null and the
            // aspect ratio 0f.
            if ((dirtyFlags & 0x9006000L) != 0) {
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                }
                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    layoutImageImageTemplate = layoutImage.getImageTemplate();
                    // read layout.image.aspectRatio
                    layoutImageAspectRatio = layoutImage.getAspectRatio();
                }
            }
        }
        if ((dirtyFlags & 0xff664e8L) != 0) {
            if ((dirtyFlags & 0x9006000L) != 0) {
                // getImageByCode receives whatever template was found, which can be null.
                if (content != null) {
                    // read content.getImageByCode(layoutImageImageTemplate)
                    contentImageByCode = content.getImageByCode(layoutImageImageTemplate);
                }
            }
            if ((dirtyFlags & 0x8004000L) != 0) {
                // read (content) == (null)
                androidContentIsNullContentNull = (content) == (null);
                // A null content gives 4 (INVISIBLE) rather than GONE, so mboundView1 keeps its
                // space in the layout while the content is missing.
                if (androidContentIsNullContentNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }

                // read (content) == (null) ? View.INVISIBLE : View.VISIBLE
                androidContentIsNullContentNullContentVisibleINVISIBLEContentVisibleVISIBLE = ((androidContentIsNullContentNull) ? (4) : (0));
            }
            // The content type uses the broad outer mask because it feeds the episodes, related
            // and seasons setups, each of which has a different set of bits.
            if ((dirtyFlags & 0xef664e8L) != 0) {
                if (content != null) {
                    // read content.type
                    contentType = content.getType();
                }
            }
        }

        // From here on each block writes to views only when its mask matches the snapshot. This
        // block runs for invalidate or layout changes and applies the visibilities computed above.
        if ((dirtyFlags & 0x8002000L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
            this.fabsContainerLl.setVisibility(fabsContainerVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsContainerParentLayout(this.mboundView7, layoutButtonsPositioningIconButtonSizeGt0);
            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageVisibility(this.posterImage, layoutScreenType);
        }
        if ((dirtyFlags & 0x8d044a0L) != 0) {
            // The main_margin dimension is read from resources each time this block runs and is
            // passed to the episodes setup along with every other input it depends on.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsA(this.episodesRv, screenBlocks, accessibilityIDs, this.episodesRv.getResources().getDimension(uk.brinerix.template.R.dimen.main_margin), contentType, episodesClickListener, isEntitled, accountAssetInfoResponse, isFirstTimeLoadInternalSafeUnboxIsFirstTimeLoad);
        }
        if ((dirtyFlags & 0x8832000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        if ((dirtyFlags & 0x882a200L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // The platform SDK level guards the content descriptions, while the accessibility IDs are
        // passed to the multiple info include on every pass that matches.
        if ((dirtyFlags & 0x8000020L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(detailsAccessibilityIDsPoster);
                this.viewAllEpisodesBt.setContentDescription(detailsAccessibilityIDsViewAllButton);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        if ((dirtyFlags & 0x9006000L) != 0) {
            // Both images load the same selected image with the shared image loader, scale type
            // and aspect ratio. The poster call passes two extra values, 0.0f and 200.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentImageByCode, this.imageLoader, scaleType, layoutImageAspectRatio);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentImageByCode, this.imageLoader, 0.0f, 200, scaleType, layoutImageAspectRatio);
        }
        if ((dirtyFlags & 0x8004000L) != 0) {
            // A null content both hides mboundView1 and passes null on to the multiple info
            // include.
            this.mboundView1.setVisibility(androidContentIsNullContentNullContentVisibleINVISIBLEContentVisibleVISIBLE);
            this.multipleInfoContainer.setContent(content);
        }
        if ((dirtyFlags & 0x8100000L) != 0) {
            // Both titles are derived from the screen blocks, which is why this block is keyed on
            // the screen bit.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView13, screenBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        if ((dirtyFlags & 0x8000100L) != 0) {
            // The seasons title and the seasons list always share one visibility value.
            this.mboundView11.setVisibility(assetResponseShouldHideSeasonsContainerVisible);
            this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsContainerVisible);
        }
        if ((dirtyFlags & 0x8080000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x8000040L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x8000010L) != 0) {
            this.multipleInfoContainer.setRating(rating);
        }
        if ((dirtyFlags & 0xa304020L) != 0) {
            // The related carousel receives the whole screen rather than its blocks, plus both
            // related listeners.
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, accessibilityIDs, this.relatedGridCarouselWidget.getResources().getDimension(uk.brinerix.template.R.dimen.main_margin), contentType, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0xc566068L) != 0) {
            // The seasons setup has the widest dependency mask of all: blocks, accessibility IDs,
            // content type, presenter, listener, layout, series and season ids, fragment and
            // account info.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, this.seasonsRv.getResources().getDimension(uk.brinerix.template.R.dimen.main_margin), contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x8000800L) != 0) {
            // One click listener serves both the trailer container and the view-all-episodes
            // button.
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
            this.viewAllEpisodesBt.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x8001000L) != 0) {
            // The button text is set through the binding adapter, which skips the update when the
            // text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllEpisodesBt, showAllEpisodes);
        }
        // The child bindings run last, after this pass has pushed content, screen, presenter,
        // rating and the listeners into multipleInfoContainer, so they bind the new values in the
        // same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
