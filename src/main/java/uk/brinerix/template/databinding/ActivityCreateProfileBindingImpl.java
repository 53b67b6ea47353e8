/*
 * Binds the create-profile layout. It maps the root and its children into eleven slots and passes
 * them to the parent binding. Five strings are kept in sync with view text, a hint and a content
 * description. Each setter stores its string, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits under the object lock, then applies only the
 * strings whose own bit, or the full-refresh bit 0x40, is set. The included background binding is
 * invalidated, checked and executed with this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateProfileBindingImpl extends ActivityCreateProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: tagged views fill 0 to 6, the background_layout include inside the root
        // (slot 0) lands in slot 7, and views found only by id take 8 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.profile_name_tiet, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.avatars_rv, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_avatars_pb, 10);
    }

    public ActivityCreateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. Slot 0 is the root
        // createProfileRl, 1 is profileNameTil, 2 uploadPicTv, 3 uploadedImageIv, 4 uploadPicBt, 5
        // orTv and 6 createBt.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the seven tagged views are cleared. avatarsRv, profileNameTiet and loadingAvatarsPb
        // were found by id.
        this.createBt.setTag(null);
        this.createProfileRl.setTag(null);
        this.orTv.setTag(null);
        this.profileNameTil.setTag(null);
        this.uploadPicBt.setTag(null);
        this.uploadPicTv.setTag(null);
        this.uploadedImageIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x40 is part of every mask in executeBindings,
                // so it alone refreshes every string.
                mDirtyFlags = 0x40L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id routes to its matching setter. An unknown id returns false and changes
        // nothing.
        if (140 == variableId) {
            setOrText((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setCreateText((java.lang.String) variable);
        }
        else if (152 == variableId) {
            setProfileNameText((java.lang.String) variable);
        }
        else if (224 == variableId) {
            setUploadPicText((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setUploadText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrText(@Nullable java.lang.String OrText) {
        // The string is stored before bit 0x2 is set, so a pass that sees the bit reads the new
        // value.
        this.mOrText = OrText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    public void setCreateText(@Nullable java.lang.String CreateText) {
        this.mCreateText = CreateText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setProfileNameText(@Nullable java.lang.String ProfileNameText) {
        this.mProfileNameText = ProfileNameText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    public void setUploadPicText(@Nullable java.lang.String UploadPicText) {
        this.mUploadPicText = UploadPicText;
        synchronized(this) {
            // Bit 0x10 reaches uploadPicTv through mask 0x50. uploadPicBt is driven by uploadText
            // instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    public void setUploadText(@Nullable java.lang.String UploadText) {
        this.mUploadText = UploadText;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, which updates two views at once: the button text and the
            // image description.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1. No mask in executeBindings tests that bit, but it keeps
        // hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter running during this pass queue
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orText = mOrText;
        java.lang.String createText = mCreateText;
        java.lang.String profileNameText = mProfileNameText;
        java.lang.String uploadPicText = mUploadPicText;
        java.lang.String uploadText = mUploadText;
        // Each mask pairs one string's bit with 0x40. Example: after only setCreateText, flags are
        // 0x4. Then 0x4&0x44 is nonzero, so createBt updates, while 0x4 ANDed with 0x42, 0x48,
        // 0x60 and 0x50 is zero each time.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createBt, createText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orTv, orText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The profile name string sets the TextInputLayout hint, not the text of the edit
            // field.
            this.profileNameTil.setHint(profileNameText);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadPicBt, uploadText);
            // setContentDescription exists from API level 4, so older builds skip it. The button
            // text is set either way.
            if(getBuildSdkInt() >= 4) {
                this.uploadedImageIv.setContentDescription(uploadText);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadPicTv, uploadPicText);
        }
        // The included binding executes its own pending work on every pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): orText
        flag 2 (0x4L): createText
        flag 3 (0x8L): profileNameText
        flag 4 (0x10L): uploadPicText
        flag 5 (0x20L): uploadText
        flag 6 (0x40L): null
    flag mapping end*/
}
