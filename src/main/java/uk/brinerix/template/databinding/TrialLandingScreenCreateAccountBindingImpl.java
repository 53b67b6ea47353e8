/*
 * Connects the create-account screen to its views and to an included fields layout, and tracks
 * pending work in a bit mask of dirty flags. Construction maps the view tree into a five-slot
 * array, keeps the root, and marks everything dirty so the first frame binds. After that, a
 * whole-object change reported by the include sets a bit through onFieldChange, and rebinds are
 * scheduled through requestRebind. executeBindings clears the mask under the object lock and runs
 * the include's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to that include.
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
 * Binds the trial_landing_screen_create_account layout.
 */
public class TrialLandingScreenCreateAccountBindingImpl extends TrialLandingScreenCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots hold the views: 0 is the root, 1 is the included fields binding, and 2 to 4
        // are the text views found by id; the root in slot 0 is the view that includes
        // layout_fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_fields"},
            new int[] {1},
            new int[] {R.layout.layout_fields});
        // The indices here must match the casts in the private constructor, which reads slots 2,
        // 3, 1 and 4 in the superclass argument order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_account_text, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.step_text, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrialLandingScreenCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of exactly 5 entries, so the size and
        // the indices in the static block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrialLandingScreenCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is the only observed field, and it has id 0,
        // as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root is stored, the tag that was used to locate it during mapping is cleared.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces any pending 0x1 bit with 0x2, the
                // full-rebind bit, since a full rebind covers the include change as well.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately for a full
        // refresh to reach its views.
        fieldsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, because executeBindings is the
        // path that flushes it.
        if (fieldsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every variableId gets false, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives lifecycle-aware values in the include the same owner as this
        // screen.
        fieldsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A whole-include change marks the include dirty.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // Bit 0x1 marks an include change; any other fieldId on field 0 is ignored
                        // and returns false.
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
            // Reading and zeroing under the lock means a concurrent invalidateAll either lands
            // before the snapshot or sets fresh bits afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, so the include is not left
        // waiting for its own scheduled rebind.
        executeBindingsOn(fieldsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
