/*
 * Concrete binding for fragment_listing that pushes the menu option, presenter, menu id and
 * accessibility ids into the BlockList through ListingFragment.setMenuOptionLayout, and drives its
 * two included bindings along with itself. Most setters store their value, set their own bit in
 * mDirtyFlags, notify listeners and request a rebind. executeBindings then reads and clears the
 * flags under the lock and makes the call when a relevant bit is set. Invalidation, pending
 * checks, the lifecycle owner and binding passes are all forwarded to both included bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentListingBindingImpl extends FragmentListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The includes sit under slot 0, the root: home_e_preview_container fills slot 2 and
        // layout_error fills slot 3. mapBindings stores their bindings at those indexes, and the
        // private constructor reads them back from there.
        sIncludes.setIncludes(0, 
            new String[] {"home_e_preview_container", "layout_error"},
            new int[] {2, 3},
            new int[] {R.layout.home_e_preview_container,
                R.layout.layout_error});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, one for each included binding. The BlockList sits in slot
        // 1 and is found by its tag, since no id map is used.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.LayoutErrorBinding) bindings[3]
            , (uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList) bindings[1]
            , (uk.brinerix.template.databinding.HomeEPreviewContainerBinding) bindings[2]
            );
        // The BlockList's tag served only to locate it, so it is cleared once the view has been
        // captured.
        this.listingBlockList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 marks a full invalidation and lies inside the 0xdc mask, so the next pass
                // calls setMenuOptionLayout even if no setter has run.
                mDirtyFlags = 0x80L;
        }
        previewContainerLl.invalidateAll();
        errorLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout also counts, so callers see the state of the
        // whole tree and not just this binding's own flags.
        if (previewContainerLl.hasPendingBindings()) {
            return true;
        }
        if (errorLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching none of these branches leaves every field unchanged and returns false.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.listing.ListingPresenter) variable);
        }
        else if (122 == variableId) {
            setMenuId((java.lang.Integer) variable);
        }
        else if (124 == variableId) {
            setMenuTitle((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setMenuOption((uk.brinerix.template.models.dto.Options) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.listing.ListingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setMenuId(@Nullable java.lang.Integer MenuId) {
        this.mMenuId = MenuId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setMenuTitle(@Nullable java.lang.String MenuTitle) {
        this.mMenuTitle = MenuTitle;
    }
    @Override
    public void setMenuOption(@Nullable uk.brinerix.template.models.dto.Options MenuOption) {
        this.mMenuOption = MenuOption;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so anything they observe follows the same
        // lifecycle as this binding.
        previewContainerLl.setLifecycleOwner(lifecycleOwner);
        errorLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is previewContainerLl and 1 is errorLayoutContainer; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangePreviewContainerLl((uk.brinerix.template.databinding.HomeEPreviewContainerBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayoutContainer((uk.brinerix.template.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviewContainerLl(uk.brinerix.template.databinding.HomeEPreviewContainerBinding PreviewContainerLl, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xdc mask, so a full change in the preview binding
                    // does not call setMenuOptionLayout again. Returning true still lets the base
                    // class schedule a pass, which re-executes the included bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutContainer(uk.brinerix.template.databinding.LayoutErrorBinding ErrorLayoutContainer, int fieldId) {
        // Same rule for the error layout, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter that runs during the pass sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.mvp.listing.ListingPresenter presenter = mPresenter;
        java.lang.Integer menuId = mMenuId;
        // A null menu id is passed on as 0.
        int menuIdSafeUnbox = 0;
        uk.brinerix.template.models.dto.Options menuOption = mMenuOption;

        // 0xdc is 0x80 | 0x40 | 0x10 | 0x08 | 0x04: full invalidation, menu option, menu id,
        // presenter and accessibility ids. For example, setPresenter sets 0x8 and 0x8 & 0xdc is
        // 0x8, so the call runs; a preview change sets 0x1 and 0x1 & 0xdc is 0, so the call is
        // skipped.
        if ((dirtyFlags & 0xdcL) != 0) {

                if (menuId != null) {
                    menuIdSafeUnbox = menuId.intValue();
                }
        }
        if ((dirtyFlags & 0xdcL) != 0) {

            // The values are the ones read at the start of this pass; a setter running meanwhile
            // sets a new bit, and its value is applied on the next pass.
            uk.brinerix.template.mvp.listing.ListingFragment.setMenuOptionLayout(this.listingBlockList, menuOption, presenter, menuIdSafeUnbox, accessibilityIDs);
        }
        // Each included binding runs its own pending pass as part of this one.
        executeBindingsOn(previewContainerLl);
        executeBindingsOn(errorLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
