/*
 * Binds five nullable strings and one accessibility-ID object onto the views of a parental PIN
 * popup. Each setter stores its value, sets one bit in mDirtyFlags, sends a property-change notice
 * and asks for a rebind. Later, executeBindings takes and clears those bits under the lock and
 * writes only the views whose values changed. mDirtyFlags is the only state shared between the
 * setters and the binding pass. Bit 0x40 marks a full refresh, so the first pass writes every
 * view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;

public class PopupParentalPinBindingImpl extends PopupParentalPinBinding {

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
    private final TextView mboundView1;

    public PopupParentalPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into an array of 7 slots, indexed 0 to 6,
        // and the private constructor casts them slot by slot. Both static tables are null, so no
        // id-only views and no included layouts are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupParentalPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases. Slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        // Each captured view has its tag cleared, which leaves the tag free for other use once
        // mapping is done.
        this.mboundView1.setTag(null);
        this.pinErrorTv.setTag(null);
        this.pinTiet.setTag(null);
        this.pinTil.setTag(null);
        this.popupCancel.setTag(null);
        this.popupConfirm.setTag(null);
        this.popupContainer.setTag(null);
        // setRootTag ties the root view to this binding, so a later lookup on the same view can
        // find it.
        setRootTag(root);
        // Schedules a first full pass, so every view gets a value even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-refresh bit. Every mask in
                // executeBindings includes 0x40, so the next pass rewrites all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits matter here, because it has no included layouts to ask.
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
        if (32 == variableId) {
            setCancelText((String) variable);
        }
        else if (143 == variableId) {
            setParentalPinText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((ParentalControlPopupAccessibilityIDs) variable);
        }
        else if (95 == variableId) {
            setInsertPinText((String) variable);
        }
        else if (47 == variableId) {
            setConfirmText((String) variable);
        }
        else if (146 == variableId) {
            setPinErrorText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelText(@Nullable String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            // Bit 0x1 is tested only by the cancel-button text mask. The id passed to
            // notifyPropertyChanged is the same one setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setParentalPinText(@Nullable String ParentalPinText) {
        this.mParentalPinText = ParentalPinText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable ParentalControlPopupAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x4 drives all four content descriptions together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInsertPinText(@Nullable String InsertPinText) {
        this.mInsertPinText = InsertPinText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPinErrorText(@Nullable String PinErrorText) {
        this.mPinErrorText = PinErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and gets its own rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the copy. A value set in between is written now and written again
        // on the next pass.
        String cancelText = mCancelText;
        String parentalPinText = mParentalPinText;
        ParentalControlPopupAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        String insertPinText = mInsertPinText;
        String confirmText = mConfirmText;
        String pinErrorText = mPinErrorText;

        // Each mask pairs one value bit with 0x40. Example: after only setCancelText, dirtyFlags
        // is 0x1, so only 0x41 matches and only popupCancel's text is set. After invalidateAll,
        // dirtyFlags is 0x40 and every mask matches.
        long dirtyFlagsIn = dirtyFlags & 0x41L;
        long dirtyFlagsIn1 = dirtyFlags & 0x42L;
        long dirtyFlagsIn2 = dirtyFlags & 0x44L;


        String accessibilityIDsAcceptButton = null;
        String accessibilityIDsCancelButton = null;
        String accessibilityIDsTitle = null;
        String accessibilityIDsTextInput = null;

        if (dirtyFlagsIn2 != 0) {



                // A null accessibilityIDs leaves all four strings null, and those nulls are then
                // written as the content descriptions.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.title
                    accessibilityIDsTitle = accessibilityIDs.getTitle();
                    // read accessibilityIDs.acceptButton
                    accessibilityIDsAcceptButton = accessibilityIDs.getAcceptButton();
                    // read accessibilityIDs.cancelButton
                    accessibilityIDsCancelButton = accessibilityIDs.getCancelButton();
                    // read accessibilityIDs.textInput
                    accessibilityIDsTextInput = accessibilityIDs.getTextInput();
                }
        }
        long dirtyFlagsIn3 = dirtyFlags & 0x50L;
        long dirtyFlagsIn4 = dirtyFlags & 0x60L;
        // 0x48 is the insertPinText bit 0x8 combined with the full-refresh bit.
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, insertPinText);
        }
        if (dirtyFlagsIn2 != 0) {
            // Content descriptions are applied only when the build SDK int is at least 4. Below
            // that, the ids are read but not used.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(accessibilityIDsTitle);
                this.pinTiet.setContentDescription(accessibilityIDsTextInput);
                this.popupCancel.setContentDescription(accessibilityIDsCancelButton);
                this.popupConfirm.setContentDescription(accessibilityIDsAcceptButton);
            }
        }
        if (dirtyFlagsIn4 != 0) {

            TextViewBindingAdapter.setText(this.pinErrorTv, pinErrorText);
        }
        if (dirtyFlagsIn1 != 0) {

            // The hint is set on the TextInputLayout, not on the edit text inside it.
            this.pinTil.setHint(parentalPinText);
        }
        if (dirtyFlagsIn != 0) {

            TextViewBindingAdapter.setText(this.popupCancel, cancelText);
        }
        if (dirtyFlagsIn3 != 0) {

            TextViewBindingAdapter.setText(this.popupConfirm, confirmText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelText
        flag 1 (0x2L): parentalPinText
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): insertPinText
        flag 4 (0x10L): confirmText
        flag 5 (0x20L): pinErrorText
        flag 6 (0x40L): null
    flag mapping end*/
}
