/*
 * Binds one player list row: a PlayerContent item supplies the title, subtitle, title colour and
 * selection state, and the other variables decide whether and how an asset description appears
 * through two included description layouts, one vertical and one horizontal. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. hasPendingBindings considers
 * the row's own dirty bits and those of both includes. invalidateAll, setLifecycleOwner and
 * executeBindings each pass through to both includes.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public class ListItemPlayerCBindingImpl extends ListItemPlayerCBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 5 holds the vertical description include, which sits
        // inside slot 0's layout. Slot 6 holds the horizontal include, which sits inside slot 1's
        // layout.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {5},
            new int[] {R.layout.item_asset_description_players_vertical});
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_horizontal"},
            new int[] {6},
            new int[] {R.layout.item_asset_description_players_horizontal});
        // Views that carry an id but no binding expression take the remaining slots, 7 and 8, so
        // the constructor can hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_container_rl, 7);
        sViewsWithIds.put(R.id.metadata_container, 8);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LinearLayout in slot 1; executeBindings sets its visibility from hideMetadata, so it is
     * GONE whenever the vertical description is showing.
     */
    @Nullable
    private final android.widget.LinearLayout mboundView1;

    public ListItemPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings, indexed by slot; the 2 passed up is the number of
     * observed local fields, which are the two includes handled in onFieldChange.
     */
    private ListItemPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[6]
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the view tags that mapBindings matched to find these views.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.multipleInfo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before
        // any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x200. Every variable-driven mask in executeBindings
                // (0x22c, 0x210, 0x300, 0x240, 0x280, 0x204) contains that bit, so this one bit
                // forces a full rebind.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, since their own flags decide what they redraw when
        // executeBindingsOn runs them.
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        assetDescriptionHorizontalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock; either one with work pending makes the whole
        // row report pending bindings.
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (assetDescriptionHorizontalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable ID to its typed setter. A value of the wrong type fails with
        // ClassCastException at the cast, and an unknown ID returns false so the caller knows
        // nothing was stored.
        if (148 == variableId) {
            setPlayerContent((PlayerContent) variable);
        }
        else if (187 == variableId) {
            setShowAssetDescription((Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((PlayerRelatedAccessibilityIDs) variable);
        }
        else if (14 == variableId) {
            setAssetDirection((Double) variable);
        }
        else if (201 == variableId) {
            setStartEndTime((String) variable);
        }
        else if (139 == variableId) {
            setOnNowText((String) variable);
        }
        else if (176 == variableId) {
            setScheduling((Scheduling) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, OR its own bit into mDirtyFlags under the
     * lock (0x4 here, up to 0x100 for setScheduling), notify observers of the variable ID, then
     * schedule a rebind.
     */
    public void setPlayerContent(@Nullable PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setShowAssetDescription(@Nullable Boolean ShowAssetDescription) {
        this.mShowAssetDescription = ShowAssetDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * A null direction unboxes to 0.0 in executeBindings, which selects the vertical description
     * when a description is shown.
     */
    public void setAssetDirection(@Nullable Double AssetDirection) {
        this.mAssetDirection = AssetDirection;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setStartEndTime(@Nullable String StartEndTime) {
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is forwarded only to the horizontal include in executeBindings; the vertical
     * include never receives onNowText.
     */
    public void setOnNowText(@Nullable String OnNowText) {
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setScheduling(@Nullable Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so that their observations follow the same
        // lifecycle as the row.
        super.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
        assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vertical include and 1 the horizontal one. A change with fieldId 0
        // on either sets bit 0x1 or 0x2 and returns true; any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
            case 1 :
                return onChangeAssetDescriptionHorizontalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeAssetDescriptionHorizontalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding AssetDescriptionHorizontalLayoutContainer, int fieldId) {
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once so every branch below works on the same snapshot.
        PlayerContent playerContent = mPlayerContent;
        Boolean showAssetDescription = mShowAssetDescription;
        PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        Double assetDirection = mAssetDirection;
        String startEndTime = mStartEndTime;
        String onNowText = mOnNowText;
        Scheduling scheduling = mScheduling;
        String playerContentSubtitle = null;
        String playerContentTitle = null;
        boolean playerContentIsSelected = false;
        boolean showAssetDescriptionSafeUnbox = false;
        int playerContentTitleColor = 0;
        String accessibilityIDsRelatedMetadata = null;
        String accessibilityIDsRelatedTitle = null;
        String accessibilityIDsRelatedPoster = null;
        boolean showDescriptionWhenSelected = false;
        double assetDirectionSafeUnboxAssetDirection = 0;
        boolean assetDirectionIs0Double = false;
        boolean assetDirectionIsPositive = false;
        int assetDescriptionHorizontalLayoutContainerRootVisibility = 0;
        int assetDescriptionVerticalLayoutContainerRootVisibility = 0;
        int mboundView1Visibility = 0;

        // 0x22c combines invalidateAll (0x200), assetDirection (0x20), showAssetDescription (0x8)
        // and playerContent (0x4); any of them can change which description is visible, so
        // selection and the show flag are recomputed.
        if ((dirtyFlags & 0x22cL) != 0) {
            if ((dirtyFlags & 0x204L) != 0 && playerContent != null) {
                playerContentSubtitle = playerContent.getSubtitle();
                playerContentTitle = playerContent.getTitle();
            }
            if (playerContent != null) {
                playerContentIsSelected = playerContent.isSelected();
            }
            if ((dirtyFlags & 0x204L) != 0) {
                // Bits above 0x200 only record, within this pass, which way a value went. The ones
                // tested later are 0x8000, 0x20000 and 0x8000000, which gate reading
                // assetDirection.
                dirtyFlags |= playerContentIsSelected ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                dirtyFlags |= playerContentIsSelected ? 0x200000L : 0x100000L;
            }
            // safeUnbox turns a null Boolean into false, so leaving the show flag unset hides both
            // descriptions.
            showAssetDescriptionSafeUnbox = ViewDataBinding.safeUnbox(showAssetDescription);
            if ((dirtyFlags & 0x22cL) != 0) {
                dirtyFlags |= showAssetDescriptionSafeUnbox ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x204L) != 0) {
                // A selected item's title uses color_no_20, otherwise color_no_17. A null
                // playerContent counts as unselected and so gets color_no_17.
                playerContentTitleColor = getColorFromResource(this.title,
                        playerContentIsSelected ? R.color.color_no_20 : R.color.color_no_17);
            }
        }
        // A null accessibilityIDs leaves all three descriptions null, and the 0x210 block below
        // still writes those nulls to the views.
        if ((dirtyFlags & 0x210L) != 0 && accessibilityIDs != null) {
            accessibilityIDsRelatedMetadata = accessibilityIDs.getRelatedMetadata();
            accessibilityIDsRelatedTitle = accessibilityIDs.getRelatedTitle();
            accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
        }
        if ((dirtyFlags & 0x22cL) != 0) {
            // the asset description is only shown for a selected item
            showDescriptionWhenSelected = showAssetDescriptionSafeUnbox ? playerContentIsSelected : false;
            if (!playerContentIsSelected) {
                showAssetDescriptionSafeUnbox = false;
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                if (showDescriptionWhenSelected) {
                    // 0x20000 and 0x8000000 mark that a description may show; only this pair, and
                    // not 0x10000 or 0x4000000, is tested when deciding to read the direction.
                    dirtyFlags |= 0x20000L | 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x10000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                // An unselected item has already forced the show flag to false, so 0x8000 is set
                // only for a selected item with the flag on.
                dirtyFlags |= showAssetDescriptionSafeUnbox ? 0x8000L : 0x4000L;
            }
        }
        // The direction is read only when a description may show; otherwise both direction checks
        // stay false. Example: shown and selected with 0.0 gives zero true and positive false; 1.5
        // gives the reverse; -1.0 gives both false.
        if ((dirtyFlags & 0x8028000L) != 0) {
            assetDirectionSafeUnboxAssetDirection = ViewDataBinding.safeUnbox(assetDirection);
            assetDirectionIs0Double = (dirtyFlags & 0x8008000L) != 0 && assetDirectionSafeUnboxAssetDirection == 0.0;
            assetDirectionIsPositive = (dirtyFlags & 0x20000L) != 0 && assetDirectionSafeUnboxAssetDirection > 0.0;
        }
        // hideMetadata is true only when the show flag survived selection and the direction is
        // exactly 0.0.
        if ((dirtyFlags & 0x22cL) != 0) {
            // a zero direction uses the vertical description, which replaces the metadata row;
            // a positive direction uses the horizontal description
            boolean hideMetadata = showAssetDescriptionSafeUnbox ? assetDirectionIs0Double : false;
            if (!showDescriptionWhenSelected) {
                assetDirectionIsPositive = false;
            }
            if (!showDescriptionWhenSelected) {
                assetDirectionIs0Double = false;
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                dirtyFlags |= hideMetadata ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                dirtyFlags |= assetDirectionIsPositive ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                dirtyFlags |= assetDirectionIs0Double ? 0x800000L : 0x400000L;
            }
            // Worked cases: shown, selected, direction 0.0 gives vertical VISIBLE, horizontal GONE
            // and mboundView1 GONE. Direction 2.0 gives horizontal VISIBLE, vertical GONE and
            // mboundView1 VISIBLE. A negative direction or an unselected item leaves both includes
            // GONE and mboundView1 VISIBLE.
            assetDescriptionHorizontalLayoutContainerRootVisibility = assetDirectionIsPositive ? View.VISIBLE : View.GONE;
            mboundView1Visibility = hideMetadata ? View.GONE : View.VISIBLE;
            assetDescriptionVerticalLayoutContainerRootVisibility = assetDirectionIs0Double ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x22cL) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(assetDescriptionHorizontalLayoutContainerRootVisibility);
            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(assetDescriptionVerticalLayoutContainerRootVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Both includes receive the same accessibilityIDs object, and the row's own poster,
        // metadata and title views get its three descriptions.
        if ((dirtyFlags & 0x210L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
        this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                this.image.setContentDescription(accessibilityIDsRelatedPoster);
                this.multipleInfo.setContentDescription(accessibilityIDsRelatedMetadata);
                this.title.setContentDescription(accessibilityIDsRelatedTitle);
        }
        }
        // Scheduling (0x100) and startEndTime (0x40, below) go to both includes, while onNowText
        // goes only to the horizontal one.
        if ((dirtyFlags & 0x300L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setScheduling(scheduling);
        this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setStartEndTime(startEndTime);
        this.assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setOnNowText(onNowText);
        }
        // The vertical include gets the selection state and uses the title as its channel name.
        // With a null playerContent, both text views receive null and the vertical include gets
        // false and a null name.
        if ((dirtyFlags & 0x204L) != 0) {
            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected);
        this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleInfo, playerContentSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, playerContentTitle);
            this.title.setTextColor(playerContentTitleColor);
        }
        // Runs each include's pending bindings after this pass has pushed its variables into them,
        // so the row and its includes update within the same pass.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
        executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
