/*
 * Binds a FullButton model to a ConstraintLayout that holds a label TextView and an icon TextView.
 * setButton and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object's lock, reads title, onImage and action, and writes
 * text, icon, visibility and content description. Each text view is shown only when its source
 * string is neither null nor empty; otherwise it is GONE.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FullButtonLayoutBindingImpl extends FullButtonLayoutBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings fills just the
     * three tagged slots, 0 to 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FullButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array indexed by the views' binding tags, which the
        // private constructor below casts one slot at a time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the inherited buttonLabel, slot 0 the root layout and slot 1 the icon
        // text view. A cast throws ClassCastException if the layout's view types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate the views are cleared once each view is held in a field.
        this.buttonLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings pass write every view, even before any button is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet bit 0x2 alone still passes the 0x3 checks, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 is handled. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (28 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.FullButton) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.FullButton Button) {
        // The field is written before the flag, so the next pass reads the new button; bit 0x1
        // keeps the 0x3 checks true.
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setButton made during a pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.AssetLayout.FullButton button = mButton;
        java.lang.String buttonOnImage = null;
        java.lang.String buttonTitle = null;
        java.lang.String buttonAction = null;
        boolean buttonOnImageNotNull = false;
        boolean buttonTitleNotNull = false;
        boolean buttonOnImageNotEmpty = false;
        boolean buttonTitleNotEmpty = false;
        int buttonIconVisibility = 0;
        int buttonLabelVisibility = 0;

        // With a null button every string stays null, so the label text is set to null and both
        // views end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (button != null) {
                    // read button.onImage
                    buttonOnImage = button.getOnImage();
                    // read button.title
                    buttonTitle = button.getTitle();
                    // read button.action
                    buttonAction = button.getAction();
                }


                // read button.onImage != null
                buttonOnImageNotNull = (buttonOnImage) != (null);
                // read button.title != null
                buttonTitleNotNull = (buttonTitle) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonOnImageNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonTitleNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Emptiness is tested only when the title was non-null. For example, title "" gives
        // buttonTitleNotNull true and bit 0x200, then buttonTitleNotEmpty false, so the label
        // becomes GONE.
        if ((dirtyFlags & 0x200L) != 0) {
                // read !button.title.empty
                buttonTitleNotEmpty = !(buttonTitle != null ? buttonTitle.isEmpty() : false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read !button.onImage.empty
                buttonOnImageNotEmpty = !(buttonOnImage != null ? buttonOnImage.isEmpty() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // a value only counts as set when it is neither null nor empty
                buttonOnImageNotEmpty = buttonOnImageNotNull ? buttonOnImageNotEmpty : false;
                buttonTitleNotEmpty = buttonTitleNotNull ? buttonTitleNotEmpty : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonOnImageNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(buttonTitleNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // For example, onImage "x" gives VISIBLE, while a null or "" onImage gives GONE.
                buttonIconVisibility = buttonOnImageNotEmpty ? View.VISIBLE : View.GONE;
                buttonLabelVisibility = buttonTitleNotEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLabel, buttonTitle);
                this.buttonLabel.setVisibility(buttonLabelVisibility);
                // The icon adapter receives the whole button, which may be null.
                uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.mboundView1, button);
                this.mboundView1.setVisibility(buttonIconVisibility);
            // api target 4

            if (getBuildSdkInt() >= 4) {
                    this.mboundView0.setContentDescription(buttonAction);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
        flag 2 (0x4L): icon GONE
        flag 3 (0x8L): icon VISIBLE
        flag 4 (0x10L): button.onImage == null
        flag 5 (0x20L): button.onImage != null
        flag 6 (0x40L): label GONE
        flag 7 (0x80L): label VISIBLE
        flag 8 (0x100L): button.title == null
        flag 9 (0x200L): button.title != null
    */
}
