/*
 * Concrete binding for the wifi-only popup, which has no variables. The constructor has
 * mapBindings collect the layout's views into an array and hands them to the parent's final
 * fields. sViewsWithIds gives each child id a slot from 1 to 4, and slot 0 is the container. Since
 * nothing is bound, the class only manages the single dirty flag. hasPendingBindings reports true
 * from construction until executeBindings clears that flag.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class PopupWifiOnlyBindingImpl extends PopupWifiOnlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor: title 1, text
        // 2, play 3, exit 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_only_popup_title, 1);
        sViewsWithIds.put(R.id.wifi_only_popup_text, 2);
        sViewsWithIds.put(R.id.popup_play, 3);
        sViewsWithIds.put(R.id.popup_exit, 4);
    }

    public PopupWifiOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, one per child id in the table plus slot 0, which the constructor casts
        // to the LinearLayout container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupWifiOnlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes nothing; exit comes from slot 4 and play
        // from slot 3, matching the static table.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the container's marker tag, then setRootTag associates root with this binding so
        // the binding can later be found from the view.
        this.popupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidating sets it alone and requestRebind schedules
                // executeBindings.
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
            // There is nothing to copy into views; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
