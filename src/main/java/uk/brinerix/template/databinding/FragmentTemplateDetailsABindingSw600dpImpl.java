/*
 * Binds one details-screen layout to 25 data variables and applies their effects to views,
 * forwarding part of the work to two included child bindings. Each setter stores its value, ORs
 * one bit into the 64-bit mDirtyFlags under the object's lock, notifies the property id, and
 * requests a rebind. executeBindings takes a snapshot of that mask and clears it under the same
 * lock. It then recomputes only the derived values whose bit masks intersect the snapshot, and
 * pushes them into views, mostly through DetailsUtils helpers. Finally it runs pending bindings on
 * the two included layouts. Bit 0x8000000 is set by invalidateAll and appears in every mask that
 * executeBindings tests, so an invalidation refreshes every view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Subclass of FragmentTemplateDetailsABinding whose constructor fills the superclass view fields
 * from a 23-slot array. It also keeps the four views below that the superclass does not expose as
 * fields.
 */
public class FragmentTemplateDetailsABindingSw600dpImpl extends FragmentTemplateDetailsABinding  {

    /**
     * Slot 0 (the root RelativeLayout) includes background_layout into slot 18. Slot 8
     * (mboundView8) includes asset_details_multiple_info into slot 19. Both children become the
     * backgroundLayout and multipleInfoContainer bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 17, 20, 21 and 22 so mapBindings can place views that are reached
     * by id rather than by binding expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {18},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(8, 
            new String[] {"asset_details_multiple_info"},
            new int[] {19},
            new int[] {R.layout.asset_details_multiple_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 17);
        sViewsWithIds.put(R.id.landscape_image_container, 20);
        sViewsWithIds.put(R.id.image_loader, 21);
        sViewsWithIds.put(R.id.trailer_label_tv, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Title above the seasons list. It receives the same GONE/VISIBLE value as seasonsRv, and its
     * text comes from the screen blocks.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Title above the episodes list. Its text is set from the screen blocks whenever the screen or
     * invalidate bit is dirty.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Container that hosts the asset_details_multiple_info include in slot 19. It is only given a
     * null tag and is never bound directly.
     */
    @NonNull
    private final LinearLayout mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree into an array of 23 slots, using sIncludes for included
     * layouts and sViewsWithIds for id-only views. The private constructor then reads views from
     * that array by index.
     */
    public FragmentTemplateDetailsABindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsABindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here matches the two local field ids, 0 and 1, handled in onFieldChange.
        // Each cast pulls one slot; for example, slot 18 becomes the background child binding and
        // slot 0 becomes the root.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[21]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[19]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[15]
            );
        // Once mapBindings has placed these views in the array, their tags are reset to null.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.posterImage.setTag(null);
        this.posterImageContainerRl.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.trailerContainerLl.setTag(null);
        this.viewAllEpisodesBt.setTag(null);
        // Associates the root view with this binding before the first rebind is requested.
        setRootTag(root);
        // Replaces the all-ones initial mask with the single invalidate bit 0x8000000. The first
        // executeBindings still runs every block, because every tested mask contains that bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the mask. That is enough because bit 0x8000000 alone satisfies every
     * test in executeBindings. Both children are invalidated too, so their own bindings rerun when
     * executeBindingsOn reaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set, or if either included child has pending
     * bindings. Only the local mask is read under the lock; the children are queried afterwards.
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
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to the matching typed setter and returns false for unknown
     * ids. Each id here equals the one that setter passes to notifyPropertyChanged; for example,
     * 114 routes to setLayout, which notifies 114. The object is cast to the setter's parameter
     * type, so a value of the wrong type throws ClassCastException.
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
            // The Integer is auto-unboxed into setRating's int parameter, so this variable must be
            // non-null when set through this path.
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

    /**
     * Every setter follows this pattern: assign the field outside the lock, OR its own bit inside
     * the lock, notify, then request a rebind. Bits run from 0x4 (hasTrailer) up to 0x4000000
     * (seasonId), one per variable, which is how executeBindings knows which inputs changed.
     */
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    /**
     * Takes a primitive, so unlike the other setters it cannot receive null, and its field
     * defaults to 0 until set.
     */
    public void setRating(int Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setIsFirstTimeLoad(@Nullable java.lang.Boolean IsFirstTimeLoad) {
        this.mIsFirstTimeLoad = IsFirstTimeLoad;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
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
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setSeasonId(@Nullable java.lang.String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so that their observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the background child and 1 is the multiple-info child. Any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 from the child is recorded, as bit 0x1. Returning true tells the caller
     * that the change was accepted; other ids return false and leave the mask untouched.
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
     * Same rule as for the background child, recorded in bit 0x2 instead.
     */
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the mask inside one lock, so a setter that runs during this pass marks
     * a fresh bit for the next pass instead of being lost. All inputs are then copied into locals
     * once, so the view updates below see one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasTrailer = mHasTrailer;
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
        // Derived values start at false, null or 0. Every later write to a view is guarded by a
        // mask that is a subset of the mask that computed its value, so these defaults are never
        // applied by mistake.
        boolean androidxDatabindingViewDataBindingSafeUnboxHasTrailer = false;
        java.lang.String viewAllEpisodesBtAndroidStringContentDescriptionAccessibilityIDsGetViewAllButt = null;
        List<Blocks> screenGetBlocks = null;
        java.lang.String landscapeImageAndroidStringContentDescriptionAccessibilityIDsGetPoster = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFirstTimeLoad = false;
        int buttonsContainerLlAndroidViewVISIBLEButtonsContainerLlAndroidViewGONE = 0;
        boolean valueOfSeasonsVisibility = false;
        int seasonsRvAndroidViewGONESeasonsRvAndroidViewVISIBLE = 0;
        AssetLayout.ButtonsPositioning layoutGetButtonsPositioning = null;
        AssetLayout.Image layoutGetImage = null;
        List<AssetLayout.FullButton> layoutButtonsPositioningGetFullButton = null;
        List<AssetLayout.IconButton> layoutButtonsPositioningGetIconButton = null;
        java.lang.String layoutImageGetImageTemplate = null;
        int fabsContainerLlAndroidViewVISIBLEFabsContainerLlAndroidViewGONE = 0;
        float layoutImageGetAspectRatio = 0f;
        java.lang.String layoutGetScreenType = null;
        java.lang.String contentGetImageByCodeLayoutImageGetImageTemplate = null;
        java.lang.String contentGetType = null;
        boolean contentJavaLangObjectNull = false;
        int mboundView1AndroidViewINVISIBLEMboundView1AndroidViewVISIBLE = 0;

        // Mask 0x8002004 combines invalidate, layout (0x2000) and hasTrailer (0x4), matching the
        // trailer-visibility write near the end. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x8002004L) != 0) {

                // read hasTrailer
                androidxDatabindingViewDataBindingSafeUnboxHasTrailer = androidx.databinding.ViewDataBinding.safeUnbox(hasTrailer);
        }
        // Runs for invalidate or accessibilityIDs (0x20). A null accessibilityIDs leaves both
        // descriptions null, and null is then written as the content description.
        if ((dirtyFlags & 0x8000020L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.getViewAllButton()
                    viewAllEpisodesBtAndroidStringContentDescriptionAccessibilityIDsGetViewAllButt = accessibilityIDs.getViewAllButton();
                    // read accessibilityIDs.getPoster()
                    landscapeImageAndroidStringContentDescriptionAccessibilityIDsGetPoster = accessibilityIDs.getPoster();
                }
        }
        // The block list is read under a wide mask because three consumers use it: the episodes
        // list, the seasons list, and the two titles. A null screen leaves the list null.
        if ((dirtyFlags & 0xcd664e8L) != 0) {

                if (screen != null) {
                    // read screen.getBlocks()
                    screenGetBlocks = screen.getBlocks();
                }
        }
        // Mask 0x8d044a0 covers invalidate, isEntitled, accountAssetInfoResponse, screen, content,
        // episodesClickListener, isFirstTimeLoad and accessibilityIDs. These are the same inputs
        // the episodes call uses.
        if ((dirtyFlags & 0x8d044a0L) != 0) {

                // read isFirstTimeLoad
                androidxDatabindingViewDataBindingSafeUnboxIsFirstTimeLoad = androidx.databinding.ViewDataBinding.safeUnbox(isFirstTimeLoad);
        }
        // A null assetResponse leaves the flag false, so the seasons list and its title become
        // VISIBLE. Only shouldHideSeasons() returning true makes both GONE.
        if ((dirtyFlags & 0x8000100L) != 0) {

                if (assetResponse != null) {
                    // read assetResponse.shouldHideSeasons()
                    valueOfSeasonsVisibility = assetResponse.shouldHideSeasons();
                }
            if((dirtyFlags & 0x8000100L) != 0) {
                if(valueOfSeasonsVisibility) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read valueOfSeasonsVisibility ? View.GONE : View.VISIBLE
                seasonsRvAndroidViewGONESeasonsRvAndroidViewVISIBLE = ((valueOfSeasonsVisibility) ? (View.GONE) : (View.VISIBLE));
        }
        // The screen type feeds the poster container, trailer, fab and full-button helpers. That
        // is why its mask is the union of their masks: hasTrailer, hideTrailer, layout, both
        // button listeners, detailsFragment, isEntitled and invalidate.
        if ((dirtyFlags & 0x883a204L) != 0) {

                if (layout != null) {
                    // read layout.getScreenType()
                    layoutGetScreenType = layout.getScreenType();
                }
        }
        // Runs for invalidate, scaleType (0x1000000), content (0x4000) or layout (0x2000), which
        // are exactly the inputs of the two image loads below.
        if ((dirtyFlags & 0x9006000L) != 0) {

                if (layout != null) {
                    // read layout.getImage()
                    layoutGetImage = layout.getImage();
                }


                // With no image spec, the template stays null and the aspect ratio stays 0f, and
                // both values are passed on unchanged to getImageByCode and the image loaders.
                if (layoutGetImage != null) {
                    // read layout.getImage().getImageTemplate()
                    layoutImageGetImageTemplate = layoutGetImage.getImageTemplate();
                    // read layout.getImage().getAspectRatio()
                    layoutImageGetAspectRatio = layoutGetImage.getAspectRatio();
                }
        }
        // Reads the positioning once for both button lists. The mask is the union of the
        // full-button and fab masks, plus hideTrailer, which only the full-button path uses.
        if ((dirtyFlags & 0x883a200L) != 0) {

                if (layout != null) {
                    // read layout.getButtonsPositioning()
                    layoutGetButtonsPositioning = layout.getButtonsPositioning();
                }

            // Mask 0x882a200 covers invalidate, isEntitled, detailsFragment,
            // fullButtonsClickListener, layout and hideTrailer. A null positioning leaves the list
            // null.
            if ((dirtyFlags & 0x882a200L) != 0) {

                    if (layoutGetButtonsPositioning != null) {
                        // read layout.getButtonsPositioning().getFullButton()
                        layoutButtonsPositioningGetFullButton = layoutGetButtonsPositioning.getFullButton();
                    }
                // Visibility is recomputed only when layout or invalidate is dirty. A change to
                // just a listener or to isEntitled rebuilds the adapter but does not touch the
                // container's visibility.
                if ((dirtyFlags & 0x8002000L) != 0) {
                    // A null list counts as size 0. For example, 3 full buttons give true and
                    // VISIBLE, while an empty or null list gives GONE.
                    boolean layoutButtonsPositioningGetFullButtonSizeInt0 = (layoutButtonsPositioningGetFullButton != null ? layoutButtonsPositioningGetFullButton.size() : 0) > 0;
                    if(layoutButtonsPositioningGetFullButtonSizeInt0) {
                            dirtyFlags |= 0x20000000L;
                    } else {
                            dirtyFlags |= 0x10000000L;
                    }

                        // read fullButton.size() > 0 ? View.VISIBLE : View.GONE
                        buttonsContainerLlAndroidViewVISIBLEButtonsContainerLlAndroidViewGONE = ((layoutButtonsPositioningGetFullButtonSizeInt0) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Mask 0x8832000 covers invalidate, isEntitled, detailsFragment,
            // fabButtonsClickListener and layout, the same inputs as the fab adapter call.
            if ((dirtyFlags & 0x8832000L) != 0) {

                    if (layoutGetButtonsPositioning != null) {
                        // read layout.getButtonsPositioning().getIconButton()
                        layoutButtonsPositioningGetIconButton = layoutGetButtonsPositioning.getIconButton();
                    }
                if ((dirtyFlags & 0x8002000L) != 0) {
                    // Same rule as for full buttons: null or empty means GONE, and one or more
                    // icon buttons means VISIBLE.
                    boolean layoutButtonsPositioningGetIconButtonSizeInt0 = (layoutButtonsPositioningGetIconButton != null ? layoutButtonsPositioningGetIconButton.size() : 0) > 0;
                    if(layoutButtonsPositioningGetIconButtonSizeInt0) {
                            dirtyFlags |= 0x800000000L;
                    } else {
                            dirtyFlags |= 0x400000000L;
                    }

                        // read iconButton.size() > 0 ? View.VISIBLE : View.GONE
                        fabsContainerLlAndroidViewVISIBLEFabsContainerLlAndroidViewGONE = ((layoutButtonsPositioningGetIconButtonSizeInt0) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Depends on the template computed above under the same mask. A null content leaves the
        // URL null, and the loaders still receive it.
        if ((dirtyFlags & 0x9006000L) != 0) {

                if (content != null) {
                    // read content.getImageByCode(layoutImageGetImageTemplate)
                    contentGetImageByCodeLayoutImageGetImageTemplate = content.getImageByCode(layoutImageGetImageTemplate);
                }
        }
        // Runs only for content or invalidate changes.
        if ((dirtyFlags & 0x8004000L) != 0) {

                // read content == null
                contentJavaLangObjectNull = (content) == (null);
            if((dirtyFlags & 0x8004000L) != 0) {
                if(contentJavaLangObjectNull) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }

                // read content == null ? View.INVISIBLE : View.VISIBLE
                mboundView1AndroidViewINVISIBLEMboundView1AndroidViewVISIBLE = ((contentJavaLangObjectNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The content type is used by the episodes, related and seasons helpers, so this mask is
        // the union of their three masks.
        if ((dirtyFlags & 0xef664e8L) != 0) {

                if (content != null) {
                    // read content.getType()
                    contentGetType = content.getType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8002000L) != 0) {
            // Both containers are hidden or shown together with the poster container, whose
            // visibility DetailsUtils decides from the screen type.
            this.buttonsContainerLl.setVisibility(buttonsContainerLlAndroidViewVISIBLEButtonsContainerLlAndroidViewGONE);
            this.fabsContainerLl.setVisibility(fabsContainerLlAndroidViewVISIBLEFabsContainerLlAndroidViewGONE);
            DetailsUtils.setPosterImageContainerVisibility(this.posterImageContainerRl, layoutGetScreenType);
        }
        // Rebuilds the episodes list from the screen blocks. The main_margin dimension is resolved
        // from the list's own resources on each pass.
        if ((dirtyFlags & 0x8d044a0L) != 0) {
            DetailsUtils.setEpisodesDetailsA(this.episodesRv, screenGetBlocks, accessibilityIDs,
                    this.episodesRv.getResources().getDimension(R.dimen.main_margin), contentGetType, episodesClickListener,
                    isEntitled, accountAssetInfoResponse, androidxDatabindingViewDataBindingSafeUnboxIsFirstTimeLoad);
        }
        // Receives the icon-button list and the screen type. Both were computed under masks that
        // contain this one.
        if ((dirtyFlags & 0x8832000L) != 0) {
            DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningGetIconButton, fabButtonsClickListener,
                    layoutGetScreenType, detailsFragment, isEntitled);
        }
        // Unlike the fab call, this one also receives hideTrailer, which is why hideTrailer is
        // part of this mask and of the positioning mask.
        if ((dirtyFlags & 0x882a200L) != 0) {
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningGetFullButton, fullButtonsClickListener,
                    layoutGetScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // Sets content descriptions only when the build SDK level is at least 4. The child
        // receives the accessibility ids regardless of that check.
        if ((dirtyFlags & 0x8000020L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(landscapeImageAndroidStringContentDescriptionAccessibilityIDsGetPoster);
                this.viewAllEpisodesBt.setContentDescription(viewAllEpisodesBtAndroidStringContentDescriptionAccessibilityIDsGetViewAllButt);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both image views load the same resolved URL with the same shared loader view, scale type
        // and aspect ratio. They differ in the helper used and in the extra arguments to the
        // poster call.
        if ((dirtyFlags & 0x9006000L) != 0) {
            DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentGetImageByCodeLayoutImageGetImageTemplate, this.imageLoader,
                    scaleType, layoutImageGetAspectRatio);
            DetailsUtils.loadImageWithResize(this.posterImage, contentGetImageByCodeLayoutImageGetImageTemplate, this.imageLoader,
                    0.0f, 270, scaleType, layoutImageGetAspectRatio);
        }
        // Toggles the content container and hands the same content to the multiple-info child in
        // one step.
        if ((dirtyFlags & 0x8004000L) != 0) {
            this.mboundView1.setVisibility(mboundView1AndroidViewINVISIBLEMboundView1AndroidViewVISIBLE);
            this.multipleInfoContainer.setContent(content);
        }
        // The titles are refreshed only for screen or invalidate changes, even though the block
        // list itself is read under a wider mask.
        if ((dirtyFlags & 0x8100000L) != 0) {
            DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenGetBlocks);
            DetailsUtils.setEpisodesListTitle(this.mboundView13, screenGetBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        // Applies the single seasons visibility value to both the list and its title, so they
        // always appear and disappear together.
        if ((dirtyFlags & 0x8000100L) != 0) {
            this.mboundView11.setVisibility(seasonsRvAndroidViewGONESeasonsRvAndroidViewVISIBLE);
            this.seasonsRv.setVisibility(seasonsRvAndroidViewGONESeasonsRvAndroidViewVISIBLE);
        }
        // Each of these child setters fires only when its own input bit or the invalidate bit is
        // dirty, which avoids redundant rebinding in the child.
        if ((dirtyFlags & 0x8080000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x8000040L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x8000010L) != 0) {
            this.multipleInfoContainer.setRating(rating);
        }
        // Mask 0xa304020 covers invalidate, relatedClickListener, relatedLoadMoreListener, screen,
        // content and accessibilityIDs. The whole screen is passed here, not only its block list.
        if ((dirtyFlags & 0xa304020L) != 0) {
            DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, accessibilityIDs,
                    this.relatedGridCarouselWidget.getResources().getDimension(R.dimen.main_margin), contentGetType,
                    relatedClickListener, relatedLoadMoreListener);
        }
        // This call takes the most inputs of any here. Its mask 0xc566068 covers invalidate,
        // seasonId, accountAssetInfoResponse, screen, seriesId, detailsFragment, content, layout,
        // presenter, accessibilityIDs and seasonsClickListener, so a change to any of them
        // rebuilds the seasons list.
        if ((dirtyFlags & 0xc566068L) != 0) {
            DetailsUtils.setSeasons(this.seasonsRv, screenGetBlocks, accessibilityIDs,
                    this.seasonsRv.getResources().getDimension(R.dimen.main_margin), contentGetType, presenter, seasonsClickListener,
                    layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // One click listener serves both the trailer container and the view-all-episodes button.
        if ((dirtyFlags & 0x8000800L) != 0) {
            DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
            this.viewAllEpisodesBt.setOnClickListener(clickListener);
        }
        // Trailer visibility depends on the screen type and the unboxed hasTrailer flag, where
        // null counts as false. Changing hideTrailer alone does not rerun this call.
        if ((dirtyFlags & 0x8002004L) != 0) {
            DetailsUtils.setTrailerContainerVisibility(this.trailerContainerLl, layoutGetScreenType, androidxDatabindingViewDataBindingSafeUnboxHasTrailer);
        }
        // Null text is passed through to the library's text adapter unchanged.
        if ((dirtyFlags & 0x8001000L) != 0) {
            TextViewBindingAdapter.setText(this.viewAllEpisodesBt, showAllEpisodes);
        }
        // Runs the included children last, so any values pushed into multipleInfoContainer above
        // are applied within this same pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
