/*
 * Maps the inflated about layout onto the views of ActivityAboutBinding and keeps four text views
 * in step with the string variables. The constructor collects the views by slot, clears their
 * binding tags and invalidates everything. Each setter stores its value, sets its own bit and asks
 * for a rebind. executeBindings later takes and clears the bits under the lock, rewrites only the
 * text views whose bit or the invalidate-all bit is set, then rebinds the included background
 * layout.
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
 * Binds the activity_about layout. Setting a variable marks its dirty bit; executeBindings writes it to its view.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 to 4 hold the root and four tagged text views, 5 holds the
        // included background layout, and 6 to 10 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the root in slot 0, and its binding fills slot 5.
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {5},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.image_toolbar, 7);
        sViewsWithIds.put(R.id.version_number_tv, 8);
        sViewsWithIds.put(R.id.device_tv, 9);
        sViewsWithIds.put(R.id.model_tv, 10);
    }

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the include is watched as local field 0; slot 1 goes to
        // versionTv, and slots 2 to 4 go to the build, device-name and model-name views.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (BackgroundLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the bound views, so they no longer carry
        // binding markers.
        this.aboutRl.setTag(null);
        this.versionTv.setTag(null);
        this.buildTv.setTag(null);
        this.deviceNameTv.setTag(null);
        this.modelNameTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit; it replaces the field's initial all-ones value,
                // and the include is invalidated as well.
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
        // Pending work in the include counts as pending here, because executeBindings rebinds it
        // too.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.version == variableId) {
            setVersion((String) variable);
        }
        else if (BR.build == variableId) {
            setBuild((String) variable);
        }
        else if (BR.device == variableId) {
            setDevice((String) variable);
        }
        else if (BR.model == variableId) {
            setModel((String) variable);
        }
        else {
            // An id this layout does not declare is ignored, and returning false tells the caller
            // it was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // Each setter owns one bit: imageUrl 0x2, version 0x4, build 0x8, device 0x10 and
            // model 0x20.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setVersion(@Nullable String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }
    @Override
    public void setBuild(@Nullable String Build) {
        this.mBuild = Build;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.build);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable String Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable String Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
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
                // A whole-include change marks the include dirty.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // A change to a single field of the include returns false, so it does not count as
                // a change of this binding.
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared inside the lock, so a setter that runs while the views are
            // being written sets its bit again and requests another rebind.
            mDirtyFlags = 0;
        }
        // Mask 0x44 is version's bit plus invalidate-all: after setVersion, 0x4 & 0x44 is non-zero
        // so versionTv is rewritten, while a change to build alone (0x8) leaves it as is.
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTv, mVersion);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildTv, mBuild);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTv, mDevice);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelNameTv, mModel);
        }
        // The include's own pending bindings run after this layout's text views.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
