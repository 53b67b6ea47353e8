/*
 * Fills ActivityFingerprintBinding from an inflated activity_fingerprint tree and keeps its
 * included background layout in step with it. Static tables tell mapBindings which slot each view
 * lands in, and the private constructor casts those slots into the superclass fields. One dirty
 * bit marks the include and a second marks the whole binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on backgroundLayout, so the include
 * refreshes along with its host.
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
 * Binds the activity_fingerprint layout.
 */
public class ActivityFingerprintBindingImpl extends ActivityFingerprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root RelativeLayout, 1 the include, and 2 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {1},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_tv, 2);
        sViewsWithIds.put(R.id.logo_image_view, 3);
        sViewsWithIds.put(R.id.logout_bt, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
    }

    public ActivityFingerprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFingerprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include is watched as local field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (BackgroundLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.fingerprintRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is left for changes reported by the include.
                mDirtyFlags = 0x2L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A whole-include change marks the include dirty.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // Example: with flags at 0, the include reports BR._all, so the flags
                        // become 0x1 and true is returned, which makes the base class schedule a
                        // rebind.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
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
        // Runs the include's own pending bindings after this binding's flags have been cleared.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
