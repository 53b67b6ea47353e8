/*
 * Binds a details-screen layout to its data. Each tracked setter stores a value, sets its own bit
 * in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. Text, visibility and padding are
 * written straight to views, while lists, adapters, images and ratings go to DetailsUtils helpers.
 * mDirtyFlags is the state shared between the setters and the binding pass, and it is only touched
 * under synchronized(this). The constructor ends with invalidateAll, so the first pass refreshes
 * every view, and each pass ends by binding the included background layout.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Keeps direct references to two views that it updates itself, plus the dirty-bit bookkeeping;
 * every other view comes from the fields filled through the base constructor call below.
 */
public class FragmentTemplateDetailsGBindingImpl extends FragmentTemplateDetailsGBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps 22 view slots; slot 0, the root, contains one include whose binding is
        // placed in slot 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {19},
            new int[] {R.layout.background_layout});
        // Views that carry only an id and no binding expression are found by id and placed in
        // slots 18, 20 and 21 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.castMiniControllerLayout, 18);
        sViewsWithIds.put(R.id.title_container_ll, 20);
        sViewsWithIds.put(R.id.info_container_rl, 21);
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces this with the
     * single full-refresh bit 0x8000000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView episodesListTitleTv;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated root once and returns a 22-element array indexed by the slots
     * declared above, and the private constructor unpacks that array.
     */
    public FragmentTemplateDetailsGBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsGBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single case in
        // onFieldChange; each cast picks a view from its slot in the bindings array, in the order
        // the base constructor expects.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , null
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[21]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[10]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (uk.brinerix.template.mvp.details.widgets.CustomSpinner) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tag of each bound view to null now that mapBindings has located it.
        this.buttonsContainerLl.setTag(null);
        this.channelIv.setTag(null);
        this.descriptionTv.setTag(null);
        this.detailsRl.setTag(null);
        this.dropDownImgView.setTag(null);
        this.episodesContainerRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.image.setTag(null);
        // Slots 14 and 3 are held in this class's own fields and written directly in
        // executeBindings.
        this.episodesListTitleTv = (android.widget.TextView) bindings[14];
        this.episodesListTitleTv.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingBar.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.scrollChild.setTag(null);
        this.seasonSpinner.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.spinnerContainer.setTag(null);
        this.titleTv.setTag(null);
        // Registers this binding on the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass with the full-refresh bit, so every view receives its
        // initial value.
        invalidateAll();
    }

    /**
     * Assigns the single bit 0x8000000 rather than OR-ing it in. Every view-update check in
     * executeBindings includes that bit, so the next pass refreshes everything. The included
     * layout is invalidated as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is still set here or if the included background layout has
     * pending work of its own; the lock covers only the read of mDirtyFlags.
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
     * Routes a variable by its numeric id to the typed setter. An unknown id changes nothing and
     * returns false, which tells the caller this layout has no such variable. A value of the wrong
     * type throws ClassCastException from the cast, and null for ids 155 or 15 throws when the
     * Integer is unboxed for the int setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setDetailsBaseFragment((uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment) variable);
        }
        else if (90 == variableId) {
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

    /**
     * Unlike the tracked setters below, this only assigns the field; it sets no dirty bit and
     * requests no rebind.
     */
    @Override
    public void setDetailsBaseFragment(@Nullable uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment DetailsBaseFragment) {
        this.mDetailsBaseFragment = DetailsBaseFragment;
    }
    @Override
    public void setHasTrailer(@Nullable java.lang.Boolean HasTrailer) {
        this.mHasTrailer = HasTrailer;
    }
    @Override
    public void setSeasonsClickListener(@Nullable uk.brinerix.template.adapters.SeasonsAdapter.OnSeasonItemClickListener SeasonsClickListener) {
        this.mSeasonsClickListener = SeasonsClickListener;
    }
    /**
     * Each tracked setter follows the same steps: store the value, set its own bit under the lock,
     * notify listeners with the same id used in setVariable, then request a rebind. For the rating
     * the bit is 0x10, which matches the masks 0xfe20c30 and 0x8000030, so setRating(4) rereads
     * the rating-stars description and calls setStarRating with 4.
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
    @Override
    public void setLayout(@Nullable uk.brinerix.template.models.dto.AssetLayout Layout) {
        // Bit 0x200 drives two groups. It matches 0x90d1200 for the button lists and the container
        // visibility, and 0x8004600 for the image template and aspect ratio.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Bit 0x400 reaches most views, because content supplies the name, description, type and
        // image URL used throughout executeBindings.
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
        // Bit 0x200000 refreshes everything built from the screen: its blocks feed the episodes
        // list and its title and the seasons spinner, and the related carousel receives the screen
        // itself.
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
    public void setIsEntitled(@Nullable java.lang.Boolean IsEntitled) {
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
     * The included background layout gets the same lifecycle owner, so its own observers follow
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. Id 0 is the included background layout; any
     * other id is ignored, and false means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // changes to single properties of the included binding are left to that binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Derives display values from the current fields, then updates each group of views only if the
     * group's mask intersects the dirty bits. Bits above 0x8000000 are set only on the local
     * dirtyFlags during the pass. They carry derived decisions, such as whether full buttons
     * exist, from one step to a later one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the shared bits under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the rest of the pass works on the values as they
        // were at this point.
        int rating = mRating;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String showAllEpisodes = mShowAllEpisodes;
        uk.brinerix.template.models.dto.AssetLayout layout = mLayout;
        uk.brinerix.template.models.dto.Contents content = mContent;
        int assetId = mAssetId;
        uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment detailsFragment = mDetailsFragment;
        java.lang.String scaleType = mScaleType;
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

        // These results stay null when their source object is null, and the helpers below receive
        // those nulls.
        List blocks = null;
        java.lang.String selectedEpisodeTitle = null;
        java.lang.String seasonsListContainer = null;
        java.lang.String poster = null;
        java.lang.String dropdownArrow = null;
        java.lang.String assetTitle = null;
        java.lang.String ratingStars = null;
        // accessibility content descriptions
        if ((dirtyFlags & 0xfe20c30L) != 0) {
            // These descriptions are reread only on a change to the accessibility IDs (0x20) or a
            // full refresh; with null IDs they stay null.
            if ((dirtyFlags & 0x8000020L) != 0 && accessibilityIDs != null) {
                selectedEpisodeTitle = accessibilityIDs.getSelectedEpisodeTitle();
                seasonsListContainer = accessibilityIDs.getSeasonsListContainer();
                poster = accessibilityIDs.getPoster();
                dropdownArrow = accessibilityIDs.getDropdownArrow();
                assetTitle = accessibilityIDs.getAssetTitle();
            }
            // The rating-stars text is also reread when the rating (0x10) changes, because
            // setStarRating receives both together.
            if ((dirtyFlags & 0x8000030L) != 0 && accessibilityIDs != null) {
                ratingStars = accessibilityIDs.getRatingStars();
            }
        }

        java.lang.String screenType = null;
        List<AssetLayout.FullButton> fullButtons = null;
        List<AssetLayout.IconButton> iconButtons = null;
        boolean hasFullButtons = false;
        java.lang.String imageTemplate = null;
        float aspectRatio = 0.0F;
        // layout: buttons and image settings
        if ((dirtyFlags & 0x90d5600L) != 0) {
            // Screen type and both button lists are read for the buttons adapter; a null layout or
            // null positioning leaves them null.
            if ((dirtyFlags & 0x90d1200L) != 0) {
                AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (layout != null) {
                    screenType = layout.getScreenType();
                    buttonsPositioning = layout.getButtonsPositioning();
                }
                if (buttonsPositioning != null) {
                    fullButtons = buttonsPositioning.getFullButton();
                    iconButtons = buttonsPositioning.getIconButton();
                }
                if ((dirtyFlags & 0x8000200L) != 0) {
                    // Example: two full buttons make hasFullButtons true and set 0x200000000. No
                    // full buttons set 0x100000000, which later lets the icon-button count decide
                    // visibility.
                    hasFullButtons = (fullButtons != null ? fullButtons.size() : 0) > 0;
                    if (hasFullButtons) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // Image template and aspect ratio feed both the image URL lookup and the image loader;
            // aspectRatio stays 0.0 when there are no image settings.
            if ((dirtyFlags & 0x8004600L) != 0) {
                AssetLayout.Image layoutImage = null;
                if (layout != null) {
                    layoutImage = layout.getImage();
                }
                if (layoutImage != null) {
                    imageTemplate = layoutImage.getImageTemplate();
                    aspectRatio = layoutImage.getAspectRatio();
                }
            }
        }

        java.lang.String contentName = null;
        java.lang.String contentType = null;
        java.lang.String descriptionText = null;
        java.lang.String detailsDescription = null;
        java.lang.String imageUrl = null;
        int spinnerContainerVisibility = 0;
        int scrollChildVisibility = 0;
        boolean isSeriesType = false;
        float descriptionPaddingTop = 0.0F;
        // content values
        if ((dirtyFlags & 0xfe24e20L) != 0) {
            if ((dirtyFlags & 0x8004600L) != 0 && content != null) {
                // The URL is looked up by the template code taken from the layout, so it depends
                // on both layout and content.
                imageUrl = content.getImageByCode(imageTemplate);
            }
            if ((dirtyFlags & 0x8000400L) != 0) {
                boolean contentIsNull = content == null;
                // A null content hides the scroll child with INVISIBLE, which keeps its space,
                // rather than with GONE.
                dirtyFlags |= contentIsNull ? 0x80000000L : 0x40000000L;
                boolean series = false;
                if (content != null) {
                    contentName = content.getName();
                    series = content.isSeries();
                    detailsDescription = content.getDetailsDescription();
                }
                // Series content shows the season spinner container; for anything else the
                // container is GONE.
                dirtyFlags |= series ? 0x800000000L : 0x400000000L;
                scrollChildVisibility = contentIsNull ? View.INVISIBLE : View.VISIBLE;
                spinnerContainerVisibility = series ? View.VISIBLE : View.GONE;
                // String.valueOf turns a null description into the text "null", but that case
                // hides the description view further down.
                descriptionText = String.valueOf(detailsDescription);
            }
            // contentType is read whenever this block runs, not only on content changes, because
            // the alignment, episode, image, related and seasons helpers all receive it.
            if (content != null) {
                contentType = content.getType();
            }
            if ((dirtyFlags & 0x8000400L) != 0) {
                boolean isMoviesType = false;
                if (contentType != null) {
                    // "series" matches in any letter case, while "movies" must match exactly; a
                    // null type is neither.
                    isSeriesType = contentType.equalsIgnoreCase("series");
                    isMoviesType = contentType.equals("movies");
                }
                dirtyFlags |= isSeriesType ? 0x8000000000L : 0x4000000000L;
                dirtyFlags |= isMoviesType ? 0x80000000000L : 0x40000000000L;
                // Movies get the larger top padding on the description; every other type, null
                // included, gets the half margin.
                if (isMoviesType) {
                    descriptionPaddingTop = descriptionTv.getResources().getDimension(R.dimen.details_margin_x_large);
                } else {
                    descriptionPaddingTop = descriptionTv.getResources().getDimension(R.dimen.details_margin_half);
                }
            }
        }

        // Blocks are read from the screen for the episodes list, its title and the seasons
        // spinner; with a null screen they stay null.
        if ((dirtyFlags & 0xfe20c20L) != 0 && (dirtyFlags & 0xda20c20L) != 0 && screen != null) {
            blocks = screen.getBlocks();
        }

        boolean hasButtons = false;
        // Reached only when there are no full buttons; in that case any icon button makes
        // hasButtons true.
        if ((dirtyFlags & 0x100000000L) != 0) {
            hasButtons = (iconButtons != null ? iconButtons.size() : 0) > 0;
        }
        boolean hideDescription = false;
        // For types that are not series, the description is hidden when it is null.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            hideDescription = detailsDescription == null;
        }
        int buttonsContainerVisibility = 0;
        // Full buttons alone are enough. The container is VISIBLE if either list is non-empty and
        // GONE only when both are null or empty.
        if ((dirtyFlags & 0x8000200L) != 0) {
            if (hasFullButtons) {
                hasButtons = true;
            }
            dirtyFlags |= hasButtons ? 0x2000000000L : 0x1000000000L;
            buttonsContainerVisibility = hasButtons ? View.VISIBLE : View.GONE;
        }
        // description is hidden for series or when it is missing or empty
        if ((dirtyFlags & 0x8000400L) != 0) {
            // Series always hides the description, whatever its text. Without a content change the
            // flag is reset to false, since only content changes update the description view.
            if (isSeriesType) {
                hideDescription = true;
            }
            if (hideDescription) {
                dirtyFlags |= 0x20000000L;
            } else {
                dirtyFlags |= 0x10000000L;
            }
        } else {
            hideDescription = false;
        }
        // Checked only when the description was not already hidden (bit 0x10000000); an empty
        // string then hides it as well. Example: type "movies" with description "" is GONE, and
        // with "Plot" it is VISIBLE.
        boolean descriptionIsEmpty = (dirtyFlags & 0x10000000L) != 0 && detailsDescription != null
                ? detailsDescription.isEmpty() : false;
        int descriptionVisibility = 0;
        if ((dirtyFlags & 0x8000400L) != 0) {
            if (!hideDescription) {
                hideDescription = descriptionIsEmpty;
            }
            dirtyFlags |= hideDescription ? 0x20000000000L : 0x10000000000L;
            descriptionVisibility = hideDescription ? View.GONE : View.VISIBLE;
        }

        // Views are written only from here on, after every derived value is ready.
        if ((dirtyFlags & 0x8000200L) != 0) {
            this.buttonsContainerLl.setVisibility(buttonsContainerVisibility);
        }
        if ((dirtyFlags & 0x8000400L) != 0) {
            // Content descriptions are set only when getBuildSdkInt reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.channelIv.setContentDescription(contentName);
            }
            ViewBindingAdapter.setPaddingTop(this.descriptionTv, descriptionPaddingTop);
            TextViewBindingAdapter.setText(this.descriptionTv, descriptionText);
            this.descriptionTv.setVisibility(descriptionVisibility);
            // The alignment of the episodes container follows the content type.
            DetailsUtils.setTabDetailsGMovieComponentAlignment(this.episodesContainerRl, contentType);
            TextViewBindingAdapter.setText(this.mboundView3, contentName);
            this.scrollChild.setVisibility(scrollChildVisibility);
            this.spinnerContainer.setVisibility(spinnerContainerVisibility);
        }
        if ((dirtyFlags & 0x8000020L) != 0 && getBuildSdkInt() >= 4) {
            this.dropDownImgView.setContentDescription(dropdownArrow);
            this.image.setContentDescription(poster);
            this.mboundView3.setContentDescription(assetTitle);
            this.seasonSpinner.setContentDescription(seasonsListContainer);
            this.titleTv.setContentDescription(selectedEpisodeTitle);
        }
        // The episodes list is rebuilt when content, screen, accessibility IDs, the episode
        // listener, entitlement, asset id or account info changes; the margin is read from
        // resources on each call.
        if ((dirtyFlags & 0x9a20c20L) != 0) {
            DetailsUtils.setEpisodesDetailsG(this.episodesRv, blocks, accessibilityIDs,
                    episodesRv.getResources().getDimension(R.dimen.details_margin), contentType, episodesClickListener,
                    isEntitled, assetId, accountAssetInfoResponse);
        }
        // The buttons adapter receives both button lists and their listeners. A change to either
        // listener, the layout, entitlement, the trailer flag or the fragment rebuilds it.
        if ((dirtyFlags & 0x90d1200L) != 0) {
            DetailsUtils.setConditionalButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, fullButtonsClickListener,
                    iconButtons, fabButtonsClickListener, screenType, detailsFragment, isEntitled, hideTrailer);
        }
        // Reloads the image when layout, content or scale type changes, since the URL and the
        // sizing depend on all three.
        if ((dirtyFlags & 0x8004600L) != 0) {
            DetailsUtils.loadImageWithResizeFullWidthDetailsG(this.image, imageUrl, scaleType, contentType, aspectRatio);
        }
        // The episodes title depends only on the screen's blocks.
        if ((dirtyFlags & 0x8200000L) != 0) {
            DetailsUtils.setEpisodesListTitle(this.episodesListTitleTv, blocks);
        }
        if ((dirtyFlags & 0x8100000L) != 0) {
            // The touch listener on the rating bar is replaced only when it changes (0x100000) or
            // on a full refresh.
            DetailsUtils.setTouchListener(this.ratingBar, touchListener);
        }
        if ((dirtyFlags & 0x8000030L) != 0) {
            DetailsUtils.setStarRating(this.ratingBar, rating, ratingStars);
        }
        // The related carousel takes the whole screen, not just its blocks, along with both
        // related listeners.
        if ((dirtyFlags & 0xa600420L) != 0) {
            DetailsUtils.setRelatedOnlyDetailsG(this.relatedGridCarouselWidget, screen, accessibilityIDs,
                    relatedGridCarouselWidget.getResources().getDimension(R.dimen.details_margin), contentType,
                    relatedClickListener, relatedLoadMoreListener);
        }
        // The show-all button's text and its click listener have separate bits, so changing one
        // leaves the other untouched.
        if ((dirtyFlags & 0x8000100L) != 0) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, showAllEpisodes);
        }
        if ((dirtyFlags & 0x8000080L) != 0) {
            this.showAllEpisodesBt.setOnClickListener(clickListener);
        }
        // The seasons spinner also receives seasonId and the account info, so a change to either
        // one rebinds it.
        if ((dirtyFlags & 0xca00420L) != 0) {
            DetailsUtils.setSeasonsPhoneSpinnerAdapter(this.spinnerContainer, blocks, accessibilityIDs, contentType, seasonId,
                    accountAssetInfoResponse);
        }
        // The included background layout is bound last, in the same pass, whichever bits were set
        // here.
        executeBindingsOn(backgroundLayout);
    }

}
