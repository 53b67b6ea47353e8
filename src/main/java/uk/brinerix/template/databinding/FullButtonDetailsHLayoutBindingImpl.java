/*
 * Shows one full button's title in a text view and exposes its action as the content description
 * of the enclosing LinearLayout. Construction maps the two views, clears their tags and calls
 * invalidateAll. setButton stores the button, sets its dirty bit and requests a rebind.
 * executeBindings then takes the flags under the lock and writes both views when either bit is
 * set.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

/**
 * Binds the full_button_details_h_layout layout.
 */
public class FullButtonDetailsHLayoutBindingImpl extends FullButtonDetailsHLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds only the tagged root and text view, filling the two
        // slots requested below.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FullButtonDetailsHLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FullButtonDetailsHLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 outright, replacing the all-ones start value; bit 0x1 belongs to
                // setButton.
                mDirtyFlags = 0x2L;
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
        if (BR.button == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.FullButton) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.FullButton Button) {
        // No equality check: passing the same button again still sets the bit and forces a rebind.
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.button);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a setButton call racing with this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers bit 0x1 from setButton and bit 0x2 from invalidateAll. The first pass
        // after construction (flags 0x2) and any later setButton call (flags 0x1) both rewrite the
        // two views, and a null button sets both text and description to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The button's title is its label; the action is the root's content description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mButton != null ? mButton.getTitle() : null);
            this.mboundView0.setContentDescription(mButton != null ? mButton.getAction() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
