/*
 * Binds two nullable strings, an icon text and a label, onto the IconWithTextButton inside a
 * settings row whose root is a LinearLayout. Each setter stores its value, sets one dirty bit
 * under the object lock and requests a rebind. executeBindings then takes and clears the bits in
 * one locked step and pushes only the values whose own bit, or the full-invalidation bit, is set.
 * Bit 0x1 is the icon, 0x2 the label and 0x4 a full invalidation.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ViewHolderSettingsButtonBindingImpl extends ViewHolderSettingsButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 of the bindings array receive the views with ids startOffset and
        // endOffset; slot 0 is the root and slot 1 the button, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startOffset, 2);
        sViewsWithIds.put(R.id.endOffset, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public ViewHolderSettingsButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent elementBindingComponent, @NonNull View root) {
        // Four is the size of the bindings array that mapBindings fills from the view tree.
        this(elementBindingComponent, root, mapBindings(elementBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderSettingsButtonBindingImpl(androidx.databinding.DataBindingComponent elementBindingComponent, View root, Object[] bindings) {
        super(elementBindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tags on the mapped views, then ties the root view to this binding; the final
        // invalidateAll schedules the first full bind.
        this.button.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only the bit that both masks
                // in executeBindings include, so the next pass sets both icon and label.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 29 and 30 are accepted, and the cast throws ClassCastException for a non-String
        // value; any other id returns false without storing anything.
        if (29 == variableId) {
            setButtonIcon((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setButtonLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonIcon(@Nullable java.lang.String ButtonIcon) {
        this.mButtonIcon = ButtonIcon;
        synchronized(this) {
            // Example: with no pending work the flags become 0x1; 0x1 & 0x5 is nonzero but 0x1 &
            // 0x6 is zero, so the next pass updates only the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(@Nullable java.lang.String ButtonLabel) {
        this.mButtonLabel = ButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // Copying and zeroing in one locked block means a setter that runs while the views are
            // being updated sets a fresh bit that a later pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonIcon = mButtonIcon;
        java.lang.String buttonLabel = mButtonLabel;

        // 0x5 covers the icon bit plus the full-invalidation bit, and 0x6 covers the label bit
        // plus the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setIconText(buttonIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setLabelText(buttonLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ButtonIcon
        flag 1 (0x2L): ButtonLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
