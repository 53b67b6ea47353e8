/*
 * Binds a details screen's views to 26 variables (asset layout, content, screen blocks, listeners,
 * accessibility ids and flags) and to an included background layout. Most setters store their
 * value, OR one bit into a shared dirty-flag word under the object's lock, notify the property id
 * and request a rebind. executeBindings later swaps that word for zero, copies every variable into
 * locals, derives visibilities, lists and strings, and runs only the view updates whose bit masks
 * intersect the captured flags. Bit 0x8000000 marks a full invalidation and is part of every mask,
 * while bits from 0x100000000 upward exist only in the local copy and record branch outcomes so
 * later derived values are computed only when needed.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Variant of the details binding whose views are found through 22 binding slots; the view fields
 * and the m-prefixed variable fields it fills are declared by the base class, and this class adds
 * only three extra views and the dirty word.
 */
public class FragmentTemplateDetailsGBindingSw600dpImpl extends FragmentTemplateDetailsGBinding {

    /**
     * Describes the single include: the root view in slot 0 holds background_layout, whose binding
     * object lands in slot 20 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by position; each id maps to its slot in the
     * bindings array, 19 and 21, which the constructor then hands to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots and must match the count passed to mapBindings
        // in the public constructor, or slot lookups would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {20},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.castMiniControllerLayout, 19);
        sViewsWithIds.put(uk.brinerix.template.R.id.episodes_container_ll, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView2 (slot 2) is the container whose visibility follows whether content is null
     * during a rebind.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mboundView4 (slot 4) shows content.name and carries the assetTitle accessibility id as its
     * content description.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag bits, one per variable plus the included layout and intermediate results
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills a 22-slot array, using sIncludes for the
     * included background layout and sViewsWithIds for id lookups; the private constructor then
     * unpacks that array.
     */
    public FragmentTemplateDetailsGBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsGBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the included background
        // layout, reported back through onFieldChange with localFieldId 0. Every other argument is
        // a slot cast to its view type, and the two nulls leave those base-class view fields empty
        // for this layout.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[12]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , null
            , (uk.brinerix.template.mvp.details.widgets.CustomSpinner) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is reset to null once mapBindings has located it, so no view keeps
        // a binding tag after construction.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.dropDownImgView.setTag(null);
        this.episodesRv.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        this.infoContainerRl.setTag(null);
        // The three views held only by this class are read from their slots here, before
        // invalidateAll schedules the first rebind that writes to them.
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.ratingBar.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonSpinner.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.spinnerContainer.setTag(null);
        this.titleContainerLl.setTag(null);
        this.titleTv.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full pass so every view receives its initial values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the dirty word with the single full-invalidation bit instead of ORing it: every
     * update mask in executeBindings contains 0x8000000, so the next pass reruns all of them
     * regardless of which variables changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        // The included layout is invalidated as well, so its own next pass is full too, and then a
        // rebind is requested for this binding.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is still set or when the included background
     * layout has pending bindings of its own; the lock keeps the read consistent with setters
     * writing the word.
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
     * Routes a variable id to its typed setter and returns true, or returns false for any id not
     * listed here. Each cast follows the setter's parameter type, so a value of the wrong class
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setDetailsBaseFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (90 == variableId) {
            setHasTrailer((Boolean) variable);
        }
        else if (179 == variableId) {
            setSeasonsClickListener((uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (155 == variableId) {
            // The int cast unboxes an Integer, so passing null here, or for the asset id below,
            // throws NullPointerException.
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
            setHideTrailer((Boolean) variable);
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
            setIsEntitled((Boolean) variable);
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

    /**
     * This setter and those for hasTrailer, seasonsClickListener, presenter, seriesId and
     * assetResponse only store the value: they set no dirty bit, send no notification and request
     * no rebind, and executeBindings reads none of these six fields.
     */
    @Override
    public void setDetailsBaseFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsBaseFragment) {
        this.mDetailsBaseFragment = DetailsBaseFragment;
    }
    @Override
    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
    }
    /**
     * Pattern shared by the flagged setters: store the value, OR its own bit (0x10 for the rating)
     * into the dirty word under the lock, notify observers of the property id, then request a
     * rebind. The rating bit reaches only the ratingStars read and the star rating update.
     */
    @Override
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in many masks because the ids feed the content descriptions, the star
     * rating, and the episode, related and season list helpers.
     */
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    /**
     * Bit 0x80 reruns only the block that attaches this listener to the show-all-episodes button.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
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
    /**
     * Layout bit 0x200 reruns the button list reads, the button visibility, the buttons adapter
     * and the image template and aspect ratio reads.
     */
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Content bit 0x400 reaches many blocks, since content supplies the name, description, series
     * state and the type string that alignment, image and list updates depend on.
     */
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
    }
    @Override
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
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
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setRelatedLoadMoreListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setAccountAssetInfoResponse(@Nullable uk.brinerix.template.models.dto.AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included layout so both bindings observe the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the only observed field, the included background layout registered through
     * the constructor; any other id reports no change.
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
     * Only fieldId 0, meaning all properties changed, marks bit 0x1 dirty and returns true; a
     * change to a single property of the included binding returns false and sets nothing here.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * One rebind pass. The flags are read and cleared together under the lock and every variable
     * is copied to a local, so the pass works on a single snapshot; a setter running meanwhile
     * sets its bit in the fresh word and requests another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String scaleType = mScaleType;
        Boolean hideTrailer = mHideTrailer;
        uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        uk.brinerix.template.models.dto.AssetScreen screen = mScreen;
        uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        uk.brinerix.template.models.dto.AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        Boolean isEntitled = mIsEntitled;
        uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener relatedClickListener = mRelatedClickListener;
        java.lang.String seasonId = mSeasonId;
        // Derived values start as null, false or 0 and keep those defaults unless a block whose
        // mask matches fills them in.
        java.lang.String selectedEpisodeTitle = null;
        java.lang.String seasonsListContainer = null;
        java.lang.String poster = null;
        java.lang.String dropdownArrow = null;
        java.lang.String assetTitle = null;
        java.lang.String ratingStars = null;
        List<AssetLayout.FullButton> fullButtons = null;
        List<AssetLayout.IconButton> iconButtons = null;
        java.lang.String imageTemplate = null;
        boolean hasFullButtons = false;
        java.lang.String screenType = null;
        float aspectRatio = 0f;
        java.lang.String detailsDescription = null;
        java.lang.String detailsDescriptionText = null;
        int spinnerContainerVisibility = 0;
        boolean typeIsSeries = false;
        int infoVisibility = 0;
        java.lang.String name = null;
        java.lang.String imageUrl = null;
        java.lang.String type = null;
        List blocks = null;
        boolean hasIconButtons = false;
        boolean seriesOrNoDescription = false;
        int buttonsVisibility = 0;
        boolean descriptionEmpty = false;
        int descriptionVisibility = 0;

        // Accessibility-id reads; the outer mask is broader and contains both inner masks, so the
        // inner tests decide which ids are actually read.
        if ((dirtyFlags & 0xfe20c30L) != 0) {

            // The five content descriptions change only with the ids themselves or a full
            // invalidation; a null ids object leaves every one of them null.
            if ((dirtyFlags & 0x8000020L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.selectedEpisodeTitle
                    selectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                    // read accessibilityIDs.seasonsListContainer
                    seasonsListContainer = accessibilityIDs.getSeasonsListContainer();
                    // read accessibilityIDs.poster
                    poster = accessibilityIDs.getPoster();
                    // read accessibilityIDs.dropdownArrow
                    dropdownArrow = accessibilityIDs.getDropdownArrow();
                    // read accessibilityIDs.assetTitle
                    assetTitle = accessibilityIDs.getAssetTitle();
                }
            }
            // ratingStars is also reread when the rating changes (bit 0x10), since setStarRating
            // takes the rating and this id together.
            if ((dirtyFlags & 0x8000030L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.ratingStars
                    ratingStars = accessibilityIDs.getRatingStars();
                }
            }
        }
        // Layout-derived reads. Inside it, 0x90d1200 gathers the flags of the buttons adapter call
        // and button visibility, and 0x8004600 those of the image load.
        if ((dirtyFlags & 0x90d5600L) != 0) {

            if ((dirtyFlags & 0x90d1200L) != 0) {
                AssetLayout.ButtonsPositioning buttonsPositioning = null;

                // A null layout, or one without buttonsPositioning, leaves screenType and both
                // button lists null.
                if (layout != null) {
                    // read layout.screenType
                    screenType = layout.getScreenType();
                    // read layout.buttonsPositioning
                    buttonsPositioning = layout.getButtonsPositioning();
                }

                if (buttonsPositioning != null) {
                    // read layout.buttonsPositioning.fullButton
                    fullButtons = buttonsPositioning.getFullButton();
                    // read layout.buttonsPositioning.iconButton
                    iconButtons = buttonsPositioning.getIconButton();
                }
                // A null list counts as size 0, so hasFullButtons is true only for a non-null list
                // with at least one entry.
                if ((dirtyFlags & 0x8000200L) != 0) {
                    // read layout.buttonsPositioning.fullButton?.size() > 0
                    hasFullButtons = (fullButtons != null ? fullButtons.size() : 0) > 0;
                    // The outcome is stored as a local-only bit; 0x100000000 (no full buttons)
                    // later triggers the icon-button check, so icon buttons are measured only when
                    // the full list is empty.
                    if((dirtyFlags & 0x8000200L) != 0) {
                        if(hasFullButtons) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
            }
            // A null layout or image leaves imageTemplate null and aspectRatio at 0f, and both are
            // passed on unchanged to the image loader.
            if ((dirtyFlags & 0x8004600L) != 0) {
                AssetLayout.Image layoutImage = null;

                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                }

                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    imageTemplate = layoutImage.getImageTemplate();
                    // read layout.image.aspectRatio
                    aspectRatio = layoutImage.getAspectRatio();
                }
            }
        }
        // Content-derived reads; the outer mask covers every block that later uses the content
        // type, so type is read whenever any of them will run.
        if ((dirtyFlags & 0xfe24e20L) != 0) {

            if ((dirtyFlags & 0x8004600L) != 0) {
                // imageUrl needs both content and the layout's image template, which is why it
                // sits under a mask holding the content, layout and scale type bits; without
                // content it stays null.
                if (content != null) {
                    // read content.getImageByCode(layout.image.imageTemplate)
                    imageUrl = content.getImageByCode(imageTemplate);
                }
            }
            if ((dirtyFlags & 0x8000400L) != 0) {
                // A null content makes the info container INVISIBLE, keeping its space in the
                // layout, while isSeries stays false, so the spinner container is removed with
                // GONE.
                boolean contentIsNull = content == null;
                boolean isSeries = false;
                if((dirtyFlags & 0x8000400L) != 0) {
                    if(contentIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                if (content != null) {
                    // read content.name
                    name = content.getName();
                    // read content.series
                    isSeries = content.isSeries();
                    // read content.getDetailsDescription()
                    detailsDescription = content.getDetailsDescription();
                }
                if((dirtyFlags & 0x8000400L) != 0) {
                    if (isSeries) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // read (content == null) ? View.INVISIBLE : View.VISIBLE
                infoVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                // read (isSeries) ? View.VISIBLE : View.GONE
                spinnerContainerVisibility = isSeries ? View.VISIBLE : View.GONE;
                // String.valueOf turns a null description into the text "null"; that text stays
                // out of sight because a null description also makes the description view GONE
                // below.
                detailsDescriptionText = String.valueOf(detailsDescription);
            }

            // type is read for any content-related block, not only under bit 0x400, because
            // alignment, episode, related and spinner updates all take the type string.
            if (content != null) {
                // read content.type
                type = content.getType();
            }
            // typeIsSeries compares case-insensitively, so "Series" or "SERIES" match and a null
            // type gives false; this string, not content.isSeries(), feeds the description rule,
            // while isSeries drives the spinner.
            if ((dirtyFlags & 0x8000400L) != 0) {
                if (type != null) {
                    // read content.type.equalsIgnoreCase("series")
                    typeIsSeries = type.equalsIgnoreCase("series");
                }
                // Bit 0x4000000000 (type is not a series) later triggers the null-description
                // check.
                if((dirtyFlags & 0x8000400L) != 0) {
                    if (typeIsSeries) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }
        // Screen blocks are read only under the inner mask 0xda20c20, which covers the episode
        // list, episode title and season spinner updates; a null screen leaves blocks null.
        if ((dirtyFlags & 0xfe20c20L) != 0) {

                if ((dirtyFlags & 0xda20c20L) != 0) {
                    if (screen != null) {
                        // read screen.blocks
                        blocks = screen.getBlocks();
                    }
                }
        }
        // Runs only when the full-button list was empty. Example: no full buttons and two icon
        // buttons give hasIconButtons true, so the buttons container ends up VISIBLE.
        if ((dirtyFlags & 0x100000000L) != 0) {
                // read layout.buttonsPositioning.iconButton?.size() > 0
                hasIconButtons = (iconButtons != null ? iconButtons.size() : 0) > 0;
        }
        // For a non-series type, seriesOrNoDescription starts as whether the description is null;
        // the series case is forced to true just below.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                // read content.detailsDescription == null
                seriesOrNoDescription = detailsDescription == null;
        }
        // hasButtons is true when either list has entries; hasIconButtons is still false when full
        // buttons exist, which does not change the result because hasFullButtons already decides
        // it.
        if ((dirtyFlags & 0x8000200L) != 0) {
                // buttons are shown when there is at least one full or icon button
                boolean hasButtons = hasFullButtons ? true : hasIconButtons;
            if((dirtyFlags & 0x8000200L) != 0) {
                if(hasButtons) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
                // read (hasButtons) ? View.VISIBLE : View.GONE
                buttonsVisibility = hasButtons ? View.VISIBLE : View.GONE;
        }
        // The two steps together give seriesOrNoDescription = typeIsSeries or a null description;
        // when the content bit is clear it is reset to false and the description update below does
        // not run.
        if ((dirtyFlags & 0x8000400L) != 0) {
                if (typeIsSeries) {
                    seriesOrNoDescription = true;
                }
            if((dirtyFlags & 0x8000400L) != 0) {
                if(seriesOrNoDescription) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        else {
                seriesOrNoDescription = false;
        }
        // Bit 0x10000000 is set only when seriesOrNoDescription is false, so emptiness is checked
        // only for a non-null description of a non-series item.
        if ((dirtyFlags & 0x10000000L) != 0) {
                if (detailsDescription != null) {
                    // read content.detailsDescription.isEmpty()
                    descriptionEmpty = detailsDescription.isEmpty();
                }
        }
        // Example: a movie with description "" gives typeIsSeries false, seriesOrNoDescription
        // false and descriptionEmpty true, so the view is GONE; a movie with "Plot" stays VISIBLE;
        // any series is GONE.
        if ((dirtyFlags & 0x8000400L) != 0) {
                // the description is hidden for series and for missing or empty descriptions
                boolean hideDescription = seriesOrNoDescription ? true : descriptionEmpty;
            if((dirtyFlags & 0x8000400L) != 0) {
                if(hideDescription) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
                // read (hideDescription) ? View.GONE : View.VISIBLE
                descriptionVisibility = hideDescription ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x8000200L) != 0) {
            // api target 1

            this.buttonsContainerLl.setVisibility(buttonsVisibility);
        }
        // Content-driven updates: each positioned view is aligned from the type string, which may
        // be null, the text views get the name and description, and the visibilities derived above
        // are applied.
        if ((dirtyFlags & 0x8000400L) != 0) {
            // api target 1

            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.buttonsContainerLl, type);
            TextViewBindingAdapter.setText(this.descriptionTv, detailsDescriptionText);
            this.descriptionTv.setVisibility(descriptionVisibility);
            DetailsUtils.setTabDetailsGMovieComponentAlignment((LinearLayout) this.infoContainerRl, type);
            this.mboundView2.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, name);
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.ratingBar, type);
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.showAllEpisodesBt, type);
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.spinnerContainer, type);
            this.spinnerContainer.setVisibility(spinnerContainerVisibility);
            DetailsUtils.setDetailsGTabletMargin(this.titleContainerLl, type);
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.titleTv, type);
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // The channel image's content description is the content name, applied only under
                // the build SDK check above.
                this.channelIv.setContentDescription(name);
            }
        }
        // Accessibility ids change only content descriptions here, so this block runs on the ids
        // bit or a full invalidation.
        if ((dirtyFlags & 0x8000020L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.dropDownImgView.setContentDescription(dropdownArrow);
                this.image.setContentDescription(poster);
                this.mboundView4.setContentDescription(assetTitle);
                this.seasonSpinner.setContentDescription(seasonsListContainer);
                this.titleTv.setContentDescription(selectedEpisodeTitle);
            }
        }
        // The episode list is rebuilt when any input changes: screen blocks, accessibility ids,
        // type via content, the episode listener, entitlement, asset id or account asset info. The
        // margin is read from resources on each run.
        if ((dirtyFlags & 0x9a20c20L) != 0) {
            // api target 1

            DetailsUtils.setEpisodesDetailsG(this.episodesRv, blocks, accessibilityIDs,
                    this.episodesRv.getResources().getDimension(R.dimen.details_margin), type, episodesClickListener,
                    isEntitled, assetId, accountAssetInfoResponse);
        }
        // The buttons adapter reruns on layout, either button listener, the details fragment,
        // entitlement or hideTrailer changes; the lists and screenType come from the layout reads
        // above.
        if ((dirtyFlags & 0x90d1200L) != 0) {
            // api target 1

            DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, fullButtonsClickListener,
                    iconButtons, fabButtonsClickListener, screenType, detailsFragment, isEntitled, hideTrailer);
        }
        // The image reloads when content, layout or scale type change, since the URL needs content
        // plus the image template and sizing uses the layout's aspect ratio.
        if ((dirtyFlags & 0x8004600L) != 0) {
            // api target 1

            DetailsUtils.loadImageWithResizeFullWidthDetailsG(this.image, imageUrl, scaleType, type, aspectRatio);
        }
        // The episodes title view follows screen changes only; blocks was read above because
        // 0x200000 is part of that read's mask.
        if ((dirtyFlags & 0x8200000L) != 0) {
            // api target 1

            DetailsUtils.setEpisodesListTitle(this.mboundView17, blocks);
        }
        // The touch listener is attached to the rating bar only when it changes or on a full
        // invalidation.
        if ((dirtyFlags & 0x8100000L) != 0) {
            // api target 1

            DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        // Rating and rating accessibility id are applied together, so either bit reruns this
        // update.
        if ((dirtyFlags & 0x8000030L) != 0) {
            // api target 1

            DetailsUtils.setStarRating(this.ratingBar, rating, ratingStars);
        }
        // The related carousel takes the whole screen rather than its blocks, and reruns on
        // screen, content (for the type), accessibility ids or either related listener.
        if ((dirtyFlags & 0xa600420L) != 0) {
            // api target 1

            DetailsUtils.setRelatedOnlyDetailsG(this.relatedGridCarouselWidget, screen, accessibilityIDs,
                    this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_g_full_content_margin), type,
                    relatedClickListener, relatedLoadMoreListener);
        }
        // The button text follows showAllEpisodes; a null value reaches the adapter unchanged.
        if ((dirtyFlags & 0x8000100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x8000080L) != 0) {
            // api target 1

            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The season spinner reruns on screen blocks, content type, accessibility ids, the
        // selected season id or account asset info changes.
        if ((dirtyFlags & 0xca00420L) != 0) {
            // api target 1

            DetailsUtils.setSeasonsPhoneSpinnerAdapter(this.spinnerContainer, blocks, accessibilityIDs, type, seasonId,
                    accountAssetInfoResponse);
        }
        // The included background layout runs its own pending bindings at the end of every pass,
        // whatever flags this pass captured.
        executeBindingsOn(backgroundLayout);
    }
}
