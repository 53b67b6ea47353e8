/*
 * Binding for activity_select_profile that maps seven slots, forwards invalidation, pending
 * checks, the lifecycle owner and execution to the included background layout, and writes the
 * logoutText variable to the logout button. The dirty-flag word has three bits: 0x1 for a
 * whole-include change, 0x2 for logoutText and 0x4 for a full invalidate; all are read and cleared
 * under this object's lock.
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
 * Binds the activity_select_profile layout. Setting a variable marks its dirty bit; executeBindings writes it to its view.
 */
public class ActivitySelectProfileBindingImpl extends ActivitySelectProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the logout button, 2 the include, and 3 to 6 the views mapped by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_toolbar, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.profiles_rv, 6);
    }

    public ActivitySelectProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BackgroundLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.selectProfileRl.setTag(null);
        // logoutBt, slot 1, is absent from the id table, so it was located through its tag; that
        // tag is then cleared like the root's.
        this.logoutBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x4 replaces any pending bits, but 0x4 alone still makes
                // executeBindings write the logout text.
                mDirtyFlags = 0x4L;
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
        if (BR.logoutText == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setLogoutText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogoutText(@Nullable String LogoutText) {
        this.mLogoutText = LogoutText;
        synchronized(this) {
            // Only the logoutText bit is marked, so the next pass rewrites the button text without
            // a full invalidate.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change at once, before the view is updated.
        notifyPropertyChanged(BR.logoutText);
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
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 combines the logoutText bit and the full-invalidate bit. Example: after
        // setLogoutText alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text is set;
        // after only an include change the flags are 0x1, and 0x1 & 0x6 is 0, so the button is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoutBt, mLogoutText);
        }
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
