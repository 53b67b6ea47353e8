/*
 * Implements the my-account row binding. Four child views are found by id and handed to the base
 * class, and the item's title is copied into the text view when a pass runs. setItem records bit
 * 0x1 and invalidateAll records bit 0x2. executeBindings takes and clears the bits under the lock
 * and writes the title if either bit was set.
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
 * Binds the list_item_my_account layout.
 */
public class ListItemMyAccountBindingImpl extends ListItemMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot its view will hold in the bindings array, from title_ll at 1 up to
        // item_cancel_subscription_tv at 4.
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.switch_button, 3);
        sViewsWithIds.put(R.id.item_cancel_subscription_tv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in reverse, bindings[4] down to bindings[1], to match the base
        // constructor's order: cancel text, switch, text, title layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves the flags at 0x2, so the first pass sets the title even if no item has been
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending item bit. The mask in
                // executeBindings still covers both cases.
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
        // Any id other than BR.item leaves the item unchanged and returns false.
        if (BR.item == variableId) {
            setItem((uk.brinerix.template.models.custom.SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable uk.brinerix.template.models.custom.SettingsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.SettingsItem item = mItem;
        java.lang.String itemTitle = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. Example: after the constructor
        // the flags are 0x2, and 0x2 & 0x3 is 2, so the text is written. With a null item the
        // title passed to setText is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemTitle = item.getTitle();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
