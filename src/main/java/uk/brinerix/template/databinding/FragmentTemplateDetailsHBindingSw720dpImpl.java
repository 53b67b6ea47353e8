/*
 * Binds a detail screen's view tree to 25 values set through setVariable: content, layout, screen,
 * listeners, accessibility labels and flags. It also pushes derived text, visibility and adapters
 * into the views during each binding pass. Most setters store their value, OR one bit into the
 * shared long mDirtyFlags under the object's lock, notify observers and request a rebind.
 * executeBindings later takes and clears that mask and runs only the view updates whose masks
 * overlap it. invalidateAll sets a bit that every mask built from setter bits contains, so a full
 * pass touches every view. The included background layout binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentTemplateDetailsHBindingSw720dpImpl extends FragmentTemplateDetailsHBinding  {

    /**
     * One include, the background layout, hangs under slot 0 (the root) and binds at slot 27 of
     * the 34-entry bindings array; the 34 here must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, keyed by id to their slot in the bindings
     * array so the constructor can cast them out by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The layout name, slot 27 and layout resource are matched index for index across the
        // three arrays, so they must be changed together.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {27},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 26 and 28 to 33 come after the expression-bound slots; the private constructor
        // casts each by this same number, so a slot here and its cast index there must agree.
        sViewsWithIds.put(R.id.castMiniControllerLayout, 26);
        sViewsWithIds.put(R.id.image_guideline_1, 28);
        sViewsWithIds.put(R.id.image_guideline_2, 29);
        sViewsWithIds.put(R.id.image_guideline_3, 30);
        sViewsWithIds.put(R.id.image_guideline_4, 31);
        sViewsWithIds.put(R.id.image_description_column_divider, 32);
        // This id is resolved from a different R class than the others, so the scroll view must
        // carry that id for the lookup to fill slot 33.
        sViewsWithIds.put(com.dustx.R.id.scrollView, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Views below are held only by this class: each comes from a fixed slot in the constructor and
     * is written only in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Shows the description; it is GONE unless content type is "movies" and the description is
     * non-null and non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Also shows the description; it is GONE only when the description is null or empty, whatever
     * the content type.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Becomes INVISIBLE when content is null, so it keeps its space instead of collapsing.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks the root's tree once and fills a 34-entry array indexed by the slot
     * numbers the private constructor reads, using the include and id tables from the static
     * block.
     */
    public FragmentTemplateDetailsHBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsHBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the background layout,
        // which onFieldChange knows as local field 0. The typed slots then become the base class's
        // view fields; one argument is passed as null, so that base field holds no view here.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[27] /* backgroundLayout */
            , (android.widget.LinearLayout) bindings[23] /* buttonsContainerLl */
            , (android.view.View) bindings[26] /* castMiniControllerLayout */
            , (android.widget.ImageView) bindings[8] /* channelIv */
            , (android.widget.RelativeLayout) bindings[0] /* detailsRl */
            , (android.widget.TextView) bindings[17] /* durationTv */
            , (android.widget.TextView) bindings[21] /* episodeDurationTv */
            , (android.widget.TextView) bindings[20] /* episodeTitleTv */
            , (androidx.recyclerview.widget.RecyclerView) bindings[14] /* episodesRv */
            , (android.widget.TextView) bindings[13] /* episodesTitle */
            , (androidx.recyclerview.widget.RecyclerView) bindings[24] /* fullButtonsRecyclerView */
            , (android.widget.TextView) bindings[9] /* genresListTv */
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1] /* image */
            , (androidx.constraintlayout.widget.Guideline) bindings[32] /* imageDescriptionColumnDivider */
            , (androidx.constraintlayout.widget.Guideline) bindings[28] /* imageGuideline1 */
            , (androidx.constraintlayout.widget.Guideline) bindings[29] /* imageGuideline2 */
            , (androidx.constraintlayout.widget.Guideline) bindings[30] /* imageGuideline3 */
            , (androidx.constraintlayout.widget.Guideline) bindings[31] /* imageGuideline4 */
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[10] /* ratingBar */
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[25] /* relatedGridCarouselWidget */
            , (androidx.core.widget.NestedScrollView) bindings[33] /* scrollView */
            , (android.widget.LinearLayout) bindings[19] /* seasonInfoContainer */
            , (android.widget.LinearLayout) bindings[2] /* seasonsContainerLl */
            , (androidx.recyclerview.widget.RecyclerView) bindings[3] /* seasonsRv */
            , (android.widget.Button) bindings[15] /* showAllEpisodesBt */
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4] /* smallImage */
            , null
            , (android.widget.TextView) bindings[7] /* titleTv */
            );
        // Each bound view's tag is cleared once its slot is taken, both for the views kept here
        // and for the base class's fields below.
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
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
        this.ratingBar.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then marks everything
        // dirty, so the first pass writes every view, not just those whose setters happened to
        // run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x4000000 is in every mask made of setter bits, so any bits
     * already pending are covered. The include is invalidated as well, and requestRebind schedules
     * the pass.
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
     * True when this binding has any dirty bit, the all-bit included, or when the included
     * background layout reports work of its own; the lock matches the one the setters write under.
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
     * Routes a numeric variable ID to its typed setter through a chain of equality tests and
     * returns false for an ID not listed, so a caller can tell the value was ignored. A value of
     * the wrong type throws ClassCastException at the cast. A null Integer for rating or assetId
     * is unboxed into the int parameter and throws NullPointerException.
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
            setRating((java.lang.Integer) variable);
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

    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Setters follow one pattern: store the field, OR its bit into mDirtyFlags under the lock,
     * notify with the same ID setVariable uses (179 here), then schedule a rebind. This bit, 0x4,
     * drives only the seasons list update.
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
     * Bit 0x8 reruns the rating-stars label read and the setStarRating call together (mask
     * 0x4000018), so the star value and its label are always written as a pair.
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
     * Bit 0x10 feeds the three accessibility labels, the rating label, and the episodes, related
     * and seasons lists, which all take these IDs as an argument.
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
     * Bit 0x20 reaches duration, season title and genres (mask 0x4000220) and the seasons list.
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
     * Bit 0x40 only rebinds the show-all-episodes button's click listener.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only rewrites the show-all-episodes button's text.
     */
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Bit 0x100 re-reads screen type, button lists, image and background template. From these it
     * rebinds the buttons container visibility, the buttons adapter, the header image and the
     * seasons list.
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
     * Bit 0x200 has the widest reach: name labels, both description views and their visibility,
     * season info, duration, genres, the image lookup by code and all three lists.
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
     * Bit 0x2000 only reaches the header image load.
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
     * Bit 0x4000 only reaches the seasons container visibility, through shouldHideSeasons.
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
     * Bit 0x80000 only rebinds the rating bar's touch listener.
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
     * Bit 0x100000 re-reads the screen's blocks and rebinds container layout properties, the
     * episode list title and visibility, and the episodes, related and seasons lists.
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
    /**
     * Bit 0x800000 reaches the episodes list and the buttons adapter, which both take isEntitled;
     * the seasons list does not.
     */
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
    /**
     * Bit 0x2000000 is the highest setter bit; the next bit up, 0x4000000, is the one
     * invalidateAll sets.
     */
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Forwarded so the included layout observes the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the background layout registered through the 1 passed to the base
     * constructor; any other local field is reported as not handled.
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
     * Field ID 0 stands for a change to the whole included binding: it marks bit 0x1 and returns
     * true to report the change, while any other field ID returns false.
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
     * Copies the dirty mask and clears it under the lock, so a setter that runs during this pass
     * sets bits for the next pass instead of having them wiped. Every stored value is copied to a
     * local, so the whole pass works from one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        // Stays 0f when the layout or its image is null, and that 0f is what reaches the image
        // loader.
        float aspectRatio3 = 0f;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen assetScreen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        // Derived values start as null, false or 0 and are overwritten only when their block's
        // mask matches; each view update below uses the same mask as the block that computed its
        // input.
        java.lang.String selectedEpisodeTV = null;
        java.lang.String posterIv = null;
        java.lang.String assetTitleTv = null;
        java.lang.String contentDescription = null;
        java.lang.String screenType = null;
        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPos = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> buttonsFull = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> buttonsIcons = null;
        boolean hasFullButtons = false;
        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
        uk.brinerix.template.models.dto.AssetLayout.Background contentBackground = null;
        java.lang.String extraImage = null;
        boolean contentIsNull = false;
        java.lang.String name = null;
        java.lang.String description = null;
        java.lang.String descriptionTv = null;
        int boundView5Int = 0;
        boolean descriptionIsNull = false;
        java.lang.String contentType = null;
        boolean contentIsNotMovie = false;
        java.lang.String imageByCode = null;
        boolean shouldHideSeasons = false;
        int seasonsInt = 0;
        java.util.List blocksCT = null;
        boolean notMovieOrNoDescription = false;
        boolean hasIconButtons = false;
        boolean descriptionEmpty = false;
        boolean noDescription = false;
        int boundView22Int = 0;
        boolean showButtons = false;
        int buttonsHolderInt = 0;
        boolean descriptionHidden = false;
        int boundView18Int = 0;

        // Outer masks are unions of the inner ones, so a whole group is skipped when none of its
        // inputs changed; 0x7f11f3c holds, among others, the accessibility bit 0x10 and the rating
        // bit 0x8.
        if ((dirtyFlags & 0x7f11f3cL) != 0) {


                // With accessibilityIDs null the three labels stay null, and null content
                // descriptions are written to the views.
                if (((dirtyFlags & 0x4000010L) != 0) && (accessibilityIDs != null)) {
                    // read accessibilityIDs.getSelectedEpisodeTitle()
                    selectedEpisodeTV = accessibilityIDs.getSelectedEpisodeTitle();
                    // read accessibilityIDs.getPoster()
                    posterIv = accessibilityIDs.getPoster();
                    // read accessibilityIDs.getAssetTitle()
                    assetTitleTv = accessibilityIDs.getAssetTitle();
                }
                if (((dirtyFlags & 0x4000018L) != 0) && (accessibilityIDs != null)) {
                    // read accessibilityIDs.getRatingStars()
                    contentDescription = accessibilityIDs.getRatingStars();
                }
        }
        if ((dirtyFlags & 0x6d6bb34L) != 0) {


                // 0x4868900 is the layout bit plus the buttons adapter's other inputs. A change to
                // hideTrailer alone, for example, still re-reads the button lists the adapter is
                // passed.
                if ((dirtyFlags & 0x4868900L) != 0) {

                        // read layout.getScreenType()
                        screenType = (layout != null) ? layout.getScreenType() : null;
                        // read layout.getButtonsPositioning()
                        buttonsPos = (layout != null) ? layout.getButtonsPositioning() : null;

                        // Without a positioning object both button lists stay null.
                        if(buttonsPos != null) {
                            // read layout.getButtonsPositioning().getFullButton()
                            buttonsFull = buttonsPos.getFullButton();
                            // read layout.getButtonsPositioning().getIconButton()
                            buttonsIcons = buttonsPos.getIconButton();
                        }


                        // A null list counts as size 0, so a null list and an empty list both give
                        // false.
                        if( ((dirtyFlags & 0x4000100L) != 0) ) {
                            // read layout.getButtonsPositioning().getFullButton().size() > 0
                            hasFullButtons = ((buttonsFull != null) ? buttonsFull.size() : 0) > 0;
                            if((dirtyFlags & 0x4000100L) != 0) {
                                // The branch taken is recorded in a high bit of the local copy:
                                // 0x200000000 means no full buttons, and that bit later decides
                                // whether icon buttons are counted.
                                if(hasFullButtons) {
                                        dirtyFlags |= 0x400000000L;
                                } else {
                                        dirtyFlags |= 0x200000000L;
                                }
                            }
                        }
                }
                // 0x4002300 is layout, content and scaleType, the three inputs of the header image
                // load.
                if ((dirtyFlags & 0x4002300L) != 0) {

                        // read layout.getImage()
                        layoutImage = (layout != null) ? layout.getImage() : null;
                        // read layout.getBackground()
                        contentBackground = (layout != null) ? layout.getBackground() : null;

                        // With no image object the aspect ratio keeps its 0f start value; with no
                        // background the template, and so the image code, stays null.
                        if (layoutImage != null) {
                            // read layout.getImage().getAspectRatio()
                            aspectRatio3 = layoutImage.getAspectRatio();
                        }
                        // read layout.getBackground().getImageTemplate()
                        extraImage = (contentBackground != null) ? contentBackground.getImageTemplate() : null;
                }
        }
        if ((dirtyFlags & 0x7f13f34L) != 0) {

                if ((dirtyFlags & 0x4000200L) != 0) {

                        // read (content) == (null)
                        contentIsNull = (content) == (null);
                        if((dirtyFlags & 0x4000200L) != 0) {
                                if(contentIsNull) {
                                        dirtyFlags |= 0x100000000L;
                                } else {
                                        dirtyFlags |= 0x80000000L;
                                }
                        }

                        // With no content, name and description stay null.
                        if(content != null) {
                            // read content.getName()
                            name = content.getName();
                            // read content.getDetailsDescription()
                            description = content.getDetailsDescription();
                        }

                        // read (content) == (null) ? View.INVISIBLE : View.VISIBLE
                        boundView5Int = contentIsNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;

                        // read String.valueOf(content.getDetailsDescription())
                        descriptionTv = String.valueOf(description);

                        // descriptionTv above is the text "null" when description is null. This
                        // flag makes noDescription and descriptionHidden true in that case, so
                        // both views showing that text are set GONE.
                        descriptionIsNull = (description) == (null);
                        // Bit 0x20000000, a non-null description, is what lets the first isEmpty
                        // check run.
                        if((dirtyFlags & 0x4000200L) != 0) {
                                if(descriptionIsNull) {
                                        dirtyFlags |= 0x40000000L;
                                } else {
                                        dirtyFlags |= 0x20000000L;
                                }
                        }
                }
                // contentType is null when there is no content.
                if ((dirtyFlags & 0x7f11f34L) != 0) {

                        // read content.getType()
                        contentType = (content != null) ? content.getType() : null;

                        // Type "movies" gives false; "series" or a null type gives true, because a
                        // null type takes the false branch of the equals test before negation.
                        if((dirtyFlags & 0x4000200L) != 0) {
                                // read !(content.getType().equals("movies"))
                                contentIsNotMovie = !((contentType != null) ? contentType.equals("movies") : false);
                                if((dirtyFlags & 0x4000200L) != 0) {
                                        if(contentIsNotMovie) {
                                                dirtyFlags |= 0x100000000000L;
                                        } else {
                                                dirtyFlags |= 0x80000000000L;
                                        }
                                }
                        }
                }
                // The image code is the layout background's template. With no content, imageByCode
                // stays null and null is passed to the image loader.
                if (((dirtyFlags & 0x4002300L) != 0) && (content != null)) {
                    // read content.getImageByCode(extraImage)
                    imageByCode = content.getImageByCode(extraImage);
                }
        }
        // shouldHideSeasons stays false when there is no asset response, so the container defaults
        // to VISIBLE; true makes it INVISIBLE, and it keeps its space.
        if ((dirtyFlags & 0x4004000L) != 0) {

                if(assetResponse != null) {
                    // read assetResponse.shouldHideSeasons()
                    shouldHideSeasons = assetResponse.shouldHideSeasons();
                }
                if((dirtyFlags & 0x4004000L) != 0) {
                        if(shouldHideSeasons) {
                                dirtyFlags |= 0x4000000000L;
                        } else {
                                dirtyFlags |= 0x2000000000L;
                        }
                }
                // read shouldHideSeasons ? View.INVISIBLE : View.VISIBLE
                seasonsInt = shouldHideSeasons ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Both masks must match, which together equal 0x6d11f34: every input bit of the blocks
        // users except the two related-list listener bits. Without a screen, blocksCT stays null.
        if (((dirtyFlags & 0x7f11f34L) != 0) && ((dirtyFlags & 0x6d11f34L) != 0) && (assetScreen != null)) {
            // read assetScreen.getBlocks()
            blocksCT = assetScreen.getBlocks();
        }
        // For example, type "series" gives true whatever the description; "movies" with a null
        // description gives true; "movies" with text gives false.
        if ((dirtyFlags & 0x4000200L) != 0) {

                // the episode description is hidden for movies or when there is no description
                notMovieOrNoDescription = contentIsNotMovie || descriptionIsNull;
                if((dirtyFlags & 0x4000200L) != 0) {
                        if(notMovieOrNoDescription) {
                                dirtyFlags |= 0x1000000000L;
                        } else {
                                dirtyFlags |= 0x800000000L;
                        }
                }
        }
        // Icon buttons are only counted when bit 0x200000000 says there are no full buttons. With
        // full buttons present, hasIconButtons stays false, which leaves showButtons unaffected
        // since hasFullButtons is already true.
        if (((dirtyFlags & 0x200000000L) != 0) && (((buttonsIcons != null) ? buttonsIcons.size() : 0) > 0)) {
            hasIconButtons = true;
        }
        // Runs only when bit 0x20000000 recorded a non-null description, so isEmpty never sees
        // null.
        if (((dirtyFlags & 0x20000000L) != 0) && (description != null)) {
            descriptionEmpty = description.isEmpty();
        }
        if ((dirtyFlags & 0x4000200L) != 0) {

                // For example, a description of "" gives descriptionEmpty true, then noDescription
                // true, then GONE; "Plot" gives VISIBLE.
                noDescription = descriptionIsNull || descriptionEmpty;
                if((dirtyFlags & 0x4000200L) != 0) {
                        if(noDescription) {
                                dirtyFlags |= 0x40000000000L;
                        } else {
                                dirtyFlags |= 0x20000000000L;
                        }
                }
                // read noDescription ? View.GONE : View.VISIBLE
                boundView22Int = noDescription ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x4000100L) != 0) {

                // For example, 0 full and 2 icon buttons gives true and VISIBLE; 0 and 0 gives
                // GONE.
                showButtons = hasFullButtons || hasIconButtons;
                if((dirtyFlags & 0x4000100L) != 0) {
                        if(showButtons) {
                                dirtyFlags |= 0x10000000000L;
                        } else {
                                dirtyFlags |= 0x8000000000L;
                        }
                }
                // read showButtons ? View.VISIBLE : View.GONE
                buttonsHolderInt = showButtons ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The second isEmpty check is gated by bit 0x800000000, set when notMovieOrNoDescription
        // is false; where both checks run they agree.
        if (((dirtyFlags & 0x800000000L) != 0) && (description != null)) {
            descriptionEmpty = description.isEmpty();
        }
        if ((dirtyFlags & 0x4000200L) != 0) {

                // For example, "movies" with "" gives notMovieOrNoDescription false and
                // descriptionEmpty true, so GONE; "movies" with "Plot" gives VISIBLE; any type
                // other than "movies" gives GONE.
                descriptionHidden = notMovieOrNoDescription || descriptionEmpty;
                if((dirtyFlags & 0x4000200L) != 0) {
                        if(descriptionHidden) {
                                dirtyFlags |= 0x10000000L;
                        } else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                // read descriptionHidden ? View.GONE : View.VISIBLE
                boundView18Int = descriptionHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4100000L) != 0) {

                // On a screen change or full pass, four containers get layout properties from the
                // screen. mboundView11 also gets its visibility and mboundView12 its title, both
                // from the screen's blocks.
                uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.buttonsContainerLl, assetScreen);
                uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView11, assetScreen);
                uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView11, blocksCT);
                uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView12, blocksCT);
                uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView16, assetScreen);
                uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, assetScreen);
        }
        if ((dirtyFlags & 0x4000100L) != 0) {

                this.buttonsContainerLl.setVisibility(buttonsHolderInt);
        }
        if ((dirtyFlags & 0x4000010L) != 0) {
            // View.setContentDescription exists from platform level 4, so the labels are skipped
            // below it.
            if(getBuildSdkInt() >= 4) {

                this.episodeTitleTv.setContentDescription(selectedEpisodeTV);
                this.smallImage.setContentDescription(posterIv);
                this.titleTv.setContentDescription(assetTitleTv);
            }
        }
        if ((dirtyFlags & 0x4000200L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(name);
            }

            // episodeTitleTv and titleTv both show the content name, and channelIv uses the same
            // name as its description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitleTv, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, descriptionTv);
            this.mboundView18.setVisibility(boundView18Int);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, descriptionTv);
            this.mboundView22.setVisibility(boundView22Int);

            // INVISIBLE rather than GONE when content is null, so this container still reserves
            // its space.
            this.mboundView5.setVisibility(boundView5Int);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, name);
        }
        // 0x4000220 is content plus presenter, the two inputs shared by duration, season title and
        // genres.
        if ((dirtyFlags & 0x4000220L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.durationTv, content, presenter);
                uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.episodeDurationTv, content, presenter);
                uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, presenter);
                uk.brinerix.template.mvp.details.DetailsUtils.setGenres(this.genresListTv, content, presenter, true);
        }
        // 0x4d10610 is exactly the inputs below: accessibility IDs, content, assetId, episodes
        // listener, screen, account info and isEntitled.
        if ((dirtyFlags & 0x4d10610L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsH(this.episodesRv, blocksCT, accessibilityIDs, contentType, episodesClickListener,
                    isEntitled, assetId, accountAssetInfoResponse);
        }
        // Same mask as the block that built screenType and the button lists, so the adapter is
        // rebuilt whenever any of its nine inputs changes.
        if ((dirtyFlags & 0x4868900L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, buttonsFull, fullButtonsClickListener, buttonsIcons, fabButtonsClickListener, screenType,
                    detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x4002300L) != 0) {

                // aspectRatio3 is 0f and imageByCode null whenever the layout image or content is
                // missing, and these are still passed through.
                uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, imageByCode, scaleType, aspectRatio3);
        }
        if ((dirtyFlags & 0x4080000L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        // The star value and its label always arrive together, since the label read shares this
        // mask.
        if ((dirtyFlags & 0x4000018L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, rating, contentDescription);
        }
        // 0x5300210 is accessibility IDs, content, screen, and the related list's load-more and
        // click listeners.
        if ((dirtyFlags & 0x5300210L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, assetScreen, accessibilityIDs, contentType, relatedClickListener,
                    relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {

                this.seasonsContainerLl.setVisibility(seasonsInt);
        }
        // 0x6501b34 holds the ten values behind the variable arguments below; the true argument is
        // fixed.
        if ((dirtyFlags & 0x6501b34L) != 0) {

                uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, blocksCT, accessibilityIDs, contentType, presenter,
                    seasonsClickListener, layout, seriesId, seasonId, detailsFragment, true, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x4000080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {

                this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Runs the included background layout's pass every time, after this binding's own updates,
        // whatever bits were set here.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
