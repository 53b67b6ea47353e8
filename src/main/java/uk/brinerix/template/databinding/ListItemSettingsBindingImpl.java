/*
 * Fills a settings row from one SettingsItem. The item's title goes to the title TextView and its
 * accessibility id to the title's content description. The item's button text goes to the second
 * TextView. setItem records a dirty bit and requests a rebind, and executeBindings later reads all
 * three strings in one pass and writes them together. A null item writes null to every target,
 * which clears both texts and the description.
 */
package uk.brinerix.template.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;

public class ListItemSettingsBindingImpl extends ListItemSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings get fixed slots 3 to 5, so mapBindings can return
        // them for the base class handles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.buttons_container, 4);
        sViewsWithIds.put(R.id.switch_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the title, 2 the button text and 3 to 5 the id-only views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private ListItemSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order (container, switch, text, title,
        // title row), not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so either this bit or
                // the item bit triggers an update.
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
        // Only the item variable is handled; any other id returns false.
        if (109 == variableId) {
            setItem((SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SettingsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The dirty bit is set under the lock so the rebind pass sees it even if this setter
            // runs on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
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
            // Snapshots and clears under the lock, so a setItem made during the pass stays pending
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.SettingsItem item = null;
        java.lang.String itemButtonText = null;
        java.lang.String itemAccessibilityID = null;
        java.lang.String itemTitle = null;

        // 0x3 covers a new item or a full refresh; the item is read once so all three strings come
        // from the same object.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item
                item = this.mItem;


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.accessibilityID
                    itemAccessibilityID = item.getAccessibilityID();
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, itemButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            // Content description needs API level 4 or later.
            if (getBuildSdkInt() >= 4) {
                this.title.setContentDescription(itemAccessibilityID);
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
