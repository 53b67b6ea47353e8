/*
 * Binds one episode row: the content's name, description and image URL, a poster ratio and scale
 * type, an accessibility label for the title, a share-visibility flag and a share description.
 * Each setter stores its value, sets one bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings takes and clears the bits and runs only the view updates whose masks intersect
 * them. The poster load depends on content, ratio and scale type together, so a change to any of
 * them reloads the image. The constructor maps the views and calls invalidateAll, so the first
 * pass fills every bound view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

public class ListItemEpisodeBindingImpl extends ListItemEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 14 hold views the row reaches only by id; slots 0 to 5 are the views with
        // binding expressions, which mapBindings finds by tag.
        sViewsWithIds.put(R.id.list_item_episode_layout, 6);
        sViewsWithIds.put(R.id.poster_image_container_rl, 7);
        sViewsWithIds.put(R.id.episode_play_container_rl, 8);
        sViewsWithIds.put(R.id.download_icon_container_rl, 9);
        sViewsWithIds.put(R.id.download_icon_tv, 10);
        sViewsWithIds.put(R.id.progress_container_rl, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.progress_tv, 13);
        sViewsWithIds.put(R.id.share_icon_tv, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // 0x1 content, 0x2 accessibilityIDs, 0x4 isSharingActive, 0x8 share, 0x10 ratio,
    // 0x20 scaleType, 0x40 everything; 0x80 / 0x100 mark sharing inactive / active while binding
    private long mDirtyFlags = -1L;

    public ListItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, matching the highest index 14 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (it.gilvegliach.android.transparenttexttextview.TransparentTextTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags on each view that carries an expression, slots 0 to 5, once
        // mapBindings has located them.
        this.episodeTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.posterImage.setTag(null);
        this.shareContainerRl.setTag(null);
        this.shareIconIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x40 bit alone satisfies every mask in executeBindings, so the whole row is
                // redrawn on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id routes to one typed setter; an unknown id returns false, and a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (48 == variableId) {
            setContent((Contents) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((DetailsAccessibilityIDs) variable);
        }
        else if (107 == variableId) {
            setIsSharingActive((Boolean) variable);
        }
        else if (184 == variableId) {
            setShare((String) variable);
        }
        else if (156 == variableId) {
            setRatio((Float) variable);
        }
        else if (172 == variableId) {
            setScaleType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 feeds both the text views and the poster load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsSharingActive(@Nullable Boolean IsSharingActive) {
        this.mIsSharingActive = IsSharingActive;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setShare(@Nullable String Share) {
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setRatio(@Nullable Float Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            // Bit 0x10 triggers both the aspect-ratio update and the image reload, since the width
            // requested for the image depends on the ratio.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setScaleType(@Nullable String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Content
        uk.brinerix.template.models.dto.Contents content = mContent;
        // Accessibility IDs
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        // Is Sharing Active
        java.lang.Boolean isSharingActive = mIsSharingActive;
        // Share
        java.lang.String share = mShare;
        // Ratio
        java.lang.Float ratio = mRatio;
        // Scale Type
        java.lang.String scaleType = mScaleType;
        // content.name
        java.lang.String contentName = null;
        // content.detailsDescription
        java.lang.String contentDetailsDescription = null;
        // content.image.imageUrl
        java.lang.String contentImageUrl = null;
        // unboxed ratio
        float ratioValue = 0f;
        // poster width: ratio * 150
        float posterWidth = 0f;
        // accessibilityIDs.episodeTitle
        java.lang.String accessibilityIDsEpisodeTitle = null;
        // content.image
        uk.brinerix.template.models.dto.Image contentImage = null;
        // View.VISIBLE when sharing is active, View.GONE otherwise
        int shareVisibility = 0;

        // 0x71 is content, ratio, scale type or everything, the inputs of the poster load;
        // safeUnbox makes a null ratio 0, so the requested width becomes 0.
        if ((dirtyFlags & 0x71L) != 0) {

                    if (content != null) {
                        contentImage = content.getImage();
                    }
                    ratioValue = androidx.databinding.ViewDataBinding.safeUnbox(ratio);
                    if (contentImage != null) {
                        contentImageUrl = contentImage.getImageUrl();
                    }
                    // Example: ratio 1.5 gives 150 * 1.5 = 225 for the width, which is passed
                    // along with 150 to loadImageWithResize.
                    posterWidth = 150.0f * ratioValue;

                    // Name and description are read only when content itself is dirty; after a
                    // ratio-only change they stay null here, and the text views are not updated in
                    // that pass.
                    if ((dirtyFlags & 0x41L) != 0 && content != null) {
                            contentDetailsDescription = content.getDetailsDescription();
                            contentName = content.getName();
                    }
        }
        // A null accessibilityIDs leaves the title description null, which clears it on the view.
        if ((dirtyFlags & 0x42L) != 0 && accessibilityIDs != null) {
                    accessibilityIDsEpisodeTitle = accessibilityIDs.getEpisodeTitle();
        }
        if ((dirtyFlags & 0x44L) != 0) {

                    boolean isSharingActiveBool = androidx.databinding.ViewDataBinding.safeUnbox(isSharingActive);
                    if (isSharingActiveBool) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // A null isSharingActive unboxes to false and hides the share container with
                    // GONE, so it takes no space in the row.
                    shareVisibility = (isSharingActiveBool) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitleTv, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentDetailsDescription);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // setContentDescription needs SDK level 4, so older builds skip the accessibility
            // label.
            if(getBuildSdkInt() >= 4) {
                this.episodeTitleTv.setContentDescription(accessibilityIDsEpisodeTitle);
            }
        }
        // 0x50 is ratio or everything; a change to content alone does not reset the aspect ratio.
        if ((dirtyFlags & 0x50L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setPosterImageAspectRatio(this.posterImage, ratioValue);
        }
        // Uses the same 0x71 mask that computed the URL and width, so those locals are always
        // filled when this runs.
        if ((dirtyFlags & 0x71L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.loadImageWithResize(this.posterImage, contentImageUrl, posterWidth, 150, scaleType);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.shareContainerRl.setVisibility(shareVisibility);
        }
        // 0x48 is share or everything; the share string becomes the icon's content description,
        // not visible text.
        if ((dirtyFlags & 0x48L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.shareIconIv.setContentDescription(share);
            }
        }
    }
}
