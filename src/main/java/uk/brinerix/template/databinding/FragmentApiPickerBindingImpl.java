/*
 * Maps the API picker layout's views into the binding fields and holds the presenter variable. The
 * four child views are found by resource id only, and no view receives a bound expression. As a
 * result, executeBindings just clears the dirty flags, and the presenter is stored only so callers
 * can read it back through getPresenter.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter;

public class FragmentApiPickerBindingImpl extends FragmentApiPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_til, 1);
        sViewsWithIds.put(R.id.search_tiet, 2);
        sViewsWithIds.put(R.id.api_list, 3);
        // Slot 4 uses an id from a separate module's resource class, so renaming that id there
        // breaks this mapping.
        sViewsWithIds.put(com.dustx.R.id.loading_container, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentApiPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentApiPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a rebind; since executeBindings writes nothing to
        // views, the next pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 149 is the id of the presenter variable; other ids return false.
        if (149 == variableId) {
            setPresenter((ApiPickerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ApiPickerPresenter Presenter) {
        // Stores the presenter without touching mDirtyFlags or scheduling a rebind, so
        // hasPendingBindings is not affected by this call.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, so hasPendingBindings
            // returns false after this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
