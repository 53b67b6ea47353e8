/*
 * Binds the my-account layout to its views and sets one computed value. On a full pass it reads
 * the static App.isTablet flag and, through DataBindingUtils, moves the top guideline to 8 percent
 * on tablets and 4 percent otherwise. Lookup tables map ids and one include to slots, and the
 * constructor casts those slots into the base fields. The background include is the only child
 * binding and the only observed field. Dirty flags guarded by this object's monitor decide what
 * executeBindings recomputes; a change in the child sets only bit 0x1, which reruns the child but
 * leaves the guideline alone.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.App;
import uk.brinerix.template.utils.DataBindingUtils;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots. The background include sits inside the root at slot 0 and its binding
        // lands in slot 2, while slot 1, the guideline, is found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Id-found views fill slots 3 through 13; they get no per-pass work here, so they carry no
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.appbar_layout, 3);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 4);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 5);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_account_rl, 7);
        sViewsWithIds.put(com.dustx.R.id.title_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.main_content, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.profile_image_tv, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_account_profile_iv, 11);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_account_rv, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.my_account_cancel_subscription_tv, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the background include; the guideline comes from slot 1 and is the last
        // argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the guideline carried binding tags; both are cleared once mapped.
        this.topGuideline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit and the only bit executeBindings tests before reading
                // App.isTablet and moving the guideline.
                mDirtyFlags = 0x2L;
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the background include, is observed; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // fieldId 0 means the whole child binding changed. Bit 0x1 only makes hasPendingBindings
        // true, because executeBindings chooses its work by 0x2 alone.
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
        // Flags are copied and cleared under the lock, then read from the local copy, so a flag
        // set during this pass schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float guidelineTopPercent = 0f;

        // App.isTablet is read only on a full pass; if it changes later, the guideline stays put
        // until invalidateAll sets 0x2 again. Example: after the constructor's invalidateAll,
        // dirtyFlags is 0x2, so on a tablet guidelineTopPercent becomes 0.08f.
        if ((dirtyFlags & 0x2L) != 0) {
                    // read App.isTablet
                    boolean isTablet = App.isTablet;
            if((dirtyFlags & 0x2L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // tablets use a lower top guideline
                    guidelineTopPercent = isTablet ? 0.08f : 0.04f;
        }
        // When 0x2 is clear, guidelineTopPercent stays 0f but is never applied, because this same
        // test guards the setter.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingUtils.setGuidelineLayoutPercentage(this.topGuideline, guidelineTopPercent);
        }
        // The child binding is executed on every pass, whatever bits were set.
        executeBindingsOn(backgroundLayout);
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): null
        flag 2 (0x4L): App.isTablet ? 0.08f : 0.04f
        flag 3 (0x8L): App.isTablet ? 0.08f : 0.04f
    flag mapping end*/
}
