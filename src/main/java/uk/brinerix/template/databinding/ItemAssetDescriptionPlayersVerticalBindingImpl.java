/*
 * Concrete binding that keeps the item's views in step with its variables. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind, and executeBindings later copies only
 * the dirty parts into the views. Bits 0x1, 0x2, 0x4 and 0x8 mark isSelected, startEndTime,
 * channelName and scheduling, and 0x20 marks a full refresh, so every check in executeBindings
 * tests its own bit together with 0x20. All reads and writes of mDirtyFlags hold the lock on this,
 * so a setter that runs during executeBindings cannot lose its bit.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ItemAssetDescriptionPlayersVerticalBindingImpl extends ItemAssetDescriptionPlayersVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no untagged views with ids, so mapBindings finds every
        // view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAssetDescriptionPlayersVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the tagged views, and the private constructor
        // casts each slot, so the slot numbers must match the tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssetDescriptionPlayersVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that mapBindings used for lookup, then setRootTag links the root view to
        // this binding.
        this.channelName.setTag(null);
        this.programTitle.setTag(null);
        this.scheduleSlot.setTag(null);
        this.verticalDescription.setTag(null);
        this.verticalLayout.setTag(null);
        setRootTag(root);
        // Starts with every view marked dirty, so the first pass shows the initial variable
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it is enough, because every mask in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        if (106 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (201 == variableId) {
            setStartEndTime((String) variable);
        }
        else if (40 == variableId) {
            setChannelName((java.lang.String) variable);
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

    /**
     * The value is stored before the bit is set, so any rebind that sees the bit also sees the new
     * value.
     */
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public void setStartEndTime(@Nullable String StartEndTime) {
        this.mStartEndTime = StartEndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public void setChannelName(@Nullable java.lang.String ChannelName) {
        this.mChannelName = ChannelName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setScheduling(@Nullable uk.brinerix.template.models.dto.Scheduling Scheduling) {
        this.mScheduling = Scheduling;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // during the work below sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String startEndTime = mStartEndTime;
        java.lang.String channelName = mChannelName;
        uk.brinerix.template.models.dto.Scheduling scheduling = mScheduling;
        java.lang.String programTitleText = null;
        int programTitleTextColor = 0;
        java.lang.String verticalDescriptionText = null;
        java.lang.String schedulingName = null;
        java.lang.String schedulingShortDescription = null;
        boolean schedulingIsNull = false;

        // Runs when isSelected changed (0x1) or on a full refresh (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            // highlight the title of the selected item
            programTitleTextColor = isSelected
                    ? getColorFromResource(programTitle, R.color.mainColor)
                    : getColorFromResource(programTitle, R.color.text_color_primary);
        }
        // Runs when scheduling changed or on a full refresh. The bits 0x100/0x400 (non-null) and
        // 0x200/0x800 (null) then choose which reads below happen; they are set only in this local
        // copy and are never written back.
        if ((dirtyFlags & 0x28L) != 0) {
            schedulingIsNull = scheduling == null;
            if (schedulingIsNull) {
                dirtyFlags |= 0x200L | 0x800L;
            } else {
                dirtyFlags |= 0x100L | 0x400L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0 && scheduling != null) {
            schedulingName = scheduling.getName();
        }
        if ((dirtyFlags & 0x400L) != 0 && scheduling != null) {
            schedulingShortDescription = scheduling.getShortDescription();
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null scheduling shows a single space in both views, so setScheduling(null) leaves
            // the title and description each showing one blank character. A non-null scheduling
            // passes its name and short description through as they are.
            programTitleText = schedulingIsNull ? " " : schedulingName;
            verticalDescriptionText = schedulingIsNull ? " " : schedulingShortDescription;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            programTitle.setTextColor(programTitleTextColor);
        }
        // 0x22 is the startEndTime bit 0x2 plus the full-refresh bit 0x20; 0x24 follows the same
        // pattern for channelName.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleSlot, startEndTime);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programTitle, programTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verticalDescription, verticalDescriptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
