/*
 * Fills in the landing-button binding: on each rebind it reads the image, name and content
 * description from the current LandingPage.Button and pushes them onto the IconWithTextButton.
 * setButton sets a dirty bit and requests a rebind. executeBindings then clears the flags under a
 * lock and updates all three button properties together, since a single bit covers the whole
 * button.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ViewHolderLandingButtonBindingImpl extends ViewHolderLandingButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The offset views are found by id into slots 2 and 3; the root fills slot 0 and the
        // button slot 1 of the four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startOffset, 2);
        sViewsWithIds.put(R.id.endOffset, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHolderLandingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHolderLandingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (uk.brinerix.template.widgets.widgets.views.IconWithTextButton) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and is part of the 0x3 mask, so the next pass
                // rebinds the button even if setButton was never called.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (28 == variableId) {
            setButton((uk.brinerix.template.models.dto.LandingPage.Button) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the button and sets bit 0x1; the views change only when executeBindings runs later.
     */
    public void setButton(@Nullable uk.brinerix.template.models.dto.LandingPage.Button Button) {
        this.mButton = Button;
        synchronized(this) {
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
        // Copy-and-clear happens under the lock, so a setButton call during binding is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.LandingPage.Button button = mButton;
        java.lang.String buttonContentDescription = null;
        java.lang.String buttonName = null;
        java.lang.String buttonImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null button all three strings stay null and are still applied below,
                // clearing the icon, label and description.
                if (button != null) {
                    // read button.contentDescription
                    buttonContentDescription = button.getContentDescription();
                    // read button.name
                    buttonName = button.getName();
                    // read button.image
                    buttonImage = button.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setIconText(buttonImage);
            this.button.setLabelText(buttonName);
            // Only the content description is gated on the build SDK level; the icon and label are
            // always set when the mask matches.
            if (getBuildSdkInt() >= 4) {
                this.button.setContentDescription(buttonContentDescription);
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
