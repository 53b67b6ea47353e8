/*
 * Binds a player list item by holding the views found in its inflated layout, including a nested
 * vertical asset-description binding, and pushing player content, accessibility IDs, scheduling
 * and an overlay flag into them. The setters for content, accessibility IDs, scheduling and the
 * overlay flag each store the value, set a bit in mDirtyFlags under the object lock, and request a
 * rebind. executeBindings later snapshots and clears those bits, and refreshes only the views
 * whose mask they hit. invalidateAll sets bit 0x80, which appears in every mask, so it forces a
 * full pass. The nested binding receives its values first, is executed at the end of each pass,
 * and shares this binding's lifecycle owner.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public class ListItemPlayerAUnselectedBindingImpl extends ListItemPlayerAUnselectedBinding {

    /**
     * Describes the single include: the view in binding slot 1 hosts
     * item_asset_description_players_vertical, and that layout's binding lands in slot 4 of the
     * seven-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_asset_description_players_vertical"},
            new int[] {4},
            new int[] {uk.brinerix.template.R.layout.item_asset_description_players_vertical});
        // Maps two view ids to slots 5 and 6, so mapBindings places those views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_play_button_container, 5);
        sViewsWithIds.put(R.id.loading_pb, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    
    public ListItemPlayerAUnselectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array, covering slots 0 through 6 used below, from the
        // view tree and the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPlayerAUnselectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the nested binding, which
        // onFieldChange knows as local id 0. Slot 3 holds the play icon and slot 2 the thumbnail,
        // as the tag-clearing lines below confirm.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the bound views once they have been located; the play icon and the
        // thumbnail get the same treatment.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.play.setTag(null);
        this.thumbnail.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (148 == variableId) {
            setPlayerContent((PlayerContent) variable);
        }
        else if (191 == variableId) {
            setShowSideAssetInfoPane((boolean) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((PlayerRelatedAccessibilityIDs) variable);
        }
        else if (176 == variableId) {
            setScheduling((Scheduling) variable);
        }
        else if (189 == variableId) {
            setShowCurrentPlayingItem((boolean) variable);
        }
        else if (190 == variableId) {
            setShowOverlayAssetInfoPane((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerContent(@Nullable PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setShowSideAssetInfoPane(boolean ShowSideAssetInfoPane) {
        this.mShowSideAssetInfoPane = ShowSideAssetInfoPane;
    }
    @Override
    public void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setShowCurrentPlayingItem(boolean ShowCurrentPlayingItem) {
        this.mShowCurrentPlayingItem = ShowCurrentPlayingItem;
    }
    @Override
    public void setShowOverlayAssetInfoPane(boolean ShowOverlayAssetInfoPane) {
        this.mShowOverlayAssetInfoPane = ShowOverlayAssetInfoPane;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAssetDescriptionVerticalLayoutContainer((uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetDescriptionVerticalLayoutContainer(uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // Only field id 0 of the nested binding counts: it records bit 0x1 under the lock and
        // returns true. Any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        uk.brinerix.template.models.custom.PlayerContent playerContent = mPlayerContent;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        boolean showOverlayAssetInfoPane = mShowOverlayAssetInfoPane;
        java.lang.String schedulingStartEndTimeWithHifen = null;
        java.lang.String startEndTime = null;
        java.lang.String accessibilityIDsRelatedPoster = null;
        java.lang.String accessibilityIDsRelatedPlayIcon = null;
        int thumbnailVisibility = 0;
        int assetDescriptionVerticalLayoutContainerRootVisibility = 0;
        uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties playerContentThumbnailResizeProperties = null;
        java.lang.String playerContentTitle = null;
        boolean playerContentIsSelected = false;

        // A null playerContent leaves the title null, the selection false and the resize
        // properties null, and those defaults are still pushed to the views below.
        if ((dirtyFlags & 0x82L) != 0) {



                if (playerContent != null) {
                    // read playerContent.thumbnailResizeProperties
                    playerContentThumbnailResizeProperties = playerContent.getThumbnailResizeProperties();
                    // read playerContent.title
                    playerContentTitle = playerContent.getTitle();
                    // read playerContent.isSelected
                    playerContentIsSelected = playerContent.isSelected();
                }
        }
        // A null accessibilityIDs leaves both content descriptions null.
        if ((dirtyFlags & 0x88L) != 0) {



                if (accessibilityIDs != null) {
                    // read accessibilityIDs.relatedPlayIcon
                    accessibilityIDsRelatedPlayIcon = accessibilityIDs.getRelatedPlayIcon();
                    // read accessibilityIDs.relatedPoster
                    accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
                }
        }
        // Records 0x800 or 0x400 in the local copy only; bit 0x400 later gates the call to
        // getStartEndTimeWithHifen.
        if ((dirtyFlags & 0x90L) != 0) {



                // read scheduling == null
                boolean schedulingIsNull = (scheduling) == (null);
            if((dirtyFlags & 0x90L) != 0) {
                if(schedulingIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // An overlay flag of true gives the nested container VISIBLE and the thumbnail GONE, and
        // false gives the reverse, so exactly one of the two is shown.
        if((dirtyFlags & 0xc0L) != 0) {
            if((dirtyFlags & 0xc0L) != 0) {
                if(showOverlayAssetInfoPane) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !showOverlayAssetInfoPane
                boolean showOverlayAssetInfoPaneNot = !showOverlayAssetInfoPane;
            if((dirtyFlags & 0xc0L) != 0) {
                if(showOverlayAssetInfoPaneNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read showOverlayAssetInfoPaneNot ? View.VISIBLE : View.GONE
                thumbnailVisibility = showOverlayAssetInfoPaneNot ? android.view.View.VISIBLE : android.view.View.GONE;
                // read showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
                assetDescriptionVerticalLayoutContainerRootVisibility = showOverlayAssetInfoPane ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x90L) != 0) {



            // Reads the hyphenated range only when scheduling was non-null, which is marked by bit
            // 0x400.
            if ((dirtyFlags & 0x400L) != 0) {


                if (scheduling != null) {
                    // read scheduling.getStartEndTimeWithHifen()
                    schedulingStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();
                }
            }
        }
        // A null scheduling yields the fixed text "00:00-00:00"; otherwise the range read above is
        // used.
        if ((dirtyFlags & 0x90L) != 0) {



                // read (scheduling == null) ? "00:00-00:00" : scheduling.getStartEndTimeWithHifen()
                startEndTime = ((scheduling) == (null)) ? ("00:00-00:00") : (schedulingStartEndTimeWithHifen);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(assetDescriptionVerticalLayoutContainerRootVisibility);
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        // The whole accessibilityIDs object goes to the nested binding, while its two strings
        // become the content descriptions of the play icon and the thumbnail.
        if ((dirtyFlags & 0x88L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            if(getBuildSdkInt() >= 4) {
                this.play.setContentDescription(accessibilityIDsRelatedPlayIcon);
                this.thumbnail.setContentDescription(accessibilityIDsRelatedPoster);
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            // ImageUtils.setPlayerImage receives the thumbnail view and the resize properties,
            // which are null when no content is set.
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.thumbnail, playerContentThumbnailResizeProperties);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
        }
        // Runs after all nested setters above, so the nested views show this pass's values.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetDescriptionVerticalLayoutContainer
        flag 1 (0x2L): playerContent
        flag 2 (0x4L): showSideAssetInfoPane
        flag 3 (0x8L): accessibilityIDs
        flag 4 (0x10L): scheduling
        flag 5 (0x20L): showCurrentPlayingItem
        flag 6 (0x40L): showOverlayAssetInfoPane
        flag 7 (0x80L): null
        flag 8 (0x100L): !showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (scheduling == null) ? "00:00-00:00" : scheduling.getStartEndTimeWithHifen()
        flag 11 (0x800L): (scheduling == null) ? "00:00-00:00" : scheduling.getStartEndTimeWithHifen()
        flag 12 (0x1000L): showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
    flag mapping end*/
}
