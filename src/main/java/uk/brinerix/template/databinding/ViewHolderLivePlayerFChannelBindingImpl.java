/*
 * Implements the channel-row binding: the channel number becomes the label text and the channel
 * name becomes the logo image's content description. Each setter records a dirty bit and asks for
 * a rebind. executeBindings takes and clears the bits under a lock and updates only the views
 * whose inputs changed, with bit 0x4 forcing both.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderLivePlayerFChannelBindingImpl extends ViewHolderLivePlayerFChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups. Slot 0 is the container root, slot 1 the number
        // label and slot 2 the logo.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderLivePlayerFChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHolderLivePlayerFChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange has nothing to react to and returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.channelLogoImage.setTag(null);
        this.channelNumberLabel.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit included in both masks in executeBindings, so the
                // first pass after construction sets both views.
                mDirtyFlags = 0x4L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, leaving both values unchanged.
        if (41 == variableId) {
            setChannelNumber((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setChannelName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested only by the 0x5 mask, so a number change touches the label alone.
     */
    public void setChannelNumber(@Nullable java.lang.String ChannelNumber) {
        this.mChannelNumber = ChannelNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setChannelName(@Nullable java.lang.String ChannelName) {
        this.mChannelName = ChannelName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
            // Copy-and-clear under the lock keeps a setter call made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String channelNumber = mChannelNumber;
        java.lang.String channelName = mChannelName;

        // Mask 0x6 is name (0x2) or invalidate-all. Example: after only setChannelName the flags
        // are 0x2, which matches here but not the 0x5 mask, so the label text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.channelLogoImage.setContentDescription(channelName);
            }
        }
        // Mask 0x5 is number (0x1) or invalidate-all; a null number is passed through to the
        // adapter as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNumberLabel, channelNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelNumber
        flag 1 (0x2L): channelName
        flag 2 (0x4L): null
    flag mapping end*/
}
