/*
 * Binds a details-screen layout to two dozen bindable values and pushes them into its views and
 * two included bindings. Most setters store their value, set one bit in mDirtyFlags under the
 * object's lock, notify observers and request a rebind. executeBindings later snapshots and clears
 * those bits, derives visibilities, scale type, image URLs and block lists from the layout,
 * content and screen objects, and updates only the views whose input bits are set. Bit 0x4000000,
 * set by invalidateAll, is in every mask tested there, so a full invalidation refreshes every
 * view. The constructor maps the inflated view tree into fields and ends with invalidateAll, so
 * the first pass binds everything.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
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

public class ActivityDetailsStartBindingImpl extends ActivityDetailsStartBinding
{
    /**
     * Describes the two included layouts (background_layout and asset_details_multiple_info) and
     * the slots they take in the mapped view array; filled once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots (17 to 20) in the array that mapBindings returns, for
     * views that have an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per input: 0x1 and 0x2 for the two included bindings, 0x8 through 0x2000000 for the
     * setters, and 0x4000000 for a full invalidation. Every read and write takes the lock on this
     * object.
     */
    private long mDirtyFlags;
    /**
     * Unnamed container at slot 1 that holds the included multiple-info layout; its visibility
     * follows whether content is present.
     */
    private final LinearLayout mboundView1;
    private final TextView mboundView11;
    private final TextView mboundView9;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because 0x4000000 alone already matches every
            // mask in executeBindings. The included bindings are invalidated separately because
            // they keep their own flags.
            this.mDirtyFlags = 67108864L;
        }
        this.backgroundLayout.invalidateAll();
        this.multipleInfoContainer.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock so that a setter running on another thread is seen. The
        // included bindings are checked after it, so pending work in either one also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (this.multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Dispatches a numeric variable id to its typed setter and returns false for an id this
        // layout does not use, so the caller can tell that nothing was set. A value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (90 == variableId) {
            this.setHasTrailer((Boolean)variable);
        }
        else if (179 == variableId) {
            this.setSeasonsClickListener((SeasonsAdapter.OnSeasonItemClickListener)variable);
        }
        else if (155 == variableId) {
            // The cast unboxes to the int parameter of setRating, so passing null for this id
            // throws NullPointerException.
            this.setRating((Integer)variable);
        }
        else if (2 == variableId) {
            this.setAccessibilityIDs((DetailsAccessibilityIDs)variable);
        }
        else if (149 == variableId) {
            this.setPresenter((DetailsPresenter)variable);
        }
        else if (16 == variableId) {
            this.setAssetResponse((AssetResponse)variable);
        }
        else if (91 == variableId) {
            this.setHideTrailer((Boolean)variable);
        }
        else if (78 == variableId) {
            this.setEpisodesClickListener((EpisodesAdapter.OnEpisodeItemClickListener)variable);
        }
        else if (43 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        }
        else if (186 == variableId) {
            this.setShowAllEpisodes((String)variable);
        }
        else if (114 == variableId) {
            this.setLayout((AssetLayout)variable);
        }
        else if (48 == variableId) {
            this.setContent((Contents)variable);
        }
        else if (86 == variableId) {
            this.setFullButtonsClickListener((FullButtonsAdapter.OnFullButtonItemClickListener)variable);
        }
        else if (81 == variableId) {
            this.setFabButtonsClickListener((FabButtonsAdapter.OnFabButtonItemClickListener)variable);
        }
        else if (58 == variableId) {
            this.setDetailsFragment((DetailsBaseFragment)variable);
        }
        else if (182 == variableId) {
            this.setSeriesId((String)variable);
        }
        else if (219 == variableId) {
            this.setTouchListener((View.OnTouchListener)variable);
        }
        else if (177 == variableId) {
            this.setScreen((AssetScreen)variable);
        }
        else if (161 == variableId) {
            this.setRelatedLoadMoreListener((OnLoadMoreListener)variable);
        }
        else if (4 == variableId) {
            this.setAccountAssetInfoResponse((AccountAssetInfoResponse)variable);
        }
        else if (98 == variableId) {
            this.setIsEntitled((Boolean)variable);
        }
        else if (172 == variableId) {
            this.setScaleType((String)variable);
        }
        else if (160 == variableId) {
            this.setRelatedClickListener((OnItemClickedListener)variable);
        }
        else if (178 == variableId) {
            this.setSeasonId((String)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setHasTrailer(final Boolean mHasTrailer) {
        // Only stores the value. It sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mHasTrailer = mHasTrailer;
    }
    
    @Override
    public void setSeasonsClickListener(final SeasonsAdapter.OnSeasonItemClickListener mSeasonsClickListener) {
        // Every setter below follows this order. Store the field first, set its bit under the lock
        // so executeBindings sees it, notify listeners of its id (179 here), then schedule a
        // rebind. If the bit were missed, the next pass would skip the views that depend on this
        // value.
        this.mSeasonsClickListener = mSeasonsClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(179);
        super.requestRebind();
    }
    
    @Override
    public void setRating(final int mRating) {
        this.mRating = mRating;
        synchronized (this) {
            // Bit 0x10. It is tested only in the 0x4000010 mask, which pushes the rating into the
            // multiple-info binding.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }
    
    @Override
    public void setAccessibilityIDs(final DetailsAccessibilityIDs mAccessibilityIDs) {
        this.mAccessibilityIDs = mAccessibilityIDs;
        synchronized (this) {
            // Bit 0x20. It feeds the poster content description, the multiple-info binding, the
            // related carousel and the seasons list.
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    public void setPresenter(final DetailsPresenter mPresenter) {
        this.mPresenter = mPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(149);
        super.requestRebind();
    }
    
    @Override
    public void setAssetResponse(final AssetResponse mAssetResponse) {
        this.mAssetResponse = mAssetResponse;
        synchronized (this) {
            // Bit 0x80. It is tested only in the 0x4000080 mask, which decides whether the seasons
            // title and list are hidden.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public void setHideTrailer(final Boolean mHideTrailer) {
        this.mHideTrailer = mHideTrailer;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }
    
    @Override
    public void setEpisodesClickListener(final EpisodesAdapter.OnEpisodeItemClickListener mEpisodesClickListener) {
        this.mEpisodesClickListener = mEpisodesClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(78);
        super.requestRebind();
    }
    
    @Override
    public void setClickListener(final View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }
    
    @Override
    public void setShowAllEpisodes(final String mShowAllEpisodes) {
        this.mShowAllEpisodes = mShowAllEpisodes;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(186);
        super.requestRebind();
    }
    
    @Override
    public void setLayout(final AssetLayout mLayout) {
        this.mLayout = mLayout;
        synchronized (this) {
            // Bit 0x1000. It appears in nearly every derived mask: screen type, both button lists,
            // scale type, aspect ratio, image templates and the seasons list all recompute when
            // the layout changes.
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(114);
        super.requestRebind();
    }
    
    @Override
    public void setContent(final Contents mContent) {
        this.mContent = mContent;
        synchronized (this) {
            // Bit 0x2000. It drives the image lookups, the container visibility, the content type
            // and every list that takes that type.
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }
    
    @Override
    public void setFullButtonsClickListener(final FullButtonsAdapter.OnFullButtonItemClickListener mFullButtonsClickListener) {
        this.mFullButtonsClickListener = mFullButtonsClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }
    
    @Override
    public void setFabButtonsClickListener(final FabButtonsAdapter.OnFabButtonItemClickListener mFabButtonsClickListener) {
        this.mFabButtonsClickListener = mFabButtonsClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }
    
    @Override
    public void setDetailsFragment(final DetailsBaseFragment mDetailsFragment) {
        this.mDetailsFragment = mDetailsFragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
    
    @Override
    public void setSeriesId(final String mSeriesId) {
        this.mSeriesId = mSeriesId;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(182);
        super.requestRebind();
    }
    
    @Override
    public void setTouchListener(final View.OnTouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(219);
        super.requestRebind();
    }
    
    @Override
    public void setScreen(final AssetScreen mScreen) {
        this.mScreen = mScreen;
        synchronized (this) {
            // Bit 0x80000. It sets off the block list, the list titles, the episodes, seasons and
            // related widgets, and the multiple-info screen.
            this.mDirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(177);
        super.requestRebind();
    }
    
    @Override
    public void setRelatedLoadMoreListener(final OnLoadMoreListener mRelatedLoadMoreListener) {
        this.mRelatedLoadMoreListener = mRelatedLoadMoreListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000L;
        }
        this.notifyPropertyChanged(161);
        super.requestRebind();
    }
    
    @Override
    public void setAccountAssetInfoResponse(final AccountAssetInfoResponse mAccountAssetInfoResponse) {
        this.mAccountAssetInfoResponse = mAccountAssetInfoResponse;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    public void setIsEntitled(final Boolean mIsEntitled) {
        this.mIsEntitled = mIsEntitled;
        synchronized (this) {
            this.mDirtyFlags |= 0x400000L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }
    
    @Override
    public void setScaleType(final String mScaleType) {
        this.mScaleType = mScaleType;
        synchronized (this) {
            // Bit 0x800000. It is tested only where the two images are loaded, which take this
            // string rather than the scale type derived from the layout.
            this.mDirtyFlags |= 0x800000L;
        }
        this.notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    @Override
    public void setRelatedClickListener(final OnItemClickedListener mRelatedClickListener) {
        this.mRelatedClickListener = mRelatedClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000L;
        }
        this.notifyPropertyChanged(160);
        super.requestRebind();
    }
    
    @Override
    public void setSeasonId(final String mSeasonId) {
        this.mSeasonId = mSeasonId;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000L;
        }
        this.notifyPropertyChanged(178);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so that any LiveData they observe follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.backgroundLayout.setLifecycleOwner(lifecycleOwner);
        this.multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is the observed background binding and 1 is the multiple-info binding,
        // matching the count of 2 passed to the base constructor. Any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return this.onChangeBackgroundLayout((BackgroundLayoutBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeMultipleInfoContainer((AssetDetailsMultipleInfoBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeBackgroundLayout(final BackgroundLayoutBinding backgroundLayoutBinding, final int fieldId) {
        // Only fieldId 0, the whole-object id, marks bit 0x1. Returning true asks the base class
        // to schedule a rebind, and returning false leaves the change unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeMultipleInfoContainer(final AssetDetailsMultipleInfoBinding assetDetailsMultipleInfoBinding, final int fieldId) {
        // Same rule as the background binding, but it records the change in bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them in one locked step. A setter that runs while this pass
        // works sets fresh bits that the next pass handles, instead of having them erased
        // afterwards.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies each field to a local once, so every helper in this pass sees the same value even
        // if a setter runs on another thread meanwhile.
        final SeasonsAdapter.OnSeasonItemClickListener mSeasonsClickListener = this.mSeasonsClickListener;
        final int mRating = this.mRating;
        final DetailsAccessibilityIDs mAccessibilityIDs = this.mAccessibilityIDs;
        final DetailsPresenter mPresenter = this.mPresenter;
        final AssetResponse mAssetResponse = this.mAssetResponse;
        final Boolean mHideTrailer = this.mHideTrailer;
        final EpisodesAdapter.OnEpisodeItemClickListener mEpisodesClickListener = this.mEpisodesClickListener;
        final View.OnClickListener mClickListener = this.mClickListener;
        final String mShowAllEpisodes = this.mShowAllEpisodes;
        final AssetLayout mLayout = this.mLayout;
        final Contents mContent = this.mContent;
        final FullButtonsAdapter.OnFullButtonItemClickListener mFullButtonsClickListener = this.mFullButtonsClickListener;
        final FabButtonsAdapter.OnFabButtonItemClickListener mFabButtonsClickListener = this.mFabButtonsClickListener;
        final DetailsBaseFragment mDetailsFragment = this.mDetailsFragment;
        final String mSeriesId = this.mSeriesId;
        final View.OnTouchListener mTouchListener = this.mTouchListener;
        final AssetScreen mScreen = this.mScreen;
        final OnLoadMoreListener mRelatedLoadMoreListener = this.mRelatedLoadMoreListener;
        final AccountAssetInfoResponse mAccountAssetInfoResponse = this.mAccountAssetInfoResponse;
        final Boolean mIsEntitled = this.mIsEntitled;
        final String mScaleType = this.mScaleType;
        final OnItemClickedListener mRelatedClickListener = this.mRelatedClickListener;
        final String mSeasonId = this.mSeasonId;
        String poster = null;
        // The poster text is read only when the accessibility IDs changed (0x20) or all bindings
        // were invalidated, and it stays null when no IDs are set.
        if ((dirtyFlags & 0x73B3068L) != 0x0L && (dirtyFlags & 0x4000020L) != 0x0L && mAccessibilityIDs != null) {
            poster = mAccessibilityIDs.getPoster();
        }
        // Visibility values use View constants: 0 is VISIBLE, 4 is INVISIBLE, 8 is GONE. Each one
        // defaults to visible unless a branch below changes it.
        int fabsVisibility = 0;
        int contentVisibility = 0;
        int seasonsVisibility = 0;
        // Bits above the variable flags record which branch of each conditional was taken
        if ((dirtyFlags & 0x4000080L) != 0x0L) {
            boolean hideSeasons = false;
            if (mAssetResponse != null) {
                // With a null asset response, hideSeasons stays false and the seasons views remain
                // visible.
                hideSeasons = mAssetResponse.shouldHideSeasons();
            }
            if ((dirtyFlags & 0x4000080L) != 0x0L) {
                if (hideSeasons) {
                    dirtyFlags |= 17179869184L;
                }
                else {
                    dirtyFlags |= 8589934592L;
                }
            }
            if (hideSeasons) {
                seasonsVisibility = 8;
            }
        }
        String imageTemplate = null;
        String backgroundTemplate = null;
        String screenType = null;
        ImageView.ScaleType scaleType = null;
        float aspectRatio = 0.0f;
        int buttonsVisibility = 0;
        List<AssetLayout.FullButton> fullButtons = null;
        List<AssetLayout.IconButton> iconButtons = null;
        // This outer mask joins every input the layout-derived values need, so the layout getters
        // are skipped when none of them changed.
        if ((dirtyFlags & 0x6EBF168L) != 0x0L) {
            if ((dirtyFlags & 0x441D100L) != 0x0L) {
                AssetLayout.ButtonsPositioning buttonsPositioning = null;
                if (mLayout != null) {
                    // With a null layout, screenType and buttonsPositioning stay null, which
                    // leaves both button lists null and hides both button rows.
                    screenType = mLayout.getScreenType();
                    buttonsPositioning = mLayout.getButtonsPositioning();
                }
                if ((dirtyFlags & 0x4415100L) != 0x0L) {
                    if (buttonsPositioning != null) {
                        fullButtons = buttonsPositioning.getFullButton();
                    }
                    if ((dirtyFlags & 0x4001000L) != 0x0L) {
                        // The size counts as 0 for a null list. For example, a null list gives 0,
                        // hasFullButtons is false, and buttonsVisibility becomes 8 so the row is
                        // GONE. A list of two buttons leaves it visible.
                        final boolean hasFullButtons = ((fullButtons != null) ? fullButtons.size() : 0) > 0;
                        if ((dirtyFlags & 0x4001000L) != 0x0L) {
                            if (hasFullButtons) {
                                dirtyFlags |= 268435456L;
                            }
                            else {
                                dirtyFlags |= 134217728L;
                            }
                        }
                        if (!hasFullButtons) {
                            buttonsVisibility = 8;
                        }
                    }
                }
                if ((dirtyFlags & 0x4419000L) != 0x0L) {
                    if (buttonsPositioning != null) {
                        iconButtons = buttonsPositioning.getIconButton();
                    }
                    if ((dirtyFlags & 0x4001000L) != 0x0L) {
                        // Same rule for the icon buttons: an empty or null list hides the fabs
                        // container with 8. One or more icons keep it visible.
                        final boolean hasIconButtons = ((iconButtons != null) ? iconButtons.size() : 0) > 0;
                        if ((dirtyFlags & 0x4001000L) != 0x0L) {
                            if (hasIconButtons) {
                                dirtyFlags |= 68719476736L;
                            }
                            else {
                                dirtyFlags |= 34359738368L;
                            }
                        }
                        if (!hasIconButtons) {
                            fabsVisibility = 8;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x4803000L) != 0x0L) {
                AssetLayout.Image image = null;
                AssetLayout.Background background = null;
                if (mLayout != null) {
                    image = mLayout.getImage();
                    background = mLayout.getBackground();
                }
                if (image != null) {
                    imageTemplate = image.getImageTemplate();
                    // The aspect ratio stays 0.0f when the layout has no image. That 0.0f is what
                    // goes to both setPosterImageAspectRatio and the full-width load.
                    aspectRatio = image.getAspectRatio();
                }
                if (background != null) {
                    backgroundTemplate = background.getImageTemplate();
                }
                if ((dirtyFlags & 0x4001000L) != 0x0L) {
                    boolean isBanner = false;
                    if (imageTemplate != null) {
                        // The match ignores case, so "Banner" or "BANNER" both give FIT_XY. Any
                        // other template, or a null one, gives FIT_CENTER.
                        isBanner = imageTemplate.equalsIgnoreCase("banner");
                    }
                    if ((dirtyFlags & 0x4001000L) != 0x0L) {
                        if (isBanner) {
                            dirtyFlags |= 1073741824L;
                        }
                        else {
                            dirtyFlags |= 536870912L;
                        }
                    }
                    scaleType = isBanner ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER;
                }
            }
        }
        String type = null;
        String imageByCode = null;
        String backgroundImageByCode = null;
        if ((dirtyFlags & 0x7FB3268L) != 0x0L) {
            if ((dirtyFlags & 0x4803000L) != 0x0L && mContent != null) {
                // Both URLs are resolved through the content using the templates found above. They
                // stay null when content is missing, and the loaders then receive null.
                imageByCode = mContent.getImageByCode(imageTemplate);
                backgroundImageByCode = mContent.getImageByCode(backgroundTemplate);
            }
            if ((dirtyFlags & 0x4002000L) != 0x0L) {
                final boolean contentMissing = mContent == null;
                if ((dirtyFlags & 0x4002000L) != 0x0L) {
                    if (contentMissing) {
                        dirtyFlags |= 4294967296L;
                    }
                    else {
                        dirtyFlags |= 2147483648L;
                    }
                }
                if (contentMissing) {
                    // A null content makes the container INVISIBLE (4) rather than GONE, so it
                    // keeps its space in the layout. Any non-null content shows it.
                    contentVisibility = 4;
                }
            }
            if ((dirtyFlags & 0x77B3268L) != 0x0L && mContent != null) {
                type = mContent.getType();
            }
        }
        List<Blocks> blocks = null;
        if ((dirtyFlags & 0x77B3268L) != 0x0L && (dirtyFlags & 0x66B3268L) != 0x0L && mScreen != null) {
            // The block list is shared by the episodes, seasons and title helpers. It stays null
            // when no screen is set.
            blocks = mScreen.getBlocks();
        }
        if ((dirtyFlags & 0x4001000L) != 0x0L) {
            // These five updates all depend only on the layout and a full invalidation. The mask
            // 0x4001000 matches the one used to derive their values, so they never apply stale
            // values.
            this.buttonsContainerLl.setVisibility(buttonsVisibility);
            this.fabsContainerLl.setVisibility(fabsVisibility);
            this.landscapeImage.setScaleType(scaleType);
            DetailsUtils.setPosterImageAspectRatio(this.posterImage, aspectRatio);
            DetailsUtils.setPosterImageVisibility(this.posterImage, screenType);
        }
        if ((dirtyFlags & 0x4682200L) != 0x0L) {
            // Refreshed when the episodes listener, content, screen, account info or entitlement
            // changes (mask 0x4682200).
            DetailsUtils.setEpisodes(this.episodesRv, blocks, type, mEpisodesClickListener, mIsEntitled, mAccountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x4419000L) != 0x0L) {
            // Refreshed when the layout, fab listener, fragment or entitlement changes. The icon
            // buttons and screen type come from the layout branch above.
            DetailsUtils.setFabButtonsAdapter(this.fabsRecyclerView, iconButtons, mFabButtonsClickListener, screenType, mDetailsFragment, mIsEntitled);
        }
        if ((dirtyFlags & 0x4415100L) != 0x0L) {
            // Uses the same inputs as the fab buttons, plus the hide-trailer flag (0x100).
            DetailsUtils.setFullButtonsAdapter(this.fullButtonsRecyclerView, fullButtons, mFullButtonsClickListener, screenType, mDetailsFragment, mIsEntitled, mHideTrailer);
        }
        if ((dirtyFlags & 0x4000020L) != 0x0L) {
            // setContentDescription exists from API level 4, so the call is guarded by the build
            // SDK level. The IDs also go to the included binding, whatever the level.
            if (getBuildSdkInt() >= 4) {
                this.landscapeImage.setContentDescription(poster);
            }
            this.multipleInfoContainer.setAccessibilityIDs(mAccessibilityIDs);
        }
        if ((dirtyFlags & 0x4803000L) != 0x0L) {
            DetailsUtils.loadImageWithResizeFullWidth(this.landscapeImage, backgroundImageByCode, mScaleType, aspectRatio);
            // Passes the poster URL with a 0.0f ratio and a fixed 200, so only the landscape image
            // uses the aspect ratio derived from the layout.
            DetailsUtils.loadImageWithResize(this.posterImage, imageByCode, 0.0f, 200, mScaleType);
        }
        if ((dirtyFlags & 0x4002000L) != 0x0L) {
            this.mboundView1.setVisibility(contentVisibility);
            // The included binding gets the content in the same pass that sets its container's
            // visibility.
            this.multipleInfoContainer.setContent(mContent);
        }
        if ((dirtyFlags & 0x4080000L) != 0x0L) {
            // Bound views 11 and 9 are the titles above the episodes list and the seasons
            // carousel. Both titles are derived from the screen's blocks.
            DetailsUtils.setEpisodesListTitle(this.mboundView11, blocks);
            DetailsUtils.setSeasonsCarouselTitle(this.mboundView9, blocks);
            this.multipleInfoContainer.setScreen(mScreen);
        }
        if ((dirtyFlags & 0x4000080L) != 0x0L) {
            // The seasons title and list share one visibility, so they are hidden or shown
            // together.
            this.mboundView9.setVisibility(seasonsVisibility);
            this.seasonsRv.setVisibility(seasonsVisibility);
        }
        if ((dirtyFlags & 0x4040000L) != 0x0L) {
            this.multipleInfoContainer.setTouchListener(mTouchListener);
        }
        if ((dirtyFlags & 0x4000040L) != 0x0L) {
            this.multipleInfoContainer.setPresenter(mPresenter);
        }
        if ((dirtyFlags & 0x4000010L) != 0x0L) {
            this.multipleInfoContainer.setRating(mRating);
        }
        if ((dirtyFlags & 0x5182020L) != 0x0L) {
            // Mask 0x5182020 joins the related listeners, screen, content type and accessibility
            // IDs.
            DetailsUtils.setRelatedOnly(this.relatedGridCarouselWidget, mScreen, mAccessibilityIDs, type, mRelatedClickListener, mRelatedLoadMoreListener);
        }
        if ((dirtyFlags & 0x62B3068L) != 0x0L) {
            // Mask 0x62B3068 covers all eleven inputs of the seasons list, so a change to any one
            // of them rebuilds it.
            DetailsUtils.setSeasons(this.seasonsRv, blocks, mAccessibilityIDs, type, mPresenter, mSeasonsClickListener, mLayout, mSeriesId, mSeasonId, mDetailsFragment, mAccountAssetInfoResponse);
        }
        if ((dirtyFlags & 0x4000800L) != 0x0L) {
            TextViewBindingAdapter.setText(this.showAllEpisodesBt, mShowAllEpisodes);
        }
        if ((dirtyFlags & 0x4000400L) != 0x0L) {
            // The same click listener serves the show-all button and the trailer container, so
            // changing it updates both.
            this.showAllEpisodesBt.setOnClickListener(mClickListener);
            DetailsUtils.setClickListener(this.trailerContainerLl, mClickListener);
        }
        // Runs last, after the values above have been pushed into the included bindings, so their
        // own pending bindings apply those new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.backgroundLayout);
        ViewDataBinding.executeBindingsOn(this.multipleInfoContainer);
    }
    
    static {
        // 21 is the size of the view array that mapBindings fills. Slots 0 to 14 hold tagged
        // views, 15 and 16 the two includes, and 17 to 20 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The background layout is included inside slot 0, the root, and takes slot 15.
        ActivityDetailsStartBindingImpl.sIncludes.setIncludes(0, new String[] { "background_layout" }, new int[] { 15 }, new int[] { R.layout.background_layout });
        // The multiple-info layout is included inside slot 1, the container named mboundView1, and
        // takes slot 16.
        ActivityDetailsStartBindingImpl.sIncludes.setIncludes(1, new String[] { "asset_details_multiple_info" }, new int[] { 16 }, new int[] { R.layout.asset_details_multiple_info });
        (sViewsWithIds = new SparseIntArray()).put(R.id.appbar_layout, 17);
        ActivityDetailsStartBindingImpl.sViewsWithIds.put(com.dustx.R.id.toolbar, 18);
        ActivityDetailsStartBindingImpl.sViewsWithIds.put(com.dustx.R.id.image_toolbar, 19);
        ActivityDetailsStartBindingImpl.sViewsWithIds.put(R.id.trailer_label_tv, 20);
    }
    
    public ActivityDetailsStartBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Maps the inflated tree once, then hands the resulting array to the private constructor,
        // which casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, ActivityDetailsStartBindingImpl.sIncludes, ActivityDetailsStartBindingImpl.sViewsWithIds));
    }
    
    private ActivityDetailsStartBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 2 is the number of observed local fields, matching the two ids handled in
        // onFieldChange. Each array index must match the slot assigned by mapBindings and the
        // static tables.
        super(bindingComponent, view, 2, (AppBarLayout)array[17], (BackgroundLayoutBinding)array[15], (LinearLayout)array[7], (RelativeLayout)array[0], (RecyclerView)array[12], (LinearLayout)array[5], (RecyclerView)array[6], (RecyclerView)array[8], (ImageView)array[19], (AspectRatioImageView)array[2], (AssetDetailsMultipleInfoBinding)array[16], (AspectRatioImageView)array[4], (GridCarousel)array[14], (RecyclerView)array[10], (Button)array[13], (Toolbar)array[18], (LinearLayout)array[3], (TextView)array[20]);
        // All bits start set, but invalidateAll below replaces them with only the
        // full-invalidation bit before the first pass.
        this.mDirtyFlags = -1L;
        // Resets the tags that mapBindings read to locate each bound view, so those view tags
        // start empty.
        this.buttonsContainerLl.setTag(null);
        this.detailsRl.setTag(null);
        this.episodesRv.setTag(null);
        this.fabsContainerLl.setTag(null);
        this.fabsRecyclerView.setTag(null);
        this.fullButtonsRecyclerView.setTag(null);
        this.landscapeImage.setTag(null);
        this.mboundView1 = (LinearLayout)array[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView)array[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (TextView)array[9];
        this.mboundView9.setTag(null);
        this.posterImage.setTag(null);
        this.relatedGridCarouselWidget.setTag(null);
        this.seasonsRv.setTag(null);
        this.showAllEpisodesBt.setTag(null);
        this.trailerContainerLl.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        this.setRootTag(view);
        // Schedules the first rebind and invalidates both included bindings, so every view is
        // filled on the first executeBindings.
        this.invalidateAll();
    }
}
