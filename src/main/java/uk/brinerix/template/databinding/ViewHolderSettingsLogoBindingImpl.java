/*
 * Binds the logo layout, which has no variables: the root view itself is the ImageView, so one
 * slot is mapped and no id table is needed. Dirty tracking uses a single bit that invalidateAll
 * sets and executeBindings clears, and executeBindings writes nothing to the view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewHolderSettingsLogoBindingImpl extends ViewHolderSettingsLogoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderSettingsLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent elementBindingComponent, @NonNull View root) {
        // One slot: index 0 holds the root, which the private constructor casts to ImageView.
        this(elementBindingComponent, root, mapBindings(elementBindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewHolderSettingsLogoBindingImpl(androidx.databinding.DataBindingComponent elementBindingComponent, View root, Object[] bindings) {
        super(elementBindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.logoImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored for any id, and true is returned regardless of the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
