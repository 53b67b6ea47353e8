/*
 * Concrete binding for the settings buttons layout; it looks up views and binds no data. The
 * constructor maps the tree into eight slots, clears the root's tag and calls invalidateAll. Each
 * executeBindings pass only clears the dirty flags, so after the first pass hasPendingBindings
 * reports false and the views stay as the layout left them.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class DialogFragmentLivePlayerSettingsButtonsBindingImpl extends DialogFragmentLivePlayerSettingsButtonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view has an id and is mapped to one of slots 1 to 7. Only the root, slot 0,
        // is found through its tag.
        sViewsWithIds.put(R.id.view_all_container_button, 1);
        sViewsWithIds.put(R.id.view_all_label, 2);
        sViewsWithIds.put(R.id.view_all_check_icon, 3);
        sViewsWithIds.put(R.id.view_favourites_container_button, 4);
        sViewsWithIds.put(R.id.view_favourites_label, 5);
        sViewsWithIds.put(R.id.view_favourites_check_icon, 6);
        sViewsWithIds.put(R.id.select_favourites_button, 7);
    }

    public DialogFragmentLivePlayerSettingsButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLivePlayerSettingsButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the public buttonsContainer field, not a private one, so its tag is cleared
        // through that field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.buttonsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks a pending pass even though that pass has nothing to write.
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
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
