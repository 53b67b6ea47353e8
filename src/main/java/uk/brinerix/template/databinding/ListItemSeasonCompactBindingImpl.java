/*
 * Binds a compact season row made of a root RelativeLayout, a title TextView and a plain View at
 * index 2. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later snapshots and clears those bits, then updates only the
 * views whose inputs changed. Selection drives the root container's selected state, and selection
 * combined with underlining drives the extra view's visibility. The accessibility ids feed the
 * title's content description, and content plus selection type style the title through
 * DetailsUtils.
 */
package uk.brinerix.template.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;

public class ListItemSeasonCompactBindingImpl extends ListItemSeasonCompactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings returns only the
        // three views that carry bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView2;

    /**
     * Starts with every bit set, so a rebind before invalidateAll runs still refreshes everything;
     * the flag mapping at the end of the class names each bit.
     */
    private long mDirtyFlags = -1L;

    public ListItemSeasonCompactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root container, 1 the title and 2 the extra view, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private ListItemSeasonCompactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.view.View) bindings[2];
        // Clears the layout tags that mapBindings used to find these views.
        this.mboundView2.setTag(null);
        this.seasonItemRootContainer.setTag(null);
        this.seasonTitleTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is the full-refresh bit, and every mask tested in
                // executeBindings (0xc1, 0x90, 0x81, 0x86) contains it, so one invalidation
                // refreshes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-refresh bit, has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by numeric id to its typed setter; each id equals the one that setter
        // passes to notifyPropertyChanged. An unknown id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (106 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (48 == variableId) {
            setContent((Contents) variable);
        }
        else if (181 == variableId) {
            setSelectionType((String) variable);
        }
        else if (99 == variableId) {
            setIsExpanded((Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((DetailsAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((BasePresenter) variable);
        }
        else if (108 == variableId) {
            setIsUnderlined((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        // The OR happens under the lock, so setters on different threads each keep their bit until
        // executeBindings clears them all together.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setSelectionType(@Nullable String SelectionType) {
        this.mSelectionType = SelectionType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
    }
    public void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable BasePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setIsUnderlined(@Nullable Boolean IsUnderlined) {
        this.mIsUnderlined = IsUnderlined;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so any change made during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = this.mIsSelected;
        Contents content = this.mContent;
        String selectionType = this.mSelectionType;
        DetailsAccessibilityIDs accessibilityIDs = this.mAccessibilityIDs;
        String accessibilityIDsSeasonTitle = null;
        Boolean isUnderlined = this.mIsUnderlined;
        boolean safeUnboxIsSelected = false;
        int isSelectedAndIsUnderlinedVisibility = 0;

        // 0xc1 is isSelected (0x1), isUnderlined (0x40) or full refresh (0x80). safeUnbox turns a
        // null Boolean into false, so selected true with underlined null yields GONE; only true
        // and true yields VISIBLE.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read ViewDataBinding.safeUnbox(isSelected)
                safeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
                // read (ViewDataBinding.safeUnbox(isUnderlined)) && (ViewDataBinding.safeUnbox(isSelected))
                boolean isSelectedAndIsUnderlined = ViewDataBinding.safeUnbox(isUnderlined) && safeUnboxIsSelected;
                if (isSelectedAndIsUnderlined) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read (isSelected && isUnderlined) ? View.VISIBLE : View.GONE
                isSelectedAndIsUnderlinedVisibility = isSelectedAndIsUnderlined ? View.VISIBLE : View.GONE;
        }
        // 0x90 is accessibilityIDs or full refresh; a null accessibilityIDs leaves the title null,
        // which clears the description.
        if ((dirtyFlags & 0x90L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.seasonTitle
                    accessibilityIDsSeasonTitle = accessibilityIDs.getSeasonTitle();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView2.setVisibility(isSelectedAndIsUnderlinedVisibility);
        }
        // 0x81 is a subset of 0xc1, so safeUnboxIsSelected has already been computed whenever this
        // branch runs.
        if ((dirtyFlags & 0x81L) != 0) {
            this.seasonItemRootContainer.setSelected(safeUnboxIsSelected);
        }
        // setContentDescription exists from API level 4, which is why the call is gated on the
        // build SDK.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.seasonTitleTv.setContentDescription(accessibilityIDsSeasonTitle);
            }
        }
        // 0x86 is content (0x2), selectionType (0x4) or full refresh; the style call always
        // receives false as its second argument.
        if ((dirtyFlags & 0x86L) != 0) {
            DetailsUtils.setTextStyle(this.seasonTitleTv, false, content, selectionType);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): content
        flag 2 (0x4L): selectionType
        flag 3 (0x8L): isExpanded
        flag 4 (0x10L): accessibilityIDs
        flag 5 (0x20L): presenter
        flag 6 (0x40L): isUnderlined
        flag 7 (0x80L): null
        flag 8 (0x100L): (isSelected && isUnderlined) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (isSelected && isUnderlined) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
