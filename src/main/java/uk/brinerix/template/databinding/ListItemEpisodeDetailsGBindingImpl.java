/*
 * Binds an episode-detail list row from three variables: accessibility IDs, contents, and an
 * inside-title flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears the bits under the object lock, then updates only
 * the groups whose bits are set: the name text, the visibility of the two title views, and their
 * content description. invalidateAll sets bit 3, which every mask includes, so a full invalidation
 * refreshes all three groups.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dustx.R;

public class ListItemEpisodeDetailsGBindingImpl extends ListItemEpisodeDetailsGBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: image goes to slot 3 and the border
        // container to slot 4. Slots 1 and 2, the two title TextViews, are not listed here, so
        // mapBindings finds them through their view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.border_bg_container, 4);
    }

    public ListItemEpisodeDetailsGBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array for slots 0 through 4, and slot 0 is the root
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemEpisodeDetailsGBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find the title views and the root, so these
        // views carry no binding tag after lookup.
        this.bottomTitleTv.setTag(null);
        this.insideTitleTv.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets bit 3 and schedules the first executeBindings, so every view value is written once
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone matches all three masks (0x9, 0xa,
                // 0xc) in executeBindings and so refreshes every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged, and an
        // unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException, and null for id 103 throws NullPointerException when it is unboxed
        // to boolean.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (50 == variableId) {
            setContents((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (103 == variableId) {
            setIsInsideTitle((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0 selects only the content-description step in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContents(@Nullable uk.brinerix.template.models.dto.Contents Contents) {
        this.mContents = Contents;
        synchronized(this) {
            // Bit 1 selects only the name-text step.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsInsideTitle(boolean IsInsideTitle) {
        this.mIsInsideTitle = IsInsideTitle;
        synchronized(this) {
            // Bit 2 selects only the visibility step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.models.dto.Contents contents = mContents;
        boolean isInsideTitle = mIsInsideTitle;
        java.lang.String episodeTitle = null;
        java.lang.String contentsName = null;
        int isInsideTitleViewGONEViewVISIBLE = 0;
        int isInsideTitleViewVISIBLEViewGONE = 0;

        // 0x9 is bit 0 or bit 3. If only setAccessibilityIDs ran, the flags are 0x1: 0x1 & 0x9 is
        // nonzero, so the description is recomputed, while 0x1 & 0xa and 0x1 & 0xc are zero, so
        // text and visibility are left alone.
        if ((dirtyFlags & 0x9L) != 0) {

                // With null accessibilityIDs, episodeTitle stays null and null is passed as the
                // content description.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.episodeTitle
                    episodeTitle = accessibilityIDs.getEpisodeTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With null contents, contentsName stays null and null is passed to setText for
                // both title views.
                if (contents != null) {
                    // read contents.name
                    contentsName = contents.getName();
                }
        }
        // The two results are always opposite. When isInsideTitle is true, insideTitleTv is
        // VISIBLE and bottomTitleTv is GONE; when false, the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isInsideTitle ? VISIBLE : GONE
                isInsideTitleViewVISIBLEViewGONE = ((isInsideTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isInsideTitle ? VISIBLE : GONE
                isInsideTitleViewGONEViewVISIBLE = (!(isInsideTitle)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Both views get the same name, and the visibility step decides which one is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTitleTv, contentsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insideTitleTv, contentsName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.bottomTitleTv.setVisibility(isInsideTitleViewGONEViewVISIBLE);
            this.insideTitleTv.setVisibility(isInsideTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // Both title views share one content description, taken from the accessibility
                // IDs.
                this.bottomTitleTv.setContentDescription(episodeTitle);
                this.insideTitleTv.setContentDescription(episodeTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): contents
        flag 2 (0x4L): isInsideTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
