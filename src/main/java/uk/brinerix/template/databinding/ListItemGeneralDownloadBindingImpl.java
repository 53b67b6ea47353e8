/*
 * Wires the list_item_general_download layout to its binding. The static table gives each view
 * with an id a slot, and mapBindings fills an eleven-entry array by walking the inflated tree. The
 * constructor hands slots 1 to 10 to the base-class fields and keeps slot 0, the root
 * LinearLayout, for itself. With no variables, dirty tracking is a single bit that invalidateAll
 * sets and executeBindings clears, and a rebind changes no view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dustx.R;

public class ListItemGeneralDownloadBindingImpl extends ListItemGeneralDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are indices into the array that mapBindings returns; slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(uk.brinerix.template.R.id.overlay, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.delete_bt_container_ll, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.play_container_ll, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_container_rl, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.progressBar, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_tv, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.state_icon_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.expiration_time_tv, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_name_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemGeneralDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten listed ids. A slot number of 11 or more in the table
        // would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemGeneralDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view's type in the layout; if a view's type changes, this
        // throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports a pending binding even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Zeroing the flags is the whole pass, and it is what turns hasPendingBindings back to
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
