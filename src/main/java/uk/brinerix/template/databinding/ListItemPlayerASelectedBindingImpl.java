/*
 * Binds a selected player row by mapping twelve view slots, including a nested
 * ItemAssetDescriptionPlayersVerticalBinding included into the RelativeLayout at slot 1. It pushes
 * player content, scheduling, accessibility IDs and two pane flags into the thumbnail, the play
 * icon, the text views and the nested binding. Setters store a value, set one dirty bit and
 * request a rebind. executeBindings copies and clears the flags, derives the visibilities and the
 * time range, applies each group whose mask matches, then runs the nested binding's pending work.
 * invalidateAll and hasPendingBindings also reach into the nested binding, so the two are
 * refreshed and reported together.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView;

public class ListItemPlayerASelectedBindingImpl extends ListItemPlayerASelectedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The IncludedLayouts count of 12 matches the twelve slots; setIncludes places the
        // included layout inside the view at slot 1 and puts its binding in slot 7.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1
                , new String[]{"item_asset_description_players_vertical"}
                , new int[]{7}
                , new int[]{R.layout.item_asset_description_players_vertical});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 11 are found by id and passed straight to the superclass without having their
        // tags cleared.
        sViewsWithIds.put(R.id.logo_play_button_container, 8);
        sViewsWithIds.put(R.id.loading_pb, 9);
        sViewsWithIds.put(R.id.now_playing_label_tv, 10);
        sViewsWithIds.put(R.id.content_description_tv, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ListItemPlayerASelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 and 1 are the two layout containers, 2 to 6 are the tagged views, 7 is
        // the nested binding and 8 to 11 are the id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ListItemPlayerASelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, the nested binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
                , (ItemAssetDescriptionPlayersVerticalBinding) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (ProgressBar) bindings[9]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (ImageView) bindings[3]
                , (ScaleHeightImageView) bindings[2]
                , (LinearLayout) bindings[4]
        );
        this.contentAdditionalInfoTv.setTag(null);
        this.contentNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.play.setTag(null);
        this.thumbnail.setTag(null);
        this.vodAssetDescription.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first pass writes every view and the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the invalidate bit, and every mask in executeBindings (0x82, 0x84, 0x88,
            // 0x90, 0xc0) includes it, so a full invalidation redraws each group.
            mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated as well, so its own views are rewritten when its
        // pending bindings run.
        assetDescriptionVerticalLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row reports pending work if either this binding's flags or the nested binding still
        // need a pass.
        if (assetDescriptionVerticalLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (148 == variableId) {
            setPlayerContent((PlayerContent) variable);
        } else if (191 == variableId) {
            // The pane flags are cast to Boolean and unboxed into boolean setters, so passing null
            // for these ids throws NullPointerException.
            setShowSideAssetInfoPane((Boolean) variable);
        } else if (2 == variableId) {
            setAccessibilityIDs((PlayerRelatedAccessibilityIDs) variable);
        } else if (176 == variableId) {
            setScheduling((Scheduling) variable);
        } else if (189 == variableId) {
            setShowCurrentPlayingItem((Boolean) variable);
        } else if (190 == variableId) {
            setShowOverlayAssetInfoPane((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerContent(@Nullable PlayerContent PlayerContent) {
        this.mPlayerContent = PlayerContent;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setShowSideAssetInfoPane(boolean showSideAssetInfoPane) {
        this.mShowSideAssetInfoPane = showSideAssetInfoPane;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(191);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setScheduling(@Nullable Scheduling scheduling) {
        this.mScheduling = scheduling;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setShowCurrentPlayingItem(boolean showCurrentPlayingItem) {
        this.mShowCurrentPlayingItem = showCurrentPlayingItem;
    }

    @Override
    public void setShowOverlayAssetInfoPane(boolean showOverlayAssetInfoPane) {
        this.mShowOverlayAssetInfoPane = showOverlayAssetInfoPane;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding is given the same lifecycle owner, so both observe under one owner.
        assetDescriptionVerticalLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested binding registered by the constructor's count of 1;
                // any other id returns false.
                return onChangeAssetDescriptionVerticalLayoutContainer((ItemAssetDescriptionPlayersVerticalBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAssetDescriptionVerticalLayoutContainer(ItemAssetDescriptionPlayersVerticalBinding AssetDescriptionVerticalLayoutContainer, int fieldId) {
        // Only a change with fieldId 0 sets bit 0x1 and returns true; other field ids report no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PlayerContent playerContent = mPlayerContent;
        boolean showSideAssetInfoPane = mShowSideAssetInfoPane;
        PlayerRelatedAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        Scheduling scheduling = mScheduling;
        boolean showOverlayAssetInfoPane = mShowOverlayAssetInfoPane;
        ImageUtils.ImageResizeProperties thumbnailResizeProperties = null;
        java.lang.String playerContentTitle = null;
        boolean playerContentIsSelected = false;
        int vodAssetDescriptionVisibility = 0;
        java.lang.String accessibilityIDsRelatedPlayIcon = null;
        java.lang.String accessibilityIDsRelatedTitle = null;
        java.lang.String accessibilityIDsRelatedPoster = null;
        java.lang.String accessibilityIDsRelatedTime = null;
        boolean schedulingIsNull = false;
        int assetDescriptionVerticalLayoutContainerVisibility = 0;
        int thumbnailVisibility = 0;
        java.lang.String schedulingStartEndTimeWithHifen = null;
        java.lang.String startEndTime = null;

        // The 0x82 mask is the content bit or the invalidate bit; null content leaves the title
        // and resize properties null and the selection false.
        if ((dirtyFlags & 0x82L) != 0) {

            if (playerContent != null) {
                // read playerContent.getThumbnailResizeProperties()
                thumbnailResizeProperties = playerContent.getThumbnailResizeProperties();
                // read playerContent.title
                playerContentTitle = playerContent.getTitle();
                // read playerContent.isSelected
                playerContentIsSelected = playerContent.isSelected();
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The branch bits are ORed into the local copy only, so they last for this pass alone
            // and do not reach mDirtyFlags.
            if ((dirtyFlags & 0x84L) != 0) {
                if (showSideAssetInfoPane) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read showSideAssetInfoPane ? View.VISIBLE : View.GONE
            vodAssetDescriptionVisibility = ((showSideAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Null IDs leave all four content descriptions null, and those nulls are still written
            // to the views below.
            if (accessibilityIDs != null) {
                // read accessibilityIDs.getRelatedPlayIcon()
                accessibilityIDsRelatedPlayIcon = accessibilityIDs.getRelatedPlayIcon();
                // read accessibilityIDs.getRelatedTitle()
                accessibilityIDsRelatedTitle = accessibilityIDs.getRelatedTitle();
                // read accessibilityIDs.getRelatedPoster()
                accessibilityIDsRelatedPoster = accessibilityIDs.getRelatedPoster();
                // read accessibilityIDs.getRelatedTime()
                accessibilityIDsRelatedTime = accessibilityIDs.getRelatedTime();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // read scheduling == null
            schedulingIsNull = scheduling == null;
            // Exactly one of 0x2000 (no scheduling) or 0x1000 (scheduling present) is set, and
            // 0x1000 alone gates the getStartEndTimeWithHifen read.
            if ((dirtyFlags & 0x90L) != 0) {
                if (schedulingIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // One flag drives two opposite visibilities: true shows the nested root and hides the
        // thumbnail as GONE, and false does the reverse. The local is negated in place, so after
        // this block it holds the opposite of the field.
        if ((dirtyFlags & 0xc0L) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                if (showOverlayAssetInfoPane) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // read showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
            assetDescriptionVerticalLayoutContainerVisibility = ((showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read !showOverlayAssetInfoPane
            showOverlayAssetInfoPane = !showOverlayAssetInfoPane;
            if ((dirtyFlags & 0xc0L) != 0) {
                if (showOverlayAssetInfoPane) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read !showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
            thumbnailVisibility = ((showOverlayAssetInfoPane) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read scheduling.getStartEndTimeWithHifen()
            if (scheduling != null) {
                // The null check repeats the branch bit's condition, so the getter is only called
                // on a non-null scheduling.
                schedulingStartEndTimeWithHifen = scheduling.getStartEndTimeWithHifen();
            }
        }
        // Example: setScheduling(null) sets 0x10, and 0x10 & 0x90 is nonzero, so schedulingIsNull
        // is true and 0x1000 stays clear; the getter is skipped and the fixed range is used.
        if ((dirtyFlags & 0x90L) != 0) {
            // placeholder time range when no scheduling is set
            startEndTime = ((schedulingIsNull) ? ("00:00-00:00") : (schedulingStartEndTimeWithHifen));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both views are set in the same step from one flag, so exactly one of the nested root
            // and the thumbnail is VISIBLE and the other is GONE.
            this.assetDescriptionVerticalLayoutContainer.getRoot().setVisibility(assetDescriptionVerticalLayoutContainerVisibility);
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setAccessibilityIDs(accessibilityIDs);
            // The content descriptions are only written when the build SDK int is at least 4;
            // below that, only the nested binding receives the IDs.
            if (getBuildSdkInt() >= 4) {
                contentAdditionalInfoTv.setContentDescription(accessibilityIDsRelatedTime);
                contentNameTv.setContentDescription(accessibilityIDsRelatedTitle);
                play.setContentDescription(accessibilityIDsRelatedPlayIcon);
                thumbnail.setContentDescription(accessibilityIDsRelatedPoster);
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setIsSelected(playerContentIsSelected);
            this.assetDescriptionVerticalLayoutContainer.setChannelName(playerContentTitle);
            // The resize properties type comes from the widgets utils class, but the image is
            // loaded through the ImageUtils in the template utils package, which may receive null
            // properties when there is no content.
            uk.brinerix.template.utils.ImageUtils.setPlayerImage(this.thumbnail, thumbnailResizeProperties);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.assetDescriptionVerticalLayoutContainer.setScheduling(scheduling);
            // The nested binding gets both the raw scheduling, which may be null, and the derived
            // range string.
            this.assetDescriptionVerticalLayoutContainer.setStartEndTime(startEndTime);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The side-pane flag alone drives this view: VISIBLE when true, GONE when false.
            this.vodAssetDescription.setVisibility(vodAssetDescriptionVisibility);
        }
        // Runs last, so the nested binding renders the values pushed into it above within this
        // same pass.
        executeBindingsOn(assetDescriptionVerticalLayoutContainer);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 10 (0x400L): showSideAssetInfoPane ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showSideAssetInfoPane ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): scheduling == null ? "00:00-00:00" : scheduling.startEndTimeWithHifen
        flag 13 (0x2000L): scheduling == null ? "00:00-00:00" : scheduling.startEndTimeWithHifen
        flag 14 (0x4000L): showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): showOverlayAssetInfoPane ? View.VISIBLE : View.GONE
    flag mapping end*/
}
