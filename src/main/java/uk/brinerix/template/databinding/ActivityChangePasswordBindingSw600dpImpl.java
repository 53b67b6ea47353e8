/*
 * Binds a change-password layout that has extra ID-only views, among them LinearLayouts and a
 * CircleImageView, to string variables while driving an included background layout binding.
 * Tracked setters store a value, OR a bit into mDirtyFlags under the lock and request a rebind,
 * and executeBindings takes and clears the bits and updates only the matching views. The old and
 * new password strings serve both as TextInputLayout hints and as content descriptions of the edit
 * fields. invalidateAll sets 0x200, present in every mask, so it forces a full pass over these
 * views and the include.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs;

public class ActivityChangePasswordBindingSw600dpImpl extends ActivityChangePasswordBinding {

    /**
     * 19 binding slots; the view in slot 1 contains the included background_layout, whose binding
     * lands in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1,
                new String[]{"background_layout"},
                new int[]{10},
                new int[]{R.layout.background_layout});
        // Slots 11 to 18 hold views that have IDs but no binding expression, including the
        // containers and image view passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 12);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 13);
        sViewsWithIds.put(com.dustx.R.id.title_tv, 14);
        sViewsWithIds.put(R.id.profile_image_ll, 15);
        sViewsWithIds.put(R.id.uploaded_image_iv, 16);
        sViewsWithIds.put(R.id.fields_container_ll, 17);
        sViewsWithIds.put(R.id.fields_container_fields_ll, 18);
    }

    // views
    @Nullable
    private final RelativeLayout rootRl;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x200, so pending
     * bindings are reported from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 19-element array whose indexes match the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every superclass view parameter receives a view here, including both TextInputLayouts at
        // slots 6 and 3.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[10]
                , (android.widget.Button) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]);
        // Clears the tags by which mapBindings found these views.
        this.changeBt.setTag(null);
        this.changePasswordRl.setTag(null);
        this.newError.setTag(null);
        this.newPasswordTiet.setTag(null);
        this.newPasswordTil.setTag(null);
        this.oldError.setTag(null);
        this.oldPasswordTiet.setTag(null);
        this.oldPasswordTil.setTag(null);
        this.topLabelTv.setTag(null);
        // Slot 1 is the view that holds the background include.
        rootRl = (android.widget.RelativeLayout) bindings[1];
        this.rootRl.setTag(null);
        // The root is linked to this binding before invalidateAll queues the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (136 == variableId) {
            setOldPasswordText((String) variable);
        } else if (133 == variableId) {
            setNewPasswordText((String) variable);
        } else if (2 == variableId) {
            setAccessibilityIDs((ChangePasswordOrPinAccessibilityIDs) variable);
        } else if (234 == variableId) {
            setVisitText((String) variable);
        } else if (34 == variableId) {
            setChangeButtonText((String) variable);
        } else if (44 == variableId) {
            setClientWebsite((String) variable);
        } else if (73 == variableId) {
            setEnterPasswordText((String) variable);
        } else if (80 == variableId) {
            setErrorText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOldPasswordText(@Nullable String OldPasswordText) {
        this.mOldPasswordText = OldPasswordText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setNewPasswordText(@Nullable String NewPasswordText) {
        this.mNewPasswordText = NewPasswordText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable ChangePasswordOrPinAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }

    @Override
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
    }

    @Override
    public void setChangeButtonText(@Nullable String ChangeButtonText) {
        // Bit 0x20 is matched by mask 0x220 in executeBindings.
        this.mChangeButtonText = ChangeButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setClientWebsite(@Nullable String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
    }

    @Override
    public void setEnterPasswordText(@Nullable String EnterPasswordText) {
        this.mEnterPasswordText = EnterPasswordText;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object
                        , fieldId);
        }
        return false;
    }

    /**
     * Field ID 0 marks bit 0x1 and returns true so the change counts; any other ID returns false.
     */
    private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The locked swap to zero keeps bits set by concurrent setters for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // oldPasswordText
        String oldPasswordText = mOldPasswordText;
        // newPasswordText
        String newPasswordText = mNewPasswordText;
        // changeButtonText
        String changeButtonText = mChangeButtonText;
        // enterPasswordText
        String enterPasswordText = mEnterPasswordText;
        // errorText
        String errorText = mErrorText;
        // Example: after only setChangeButtonText, dirtyFlags is 0x20; 0x220 & 0x20 is non-zero so
        // the button text is written, while 0x300 & 0x20 is zero and the error views are skipped.
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.changeBt, changeButtonText);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.newError, errorText);
            TextViewBindingAdapter.setText(this.oldError, errorText);
        }
        // 0x204 combines setNewPasswordText's bit 0x4 with 0x200; one string sets both the edit
        // field's content description and its layout's hint.
        if ((dirtyFlags & 0x204L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.newPasswordTiet.setContentDescription(newPasswordText);
            }
            this.newPasswordTil.setHint(newPasswordText);
        }
        // Same rule for the old password, driven by bit 0x2.
        if ((dirtyFlags & 0x202L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.oldPasswordTiet.setContentDescription(oldPasswordText);
            }
            this.oldPasswordTil.setHint(oldPasswordText);
        }
        // Mask 0x280 covers setEnterPasswordText's bit 0x80.
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.topLabelTv, enterPasswordText);
        }
        // The include's bindings run after this layout's views are written.
        executeBindingsOn(backgroundLayout);
    }
}
