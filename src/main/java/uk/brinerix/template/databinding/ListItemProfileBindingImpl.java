/*
 * Concrete profile-row binding: setProfile stores a profile and marks it dirty, and
 * executeBindings then pushes the profile's name, name content description and avatar image into
 * the views. Only the avatar and the name are bound; the add icon and edit button are located by
 * id so the base class can expose them. The row observes no fields, so changes made inside a
 * profile appear only after setProfile or invalidateAll is called again.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.ProfilesResponse;

public class ListItemProfileBindingImpl extends ListItemProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // add_icon and edit_button take slots 3 and 4; the bound views fill slots 0 to 2 (root,
        // name and avatar).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_icon, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all, matching the indexes the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit and 0x1 the profile bit; executeBindings tests both
                // together through the mask 0x3.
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
        // Only ID 151 is recognised; any other ID returns false, and a value that is not a Profile
        // fails at the cast.
        if (151 == variableId) {
            setProfile((ProfilesResponse.Profile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable ProfilesResponse.Profile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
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
        // Copies and clears the flags under the lock, so a setProfile during the pass leaves a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileNameContentDescription = null;
        java.lang.String profileName = null;
        uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile both strings stay null, so the name text and its content
                // description are cleared rather than left stale.
                if (profile != null) {
                    // read profile.nameContentDescription
                    profileNameContentDescription = profile.getNameContentDescription();
                    // read profile.name
                    profileName = profile.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // ImageUtils.setProfileImage receives the profile whether or not it is null, under the
            // same 0x3 condition as the name and content description.
            uk.brinerix.template.utils.ImageUtils.setProfileImage(this.avatar, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, profileName);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                this.profileName.setContentDescription(profileNameContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
