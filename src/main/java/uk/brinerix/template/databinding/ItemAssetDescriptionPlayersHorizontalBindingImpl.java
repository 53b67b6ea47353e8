/*
 * Binds scheduling data and an on-now label to a horizontal LinearLayout that holds three
 * TextViews. setOnNowText and setScheduling each set their own dirty bit and request a rebind,
 * while setStartEndTime and setAccessibilityIDs only store the value. executeBindings takes the
 * bits under the lock. It updates title and description only when scheduling or a full
 * invalidation is pending, and the on-now label only when its text or a full invalidation is
 * pending.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAssetDescriptionPlayersHorizontalBindingImpl extends ItemAssetDescriptionPlayersHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id; all four views are found by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAssetDescriptionPlayersHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssetDescriptionPlayersHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout itself, passed as horizontalLayout; slot 1 is
        // nowPlayingLabel, slot 2 the program title and slot 3 the description.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // All four bound views, the root among them, have their lookup tags cleared.
        this.horizontalDescription.setTag(null);
        this.horizontalLayout.setTag(null);
        this.horizontalProgramTitle.setTag(null);
        this.nowPlayingLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 matches both the 0x14 and 0x12 masks, so an invalidation rewrites all
                // three text views.
                mDirtyFlags = 0x10L;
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
        // Ids 201, 139, 176 and 2 map to the four setters. Any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (201 == variableId) {
            setStartEndTime((java.lang.String) variable);
        }
        else if (139 == variableId) {
            setOnNowText((java.lang.String) variable);
        }
        else if (176 == variableId) {
            setScheduling((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStartEndTime(@Nullable java.lang.String StartEndTime) {
        // Only stored: no bit is set, no rebind is requested, and executeBindings never reads this
        // field.
        this.mStartEndTime = StartEndTime;
    }
    @Override
    public void setOnNowText(@Nullable java.lang.String OnNowText) {
        // Bit 0x2 selects the on-now label in the 0x12 check.
        this.mOnNowText = OnNowText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        // Bit 0x4 selects title and description in the 0x14 check.
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        // Stored only, like startEndTime; executeBindings never reads it.
        this.mAccessibilityIDs = AccessibilityIDs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means setter calls made during a pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String onNowText = mOnNowText;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        java.lang.String schedulingDescription = null;
        java.lang.String schedulingName = null;
        boolean schedulingIsNull = false;
        java.lang.String schedulingDescriptionBoolBlank = null;
        java.lang.String schedulingNameBoolBlank = null;

        // For example, setOnNowText alone leaves dirtyFlags at 0x2, which fails this mask, so
        // title and description keep their previous text.
        if ((dirtyFlags & 0x14L) != 0) {


                // read scheduling == null
                schedulingIsNull = (scheduling) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                // Bits 0x20 and 0x80 decide whether name and description are read, while 0x40 and
                // 0x100 record the blank branch.
                if(schedulingIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // The name is read only on the non-null branch, so no getter is called on a null
        // scheduling.
        if ((dirtyFlags & 0x20L) != 0) {
                if (scheduling != null) {
                    // read scheduling.name
                    schedulingName = scheduling.getName();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (scheduling != null) {
                    // read scheduling.description
                    schedulingDescription = scheduling.getDescription();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // A null scheduling gives " " to both views. A non-null one passes its name and
                // description through, and either may itself be null.
                if(schedulingIsNull) {
                        schedulingNameBoolBlank = " ";
                        schedulingDescriptionBoolBlank = " ";
                }
                else {
                        schedulingNameBoolBlank = schedulingName;
                        schedulingDescriptionBoolBlank = schedulingDescription;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalDescription, schedulingDescriptionBoolBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.horizontalProgramTitle, schedulingNameBoolBlank);
        }
        // Runs only on bit 0x2 or 0x10, so setScheduling alone (bit 0x4) leaves the label as it
        // was.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowPlayingLabel, onNowText);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): startEndTime
        flag 1 (0x2L): onNowText
        flag 2 (0x4L): scheduling
        flag 3 (0x8L): accessibilityIDs
        flag 4 (0x10L): null
        flag 5 (0x20L): scheduling.name
        flag 6 (0x40L): " " as title
        flag 7 (0x80L): scheduling.description
        flag 8 (0x100L): " " as description
    */
}
