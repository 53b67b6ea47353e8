/*
 * Binds an episode details list item: six setters (content, accessibility ids, presenter, view-all
 * flag, ratio and scale type) store a value, set one bit in mDirtyFlags under the object lock,
 * notify the property id and request a rebind. executeBindings takes and clears those bits and
 * derives the title, the accessibility strings, the image URL, the unboxed flag and ratio, and the
 * poster size. It then calls TextViewBindingAdapter and DetailsUtils only for views whose inputs
 * changed. The constructor maps the view tree into nine slots and calls invalidateAll, so the
 * first pass refreshes every view.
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

public class ListItemEpisodeDetailsFBindingImpl extends ListItemEpisodeDetailsFBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id the slots 5–8; slots 0–4 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_container_rl, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.progress_tv, 7);
        sViewsWithIds.put(R.id.icon_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ListItemEpisodeDetailsFBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeDetailsFBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: number, title, icon, container, poster,
        // progress bar, progress container and progress text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags of the five views found by tag (slots 0–4).
        this.episodeNumber.setTag(null);
        this.episodeTitle.setTag(null);
        this.listItemContainer.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.posterImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested in executeBindings, so this bit alone makes the
                // next pass refresh every view.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; the ids match those passed to
        // notifyPropertyChanged.
        if (48 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (102 == variableId) {
            setIsFromViewAll((java.lang.Boolean) variable);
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
            // Bit 0x1 feeds the poster load, the title, the episode label and the progress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x2 refreshes the content descriptions of the episode number and title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 refreshes the episode label and progress, which take content and presenter
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setIsFromViewAll(@Nullable java.lang.Boolean IsFromViewAll) {
        this.mIsFromViewAll = IsFromViewAll;
        synchronized(this) {
            // Bit 0x8 re-applies the container margins.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setShare(@Nullable java.lang.String Share) {
        this.mShare = Share;
    }
    public void setRatio(@Nullable java.lang.Float Ratio) {
        this.mRatio = Ratio;
        synchronized(this) {
            // Bit 0x20 re-applies the aspect ratio and reloads the poster.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    public void setScaleType(@Nullable java.lang.String ScaleType) {
        this.mScaleType = ScaleType;
        synchronized(this) {
            // Bit 0x40 reloads the poster with the new scale type.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter call during the view updates
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.Boolean isFromViewAll = mIsFromViewAll;
        java.lang.Float ratio = mRatio;
        java.lang.String scaleType = mScaleType;
        java.lang.String accessibilityIDsEpisodeTitle = null;
        java.lang.String accessibilityIDsEpisodeNumber = null;
        boolean isFromViewAllSafeUnbox = false;
        uk.brinerix.template.models.dto.Image image = null;
        java.lang.String imageUrl = null;
        float ratioSafeUnbox = 0f;
        float ratioSafeUnboxMultiply150 = 0f;
        java.lang.String name = null;

        // 0xe5 covers content, presenter, ratio, scaleType and a full refresh; only the values
        // derived from content are read in this block.
        if ((dirtyFlags & 0xe5L) != 0) {

            // 0xe1 matches the poster reload mask, so the URL is ready whenever the reload runs; a
            // null content or image leaves it null.
            if ((dirtyFlags & 0xe1L) != 0) {
                    if (content != null) {
                        // read uk.brinerix.template.models.dto.Image
                        image = content.getImage();
                    }
                    if (image != null) {
                        // read Image.ImageUrl
                        imageUrl = image.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                    if (content != null) {
                        // read content.Name
                        name = content.getName();
                    }
            }
        }
        // 0x82 means accessibilityIDs or a full refresh; a null object leaves both descriptions
        // null.
        if (((dirtyFlags & 0x82L) != 0)) {

                if (accessibilityIDs != null) {
                    // read AccessibilityIDs.getEpisodeTitle()
                    accessibilityIDsEpisodeTitle = accessibilityIDs.getEpisodeTitle();
                    // read AccessibilityIDs.getEpisodeNumber()
                    accessibilityIDsEpisodeNumber = accessibilityIDs.getEpisodeNumber();
                }
        }
        // A null isFromViewAll unboxes to false.
        if (((dirtyFlags & 0x88L) != 0)) {

                // read safeUnbox(isFromViewAll)
                isFromViewAllSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isFromViewAll);
        }
        // Example: a ratio of 2.0 gives 300, passed with the fixed 150, and a null ratio gives 0
        // and 0; 0xa0 is part of 0xe1, so the aspect ratio call also gets this value.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read safeUnbox(ratio)
                ratioSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ratio);
                // read safeUnbox(ratio) * 150
                ratioSafeUnboxMultiply150 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(150.0f * ratioSafeUnbox));
        }

        // The content descriptions are applied only when getBuildSdkInt() is at least 4.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {

                this.episodeNumber.setContentDescription(accessibilityIDsEpisodeNumber);
                this.episodeTitle.setContentDescription(accessibilityIDsEpisodeTitle);
            }
        }
        // Runs when content or presenter changes, and passes both to DetailsUtils even when they
        // are null.
        if ((dirtyFlags & 0x85L) != 0) {
            DetailsUtils.setEpisodesListItemSeasonEpisodeLabel(this.episodeNumber, content, presenter);
            DetailsUtils.setEpisodeProgress(this.mboundView2, content, presenter);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // A null content gives a null name, so the title text is cleared.
            TextViewBindingAdapter.setText(this.episodeTitle, name);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Re-applied when the flag changes or on a full refresh, using the unboxed value.
            DetailsUtils.setMarginsForEpisodeF(this.listItemContainer, isFromViewAllSafeUnbox);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            DetailsUtils.setPosterImageAspectRatio(this.posterImage, ratioSafeUnbox);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            // The first size value scales with the ratio while the second stays at 150.
            DetailsUtils.loadImageWithResize(this.posterImage, imageUrl, ratioSafeUnboxMultiply150, 150, scaleType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): presenter
        flag 3 (0x8L): isFromViewAll
        flag 4 (0x10L): share
        flag 5 (0x20L): ratio
        flag 6 (0x40L): scaleType
        flag 7 (0x80L): null
    flag mapping end*/
}
