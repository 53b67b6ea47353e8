/*
 * Binds a row layout whose root LinearLayout holds two included layouts: a vertical
 * asset-description block and a related-live-player item. Setters for isSelected, content and
 * scheduling store the value, raise a bit in mDirtyFlags and request a rebind. executeBindings
 * later clears the flags under the lock and pushes into the two child bindings only the values
 * whose bit, or the invalidate-all bit, is set. isSelected shows exactly one child: the
 * description block when true, the player item when false. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to both children, and each rebind ends by running the
 * children's own bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ViewHolderOverlappingAssetDescriptionBindingImpl extends ViewHolderOverlappingAssetDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and setIncludes places the two included layouts
        // inside view 0 at slots 1 and 2, each paired with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_asset_description_players_vertical", "view_holder_related_live_player_d"},
            new int[] {1, 2},
            new int[] {R.layout.item_asset_description_players_vertical,
                R.layout.view_holder_related_live_player_d});
        // No views are looked up by id; only the root and the two includes are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderOverlappingAssetDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array from the inflated tree using the include table, and
        // the private constructor then casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderOverlappingAssetDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        // Slot 1 becomes the description binding and slot 2 the player binding.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[1]
            , (uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so it can be
        // found from the view, and invalidateAll queues the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and is part of every mask tested in
                // executeBindings, so the next pass pushes all three variables; the children are
                // invalidated too so they rebind their own views.
                mDirtyFlags = 0x20L;
        }
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        itemViewHolderContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit here, or pending work in either child, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (itemViewHolderContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 106, 48 and 176 route to the three setters, and any other id returns false so the
        // caller knows the variable is not handled here. The value is cast to the setter's type,
        // so a value of another type throws, and a null passed for 106 fails when unboxed.
        if (106 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (48 == variableId) {
            setContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (176 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        // The field is written before the bit is raised, and the bit is set under the lock because
        // executeBindings reads and clears mDirtyFlags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.custom.PlayerContent Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x8 is matched by mask 0x28 in executeBindings, which updates the channel name
            // and the player item's content.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            // Bit 0x10 is matched by mask 0x30, which forwards scheduling and its start-end text
            // to the description block only.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner as this binding, so their layouts observe with this
        // row's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
        itemViewHolderContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the description include and 1 the player include, within the field
        // count of 2 given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
            case 1 :
                return onChangeItemViewHolderContainer((uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // Only fieldId 0 from the child raises bit 0x1, and returning true tells the caller a
        // rebind is needed; other field ids are ignored.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass
        // raises a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every branch below works from one consistent
        // snapshot.
        boolean isSelected = mIsSelected;
        int IsSelectedAssetDescriptionVerticalLayoutContainerViewBaseUIisGoneViewBaseUIisVisible = 0;
        java.lang.String contentTitle = null;
        uk.brinerix.template.models.custom.PlayerContent content = mContent;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        int IsSelectedItemViewHolderContainerViewBaseUIisGoneViewBaseUIisVisible = 0;
        java.lang.String schedulingStartEndTimeWithHifen = null;

        // Mask 0x24 is isSelected (0x4) or invalidate-all (0x20). Example: after setContent alone
        // the flags are 0x8, so 0x8 & 0x24 = 0 and only the 0x28 block runs, leaving visibility as
        // it was.
        if ((dirtyFlags & 0x24L) != 0) {



                // The values 0 and 8 computed here go to setVisibility below, so when selected the
                // description block is shown and the player item hidden, and the reverse
                // otherwise.
                if (isSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            // read isSelected ? VISIBLE : @android:int/GONE
            IsSelectedAssetDescriptionVerticalLayoutContainerViewBaseUIisGoneViewBaseUIisVisible = ((isSelected) ? (0) : (8));
            // read isSelected ? @android:int/GONE : VISIBLE
            IsSelectedItemViewHolderContainerViewBaseUIisGoneViewBaseUIisVisible = ((isSelected) ? (8) : (0));
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // A null content leaves contentTitle null, so the channel name is set to null
                // while setContent still receives the null.
                if (content != null) {
                    // read content.title
                    contentTitle = content.getTitle();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null scheduling likewise leaves the start-end text null, and a null scheduling
                // is passed to the description block.
                if (scheduling != null) {
                    // read scheduling.startEndTimeWithHifen
                    schedulingStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();
                }
        }
        // Values are all computed above before any view changes here, and both halves use the same
        // masks.
        if ((dirtyFlags & 0x24L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(IsSelectedAssetDescriptionVerticalLayoutContainerViewBaseUIisGoneViewBaseUIisVisible);
            this.assetDescriptionVerticalLayoutContainer.setIsSelected(isSelected);
            this.itemViewHolderContainer.getRoot().setVisibility(IsSelectedItemViewHolderContainerViewBaseUIisGoneViewBaseUIisVisible);
            this.itemViewHolderContainer.setIsSelected(isSelected);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setChannelName(contentTitle);
            this.itemViewHolderContainer.setContent(content);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(schedulingStartEndTimeWithHifen);
        }
        // Children run their pending bindings on every pass, whichever bits were set, so the
        // values handed to them above take effect now.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
        executeBindingsOn(itemViewHolderContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetDescriptionVerticalLayoutContainer
        flag 1 (0x2L): itemViewHolderContainer
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): content
        flag 4 (0x10L): scheduling
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
