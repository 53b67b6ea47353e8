/*
 * Binds a player list item from seven variables, set through typed setters or through setVariable:
 * a title, an image, a schedule slot, an info text, and two included description layouts, one
 * vertical and one horizontal. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The selected state, the show-description flag and the asset
 * direction together decide which included layout is visible and whether the slot 1 row hides.
 * Scheduling, start/end time and accessibility IDs are passed on to the included bindings, whose
 * own pending work runs at the end of each pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ListItemPlayerBBindingImpl extends ListItemPlayerBBinding {

    /**
     * Registers the two included layouts. The vertical one fills binding slot 6 under slot 0, and
     * the horizontal one fills slot 7 under slot 1. The 10 is the total number of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views found by resource id to slots 8 and 9, after the slots used by the tagged
     * views and the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {6},
            new int[] {uk.brinerix.template.R.layout.item_asset_description_players_vertical});
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_horizontal"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.item_asset_description_players_horizontal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.content_container_rl, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.metadata_container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A slot 1 layout whose visibility follows the metadata-row rule in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set. The constructor's final invalidateAll replaces this with 0x200, a
     * bit that every mask in executeBindings includes, so the first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    /**
     * Collects the ten view slots of root through mapBindings, using the include and id tables
     * above, and hands the array to the private constructor.
     */
    public ListItemPlayerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles for the
        // included bindings. The casts fix which slot backs each view field, so these slot numbers
        // must agree with the tables above.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) bindings[7]
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views once their slots have been collected.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.multipleInfo.setTag(null);
        this.scheduleSlot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Sets only the 0x200 bit, which every mask in executeBindings includes. It then invalidates
     * both includes so they also rebind fully, and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        assetDescriptionHorizontalLayoutContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding does,
     * so a caller waiting on the whole item also waits for the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        if (assetDescriptionHorizontalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any id this layout doesn't
     * handle. A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (148 == variableId) {
            setPlayerContent((uk.brinerix.template.models.custom.PlayerContent) variable);
        }
        else if (187 == variableId) {
            setShowAssetDescription((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else if (14 == variableId) {
            setAssetDirection((java.lang.Double) variable);
        }
        else if (201 == variableId) {
            setStartEndTime((java.lang.String) variable);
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
     * Every setter keeps the same order: store the field, set its own dirty bit under the lock,
     * notify observers with the id that setVariable uses, then request a rebind. Because the value
     * is stored before the bit is set, a pass that sees the bit also sees the new value. Here the
     * bit is 0x4, which falls in masks 0x22c and 0x204.
     */
    @Override
    public void setPlayerContent(@Nullable uk.brinerix.template.models.custom.PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds only the 0x22c visibility mask.
     */
    @Override
    public void setShowAssetDescription(@Nullable java.lang.Boolean ShowAssetDescription) {
        this.mShowAssetDescription = ShowAssetDescription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls in mask 0x210, which drives the content descriptions and the includes'
     * accessibility IDs.
     */
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds only the 0x22c visibility mask, because the direction is used only to choose
     * which include shows.
     */
    @Override
    public void setAssetDirection(@Nullable java.lang.Double AssetDirection) {
        this.mAssetDirection = AssetDirection;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x40 falls in mask 0x240, which updates the schedule slot text and both includes.
     */
    @Override
    public void setStartEndTime(@Nullable java.lang.String StartEndTime) {
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    /**
     * Bit 0x80 falls in mask 0x280, which passes the text to the horizontal include only.
     */
    @Override
    public void setOnNowText(@Nullable java.lang.String OnNowText) {
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x100 falls in mask 0x300, which updates the title text and both includes.
     */
    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes, so any lifecycle-aware observation inside them follows
     * the same owner as this item.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
        assetDescriptionHorizontalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the vertical include and id 1 the horizontal one. Any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
            case 1 :
                return onChangeAssetDescriptionHorizontalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id 0 counts: it sets bit 0x1 and returns true. Other field ids
     * return false and leave the flags alone.
     */
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the vertical handler, but uses bit 0x2.
     */
    private boolean onChangeAssetDescriptionHorizontalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBinding AssetDescriptionHorizontalLayoutContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and zeroes it under the lock. A setter that runs during this pass then
     * sets a fresh bit and triggers another pass, instead of being lost. The variable fields are
     * likewise read once into locals. Derived bits above 0x200 are ORed into the local copy only,
     * to carry choices from one step below to the next.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        java.lang.Boolean showAssetDescription = mShowAssetDescription;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.Double assetDirection = mAssetDirection;
        java.lang.String startEndTime = mStartEndTime;
        java.lang.String onNowText = mOnNowText;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        java.lang.String playerContentTitle = null;
        boolean playerContentSelected = false;
        boolean showAssetDescriptionUnboxed = false;
        int titleTextColor = 0;
        java.lang.String relatedMetadata = null;
        java.lang.String relatedTitle = null;
        java.lang.String relatedPoster = null;
        boolean schedulingIsNull = false;
        java.lang.String schedulingName = null;
        java.lang.String titleText = null;
        boolean descriptionShownAndSelected = false;
        boolean assetDirectionCentered = false;
        boolean assetDirectionAside = false;
        boolean hideMetadataRow = false;
        int horizontalVisibility = 0;
        int verticalVisibility = 0;
        int metadataRowVisibility = 0;

        // Mask 0x22c combines invalidation with playerContent, showAssetDescription and
        // assetDirection, the inputs to the visibility rules. A null playerContent leaves selected
        // false and the title null, and a null showAssetDescription unboxes to false.
        if ((dirtyFlags & 0x22cL) != 0) {
            if ((dirtyFlags & 0x204L) != 0 && playerContent != null) {
                // read playerContent.title
                playerContentTitle = playerContent.getTitle();
            }
            if (playerContent != null) {
                // read playerContent.selected
                playerContentSelected = playerContent.isSelected();
            }
            if ((dirtyFlags & 0x204L) != 0) {
                if (playerContentSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                if (playerContentSelected) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // read ViewUtils.safeUnbox(showAssetDescription)
                showAssetDescriptionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showAssetDescription);
            if ((dirtyFlags & 0x22cL) != 0) {
                if (showAssetDescriptionUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The title colour follows selection: color_no_20 when selected, color_no_17
            // otherwise. It is resolved only when playerContent or invalidation is dirty.
            if ((dirtyFlags & 0x204L) != 0) {
                // read playerContent.selected ? @color/color_no_20 : @color/color_no_17
                titleTextColor = playerContentSelected ? getColorFromResource(this.title, R.color.color_no_20) : getColorFromResource(this.title, R.color.color_no_17);
            }
        }
        // When accessibilityIDs is null, all three descriptions stay null, so the views' content
        // descriptions are cleared.
        if ((dirtyFlags & 0x210L) != 0) {
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.relatedMetadata
                    relatedMetadata = accessibilityIDs.getRelatedMetadata();
                    // read accessibilityIDs.relatedTitle
                    relatedTitle = accessibilityIDs.getRelatedTitle();
                    // read accessibilityIDs.relatedPoster
                    relatedPoster = accessibilityIDs.getRelatedPoster();
                }
        }
        // Bit 0x10000000 marks a non-null scheduling, and only then is its name read. A null
        // scheduling sets 0x20000000 instead.
        if ((dirtyFlags & 0x300L) != 0) {
                // read scheduling == null
                schedulingIsNull = scheduling == null;
            if ((dirtyFlags & 0x300L) != 0) {
                if (schedulingIsNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0 && scheduling != null) {
                // read scheduling.name
                schedulingName = scheduling.getName();
        }
        // Clearing showAssetDescriptionUnboxed when nothing is selected makes it mean "shown and
        // selected" from here on. The bits set below record the outcome, so the direction step
        // knows whether to evaluate.
        if ((dirtyFlags & 0x22cL) != 0) {
                // read ViewUtils.safeUnbox(showAssetDescription) && playerContent.selected
                descriptionShownAndSelected = showAssetDescriptionUnboxed && playerContentSelected;
                if (!playerContentSelected) {
                    showAssetDescriptionUnboxed = false;
                }
            if ((dirtyFlags & 0x22cL) != 0) {
                if (descriptionShownAndSelected) {
                        dirtyFlags |= 0x20000L | 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                if (showAssetDescriptionUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // A null scheduling gives the title a single space. Otherwise the title is the
        // scheduling's name, which may itself be null.
        if ((dirtyFlags & 0x300L) != 0) {
                // read scheduling == null ? " " : scheduling.name
                titleText = schedulingIsNull ? " " : schedulingName;
        }
        // safeUnbox turns a null direction into 0.0, which counts as centered. Centered needs bit
        // 0x8000 or 0x8000000 and a direction of exactly 0.0. Aside needs bit 0x20000 and a
        // direction above zero, so a negative direction picks neither.
        if ((dirtyFlags & 0x8028000L) != 0) {
                // read ViewUtils.safeUnbox(assetDirection)
                double safeUnboxAssetDirection = androidx.databinding.ViewDataBinding.safeUnbox(assetDirection);
                // read ViewUtils.safeUnbox(assetDirection) == 0
                assetDirectionCentered = (dirtyFlags & 0x8008000L) != 0 && safeUnboxAssetDirection == 0.0;
                // read ViewUtils.safeUnbox(assetDirection) > 0
                assetDirectionAside = (dirtyFlags & 0x20000L) != 0 && safeUnboxAssetDirection > 0.0;
        }
        // Example: selected, shown and direction 0.0 give vertical VISIBLE, horizontal GONE and
        // the slot 1 row GONE. Direction 1.5 gives horizontal VISIBLE, vertical GONE and the row
        // VISIBLE. When nothing is selected, or the description flag is false or null, both
        // includes are GONE and the row is VISIBLE.
        if ((dirtyFlags & 0x22cL) != 0) {
                hideMetadataRow = showAssetDescriptionUnboxed && assetDirectionCentered;
                if (!descriptionShownAndSelected) {
                    assetDirectionAside = false;
                }
                if (!descriptionShownAndSelected) {
                    assetDirectionCentered = false;
                }
            if ((dirtyFlags & 0x22cL) != 0) {
                if (hideMetadataRow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                if (assetDirectionAside) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x22cL) != 0) {
                if (assetDirectionCentered) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                verticalVisibility = assetDirectionCentered ? android.view.View.VISIBLE : android.view.View.GONE;
                metadataRowVisibility = hideMetadataRow ? android.view.View.GONE : android.view.View.VISIBLE;
                horizontalVisibility = assetDirectionAside ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Visibility is applied only when one of its inputs or invalidation changed; otherwise the
        // views keep their last values.
        if ((dirtyFlags & 0x22cL) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.getRoot().setVisibility(horizontalVisibility);
            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(verticalVisibility);
            this.mboundView1.setVisibility(metadataRowVisibility);
        }
        // Accessibility IDs go to both includes. The item's own content descriptions are set only
        // when getBuildSdkInt() reports 4 or higher.
        if ((dirtyFlags & 0x210L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            if (getBuildSdkInt() >= 4) {
                this.image.setContentDescription(relatedPoster);
                this.multipleInfo.setContentDescription(relatedMetadata);
                this.title.setContentDescription(relatedTitle);
            }
        }
        // Scheduling goes to both includes, while this binding shows only the derived title text.
        if ((dirtyFlags & 0x300L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setStartEndTime(startEndTime);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleSlot, startEndTime);
        }
        // Only the horizontal include receives the on-now text.
        if ((dirtyFlags & 0x280L) != 0) {
            this.assetDescriptionHorizontalLayoutContainer.setOnNowText(onNowText);
        }
        // The vertical include gets the selection state and the content title as its channel name.
        // The same title also fills multipleInfo.
        if ((dirtyFlags & 0x204L) != 0) {
            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentSelected);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleInfo, playerContentTitle);
            this.title.setTextColor(titleTextColor);
        }
          // Runs the includes' pending bindings now, so the values just passed to them reach their
          // views in this same pass.
          executeBindingsOn(assetDescriptionVerticalLayoutContainer);
          executeBindingsOn(assetDescriptionHorizontalLayoutContainer);
    }
}
