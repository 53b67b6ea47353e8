/*
 * Binds a tablet-width details layout to twenty-five settable values and keeps its views in step
 * with them. Most setters store their value, set one bit in a shared dirty mask under the object's
 * lock, announce the change and ask for a rebind. executeBindings later takes and clears that
 * mask. For the bits that changed, it derives visibilities, image addresses and lists, then hands
 * them to the views or to DetailsUtils helpers. Two included layouts, a background and a
 * multiple-info block, are nested bindings: this class observes their changes, pushes values into
 * them and flushes them at the end of every pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * The public view fields such as buttonsContainerLl and the m-prefixed variable fields such as
 * mHasTrailer are not declared in this class; they come from the superclass, and this class fills
 * and reads them.
 */
public class TemplateFragmentDetailsBindingSw600dpImpl extends TemplateFragmentDetailsBinding {

    /**
     * Places the two included layouts. There are 25 binding slots in all: the view in slot 0 hosts
     * background_layout in slot 21, and the view in slot 10 hosts asset_details_multiple_info in
     * slot 22.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are found by id rather than by tag; these
     * three land in slots 20, 23 and 24, which the private constructor casts to superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 25 must match the size passed to mapBindings, and every slot index used
        // in these tables and in the constructor must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {21},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(10, 
            new String[] {"asset_details_multiple_info"},
            new int[] {22},
            new int[] {R.layout.asset_details_multiple_info});
        // Keys are view ids from R.id and values are slot indexes in the array that mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 20);
        sViewsWithIds.put(R.id.trailer_landscape_label_tv, 23);
        sViewsWithIds.put(R.id.trailer_label_tv, 24);
    }
    // views
    private final LinearLayout mboundView1;
    /**
     * The mboundView fields are views that have bindings but no id, so they are reachable only
     * through their slot and are kept here rather than in the superclass.
     */
    private final LinearLayout mboundView10;
    private final TextView mboundView13;
    private final LinearLayout mboundView15;
    private final TextView mboundView16;
    private final LinearLayout mboundView6;

    /**
     * mapBindings walks the inflated tree from root once, using the include and id tables. It
     * returns a 25-element array of views and nested bindings indexed by slot, which the private
     * constructor then distributes to fields.
     */
    public TemplateFragmentDetailsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TemplateFragmentDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // The casts must follow the superclass constructor's parameter order: a slot mismatch
        // either fails the cast or binds the wrong view to a field.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[2]
            , (uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding) bindings[22]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        // These tags served only to locate the views while mapping; they are cleared once the
        // references are held, so they no longer mark the views.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        // Each mboundView is read from its slot and has its tag cleared just like the superclass
        // views above.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.posterImage.setTag(null);
        this.posterImageContainerRl.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLandscapeLl.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Links the root view to this binding object so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes every view and not only those whose
        // setters are called before it.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 27 instead of OR-ing it in. That bit is part of every test
     * in executeBindings, so the next pass recomputes every value and the variable bits would add
     * nothing. Both included bindings are invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps a setter on another thread from OR-ing its bit into the mask while the
        // mask is being replaced.
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        backgroundLayout.invalidateAll();
        multipleInfoContainer.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or either included binding has work waiting. The own mask is checked
     * under the lock, and the children are checked after it is released, so this object's lock is
     * not held while they take their own.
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
     * Routes a generic set-by-id to the typed setter. For an id this layout doesn't know, it
     * returns false so callers can tell the variable doesn't apply. A value of the wrong type for
     * a known id throws ClassCastException from the cast instead of returning false, while null
     * passes every cast and is stored as null.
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
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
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
        else if (61 == variableId) {
            setDirector((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setActor((java.lang.String) variable);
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
     * The setters below follow the same order: store the field, set this variable's single bit
     * under the lock, call notifyPropertyChanged with the id used in setVariable, and only then
     * call requestRebind. Setting the bit before asking for the rebind means the scheduled pass is
     * sure to see it.
     */
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
        synchronized(this) {
            // hasTrailer's bit 0x4 is only ever tested together with layout's 0x2000, as
            // 0x8002004, because both trailer-container helpers take the flag and the screen type.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
        synchronized(this) {
            // Bit 0x8 reaches only the seasons list setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x10 feeds the landscape image's content description, the included info block,
            // the related carousel and the seasons list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 feeds the included info block and the seasons list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setAssetResponse(@Nullable uk.brinerix.template.models.dto.AssetResponse AssetResponse) {
        this.mAssetResponse = AssetResponse;
        synchronized(this) {
            // Bit 0x40 drives only the visibility of the seasons title and the seasons list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHideTrailer(@Nullable java.lang.Boolean HideTrailer) {
        this.mHideTrailer = HideTrailer;
        synchronized(this) {
            // Bit 0x80 reaches only the full-buttons adapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setEpisodesClickListener(@Nullable uk.brinerix.template.adapters.EpisodesAdapter.OnEpisodeItemClickListener EpisodesClickListener) {
        this.mEpisodesClickListener = EpisodesClickListener;
        synchronized(this) {
            // Bit 0x100 reaches only the episodes list setup.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setDirector(@Nullable java.lang.String Director) {
        this.mDirector = Director;
    }
    @Override
    public void setActor(@Nullable java.lang.String Actor) {
        this.mActor = Actor;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x800 covers one listener that is shared by the show-all button and both trailer
            // containers.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setShowAllEpisodes(@Nullable java.lang.String ShowAllEpisodes) {
        this.mShowAllEpisodes = ShowAllEpisodes;
        synchronized(this) {
            // Bit 0x1000 only sets the show-all button's text.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        this.mLayout = Layout;
        synchronized(this) {
            // Bit 0x2000 reaches the widest set of values in the pass: screen type, image
            // template, aspect ratio and both button lists all derive from layout. Changing it
            // reruns most of the pass.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x4000 covers the content's image address, its type and the root row's
            // visibility, and it also pushes content into the info block.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setFullButtonsClickListener(@Nullable uk.brinerix.template.adapters.FullButtonsAdapter.OnFullButtonItemClickListener FullButtonsClickListener) {
        this.mFullButtonsClickListener = FullButtonsClickListener;
        synchronized(this) {
            // Bit 0x8000 reaches only the full-buttons adapter.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setFabButtonsClickListener(@Nullable uk.brinerix.template.adapters.FabButtonsAdapter.OnFabButtonItemClickListener FabButtonsClickListener) {
        this.mFabButtonsClickListener = FabButtonsClickListener;
        synchronized(this) {
            // Bit 0x10000 reaches only the fab adapter.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setDetailsFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsFragment) {
        this.mDetailsFragment = DetailsFragment;
        synchronized(this) {
            // Bit 0x20000 feeds both button adapters and the seasons list.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSeriesId(@Nullable java.lang.String SeriesId) {
        this.mSeriesId = SeriesId;
        synchronized(this) {
            // Bits 0x40000 here and 0x4000000 for seasonId are tested only by the seasons list
            // setup.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            // Bit 0x80000 only passes the listener on to the included info block.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            // Bit 0x100000 drives the screen's blocks list, the titles built from it and the
            // layout properties of two info containers.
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
            // Bit 0x400000 feeds the episodes and seasons setup.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
        this.mIsEntitled = IsEntitled;
        synchronized(this) {
            // Bit 0x800000 feeds the episodes, fab and full-button adapters.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            // Bit 0x1000000 is part of the image-loading test 0x9006000. Changing only the scale
            // type looks up the same address again and reloads both images.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setRelatedClickListener(@Nullable uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener RelatedClickListener) {
        this.mRelatedClickListener = RelatedClickListener;
        synchronized(this) {
            // Bits 0x2000000 here and 0x200000 for the load-more listener are tested only by the
            // related carousel setup.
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
     * Passes the owner on to both included bindings, so their lifecycle-aware observation follows
     * the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed local field reports a change: localFieldId 0 is
     * backgroundLayout and 1 is multipleInfoContainer. Returning true asks for a rebind, and false
     * means the change is ignored.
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
     * Only fieldId 0 sets bit 0x1; other field ids from the included binding return false. No test
     * in executeBindings covers bits 0x1 or 0x2, so such a change is handled by the
     * executeBindingsOn calls at the end of the pass.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock, so a setter that runs during the pass sets its bit
     * in the fresh mask and gets its own later pass instead of being lost. The fields are then
     * copied to locals, so the whole pass works from one set of values even if a setter reassigns
     * a field meanwhile.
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
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.details.DetailsPresenter presenter = mPresenter;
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
        // A null source leaves these defaults in place: false, null, 0f, or 0 for the visibility
        // ints, which equals View.VISIBLE.
        boolean hasTrailerUnboxed = false;
        java.lang.String accessibilityIDsPoster = null;
        int assetResponseShouldHideSeasonsGoneVisible = 0;
        java.lang.String layoutScreenType = null;
        float layoutImageAspectRatio = 0f;
        java.lang.String layoutImageImageTemplate = null;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.FullButton> layoutButtonsPositioningFullButton = null;
        int layoutButtonsPositioningFullButtonSizeInt0Visib = 0;
        java.util.List<uk.brinerix.template.models.dto.AssetLayout.IconButton> layoutButtonsPositioningIconButton = null;
        int layoutButtonsPositioningIconButtonSizeInt0Visib = 0;
        java.lang.String contentGetImageByCode = null;
        int contentInvisibleIfNull = 0;
        java.lang.String contentType = null;
        java.util.List screenBlocks = null;

        // safeUnbox turns a null Boolean into false, so an unset hasTrailer reaches the trailer
        // helpers as false. The value is also read when layout changes, because it is used in the
        // same calls as the screen type.
        if ((dirtyFlags & 0x8002004L) != 0) {
            // read hasTrailer
            hasTrailerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasTrailer);
        }
        // With no accessibilityIDs the poster text stays null, and the landscape image's content
        // description is set to null.
        if ((dirtyFlags & 0x8000010L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.poster
                accessibilityIDsPoster = accessibilityIDs.getPoster();
            }
        }
        // Example: shouldHideSeasons() returning true gives GONE for both the seasons title and
        // the seasons list. A null assetResponse counts as false, so both stay VISIBLE.
        if ((dirtyFlags & 0x8000040L) != 0) {
            boolean assetResponseShouldHideSeasons = false;
            if (assetResponse != null) {
                // read assetResponse.shouldHideSeasons
                assetResponseShouldHideSeasons = assetResponse.shouldHideSeasons();
            }
            if((dirtyFlags & 0x8000040L) != 0) {
                if(assetResponseShouldHideSeasons) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            // read assetResponse.shouldHideSeasons ? GONE : VISIBLE
            assetResponseShouldHideSeasonsGoneVisible = (assetResponseShouldHideSeasons) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // This outer test is the union of the inner ones, so no layout getters are called unless
        // one of their consumers is dirty.
        if ((dirtyFlags & 0xdd7e0bcL) != 0) {
            // The screen type is an argument to many calls below: the poster container, both
            // trailer containers and both button adapters. That is why its mask is wide.
            if ((dirtyFlags & 0x883a084L) != 0) {
                if (layout != null) {
                    // read layout.screenType
                    layoutScreenType = layout.getScreenType();
                }
            }
            // The image template is read when layout, content or scale type changes, because the
            // content lookup further down uses it; that lookup must stay after this block. The
            // aspect ratio follows layout alone.
            if ((dirtyFlags & 0x9006000L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.Image layoutImage = null;
                if (layout != null) {
                    // read layout.image
                    layoutImage = layout.getImage();
                }
                // A null layout or a null image leaves the template null and the aspect ratio at
                // 0f.
                if (layoutImage != null) {
                    // read layout.image.imageTemplate
                    layoutImageImageTemplate = layoutImage.getImageTemplate();
                }
                if ((dirtyFlags & 0x8002000L) != 0) {
                    if (layoutImage != null) {
                        // read layout.image.aspectRatio
                        layoutImageAspectRatio = layoutImage.getAspectRatio();
                    }
                }
            }
            if ((dirtyFlags & 0x883a080L) != 0) {
                uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning layoutButtonsPositioning = null;
                if (layout != null) {
                    // read layout.buttonsPositioning
                    layoutButtonsPositioning = layout.getButtonsPositioning();
                }
                // The full-button list is read whenever the full-buttons adapter's inputs change.
                // Its size test runs only when layout changes.
                if ((dirtyFlags & 0x882a080L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.fullButton
                        layoutButtonsPositioningFullButton = layoutButtonsPositioning.getFullButton();
                    }
                    if ((dirtyFlags & 0x8002000L) != 0) {
                        // read layout.buttonsPositioning.fullButton.size() > 0
                        boolean fullButtonSizeInt0 = (layoutButtonsPositioningFullButton != null ? layoutButtonsPositioningFullButton.size() : 0) > 0;
                        if((dirtyFlags & 0x8002000L) != 0) {
                            if(fullButtonSizeInt0) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        layoutButtonsPositioningFullButtonSizeInt0Visib = (fullButtonSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                }
                // The icon-button list is read whenever the fab adapter's inputs change: layout,
                // the fab listener, the fragment or entitlement.
                if ((dirtyFlags & 0x8832000L) != 0) {
                    if (layoutButtonsPositioning != null) {
                        // read layout.buttonsPositioning.iconButton
                        layoutButtonsPositioningIconButton = layoutButtonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x8002000L) != 0) {
                        // read layout.buttonsPositioning.iconButton.size() > 0
                        boolean iconButtonSizeInt0 = (layoutButtonsPositioningIconButton != null ? layoutButtonsPositioningIconButton.size() : 0) > 0;
                        if((dirtyFlags & 0x8002000L) != 0) {
                            if(iconButtonSizeInt0) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }
                        layoutButtonsPositioningIconButtonSizeInt0Visib = (iconButtonSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                }
            }
        }
        // The content-derived values come next. The image address uses the template found above,
        // which may still be null when content is present.
        if ((dirtyFlags & 0xff66138L) != 0) {
            if ((dirtyFlags & 0x9006000L) != 0) {
                if (content != null) {
                    // read content.getImageByCode(layout.image.imageTemplate)
                    contentGetImageByCode = content.getImageByCode(layoutImageImageTemplate);
                }
            }
            // A null content gives INVISIBLE, not GONE, for mboundView1. The row keeps its space
            // while hidden, and it turns VISIBLE once content is set.
            if ((dirtyFlags & 0x8004000L) != 0) {
                // read content == null
                boolean contentIsNull = content == null;
                if((dirtyFlags & 0x8004000L) != 0) {
                    if(contentIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                contentInvisibleIfNull = (contentIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            // The content type is an argument to the episodes, related and seasons helpers, so it
            // is read when any of their inputs change; with null content it stays null.
            if ((dirtyFlags & 0xef66138L) != 0) {
                if (content != null) {
                    // read content.type
                    contentType = content.getType();
                }
            }
        }
        // screen.blocks stays null when screen is null, and the titles and lists below receive
        // that null.
        if ((dirtyFlags & 0xcd66138L) != 0) {
            if (screen != null) {
                // read screen.blocks
                screenBlocks = screen.getBlocks();
            }
        }
        // These four writes depend on layout alone: the visibility of both button containers, the
        // poster's aspect ratio, and the poster container's visibility by screen type.
        if ((dirtyFlags & 0x8002000L) != 0) {
                this.buttonsContainerLl.setVisibility(layoutButtonsPositioningFullButtonSizeInt0Visib);
                this.fabsContainerLl.setVisibility(layoutButtonsPositioningIconButtonSizeInt0Visib);
                uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, layoutImageAspectRatio);
                uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageContainerVisibility(this.posterImageContainerRl, layoutScreenType);
        }
        // The mask holds exactly the inputs of setEpisodes: the episodes listener, content,
        // screen, account info and entitlement.
        if ((dirtyFlags & 0x8d04100L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodes(this.episodesRv, screenBlocks, contentType, episodesClickListener, isEntitled, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x8832000L) != 0) {
            // The fab adapter is rebuilt from the icon-button list each time one of its inputs
            // changes.
            uk.brinerix.template.mvp.details.DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, layoutButtonsPositioningIconButton, fabButtonsClickListener, layoutScreenType, detailsFragment, isEntitled);
        }
        if ((dirtyFlags & 0x882a080L) != 0) {
            // The full-buttons adapter is the only call here that receives hideTrailer.
            uk.brinerix.template.mvp.details.DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, layoutButtonsPositioningFullButton, fullButtonsClickListener, layoutScreenType, detailsFragment, isEntitled, hideTrailer);
        }
        // setContentDescription exists from API level 4, so the call is limited to builds at that
        // level or above. The accessibility ids still reach the included block either way.
        if ((dirtyFlags & 0x8000010L) != 0) {
            if(getBuildSdkInt() >= 4) {
                landscapeImage.setContentDescription(accessibilityIDsPoster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(accessibilityIDs);
        }
        // The same image address is loaded into both the full-width landscape image and the poster
        // image, with scaleType passed to each.
        if ((dirtyFlags & 0x9006000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, contentGetImageByCode, scaleType);
            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentGetImageByCode, 0f, 270, scaleType);
        }
        // On a content change, content is also pushed into the included block, which applies it
        // when its own bindings run at the end of this pass.
        if ((dirtyFlags & 0x8004000L) != 0) {
                this.mboundView1.setVisibility(contentInvisibleIfNull);
                this.multipleInfoContainer.setContent(content);
        }
        // Only a screen change triggers these: the seasons and episodes titles built from the
        // blocks, the layout properties of two info containers, and the screen passed down to the
        // included block.
        if ((dirtyFlags & 0x8100000L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasonsCarouselTitle(this.mboundView13, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView15, screen);
            uk.brinerix.template.mvp.details.DetailsUtils.setEpisodesListTitle(this.mboundView16, screenBlocks);
            uk.brinerix.template.mvp.details.DetailsUtils.setDetailsInfoLayoutProperties(this.mboundView6, screen);
            this.multipleInfoContainer.setScreen(screen);
        }
        // mboundView13 is the view that receives the seasons title above, so the title and the
        // seasons list are shown or hidden together.
        if ((dirtyFlags & 0x8000040L) != 0) {
            this.mboundView13.setVisibility(assetResponseShouldHideSeasonsGoneVisible);
            this.seasonsRv.setVisibility(assetResponseShouldHideSeasonsGoneVisible);
        }
        if ((dirtyFlags & 0x8080000L) != 0) {
            this.multipleInfoContainer.setTouchListener(touchListener);
        }
        if ((dirtyFlags & 0x8000020L) != 0) {
            this.multipleInfoContainer.setPresenter(presenter);
        }
        // The related carousel reruns when accessibility ids, content, screen or either related
        // listener changes.
        if ((dirtyFlags & 0xa304010L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, screen, accessibilityIDs, contentType, relatedClickListener, relatedLoadMoreListener);
        }
        // setSeasons takes the most inputs in this pass. A change to any of its ten value
        // arguments reruns it, and its mask lists exactly those bits plus bit 27.
        if ((dirtyFlags & 0xc566038L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setSeasons(this.seasonsRv, screenBlocks, accessibilityIDs, contentType, presenter, seasonsClickListener, layout, seriesId, seasonId, detailsFragment, accountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x8001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        // One click listener is shared by three views; a null listener clears the button's click
        // handler.
        if ((dirtyFlags & 0x8000800L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLandscapeLl, clickListener);
            uk.brinerix.template.mvp.details.DetailsUtils.setClickListener(this.trailerContainerLl, clickListener);
        }
        // Both trailer containers are driven by the screen type and the unboxed hasTrailer.
        if ((dirtyFlags & 0x8002004L) != 0) {
            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerLandscapeVisibility(this.trailerContainerLandscapeLl, layoutScreenType, hasTrailerUnboxed);
            uk.brinerix.template.mvp.details.DetailsUtils.setTrailerContainerVisibility(this.trailerContainerLl, layoutScreenType, hasTrailerUnboxed);
        }
        // The included bindings run last, after values were pushed into multipleInfoContainer
        // above, so they apply those values in this same pass. They also run when their own change
        // bits were the only reason for the pass.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(multipleInfoContainer);
    }
    // dirty flags: bits 0-1 track the included bindings, bits 2-26 the variables, bit 27 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
