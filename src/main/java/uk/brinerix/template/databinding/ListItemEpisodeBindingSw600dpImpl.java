/*
 * Binds an episode list item: five setters (content, isSharingActive, share, ratio, scaleType)
 * store their value, set one bit in mDirtyFlags under the object lock, notify the property id and
 * request a rebind, while setAccessibilityIDs only stores its value. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed: the title and description
 * text, the poster's aspect ratio and image load, the share container's visibility and the share
 * icon's content description. The constructor maps the view tree into a 15-slot array, passes the
 * views to the superclass and calls invalidateAll, so the first pass refreshes every view.
 * mDirtyFlags is the only state shared between setters and binding passes, and every access to it
 * holds the lock.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class ListItemEpisodeBindingSw600dpImpl extends ListItemEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings has no include entries to resolve.
        sIncludes = null;
        // Gives the views found by id the slots 6–14 of the bindings array; slots 0–5 are the
        // views mapBindings finds through their binding tags, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives content.getDetailsDescription() in executeBindings; the superclass has no public
     * field for this view.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListItemEpisodeBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, since the highest slot used below is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false; the casts must follow the superclass constructor's parameter order.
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
        // Clearing the tag removes the marker mapBindings used to find each tagged view.
        this.episodeTitleTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.posterImage.setTag(null);
        this.shareContainerRl.setTag(null);
        this.shareIconIv.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is in every mask tested in
                // executeBindings, so this bit alone makes the next pass update every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass hasn't run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (48 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (107 == variableId) {
            setIsSharingActive((java.lang.Boolean) variable);
        }
        else if (184 == variableId) {
            setShare((java.lang.String) variable);
        }
        else if (156 == variableId) {
            setRatio((java.lang.Float) variable);
        }
        else if (172 == variableId) {
            setScaleType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the title, the description and the poster image
            // load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    public void setIsSharingActive(@Nullable java.lang.Boolean IsSharingActive) {
        this.mIsSharingActive = IsSharingActive;
        synchronized(this) {
            // Bit 0x4 drives only the share container's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public void setShare(@Nullable java.lang.String Share) {
        this.mShare = Share;
        synchronized(this) {
            // Bit 0x8 drives only the share icon's content description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public void setRatio(@Nullable java.lang.Float Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            // Bit 0x10 re-applies the poster aspect ratio and reloads the poster at the new size.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            // Bit 0x20 reloads the poster with the new scale type.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running while the views are
        // updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set after the snapshot is
        // applied by the next pass.
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.Boolean isSharingActive = mIsSharingActive;
        java.lang.String share = mShare;
        java.lang.Float ratio = mRatio;
        java.lang.String scaleType = mScaleType;
        uk.brinerix.template.models.dto.Image contentImage = null;
        java.lang.String contentImageImageUrl = null;
        java.lang.String contentName = null;
        java.lang.String contentDetailsDescription = null;
        float ratioSafeUnbox = 0f;
        float ratioSafeUnboxMultiply150 = 0f;
        int isSharingActiveViewVISIBLEViewGONE = 0;

        // 0x71 means content, ratio, scaleType or a full refresh; all three feed
        // loadImageWithResize, so the URL and the target size are recomputed together.
        if ((dirtyFlags & 0x71L) != 0) {
                if (content != null) {
                    // read uk.brinerix.template.models.dto.Image
                    contentImage = content.getImage();
                }
                // read safeUnbox(ratio)
                ratioSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ratio);
                if (contentImage != null) {
                    // read Image.ImageUrl
                    contentImageImageUrl = contentImage.getImageUrl();
                }
                // read safeUnbox(ratio) * 150
                ratioSafeUnboxMultiply150 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(150.0f * ratioSafeUnbox));
            // The name and description depend only on content, so they are read only under 0x41
            // (content or a full refresh).
            if ((dirtyFlags & 0x41L) != 0) {
                if (content != null) {
                    // read content.DetailsDescription
                    contentDetailsDescription = content.getDetailsDescription();
                    // read content.Name
                    contentName = content.getName();
                }
            }
        }
        // 0x44 means isSharingActive or a full refresh; a null Boolean unboxes to false, which
        // hides the container with GONE.
        if (((dirtyFlags & 0x44L) != 0)) {

                // read safeUnbox(isSharingActive)
                boolean isSharingActiveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSharingActive);
            if((dirtyFlags & 0x44L) != 0) {
                if(isSharingActiveSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(isSharingActive) ? View.VISIBLE : View.GONE
                isSharingActiveViewVISIBLEViewGONE = ((isSharingActiveSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // A null content leaves both strings null, so the title and description text are cleared.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.episodeTitleTv, contentName);
            TextViewBindingAdapter.setText(this.mboundView5, contentDetailsDescription);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is part of 0x71, so ratioSafeUnbox is always computed before this call.
            DetailsUtils.setPosterImageAspectRatio(this.posterImage, ratioSafeUnbox);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // The first size value scales with the ratio while the second stays at 150; a null
            // content or image gives a null URL.
            DetailsUtils.loadImageWithResize(this.posterImage, contentImageImageUrl, ratioSafeUnboxMultiply150, 150, scaleType);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.shareContainerRl.setVisibility(isSharingActiveViewVISIBLEViewGONE);
        }
        // The content description is applied only when getBuildSdkInt() is at least 4.
        if ((dirtyFlags & 0x48L) != 0) {
                // api target 4
            if (getBuildSdkInt() >= 4) {
                this.shareIconIv.setContentDescription(share);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): isSharingActive
        flag 3 (0x8L): share
        flag 4 (0x10L): ratio
        flag 5 (0x20L): scaleType
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(isSharingActive) is false
        flag 8 (0x100L): safeUnbox(isSharingActive) is true
    flag mapping end*/
}
