/*
 * Binds a content details screen's views to a set of variables: asset layout, content, screen
 * blocks, listeners, accessibility ids and entitlement state. It also keeps two included layout
 * bindings in step. Most setters store their value, raise one bit in the shared mDirtyFlags mask
 * and schedule a rebind. executeBindings later takes and clears that mask, derives visibilities,
 * scale types, button lists and image keys only for groups whose bits are set, and pushes the
 * results into views, mostly through DetailsUtils helpers. The bit 0x8000000 written by
 * invalidateAll is part of every mask executeBindings tests, so the pass after construction
 * refreshes every group.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public class TemplateFragmentDetailsBindingImpl extends TemplateFragmentDetailsBinding  {

    /**
     * Describes the two layouts included in this one and the binding slots their bindings occupy;
     * mapBindings reads it to fill those slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by binding tag;
     * slots 18 and 21 are filled this way.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 binding slots used by mapBindings, so slot indices 0 to 21 are valid
        // here.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The root view at slot 0 includes background_layout, and its binding object lands in slot
        // 19, which the constructor casts to BackgroundLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {19},
            new int[] {R.layout.background_layout});
        // The view at slot 10 includes asset_details_multiple_info, whose binding lands in slot 20
        // and becomes multipleInfoContainer.
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {20},
            new int[] {R.layout.asset_details_multiple_info});
        // Only these two ids are looked up by id; every other slot is found through the tags set
        // on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 18);
        sViewsWithIds.put(R.id.trailer_label_tv, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Parent of the included multiple-info layout; executeBindings applies the screen's
     * details-info layout properties to it whenever the screen changes.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    /**
     * Seasons section title: its text comes from the screen blocks, and its visibility follows
     * assetResponse.shouldHideSeasons() together with seasonsRv.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Receives the same details-info layout properties from the screen as mboundView10.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Episodes list title, whose text DetailsUtils derives from the screen blocks.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Container whose layout DetailsUtils adjusts depending on whether the asset layout has any
     * icon buttons.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * One bit per bound variable plus 0x8000000 for "everything". Starting at -1 keeps every bit
     * set until the constructor's invalidateAll replaces the value. All reads and writes go
     * through synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree once and returns a 22-entry array holding views and
     * included bindings by slot index, which the private constructor then unpacks.
     */
    public TemplateFragmentDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings; each cast below must match the view type at that
     * slot, or construction fails with ClassCastException.
     */
    private TemplateFragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields handled by onFieldChange (ids 0 and 1).
        // The three null arguments leave those base-class view fields null in this binding, so
        // code using them must expect null.
        super(bindingComponent, root, 2
            , (BackgroundLayoutBinding) bindings[19]
            , (LinearLayout) bindings[8]
            , (View) bindings[18]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[9]
            , (AspectRatioImageView) bindings[2]
            , (AssetDetailsMultipleInfoBinding) bindings[20]
            , (AspectRatioImageView) bindings[4]
            , null
            , (GridCarousel) bindings[17]
            , (RecyclerView) bindings[12]
            , (Button) bindings[16]
            , null
            , (LinearLayout) bindings[3]
            , (TextView) bindings[21]
            , null
            );
        // Clears the binding tag that mapBindings used to locate each view, so views are left
        // without those tags.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // Views bound by expressions but without a public field are kept in these private fields,
        // taken from their slots.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last, after every field is assigned, because it marks all groups dirty and
        // touches both included bindings.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the mask with 0x8000000. Since every group test in
     * executeBindings contains that bit, the next pass rebinds all views; the included bindings
     * are invalidated too, so they refresh in the same pass.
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
     * Reports pending work if this binding's mask is non-zero or if either included binding still
     * has unbound changes.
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
     * Dispatches a variable id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast, and an unknown id returns false without touching any state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (90 == variableId) {
            setHasTrailer((Boolean) variable);
        }
        else if (179 == variableId) {
            setSeasonsClickListener((SeasonsAdapter.OnSeasonItemClickListener) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((DetailsPresenter) variable);
        }
        else if (16 == variableId) {
            setAssetResponse((AssetResponse) variable);
        }
        else if (91 == variableId) {
            setHideTrailer((Boolean) variable);
        }
        else if (78 == variableId) {
            setEpisodesClickListener((EpisodesAdapter.OnEpisodeItemClickListener) variable);
        }
        else if (61 == variableId) {
            setDirector((String) variable);
        }
        else if (7 == variableId) {
            setActor((String) variable);
        }
        else if (43 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (186 == variableId) {
            setShowAllEpisodes((String) variable);
        }
        else if (114 == variableId) {
            setLayout((AssetLayout) variable);
        }
        else if (48 == variableId) {
            setContent((Contents) variable);
        }
        else if (86 == variableId) {
            setFullButtonsClickListener((FullButtonsAdapter.OnFullButtonItemClickListener) variable);
        }
        else if (81 == variableId) {
            setFabButtonsClickListener((FabButtonsAdapter.OnFabButtonItemClickListener) variable);
        }
        else if (58 == variableId) {
            setDetailsFragment((DetailsBaseFragment) variable);
        }
        else if (182 == variableId) {
            setSeriesId((String) variable);
        }
        else if (219 == variableId) {
            setTouchListener((View.OnTouchListener) variable);
        }
        else if (177 == variableId) {
            setScreen((AssetScreen) variable);
        }
        else if (161 == variableId) {
            setRelatedLoadMoreListener((OnLoadMoreListener) variable);
        }
        else if (4 == variableId) {
            setAccountAssetInfoResponse((AccountAssetInfoResponse) variable);
        }
        else if (98 == variableId) {
            setIsEntitled((Boolean) variable);
        }
        else if (172 == variableId) {
            setScaleType((String) variable);
        }
        else if (160 == variableId) {
            setRelatedClickListener((OnItemClickedListener) variable);
        }
        else if (178 == variableId) {
            setSeasonId((String) variable);
        }
        else {
            // Tells the caller the id does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasTrailer(@Nullable Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    /**
     * Typical setter: store the value, raise its own bit (here 0x8) under the lock, notify
     * property observers of this binding, then schedule executeBindings. Several setters in a row
     * share one scheduled pass, because bits accumulate until executeBindings clears them.
     */
    public void setSeasonsClickListener(@Nullable SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Bit 0x40 only drives the seasons visibility group, which calls
     * assetResponse.shouldHideSeasons().
     */
    public void setAssetResponse(@Nullable AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHideTrailer(@Nullable Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setEpisodesClickListener(@Nullable EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setDirector(@Nullable String Director) {
        this.mDirector = Director;
    }
    public void setActor(@Nullable String Actor) {
        this.mActor = Actor;
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setShowAllEpisodes(@Nullable String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Setting only the layout leaves the mask at 0x2000. That reruns the button containers and
     * poster settings (0x8002000), the image loads (0x9006000), both button adapters and
     * setSeasons, but not setEpisodes, whose mask 0x8d04100 lacks that bit.
     */
    public void setLayout(@Nullable AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 feeds the content container visibility, the image key lookup, the content type
     * and the episodes, related and seasons groups.
     */
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setFullButtonsClickListener(@Nullable FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setFabButtonsClickListener(@Nullable FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setDetailsFragment(@Nullable DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setSeriesId(@Nullable String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public void setTouchListener(@Nullable View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public void setScreen(@Nullable AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener RelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = RelatedLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public void setAccountAssetInfoResponse(@Nullable AccountAssetInfoResponse AccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = AccountAssetInfoResponse;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsEntitled(@Nullable Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setScaleType(@Nullable String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public void setRelatedClickListener(@Nullable OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    public void setSeasonId(@Nullable String SeasonId) {
        this.mSeasonId = SeasonId;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to both included bindings so they observe under the same owner
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the background layout binding and 1 the multiple-info binding; any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMultipleInfoContainer((AssetDetailsMultipleInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole observed object changed; its bit is raised, and returning
     * true makes the base class schedule a rebind. Changes to other fields are ignored.
     */
    private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMultipleInfoContainer(AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it computes derived values for the dirty groups, then it applies
     * them to views, each guarded by a mask naming the variables it depends on plus the 0x8000000
     * "all" bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter called during this
            // pass raises a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field to a local once, so the whole pass uses one consistent set of values
        // even if a setter runs on another thread meanwhile.
        SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener = mSeasonsClickListener;
        DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        DetailsPresenter presenter = mPresenter;
        AssetResponse assetResponse = mAssetResponse;
        Boolean hideTrailer = mHideTrailer;
        EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener = mEpisodesClickListener;
        View.OnClickListener clickListener = mClickListener;
        String showAllEpisodes = mShowAllEpisodes;
        AssetLayout assetLayout = mLayout;
        Contents content = mContent;
        FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener = mFullButtonsClickListener;
        FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener = mFabButtonsClickListener;
        DetailsBaseFragment detailsFragment = mDetailsFragment;
        String seriesId = mSeriesId;
        View.OnTouchListener touchListener = mTouchListener;
        AssetScreen screen = mScreen;
        OnLoadMoreListener relatedLoadMoreListener = mRelatedLoadMoreListener;
        AccountAssetInfoResponse accountAssetInfoResponse = mAccountAssetInfoResponse;
        Boolean isEntitled = mIsEntitled;
        String scaleType = mScaleType;
        OnItemClickedListener relatedClickListener = mRelatedClickListener;
        String seasonId = mSeasonId;

        // Defaults used when a source is null or its group is not dirty; they are only applied to
        // views when their own group mask matches.
        String detailsAccessibilityIDsPoster = null;
        int seasonsVisibility = View.VISIBLE;
        int fabsContainerVisibility = View.GONE;
        int fullButtonsContainerVisibility = View.VISIBLE;
        int contentContainerVisibility = View.VISIBLE;
        boolean hasIconButtons = false;
        String screenType = null;
        List<AssetLayout.FullButton> fullButtons = null;
        List<AssetLayout.IconButton> iconButtons = null;
        String imageTemplate = null;
        float aspectRatio = 0f;
        ImageView.ScaleType landscapeImageScaleType = null;
        String imageByCode = null;
        String contentType = null;
        List<Blocks> screenBlocks = null;

        // The outer mask is a wider group; only the inner 0x8000010 test (accessibility ids or
        // "all") decides whether the poster description is read.
        if ((dirtyFlags & 0xe766038L) != 0) {
            if ((dirtyFlags & 0x8000010L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.poster
                    detailsAccessibilityIDsPoster = accessibilityIDs.getPoster();
                }
            }
        }
        // With a null assetResponse shouldHideSeasons stays false, so the seasons title and list
        // default to VISIBLE.
        if ((dirtyFlags & 0x8000040L) != 0) {
            boolean shouldHideSeasons = false;
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons()
                shouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if (shouldHideSeasons) {
                dirtyFlags |= 0x800000000L;
            }
            else {
                dirtyFlags |= 0x400000000L;
            }
            seasonsVisibility = shouldHideSeasons ? View.GONE : View.VISIBLE;
        }
        // Covers every variable whose binding reads from the asset layout; when none of them is
        // dirty, only the fabs default changes.
        if ((dirtyFlags & 0xdd7e0b8L) != 0) {
            // The screen type and button positioning are read once here and shared by both button
            // groups below.
            if ((dirtyFlags & 0x883a080L) != 0) {
                AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (assetLayout != null) {
                    // read assetLayout.screenType
                    screenType = assetLayout.getScreenType();
                    // read assetLayout.buttonsPositioning
                    buttonsPositioning = assetLayout.getButtonsPositioning();
                }
                if ((dirtyFlags & 0x882a080L) != 0) {
                    if (buttonsPositioning != null) {
                        // read assetLayout.buttonsPositioning.fullButton
                        fullButtons = buttonsPositioning.getFullButton();
                    }
                    // Only recomputed when the layout or "all" bit is set. A null list counts as
                    // size 0, so for example a null or empty fullButton list gives GONE, and a
                    // list of two gives VISIBLE.
                    if ((dirtyFlags & 0x8002000L) != 0) {
                        // read assetLayout.buttonsPositioning.fullButton.size > 0
                        boolean hasFullButtons = (fullButtons != null ? fullButtons.size() : 0) > 0;
                        if (hasFullButtons) {
                            dirtyFlags |= 0x20000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000L;
                        }
                        fullButtonsContainerVisibility = hasFullButtons ? View.VISIBLE : View.GONE;
                    }
                }
                if ((dirtyFlags & 0x8832000L) != 0) {
                    if (buttonsPositioning != null) {
                        // read assetLayout.buttonsPositioning.iconButton
                        iconButtons = buttonsPositioning.getIconButton();
                    }
                    // hasIconButtons also drives mboundView7's layout. A null or empty iconButton
                    // list leaves it false and hides the fabs container.
                    if ((dirtyFlags & 0x8002000L) != 0) {
                        // read assetLayout.buttonsPositioning.iconButton.size > 0
                        hasIconButtons = (iconButtons != null ? iconButtons.size() : 0) > 0;
                        if (hasIconButtons) {
                            dirtyFlags |= 0x2000000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000000L;
                        }
                        fabsContainerVisibility = hasIconButtons ? View.VISIBLE : View.GONE;
                    }
                    else {
                        fabsContainerVisibility = View.VISIBLE;
                    }
                }
                else {
                    fabsContainerVisibility = View.VISIBLE;
                }
            }
            else {
                fabsContainerVisibility = View.VISIBLE;
            }
            // Layout image data is needed when the layout, content or scale type changes, because
            // the image key and aspect ratio feed both image loads.
            if ((dirtyFlags & 0x9006000L) != 0) {
                AssetLayout.Image assetLayoutImage = null;
                if (assetLayout != null) {
                    // read assetLayout.image
                    assetLayoutImage = assetLayout.getImage();
                }
                if (assetLayoutImage != null) {
                    // read assetLayout.image.imageTemplate
                    imageTemplate = assetLayoutImage.getImageTemplate();
                    // read assetLayout.image.aspectRatio
                    aspectRatio = assetLayoutImage.getAspectRatio();
                }
                // The template matches case-insensitively: "banner" or "BANNER" gives FIT_XY. Any
                // other template, or none, gives FIT_CENTER.
                if ((dirtyFlags & 0x8002000L) != 0) {
                    boolean isBanner = false;
                    if (imageTemplate != null) {
                        // read assetLayout.image.imageTemplate.equalsIgnoreCase("banner")
                        isBanner = imageTemplate.equalsIgnoreCase("banner");
                    }
                    if (isBanner) {
                        dirtyFlags |= 0x80000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000L;
                    }
                    landscapeImageScaleType = isBanner ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER;
                }
            }
        }
        else {
            fabsContainerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xff66138L) != 0) {
            if ((dirtyFlags & 0x9006000L) != 0) {
                // Resolves the image to load by the layout's image template. A null content or
                // template leaves the key null, and that null is passed on to both image loads.
                if (content != null) {
                    // read content.getImageByCode(assetLayout.image.imageTemplate)
                    imageByCode = content.getImageByCode(imageTemplate);
                }
            }
            // A null content makes the container INVISIBLE, not GONE, so the screen keeps its
            // space while data is missing.
            if ((dirtyFlags & 0x8004000L) != 0) {
                // read content == null
                boolean contentIsNull = content == null;
                if (contentIsNull) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                contentContainerVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
            }
            // The content type is shared by the episodes, related and seasons bindings; it stays
            // null when content is null.
            if ((dirtyFlags & 0xef66138L) != 0) {
                if (content != null) {
                    // read content.type
                    contentType = content.getType();
                }
            }
        }
        // Screen blocks feed the episodes, seasons and section title bindings; a null screen
        // leaves them null for the DetailsUtils helpers to handle.
        if ((dirtyFlags & 0xef66138L) != 0) {
            if ((dirtyFlags & 0xcd66138L) != 0) {
                if (screen != null) {
                    // read screen.blocks
                    screenBlocks = screen.getBlocks();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8002000L) != 0) {
            // Applied together because all of these values come only from the asset layout.
            this.buttonsContainerLl.setVisibility(fullButtonsContainerVisibility);
            this.fabsContainerLl.setVisibility(fabsContainerVisibility);
            this.landscapeImage.setScaleType(landscapeImageScaleType);
            DetailsUtils.setFullButtonsContainerParentLayout(this.mboundView7, hasIconButtons);
            DetailsUtils.setPosterImageAspectRatio(this.posterImage, aspectRatio);
            DetailsUtils.setPosterImageVisibility(this.posterImage, screenType);
        }
        // Rebinds the episodes list whenever the screen, content, entitlement, account info or
        // episode listener changes.
        if ((dirtyFlags & 0x8d04100L) != 0) {
            DetailsUtils.setEpisodes(this.episodesRv, screenBlocks, contentType, episodesClickListener, isEntitled,
                    accountAssetInfoResponse);
        }
        // The fabs adapter receives the entitlement flag and fragment as well as the icon buttons,
        // so a change to any of them rebuilds it.
        if ((dirtyFlags & 0x8832000L) != 0) {
            DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, iconButtons, fabButtonsClickListener, screenType,
                    detailsFragment, isEntitled);
        }
        // The full buttons adapter depends on the trailer-hiding flag as well as the button list,
        // screen type, fragment and entitlement.
        if ((dirtyFlags & 0x882a080L) != 0) {
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, fullButtonsClickListener,
                    screenType, detailsFragment, isEntitled, hideTrailer);
        }
        if ((dirtyFlags & 0x8000010L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {
                // setContentDescription needs API level 4 or higher, hence the build check.
                this.landscapeImage.setContentDescription(detailsAccessibilityIDsPoster);
            }
            // Passes the accessibility ids down to the included layout, whose own pending bindings
            // run at the end of this pass.
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // Both images load from the same key and aspect-ratio data, so a change to the layout,
        // content or scale type refreshes both.
        if ((dirtyFlags & 0x9006000L) != 0) {
            DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, imageByCode, scaleType, aspectRatio);
            DetailsUtils.loadImageWithResize(this.posterImage, imageByCode, 0.0f, 200, scaleType);
        }
        // Hides the content container and forwards the same content object to the included layout
        // in one step, so both follow one value.
        if ((dirtyFlags & 0x8004000L) != 0) {
            this.mboundView1.setVisibility(contentContainerVisibility);
            this.multipleInfoContainer.setContent(content);
        }
        // A new screen restyles both info containers, recomputes both section titles and is
        // forwarded to the included layout.
        if ((dirtyFlags & 0x8100000L) != 0) {
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView10, screen);
            DetailsUtils.setSeasonsCarouselTitle(this.mboundView11, screenBlocks);
            DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView13, screen);
            DetailsUtils.setEpisodesListTitle(this.mboundView14, screenBlocks);
            this.multipleInfoContainer.setScreen(screen);
        }
        // The seasons title and list share one visibility, so they always show or hide together.
        if ((dirtyFlags & 0x8000040L) != 0) {
            this.mboundView11.setVisibility(seasonsVisibility);
            this.seasonsRv.setVisibility(seasonsVisibility);
        }
        // The touch and presenter listeners are only forwarded to the included layout; this
        // binding attaches neither to its own views.
        if ((dirtyFlags & 0x8080000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x8000020L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        // The related carousel depends on the screen, content type, accessibility ids and both
        // related listeners.
        if ((dirtyFlags & 0xa304010L) != 0) {
            DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, accessibilityIDs, contentType,
                    relatedClickListener, relatedLoadMoreListener);
        }
        // The seasons list has the widest set of inputs; a change to any of them, including the
        // season or series id, rebinds it.
        if ((dirtyFlags & 0xc566038L) != 0) {
            DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter,
                    seasonsClickListener, assetLayout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        // The button text is the plain showAllEpisodes string; null is passed straight to the text
        // adapter.
        if ((dirtyFlags & 0x8001000L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        // One click listener serves both the show-all button and the trailer container.
        if ((dirtyFlags & 0x8000800L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        // Runs the included bindings after their variables were set above, so they render this
        // pass's values immediately rather than on a later frame.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
}
