/*
 * Binds an icon button model to a layout of two text views, with a progress area beside them.
 * setButton stores the model and sets flag 0x1, and invalidateAll sets flag 0x2. Both schedule a
 * rebind. executeBindings then reads and clears the flags under the instance lock. When either bit
 * is set, it pushes the model's icon, title and action into the views. The progress container, bar
 * and text are reached only by resource id and receive no bound values.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FabButtonLayoutBindingImpl extends FabButtonLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bound expressions are found by resource id; each entry maps an id to its
        // slot in the bindings array, here slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_container_rl, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.progress_tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FabButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, slots 1 and 2 are views carrying bound expressions, and
        // slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FabButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Bound views are located during mapping by their tag, and the tags are cleared once the
        // views are held in fields.
        this.iconTv.setTag(null);
        this.imageTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass binds
        // every view from the current model even when it is null.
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
        // 28 is the id of the button variable; any other id leaves state untouched and returns
        // false, so the caller knows the value was not accepted.
        if (28 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.IconButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.IconButton Button) {
        this.mButton = Button;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock, so a change made during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
        uk.brinerix.template.models.dto.AssetLayout.IconButton Button = mButton;
        java.lang.String buttonTitle = null;
        java.lang.String buttonAction = null;

        // 0x3 covers both the button bit and the full-invalidate bit; for example, after setButton
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title and action stay null, and the views below receive
                // those nulls.
                if (Button != null) {
                    // read Button.title
                    buttonTitle = Button.getTitle();
                    // read Button.action
                    buttonAction = Button.getAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both text views get their icon from the same model through the adapter, and only the
            // second one also shows the title.
            uk.brinerix.template.adapters.FabButtonsAdapter.setIcon(this.iconTv, Button);
            uk.brinerix.template.adapters.FabButtonsAdapter.setIcon(this.imageTv, Button);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTv, buttonTitle);
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(buttonAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
