/*
 * Finds the star-rating popup's views in an inflated tree and hands them to the base class. With
 * no variables and no observed fields, it tracks a single dirty bit: invalidateAll sets 0x1 and
 * executeBindings clears it without touching any view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class PopupStarRatingBindingImpl extends PopupStarRatingBinding {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // Views with ids
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Dirty flags
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // Six views are found by id and placed in slots 1 to 6; slot 0 is the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rate_popup_title, 1);
        sViewsWithIds.put(com.dustx.R.id.rating_bar, 2);
        sViewsWithIds.put(R.id.center_constraint_guideline, 3);
        sViewsWithIds.put(R.id.popup_cancel, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.popup_confirm, 6);
    }

    public PopupStarRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopupStarRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the guideline is slot
        // 3 and the divider slot 5.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[2]
                );
        // Only the container carries a binding tag, which is cleared once it is captured.
        this.popupContainer.setTag(null);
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
        // Returns true for any id, without casting or storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bit, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
