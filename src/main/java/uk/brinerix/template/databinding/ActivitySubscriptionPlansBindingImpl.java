/*
 * Maps the activity_subscription_plans view tree into its binding and applies two variables:
 * skipLabel becomes the text of skipTv, and showContent decides whether the plan list is visible.
 * The dirty bits are 0x1 for the included background binding, 0x2 for showContent, 0x4 for
 * skipLabel and 0x8 for a full invalidate. executeBindings swaps the flags to zero under the lock,
 * so a setter that runs during a pass schedules another pass. The include is invalidated, queried,
 * given the lifecycle owner and rebound together with this binding.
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
 * Binds the activity_subscription_plans layout. Setting a variable marks its dirty bit; executeBindings writes it to its view.
 */
public class ActivitySubscriptionPlansBindingImpl extends ActivitySubscriptionPlansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 holds the background_layout include in slot 3. skipTv and the RecyclerView are
        // held at slots 1 and 2 although they are not in the id table, and loading_container and
        // toolbar are found by id into slots 4 and 5, six slots in all.
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public ActivitySubscriptionPlansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BackgroundLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.subscriptionPlansRl.setTag(null);
        this.skipTv.setTag(null);
        this.subscriptionPlansRv.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass writes both views: a null skip label, and a null
        // showContent that hides the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any other id returns false without touching state, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.showContent == variableId) {
            setShowContent((Boolean) variable);
        }
        else if (BR.skipLabel == variableId) {
            setSkipLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowContent(@Nullable Boolean ShowContent) {
        this.mShowContent = ShowContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showContent);
        super.requestRebind();
    }
    @Override
    public void setSkipLabel(@Nullable String SkipLabel) {
        this.mSkipLabel = SkipLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.skipLabel);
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
        // 0xc is 0x4 | 0x8, so the label is rewritten after setSkipLabel or a full invalidate, but
        // not after a visibility change alone.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipTv, mSkipLabel);
        }
        // 0xa is 0x2 | 0x8. safeUnbox turns null into false, so a showContent of null or false
        // gives GONE and only true gives VISIBLE. For example, flags of 0x2 after
        // setShowContent(true) give 0x2 & 0xa = 0x2, and the list is shown.
        if ((dirtyFlags & 0xaL) != 0) {
            // The plans stay hidden until the activity reports that they loaded.
            this.subscriptionPlansRv.setVisibility(ViewDataBinding.safeUnbox(mShowContent) ? View.VISIBLE : View.GONE);
        }
        // Runs after the two writes so the include's changes are applied in the same pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
