/*
 * Concrete binding for fragment_guide_mobile, which declares no variables, so it only tracks
 * whether a pass is pending. mapBindings fills six slots: slot 0 is the root LinearLayout and
 * slots 1 to 5 are the views listed in sViewsWithIds. The private constructor casts these into the
 * base-class fields before it schedules a first pass.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentGuideMobileBindingImpl extends FragmentGuideMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_genres_rv, 1);
        sViewsWithIds.put(R.id.guide_player_container, 2);
        sViewsWithIds.put(R.id.guide_days_rv, 3);
        sViewsWithIds.put(R.id.guide_channels_rv, 4);
        // These slot numbers must match the indexes the private constructor reads. For example,
        // guide_channel_content_rv goes to slot 5, and bindings[5] becomes the first view
        // argument, guideChannelContentRv.
        sViewsWithIds.put(R.id.guide_channel_content_rv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGuideMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuideMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root so that
        // later lookups from the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock invalidateAll takes, so an invalidation can't
            // land halfway through the reset.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so change reports never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
