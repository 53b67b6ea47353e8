/*
 * Binds a change-password layout's views to string variables and an accessibility-ID object,
 * keeping an included background layout binding in step. Each tracked setter stores its value, ORs
 * a bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and writes only the views whose mask overlaps them. invalidateAll sets bit
 * 0x200, which every mask in executeBindings contains, so it forces a full pass. The included
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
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

import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    /**
     * Describes 15 binding slots: inside the view in slot 1 a background_layout is inflated, and
     * its binding is placed in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding expression get slots 11 to 14, so mapBindings still
     * returns them for the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"background_layout"},
                new int[]{10},
                new int[]{R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 12);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 13);
        sViewsWithIds.put(com.dustx.R.id.title_tv, 14);
    }

    // views
    @Nullable
    private final RelativeLayout rootRl;
    /**
     * The two TextInputLayouts are held here because this layout passes null for the superclass's
     * TextInputLayout parameters.
     */
    @Nullable
    private final TextInputLayout oldPasswordLayout;
    @Nullable
    private final TextInputLayout newPasswordLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 15-element array indexed by the slot
        // numbers cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null arguments are superclass views that this layout does not contain, so those
        // superclass fields stay null here.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[10]
                , (android.widget.Button) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
                , null
                , null
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , null
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , null
                , null
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.TextView) bindings[2]
                , null);
        // Clears the tags through which mapBindings located each view.
        this.changeBt.setTag(null);
        this.changePasswordRl.setTag(null);
        this.newError.setTag(null);
        this.newPasswordTiet.setTag(null);
        this.oldError.setTag(null);
        this.oldPasswordTiet.setTag(null);
        this.topLabelTv.setTag(null);
        rootRl = (android.widget.RelativeLayout) bindings[1];
        this.rootRl.setTag(null);
        oldPasswordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.oldPasswordLayout.setTag(null);
        newPasswordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.newPasswordLayout.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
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
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setVisitText(@Nullable String VisitText) {
        this.mVisitText = VisitText;
    }

    @Override
    public void setChangeButtonText(@Nullable String ChangeButtonText) {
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
     * For field ID 0 it sets bit 0x1 and returns true so the base class treats the change as
     * relevant; other field IDs return false.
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
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets its bit for the next pass instead of losing it.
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
        // accessibilityIDs
        ChangePasswordOrPinAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        // changeButtonText
        String changeButtonText = mChangeButtonText;
        // enterPasswordText
        String enterPasswordText = mEnterPasswordText;
        // errorText
        String errorText = mErrorText;
        // These stay null when accessibilityIDs is null, so the writes below then clear any
        // earlier content descriptions.
        String changeButtonDescription = null;
        String newPasswordDescription = null;
        String oldPasswordDescription = null;
        // 0x208 is the accessibility-IDs bit 0x8 plus the full-invalidate bit 0x200.
        if ((dirtyFlags & 0x208L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.changeButton
                changeButtonDescription = accessibilityIDs.getChangeButton();
                // read accessibilityIDs.newPassword
                newPasswordDescription = accessibilityIDs.getNewPassword();
                // read accessibilityIDs.oldPassword
                oldPasswordDescription = accessibilityIDs.getOldPassword();
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.changeBt.setContentDescription(changeButtonDescription);
                this.newPasswordTiet.setContentDescription(newPasswordDescription);
                this.oldPasswordTiet.setContentDescription(oldPasswordDescription);
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.changeBt, changeButtonText);
        }
        // Example: after only setErrorText, dirtyFlags is 0x100; 0x300 & 0x100 is non-zero, so
        // both error views get the same text, while 0x220 & 0x100 is zero and the button keeps its
        // text.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.newError, errorText);
            TextViewBindingAdapter.setText(this.oldError, errorText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.topLabelTv, enterPasswordText);
        }
        // The old and new password strings become hints on the TextInputLayouts, not text inside
        // the edit fields.
        if ((dirtyFlags & 0x202L) != 0) {
            this.oldPasswordLayout.setHint(oldPasswordText);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.newPasswordLayout.setHint(newPasswordText);
        }
        // Runs the included background binding after this layout's own views are updated.
        executeBindingsOn(backgroundLayout);
    }
}
