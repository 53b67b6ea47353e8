/*
 * Binds a row that shows a related live-player item above a description panel, both included as
 * child bindings inside a root LinearLayout. Setters store a value, set its dirty bit and request
 * a rebind. executeBindings later reads those bits and hides the description unless the content
 * reports itself selected. It then forwards content, selection, scheduling and on-now text to the
 * two children and runs the children's own bindings. The flag word is shared state, guarded by
 * synchronizing on this.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ViewHolderHorizontalAssetDescriptionBindingImpl extends ViewHolderHorizontalAssetDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are reserved. Slot 0 is the root, and setIncludes(0, ...) declares
        // that the two included layouts sit inside it and fill slots 1 and 2, in the order of the
        // tag and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_holder_related_live_player_d", "item_asset_description_players_horizontal"},
            new int[] {1, 2},
            new int[] {R.layout.view_holder_related_live_player_d,
                R.layout.item_asset_description_players_horizontal});
        // No views are found by id here; all three slots are filled from the root and the two
        // includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderHorizontalAssetDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the three-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderHorizontalAssetDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields; onFieldChange below maps field 0 to the
        // description child and field 1 to the player child.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[2]
            , (uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag after mapping has used it to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the children assigned by super already exist when invalidateAll calls into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is the invalidate-all bit and every mask in executeBindings includes it, so the
        // next pass rebinds every value. Assigning rather than OR-ing also replaces the all-ones
        // starting value.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own passes redo all of their views.
        itemViewHolderContainer.invalidateAll();
        assetDescriptionHorizontalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has dirty bits or either child reports
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemViewHolderContainer.hasPendingBindings()) {
            return true;
        }
        if (assetDescriptionHorizontalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not handle, leaving every value unset. Each
        // handled id is the same one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (106 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (48 == variableId) {
            setContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (139 == variableId) {
            setOnNowText((java.lang.String) variable);
        }
        else if (176 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit under the lock, notifies observers of that
     * id and requests a rebind; views change only later, in executeBindings. This bit (0x4) only
     * feeds itemViewHolderContainer.setIsSelected, while the description's visibility follows
     * content.isSelected().
     */
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives both the description visibility and the player child's content.
     */
    public void setContent(@Nullable uk.brinerix.template.models.custom.PlayerContent Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnNowText(@Nullable java.lang.String OnNowText) {
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives both the scheduling object and its start-end text in the description child.
     */
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    /**
     * Both children get the same lifecycle owner as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemViewHolderContainer.setLifecycleOwner(lifecycleOwner);
        assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child reports a change; any localFieldId other than 0 or 1 returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionHorizontalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) object, fieldId);
            case 1 :
                return onChangeItemViewHolderContainer((uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionHorizontalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding AssetDescriptionHorizontalLayoutContainer, int fieldId) {
        // Only fieldId 0 is treated as a change: it marks bit 0x1 and returns true, and any other
        // field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewHolderContainer(uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding ItemViewHolderContainer, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a setter called during binding sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        uk.brinerix.template.models.custom.PlayerContent content = mContent;
        java.lang.String onNowText = mOnNowText;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        boolean contentIsSelected = false;
        int assetDescriptionHorizontalLayoutContainerRootVisibility = 0;
        java.lang.String schedulingGetStartEndTimeWithHifen = null;

        // Mask 0x48 is content (0x8) or invalidate-all (0x40). Example: after only setContent the
        // flags are 0x8, so this block runs while the 0x60, 0x50 and 0x44 blocks are skipped.
        if ((dirtyFlags & 0x48L) != 0) {
                // A null content leaves contentIsSelected false, so the description ends up GONE.
                if (content != null) {
                    // read content.isSelected()
                    contentIsSelected = content.isSelected();
                }
            if ((dirtyFlags & 0x48L) != 0) {
                if (contentIsSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the description is only shown for the selected content
                assetDescriptionHorizontalLayoutContainerRootVisibility = ((contentIsSelected) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x60 is scheduling (0x20) or invalidate-all. A null scheduling leaves the start-end
        // text null, and both nulls are still passed to the child.
        if ((dirtyFlags & 0x60L) != 0) {
                if (scheduling != null) {
                    // read scheduling.getStartEndTimeWithHifen()
                    schedulingGetStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();
                }
        }
        // All values are computed above before any view or child is changed; the blocks below
        // apply them.
        if ((dirtyFlags & 0x48L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(assetDescriptionHorizontalLayoutContainerRootVisibility);
            this.itemViewHolderContainer.setContent(content);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionHorizontalLayoutContainer.setStartEndTime(schedulingGetStartEndTimeWithHifen);
        }
        // Mask 0x50 is onNowText (0x10) or invalidate-all.
        if ((dirtyFlags & 0x50L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setOnNowText(onNowText);
        }
        // Mask 0x44 is isSelected (0x4) or invalidate-all.
        if ((dirtyFlags & 0x44L) != 0) {
            this.itemViewHolderContainer.setIsSelected(isSelected);
        }
        // The children's bindings run in this same pass, so the values just set on them reach
        // their views now.
        executeBindingsOn(itemViewHolderContainer);
        executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetDescriptionHorizontalLayoutContainer
        flag 1 (0x2L): itemViewHolderContainer
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): content
        flag 4 (0x10L): onNowText
        flag 5 (0x20L): scheduling
        flag 6 (0x40L): null
        flag 7 (0x80L): content.isSelected() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): content.isSelected() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
