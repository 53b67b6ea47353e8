/*
 * Connects the login activity's layout to its binding. mapBindings fills fifteen slots, the
 * constructor passes the typed views to ActivityLoginBinding, and the two included layouts, the
 * background and the login form, are bound as child bindings. It binds no values of its own, so
 * invalidation, pending checks, the lifecycle owner and rebinding are all handed on to those
 * children.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at index 1 holds the background_layout include, which is stored at index 3, and
        // the view at index 2 holds layout_login_form at index 4. Index 0 is the root and indexes
        // 5 to 14 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_login_form"},
            new int[] {4},
            new int[] {uk.brinerix.template.R.layout.layout_login_form});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 5);
        // The toolbar, its image and the loading container take their ids from another module's R
        // class, not from this app's.
        sViewsWithIds.put(com.dustx.R.id.toolbar, 6);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline1, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline2, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline3, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline4, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.logo_iv, 13);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is the background binding and field 1
        // is the login form binding, the same numbering onFieldChange uses.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (uk.brinerix.template.databinding.LayoutLoginFormBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The three views reached through layout tags have those tags cleared once they are
        // mapped, and then the root is tagged with this binding.
        this.loginRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, because executeBindings here only asks them to run
        // their own bindings.
        backgroundLayout.invalidateAll();
        loginFormContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside either included layout counts as pending here, so
        // executePendingBindings on this binding reaches them.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (loginFormContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to both children, so the included layouts observe with the same lifecycle owner
        // as this binding.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        loginFormContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is backgroundLayout and 1 is loginFormContainer; any
        // other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLoginFormContainer((uk.brinerix.template.databinding.LayoutLoginFormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 marks the child dirty, setting 0x1 here and 0x2 for the login form.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginFormContainer(uk.brinerix.template.databinding.LayoutLoginFormBinding LoginFormContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read: whichever bit was set, both children are asked
        // to run their bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(loginFormContainer);
    }
    /**
     * Starts with every bit set, so the binding counts as stale before invalidateAll narrows the
     * flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): loginFormContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
