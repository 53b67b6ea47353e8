/*
 * Binds the views of a details screen layout to about two dozen variables and pushes values
 * derived from them into those views. Each setter stores its variable, sets its own bit in a
 * shared dirty-flag word under the object's lock, notifies observers and requests a rebind.
 * executeBindings later takes and clears that word, recomputes only the groups whose input bits
 * are set, and writes text, visibility and listeners itself while passing list, button, image and
 * rating inputs to static DetailsUtils methods. Bit 26 (0x4000000) stands for a full refresh and
 * appears in every test mask, so invalidateAll, called at the end of construction, makes the first
 * pass apply every binding. An included background layout is observed as local field 0 and follows
 * this binding's invalidation, lifecycle owner and pending state.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot numbers used throughout index one Object array built by mapBindings, so the static tables,
 * the casts in the private constructor and the view fields must all agree on which slot holds
 * which view.
 */
public class FragmentTemplateDetailsHBindingSw600dpImpl extends FragmentTemplateDetailsHBinding {

    /**
     * Describes the single include in this layout: where it sits, which slot receives its binding
     * and which layout it inflates.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that carry no binding expression but are still exposed as base-class fields;
     * mapBindings finds these by id and stores them in the given slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the length of the bindings array, and every slot index used in this class, from 0
        // to 33, falls below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Under the root, index 0, the include tagged background_layout is inflated from that
        // layout and its binding goes to slot 27, which the constructor casts to
        // BackgroundLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {27},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 26 and 28 to 33 are filled only through these ids; the constructor passes them on
        // as the cast mini-controller view, the four image guidelines, the divider guideline and
        // the NestedScrollView.
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 26);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_1, 28);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_2, 29);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_3, 30);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_guideline_4, 31);
        sViewsWithIds.put(uk.brinerix.template.R.id.image_description_column_divider, 32);
        // This id is taken from another package's R class, so the layout only binds this view if
        // that resource id is the one used in the XML.
        sViewsWithIds.put(com.dustx.R.id.scrollView, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the 34-slot array from the inflated root using both static tables and hands it to the
     * private constructor, which does all the wiring.
     */
    public FragmentTemplateDetailsHBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields; the included background binding is field 0,
     * which onFieldChange relies on. Arguments must follow the base constructor's order, and this
     * layout supplies no view for the argument passed as null, so that base field stays null here.
     */
    private FragmentTemplateDetailsHBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[10]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[15]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[4]
            , null
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags of the views found through the array once mapping is done, leaving the
        // tags free for other use; id-only views from sViewsWithIds are not touched.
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
        // Bound views without an id are kept only in these private fields, taken from their slots
        // here and cleared of tags like the others.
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
        this.ratingBar.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonInfoContainer.setTag(null);
        this.seasonsContainerLl.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.smallImage.setTag(null);
        this.titleTv.setTag(null);
        // Tags the root with this binding so later lookups on the root view can find it.
        setRootTag(root);
        // The flag word starts as all ones from its initializer; this replaces it with the
        // full-refresh bit, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped, which is harmless
                // because bit 26 is part of every mask in executeBindings and the next pass runs
                // every branch anyway.
                mDirtyFlags = 0x4000000L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately before the
        // rebind is scheduled.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this object's own flags is under the lock; the include answers for
        // itself. Any nonzero bit, including bit 0 from the background layout, counts as pending.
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

    // variable ids are the values of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unlisted ids leave variableSet false so the caller learns this layout has no such
        // variable. A value of the wrong type fails its cast with ClassCastException before any
        // setter runs.
        boolean variableSet = true;
        if (90 == variableId) {
            setHasTrailer((java.lang.Boolean) variable);
        }
        else if (179 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (155 == variableId) {
            // setRating takes an int, so a null Integer passed here is unboxed and throws
            // NullPointerException; the assetId branch for id 15 behaves the same way.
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

    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        // Each setter from here on keeps one order: store the field, set its bit under the lock,
        // notify observers of the variable id, then request a rebind, so the new value is in place
        // before any pass can read it. This listener owns bit 0x4 and only reaches the setSeasons
        // call.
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
            // Bit 0x8 is tested together with the accessibility bit 0x10 (mask 0x4000018), since
            // the star rating call needs both the rating and the rating-stars label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // The accessibility bit 0x10 feeds the content descriptions and also the episodes,
            // related and seasons calls, which all receive the whole accessibilityIDs object.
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
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // The layout bit 0x100 drives three groups: button lists and screen type, background
            // image template and aspect ratio, and the seasons call.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Content bit 0x200 is the widest input: it recomputes names, description text and
            // visibility, the type check and the image code, and reaches the duration, genre,
            // episodes, related and seasons calls.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAssetId(int AssetId) {
        this.mAssetId = AssetId;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            // The screen bit 0x100000 both reruns the layout-property calls and, through the read
            // of screen.blocks, feeds the episodes, related and seasons calls.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include is bound by its own binding object, so the lifecycle owner must be passed on
        // to it as well as kept here.
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included background binding, is observed; any other id returns
        // false, which tells the caller no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // field id 0 is BR._all
        if (fieldId == 0) {
            // Only the all-fields change id marks this binding dirty. Bit 0 matches none of the
            // masks in executeBindings, so it only makes the flag word nonzero, which forces a
            // pass whose last step rebinds the include.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter called while views are being updated sets
        // fresh bits and triggers another pass instead of having its bit wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local and the whole pass uses only these locals.
        uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment fragment = mDetailsFragment;
        java.lang.String seriesId = mSeriesId;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.models.dto.AssetResponse assetResponse = mAssetResponse;
        java.lang.Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        // Stays 0.0f when the layout or its image is null, and that value still goes to the image
        // loader.
        float aspectRatio = 0.0f;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        java.lang.Boolean isEntitled = mIsEntitled;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        // Derived values start as null, false or 0 and keep these defaults when their group is
        // skipped. Every visibility int is written to its view only under the same mask that
        // computed it, so a default 0 never reaches a view on its own.
        java.lang.String accessibilityIDsSelectedEpisodeTitle = null;
        java.lang.String accessibilityIDsPoster = null;
        java.lang.String accessibilityIDsAssetTitle = null;
        java.lang.String accessibilityIDsRatingStars = null;
        java.lang.String layoutScreenType = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> fullButtons = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> iconButtons = null;
        boolean hasFullButtons = false;
        java.lang.String imageTemplate = null;
        java.lang.String name = null;
        java.lang.String detailsDescription = null;
        java.lang.String descriptionText = null;
        int contentVisibility = 0;
        boolean detailsDescriptionNull = false;
        java.lang.String type = null;
        boolean notMovie = false;
        java.lang.String imageByCode = null;
        int seasonsVisibility = 0;
        java.util.List blocks = null;

        // Each outer test uses a mask that covers the bits of the tests nested inside it, so a
        // whole group is skipped when none of its inputs changed.
        if ((dirtyFlags & 0x7f11f3cL) != 0) {
            // With accessibilityIDs null the three strings stay null and the views later get a
            // null content description.
            if ((dirtyFlags & 0x4000010L) != 0 && accessibilityIDs != null) {
                accessibilityIDsSelectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                accessibilityIDsPoster = accessibilityIDs.getPoster();
                accessibilityIDsAssetTitle = accessibilityIDs.getAssetTitle();
            }
            // Also runs when only the rating changed, because setStarRating receives the rating
            // and this label together.
            if ((dirtyFlags & 0x4000018L) != 0 && accessibilityIDs != null) {
                accessibilityIDsRatingStars = accessibilityIDs.getRatingStars();
            }
        }
        if ((dirtyFlags & 0x6d6bb34L) != 0) {

                // The mask is the layout bit plus every other input of
                // setConditionalButtonsAdapter, so the button lists are re-read whenever that call
                // will run and are never passed stale.
                if ((dirtyFlags & 0x4868900L) != 0) {
                        uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning buttonsPositioning = null;

                        if (layout != null) {
                            // read layout.screenType
                            layoutScreenType = layout.getScreenType();
                            // read layout.buttonsPositioning
                            buttonsPositioning = layout.getButtonsPositioning();
                        }


                        // A null layout or buttonsPositioning leaves both lists null; the size
                        // checks below treat null as zero items.
                        if (buttonsPositioning != null) {
                            // read buttonsPositioning.FullButton
                            fullButtons = buttonsPositioning.getFullButton();
                            // read buttonsPositioning.IconButton
                            iconButtons = buttonsPositioning.getIconButton();
                        }
                        // Only a layout change or full refresh computes hasFullButtons, which is
                        // also the only case where the container visibility below is recomputed.
                        // Example: 2 full buttons gives size 2 > 0, so true and bit 0x400000000.
                        if ((dirtyFlags & 0x4000100L) != 0) {
                            hasFullButtons = ((fullButtons != null) ? (fullButtons.size()) : (0)) > 0;
                            if (hasFullButtons) {
                                    dirtyFlags |= 0x400000000L;
                            }
                            else {
                                    // Bits above the 27 used by variables exist only in this local
                                    // copy and record which branch was taken; 0x200000000 means no
                                    // full buttons and is the gate hasIconButtons reads later.
                                    dirtyFlags |= 0x200000000L;
                            }
                        }
                }
                // Mask covers layout, content and scaleType, the three inputs of the image load
                // below, because the image code needs both the content and the layout's template.
                if ((dirtyFlags & 0x4002300L) != 0) {
                        uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                        uk.brinerix.template.models.dto.AssetLayout.Background background = null;

                        if (layout != null) {
                            // read layout.image
                            layoutImage = layout.getImage();
                            // read layout.background
                            background = layout.getBackground();
                        }


                        // The image's aspect ratio is handed to the image loader along with the
                        // code and scale type.
                        if (layoutImage != null) {
                            // read layout.image.aspectRatio
                            aspectRatio = layoutImage.getAspectRatio();
                        }
                        // imageTemplate stays null when the layout has no background, and that
                        // null is what getImageByCode receives.
                        if (background != null) {
                            // read layout.background.imageTemplate
                            imageTemplate = background.getImageTemplate();
                        }
                }
        }
        if ((dirtyFlags & 0x7f13f34L) != 0) {

                // Recomputed on content changes or a full refresh only; every result here is
                // written under the same 0x4000200 mask.
                if ((dirtyFlags & 0x4000200L) != 0) {

                        // read content == null
                        boolean contentNull = (content) == (null);
                        // A null content makes contentVisibility INVISIBLE, so mboundView5 keeps
                        // its space instead of collapsing.
                        if (contentNull) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }


                        // With null content, name and detailsDescription stay null, so the title,
                        // episode title and channel description are cleared.
                        if (content != null) {
                            // read content.name
                            name = content.getName();
                            // read content.detailsDescription
                            detailsDescription = content.getDetailsDescription();
                        }


                        // read content == null ? View.INVISIBLE : View.VISIBLE
                        contentVisibility = ((contentNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                        // read String.valueOf(content.detailsDescription)
                        descriptionText = java.lang.String.valueOf(detailsDescription);
                        // read content.detailsDescription == null
                        detailsDescriptionNull = (detailsDescription) == (null);
                        // String.valueOf turns a null description into the text "null", but both
                        // description views are hidden when it is null, so that text is never
                        // shown. Bit 0x20000000 (description present) later gates the isEmpty
                        // check for mboundView22.
                        if (detailsDescriptionNull) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
                if ((dirtyFlags & 0x7f11f34L) != 0) {

                        // type is read more widely than the movie check, because the episodes,
                        // related and seasons calls all take it.
                        if (content != null) {
                            // read content.type
                            type = content.getType();
                        }

                        if ((dirtyFlags & 0x4000200L) != 0) {
                            // read !(content.type).equals("movies")
                            notMovie = !(((type) != null) ? (type.equals("movies")) : (false));
                            if (notMovie) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                        }
                }
                // With null content imageByCode stays null and the loader receives null.
                if ((dirtyFlags & 0x4002300L) != 0 && content != null) {
                        // read content.getImageByCode(imageTemplate)
                        imageByCode = content.getImageByCode(imageTemplate);
                }
        }
        // A null assetResponse counts as not hiding seasons, so the container is VISIBLE; hiding
        // uses INVISIBLE, which keeps the space.
        if ((dirtyFlags & 0x4004000L) != 0) {

            // read assetResponse.shouldHideSeasons()
            boolean assetResponseShouldHideSeasons = false;
            if (assetResponse != null) {
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if (assetResponseShouldHideSeasons) {
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x2000000000L;
            }

            // read assetResponse.shouldHideSeasons() ? View.INVISIBLE : View.VISIBLE
            seasonsVisibility = (assetResponseShouldHideSeasons) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }

        // Blocks are read only when a screen is set and one of their consumers' inputs changed;
        // otherwise blocks stays null for the calls below.
        if ((dirtyFlags & 0x7f11f34L) != 0 && (dirtyFlags & 0x6d11f34L) != 0 && screen != null) {
            // read screen.blocks
            blocks = screen.getBlocks();
        }

        // read !(content.type).equals("movies") || content.detailsDescription == null
        boolean notMovieOrNoDescription = false;
        if ((dirtyFlags & 0x4000200L) != 0) {
            // True when the content is not a movie or has no description; this decides whether
            // mboundView18 can show anything.
            notMovieOrNoDescription = notMovie || detailsDescriptionNull;
            if (notMovieOrNoDescription) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }

        // icon buttons only count when there are no full buttons
        boolean hasIconButtons = ((dirtyFlags & 0x200000000L) != 0) && (((iconButtons != null) ? (iconButtons.size()) : (0)) > 0);

        boolean detailsDescriptionEmpty = false;
        if ((dirtyFlags & 0x20000000L) != 0 && detailsDescription != null) {
            // Only a non-null description is checked for emptiness; a null one already counts
            // through detailsDescriptionNull.
            detailsDescriptionEmpty = detailsDescription.isEmpty();
        }

        int mboundView22Visibility = 0;
        if ((dirtyFlags & 0x4000200L) != 0) {
            // Null or empty description hides mboundView22 with GONE whatever the type. Example:
            // "" gives empty true, so GONE; "Plot" gives VISIBLE for a movie or a series.
            boolean noDescription = detailsDescriptionNull || detailsDescriptionEmpty;
            if (noDescription) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
            mboundView22Visibility = (noDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        int buttonsContainerVisibility = 0;
        if ((dirtyFlags & 0x4000100L) != 0) {
            // Example: 0 full and 2 icon buttons gives VISIBLE; 1 full and 2 icon buttons is also
            // VISIBLE through hasFullButtons; no buttons of either kind gives GONE.
            boolean hasButtons = hasFullButtons || hasIconButtons;
            if (hasButtons) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            buttonsContainerVisibility = (hasButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x800000000L) != 0 && detailsDescription != null) {
            // Repeats the emptiness check for the movie-with-description path, so
            // detailsDescriptionEmpty is correct when the earlier gate was not reached.
            detailsDescriptionEmpty = detailsDescription.isEmpty();
        }

        // the description below the title is only shown for movies with a description
        int mboundView18Visibility = 0;
        if ((dirtyFlags & 0x4000200L) != 0) {
            if (notMovieOrNoDescription) {
                // Forcing true hides mboundView18 for anything not a movie. Example: type "series"
                // with "Plot" gives GONE here while mboundView22 stays VISIBLE; type "movies" with
                // "" gives GONE through the emptiness check.
                detailsDescriptionEmpty = true;
            }
            if (detailsDescriptionEmpty) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
            mboundView18Visibility = (detailsDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // batch finished
        if ((dirtyFlags & 0x4100000L) != 0) {
            // Runs only for a screen change or full refresh: four containers take the screen's
            // layout properties and the episode list container and its title use the blocks read
            // in this pass.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.buttonsContainerLl, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView11, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodeListContainerVisibility(this.mboundView11, blocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView12, blocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView16, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
        }
        if ((dirtyFlags & 0x4000100L) != 0) {
            // Applied only when the layout changed, the same case in which the value was computed.
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x4000200L) != 0) {
            // The same name fills the title, the episode title and the channel image's
            // description, and the one description text goes to two views that follow different
            // visibility rules.
            if(getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(name);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitleTv, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, descriptionText);
            this.mboundView18.setVisibility(mboundView18Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, descriptionText);
            this.mboundView22.setVisibility(mboundView22Visibility);
            this.mboundView5.setVisibility(contentVisibility);
            // The season info container gets its visibility from the whole content object, in the
            // same content-only group.
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonInfoContainerVisibility(this.seasonInfoContainer, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, name);
        }
        if ((dirtyFlags & 0x4000220L) != 0) {
            // Re-run when either content or presenter changes, because each of these four calls
            // takes both.
            uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.durationTv, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setDuration(this.episodeDurationTv, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsSeasonTitleVisibility(this.episodesTitle, content, presenter);
            uk.brinerix.template.mvp.details.DetailsUtils.setGenres(this.genresListTv, content, presenter, true);
        }
        if ((dirtyFlags & 0x4000010L) != 0 && getBuildSdkInt() >= 4) {
            // Uses the strings read at the top of the pass, so a null accessibilityIDs clears all
            // three descriptions.
            this.episodeTitleTv.setContentDescription(accessibilityIDsSelectedEpisodeTitle);
            this.smallImage.setContentDescription(accessibilityIDsPoster);
            this.titleTv.setContentDescription(accessibilityIDsAssetTitle);
        }
        if ((dirtyFlags & 0x4d10610L) != 0) {
            // Mask covers every argument: blocks via screen, accessibility ids, type via content,
            // the episode listener, entitlement, asset id and account info.
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesDetailsH(this.episodesRv, blocks, accessibilityIDs, type, episodesClickListener, isEntitled, assetId, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x4868900L) != 0) {
            // fragment, isEntitled and hideTrailer go to this call beside the button lists, so a
            // change to any of them reruns it with the lists re-read above.
            uk.brinerix.template.mvp.details.DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, fullButtonsClickListener, iconButtons, fabButtonsClickListener, layoutScreenType, fragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x4002300L) != 0) {
            // Takes the code built from content and the background template, the scale type and
            // the aspect ratio, which may be 0.0f.
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidthBlur(this.image, imageByCode, scaleType, aspectRatio);
        }
        if ((dirtyFlags & 0x4080000L) != 0) {
            // The touch listener is applied on its own bit, separate from the rating value below.
            uk.brinerix.template.mvp.details.DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        if ((dirtyFlags & 0x4000018L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setStarRating(this.ratingBar, rating, accessibilityIDsRatingStars);
        }
        if ((dirtyFlags & 0x5300210L) != 0) {
            // Mask covers screen, accessibility ids, content for type and both related listeners.
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnlyDetailsH(this.relatedGridCarouselWidget, screen, accessibilityIDs, type, relatedClickListener, relatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {
            // Written only when assetResponse changed or on a full refresh, matching where
            // seasonsVisibility was computed.
            this.seasonsContainerLl.setVisibility(seasonsVisibility);
        }
        if ((dirtyFlags & 0x6501b34L) != 0) {
            // Mask 0x6501b34 covers all eleven variables behind the arguments, so a change to any
            // of them reruns this call with current values.
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, blocks, accessibilityIDs, type, presenter, seasonsClickListener, layout, seriesId, seasonId, fragment, true, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x4000080L) != 0) {
            // The button text and its click listener have separate bits, so changing one does not
            // reapply the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The include is bound last, after this binding's views, and on every pass whatever the
        // flags were.
        executeBindingsOn(backgroundLayout);
    }
}
