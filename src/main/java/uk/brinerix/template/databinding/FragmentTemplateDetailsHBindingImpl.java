/*
 * Binds a details screen layout to its variables and keeps it in step with them. Every setter
 * except setHasTrailer stores a value, sets its own bit in the shared mDirtyFlags long under the
 * object lock, notifies observers and requests a rebind. executeBindings takes a snapshot of those
 * bits and clears them. It then derives text and visibility values from the content, layout, asset
 * response and accessibility labels, and pushes each result to a view only when a mask that covers
 * its inputs is dirty. Most list, image, rating and season views are filled through DetailsUtils
 * static helpers. An included background layout binding follows this one in invalidation, pending
 * checks, lifecycle owner and execution.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTemplateDetailsHBindingImpl extends FragmentTemplateDetailsHBinding  {

    /**
     * Tells mapBindings which slots hold included layouts: only the root, slot 0, includes
     * background_layout, and the binding for that layout lands in slot 25.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can still place them:
     * castMiniControllerLayout in slot 24, scrollView in slot 26 and small_image_container in slot
     * 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the size of the bindings array (indices 0 to 27). It must match the count passed
        // to mapBindings in the public constructor, or the slot reads below would go out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {25},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 24);
        sViewsWithIds.put(com.dustx.R.id.scrollView, 26);
        sViewsWithIds.put(uk.brinerix.template.R.id.small_image_container, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Views that have binding expressions but no id; the superclass has no field for them, so
     * these references are the only way executeBindings reaches them.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Walks the inflated hierarchy under root once, filling a 28-slot array by the tags and the
     * two tables above, then hands that array to the private constructor.
     */
    public FragmentTemplateDetailsHBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects. Five superclass arguments are null,
     * so those fields stay null in this binding and nothing here writes to them. The 1 is the
     * number of observed local fields: the included background binding, which onFieldChange
     * handles as local field 0.
     */
    private FragmentTemplateDetailsHBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , null
            , null
            , null
            , null
            , null
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[9]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[14]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view, which frees the tag for use
        // outside the binding.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.detailsRl.setTag(null);
        this.durationTv.setTag(null);
        this.episodeDurationTv.setTag(null);
        this.episodeTitleTv.setTag(null);
        this.episodesRv.setTag(null);
        this.episodesTitle.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.genresListTv.setTag(null);
        this.image.setTag(null);
        // The id-less views are taken straight from their slots here, because no superclass field
        // holds them.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingBar.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // Links the root to this binding so it can be looked up from the view. invalidateAll then
        // schedules a full first pass, so the views get populated even if no setter is ever
        // called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them: bit 0x4000000 is part of every mask
     * executeBindings tests, so this single bit makes the next pass recompute and push every
     * value. The included background binding is invalidated as well before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means any own dirty bit is set or the included background binding has work of
     * its own; the lock covers only the read of mDirtyFlags.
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

    // variable ids are the generated BR constants
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException from the cast. For the int variables (rating 155, asset id 15) the
        // cast unboxes an Integer, so passing null throws NullPointerException.
        boolean variableSet = true;
        if (90 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (155 == variableId) {
            setRating((int) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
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
            // An unknown id changes nothing, and false tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Each setter below has the same shape with its own bit, doubling from 0x4 here up to
     * 0x2000000 in setSeasonId. The id passed to notifyPropertyChanged is the same one setVariable
     * uses to dispatch.
     */
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    /**
     * The rating bit 0x8 is tested only together with the accessibility bit, in mask 0x4000018,
     * because setStarRating takes the number and the ratingStars label at the same time.
     */
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds the content descriptions, the star label and the episodes, related and
     * seasons helpers.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20 re-runs the duration, season-title and genre helpers (mask 0x4000220) and the
     * seasons list.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only affects the click handler on showAllEpisodesBt.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Bit 0x100 triggers reads of the buttons positioning, image and background, which feed the
     * buttons adapter, the image load and the seasons list.
     */
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x200 has the widest reach: titles, descriptions, visibilities, durations, genres, the
     * image and every list helper depend on content.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 only re-runs the image load.
     */
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 only affects the visibility of the seasons container.
     */
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 only re-applies the touch listener on the rating bar.
     */
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 supplies the blocks used by the episodes list and its header, by the related
     * carousel and by the seasons list.
     */
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included background binding, so observable data in that layout
     * follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included background binding. Any other id returns false, meaning the
     * change needs no rebind.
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
     * Only field id 0 sets bit 0x1 and returns true, which asks for a rebind. Other field ids are
     * ignored.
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

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them. From here on, dirtyFlags is a local copy;
        // the bits above 0x4000000 that are OR-ed into it later are scratch markers for this pass
        // only and never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one value even if a
        // setter replaces the field meanwhile.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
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
        uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        // Derived values start as null, false or 0 and are computed only when a mask that covers
        // some view using them is dirty.
        java.lang.String episodeTitleDescription = null;
        java.lang.String posterDescription = null;
        java.lang.String titleDescription = null;
        java.lang.String ratingStars = null;
        java.lang.String layoutScreenType = null;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        boolean hasFullButtons = false;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        uk.brinerix.template.models.dto.AssetLayout.Background layoutBackground = null;
        float layoutImageAspectRatio = 0.0f;
        java.lang.String layoutBackgroundImageTemplate = null;
        java.lang.String contentName = null;
        java.lang.String detailsDescription = null;
        java.lang.String stringContentDetailsDescri = null;
        int contentVisibility = 0;
        boolean detailsDescriptionIsNull = false;
        java.lang.String type = null;
        boolean typeIsNotMovies = false;
        java.lang.String contentImageByCode = null;
        int seasonsContainerVisibility = 0;
        java.util.List screenBlocks = null;
        boolean notMovieOrNoDescription = false;
        boolean hasIconButtons = false;
        boolean contentDetailsDescriptionIsEmpty = false;
        int contentDetailsDescriptionVisibility = 0;
        int buttonsContainerVisibility = 0;
        int movieDescriptionVisibility = 0;

        // Gates the accessibility reads; the inner masks narrow them down. A null accessibilityIDs
        // leaves every label null, which clears the content descriptions later on.
        if ((dirtyFlags & 0x7f11f3cL) != 0) {

                if ((dirtyFlags & 0x4000010L) != 0 && accessibilityIDs != null) {
                    // read accessibilityIDs.selectedEpisodeTitle
                    episodeTitleDescription = accessibilityIDs.getSelectedEpisodeTitle();
                    // read accessibilityIDs.poster
                    posterDescription = accessibilityIDs.getPoster();
                    // read accessibilityIDs.assetTitle
                    titleDescription = accessibilityIDs.getAssetTitle();
                }
                // ratingStars is read again even when only the rating bit changed, because
                // setStarRating always needs both values.
                if ((dirtyFlags & 0x4000018L) != 0 && accessibilityIDs != null) {
                    // read accessibilityIDs.ratingStars
                    ratingStars = accessibilityIDs.getRatingStars();
                }
        }
        if ((dirtyFlags & 0x6d6bb34L) != 0) {


                // 0x4868900 is the same mask as the setConditionalButtonsAdapter call below, so
                // the button lists are re-read whenever that call will run, even when only a
                // listener, the entitlement or hideTrailer changed.
                if ((dirtyFlags & 0x4868900L) != 0) {

                        if (layout != null) {
                            // read layout.screenType
                            layoutScreenType = layout.getScreenType();
                            // read layout.buttonsPositioning
                            layoutButtonsPositioning = layout.getButtonsPositioning();
                        }


                        if (layoutButtonsPositioning != null) {
                            // read layout.buttonsPositioning.fullButton
                            layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                            // read layout.buttonsPositioning.iconButton
                            layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                        }
                    // hasFullButtons is recomputed only when the layout changes or on full
                    // invalidation; a null list counts as size 0. Example: two full buttons give 2
                    // > 0, so hasFullButtons is true and bit 0x400000000 is set.
                    if ((dirtyFlags & 0x4000100L) != 0) {

                                // read layout.buttonsPositioning.fullButton.size() > 0
                                hasFullButtons = ((layoutButtonsPositioningFullButton != null) ? layoutButtonsPositioningFullButton.size() : 0) > 0;

                            // Bit 0x200000000 (no full buttons) is what later allows the
                            // icon-button list to be counted.
                            if(hasFullButtons) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000000L;
                            }
                    }
                }
                // 0x4002300 matches the image load below: layout, content or scaleType. The image
                // and background are taken from the layout even when only content or scaleType
                // changed, because the load needs the aspect ratio and the template.
                if ((dirtyFlags & 0x4002300L) != 0) {

                        if (layout != null) {
                            // read layout.image
                            layoutImage = layout.getImage();
                            // read layout.background
                            layoutBackground = layout.getBackground();
                        }


                        // A null image leaves the aspect ratio at 0.0f, and a null background
                        // leaves the template null; both are passed on as they are.
                        if (layoutImage != null) {
                            // read layout.image.aspectRatio
                            layoutImageAspectRatio = layoutImage.getAspectRatio();
                        }
                        if (layoutBackground != null) {
                            // read layout.background.imageTemplate
                            layoutBackgroundImageTemplate = layoutBackground.getImageTemplate();
                        }
                }
        }
        if ((dirtyFlags & 0x7f13f34L) != 0) {

                // Content-only values. Null content gives INVISIBLE on mboundView4, which keeps
                // its space in the layout, unlike the GONE used for the descriptions.
                if ((dirtyFlags & 0x4000200L) != 0) {

                        // read content == null
                        boolean contentIsNull = content == null;
                        if(contentIsNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }

                        // Null content leaves the name and description null. String.valueOf turns
                        // a null description into the text "null", but in that case both
                        // description views are set to GONE, because detailsDescriptionIsNull
                        // makes notMovieOrNoDescription and noDescription true.
                        if (content != null) {
                            // read content.name
                            contentName = content.getName();
                            // read content.detailsDescription
                            detailsDescription = content.getDetailsDescription();
                        }


                        // read content == null ? View.INVISIBLE : View.VISIBLE
                        contentVisibility = (contentIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                        // read String.valueOf(content.detailsDescription)
                        stringContentDetailsDescri = String.valueOf(detailsDescription);
                        // read content.detailsDescription == null
                        detailsDescriptionIsNull = detailsDescription == null;
                    // Marker 0x20000000 (description present) is what lets isEmpty be called
                    // further down without a null check failing.
                    if((dirtyFlags & 0x4000200L) != 0) {
                        if(detailsDescriptionIsNull) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                // type is read under the wide mask because the episodes, related and seasons
                // helpers take it, not only the movie test.
                if ((dirtyFlags & 0x7f11f34L) != 0) {

                        if (content != null) {
                            // read content.type
                            type = content.getType();
                        }

                    // A null type counts as not a movie. Example: type "movies" gives
                    // typeIsNotMovies false and sets bit 0x80000000000; type "series" gives true.
                    if((dirtyFlags & 0x4000200L) != 0) {

                        // read !content.type.equals("movies")
                        typeIsNotMovies = !((type) != null ? type.equals("movies") : false);
                        if(typeIsNotMovies) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
                // Must run after the layout block, which supplies layoutBackgroundImageTemplate.
                // Null content leaves contentImageByCode null.
                if ((dirtyFlags & 0x4002300L) != 0) {

                        if (content != null) {
                            // read content.getImageByCode(layoutBackgroundImageTemplate)
                            contentImageByCode = content.getImageByCode(layoutBackgroundImageTemplate);
                        }
                }
        }

        // A null assetResponse counts as not hiding, so the container is VISIBLE.
        // shouldHideSeasons true gives INVISIBLE.
        if ((dirtyFlags & 0x4004000L) != 0) {

                boolean seasonsShouldHideSeasons = false;
                if (assetResponse != null) {
                    // read assetResponse.shouldHideSeasons
                    seasonsShouldHideSeasons = assetResponse.shouldHideSeasons();
                }

                if(seasonsShouldHideSeasons) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
                // read assetResponse.shouldHideSeasons ? View.INVISIBLE : View.VISIBLE
                seasonsContainerVisibility = ((seasonsShouldHideSeasons) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // screen.blocks is read when any helper that consumes the blocks may run. A null screen
        // passes null blocks to those helpers.
        if (((dirtyFlags & 0x7f11f34L) != 0) && ((dirtyFlags & 0x6d11f34L) != 0)
                && (screen != null)) {
            // read screen.blocks
            screenBlocks = screen.getBlocks();
        }
        // Depends on typeIsNotMovies and detailsDescriptionIsNull, both computed earlier in this
        // pass, so this step must stay after them. A false result sets 0x800000000, which is
        // tested further on.
        if ((dirtyFlags & 0x4000200L) != 0) {

                // read !content.type.equals("movies") || content.detailsDescription == null
                notMovieOrNoDescription = typeIsNotMovies ? true : detailsDescriptionIsNull;
                if(notMovieOrNoDescription) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
        }
        // The icon buttons are counted only when there are no full buttons; otherwise
        // hasFullButtons alone decides. A null list counts as 0.
        if ((dirtyFlags & 0x200000000L) != 0) {
                // read layout.buttonsPositioning.iconButton.size() > 0
                hasIconButtons = ((layoutButtonsPositioningIconButton != null) ? layoutButtonsPositioningIconButton.size() : 0) > 0;
        }
        // Runs only when the description is non-null, because the marker set earlier guards the
        // isEmpty call.
        if ((dirtyFlags & 0x20000000L) != 0) {

                if (detailsDescription != null) {
                    // read content.detailsDescription.isEmpty()
                    contentDetailsDescriptionIsEmpty = detailsDescription.isEmpty();
                }
        }
        // Example: description "" is not null but isEmpty is true, so noDescription is true and
        // mboundView20 becomes GONE. Description "Plot" gives VISIBLE.
        if ((dirtyFlags & 0x4000200L) != 0) {

                // read content.detailsDescription == null || content.detailsDescription.isEmpty()
                boolean noDescription = detailsDescriptionIsNull ? true : contentDetailsDescriptionIsEmpty;

                if(noDescription) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
                // read noDescription ? View.GONE : View.VISIBLE
                contentDetailsDescriptionVisibility = ((noDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: zero full buttons and one icon button give hasButtons true and a VISIBLE
        // container. Both lists empty or null give GONE.
        if ((dirtyFlags & 0x4000100L) != 0) {

                // read fullButton.size() > 0 || iconButton.size() > 0
                boolean hasButtons = hasFullButtons ? true : hasIconButtons;

                if(hasButtons) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
                // read hasButtons ? View.VISIBLE : View.GONE
                buttonsContainerVisibility = ((hasButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For movies with a non-null description, isEmpty is computed again; it gives the same
        // result as the earlier check.
        if ((dirtyFlags & 0x800000000L) != 0) {

                    if (detailsDescription != null) {
                        // read content.detailsDescription.isEmpty()
                        contentDetailsDescriptionIsEmpty = detailsDescription.isEmpty();
                    }
        }
        // Example: type "movies" with "Plot" makes mboundView16 VISIBLE. Type "series" makes it
        // GONE whatever the description, so mboundView16 shows only movie descriptions, while
        // mboundView20 shows any non-empty description.
        if ((dirtyFlags & 0x4000200L) != 0) {

                // the movie description is only shown for movies with a non-empty description
                boolean hideMovieDescription = notMovieOrNoDescription ? true : contentDetailsDescriptionIsEmpty;

                if(hideMovieDescription) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                // read hideMovieDescription ? View.GONE : View.VISIBLE
                movieDescriptionVisibility = ((hideMovieDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // View updates start here; each block's mask is its inputs' bits plus 0x4000000.
        if ((dirtyFlags & 0x4000100L) != 0) {

            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        // Setting content descriptions is guarded by build SDK 4, the first level where views have
        // them. The content name goes to three places: the channelIv description and the text of
        // episodeTitleTv and titleTv.
        if ((dirtyFlags & 0x4000200L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitleTv, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringContentDetailsDescri);
            this.mboundView16.setVisibility(movieDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, stringContentDetailsDescri);
            this.mboundView20.setVisibility(contentDetailsDescriptionVisibility);
            this.mboundView4.setVisibility(contentVisibility);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, contentName);
        }
        // Durations, the season title and genres all depend on both content and presenter. The
        // same setDuration call fills durationTv and episodeDurationTv.
        if ((dirtyFlags & 0x4000220L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.durationTv, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.episodeDurationTv, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setGenres(this.genresListTv, content, presenter, true);
        }
        // These descriptions come from the accessibility labels, while channelIv's description
        // comes from the content name in the block above.
        if ((dirtyFlags & 0x4000010L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.episodeTitleTv.setContentDescription(episodeTitleDescription);
                this.smallImage.setContentDescription(posterDescription);
                this.titleTv.setContentDescription(titleDescription);
            }
        }
        // The episodes list is rebuilt when blocks, labels, content, its listener, entitlement,
        // asset id or account info change.
        if ((dirtyFlags & 0x4d10610L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsH(this.episodesRv, screenBlocks, accessibilityIDs, type, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        // The adapter receives both button lists with their listeners, plus the screen type,
        // fragment, entitlement and hideTrailer.
        if ((dirtyFlags & 0x4868900L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener, layoutButtonsPositioningIconButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // The background image is loaded from the image code that the layout's template selected,
        // using the scale type and aspect ratio.
        if ((dirtyFlags & 0x4002300L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, contentImageByCode, scaleType, layoutImageAspectRatio);
        }
        // The episode list container and its header depend only on the screen blocks.
        if ((dirtyFlags & 0x4100000L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView10, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView11, screenBlocks);
        }
        // The touch listener and the stars are applied in separate blocks, so changing the
        // listener does not re-apply the rating.
        if ((dirtyFlags & 0x4080000L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        if ((dirtyFlags & 0x4000018L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, rating, ratingStars);
        }
        // The related carousel receives the whole screen rather than its blocks, together with
        // labels, type and both listeners.
        if ((dirtyFlags & 0x5300210L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, accessibilityIDs, type, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {

            this.seasonsContainerLl.setVisibility(seasonsContainerVisibility);
        }
        // The seasons list has the widest inputs: blocks, labels, type, presenter, listener,
        // layout, series and season ids, fragment and account info.
        if ((dirtyFlags & 0x6501b34L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, type, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, true, accountAssetInfoResponse);
        }
        // The label of showAllEpisodesBt and its click listener are updated independently of each
        // other.
        if ((dirtyFlags & 0x4000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {

            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The included background binding runs its own pending bindings last, after all of this
        // binding's views are updated.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
