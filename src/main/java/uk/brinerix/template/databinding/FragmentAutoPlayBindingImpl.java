/*
 * Maps the auto-play layout's twenty-one slots into the binding, including two nested bindings for
 * included layouts, and keeps two content descriptions in step with the accessibility-id variable.
 * Dirty bits 0x1 and 0x2 come from changes in the nested bindings, 0x4 comes from
 * setAccessibilityIDs, and 0x8 comes from invalidateAll. executeBindings snapshots and clears the
 * bits under the instance lock, applies the content descriptions when 0x4 or 0x8 is set, and then
 * runs the two nested bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the nested bindings as well.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;

public class FragmentAutoPlayBindingImpl extends FragmentAutoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots; the included-layout table is keyed by the slot of the parent view that
        // holds each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 0, the root, holds the error layout include, whose binding goes into slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {5},
            new int[] {R.layout.layout_error});
        // Slot 1, the cast root frame, holds the cast layout include, whose binding goes into slot
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"cast_layout"},
            new int[] {4},
            new int[] {R.layout.cast_layout});
        // Slots 6 to 20 are views found by resource id only, while slots 1 to 3 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_play_content, 6);
        sViewsWithIds.put(R.id.player_view_scroll, 7);
        sViewsWithIds.put(R.id.player_view_container, 8);
        sViewsWithIds.put(R.id.player_view, 9);
        sViewsWithIds.put(R.id.asset_image, 10);
        sViewsWithIds.put(R.id.player_loading_pb, 11);
        sViewsWithIds.put(R.id.player_view_space_filler, 12);
        sViewsWithIds.put(R.id.background_with_gradient, 13);
        sViewsWithIds.put(R.id.background_to_fade, 14);
        sViewsWithIds.put(R.id.fragment_container_scroll, 15);
        sViewsWithIds.put(R.id.fragment_container, 16);
        sViewsWithIds.put(R.id.player_controls, 17);
        sViewsWithIds.put(R.id.bottom_controls_guideline, 18);
        sViewsWithIds.put(R.id.end_controls_guideline, 19);
        sViewsWithIds.put(R.id.fragment, 20);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAutoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAutoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved: the cast binding is field 0 and the error binding is
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (uk.brinerix.template.databinding.CastLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (uk.brinerix.template.databinding.LayoutErrorBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.view.View) bindings[12]
            );
        this.castRootLayout.setTag(null);
        this.expandPlayer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionImage.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8 and invalidates both nested bindings, so
        // the first pass sets both content descriptions and rebinds the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        castLayout.invalidateAll();
        errorLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, since this binding's pass
        // is what executes theirs.
        if (castLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayoutContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the accessibilityIDs variable; other ids return false.
        if (2 == variableId) {
            setAccessibilityIDs((AutoPlayAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable AutoPlayAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the next pass refreshes both content
            // descriptions from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings receive the same owner, so they follow the same lifecycle as this
        // binding.
        castLayout.setLifecycleOwner(lifecycleOwner);
        errorLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the cast binding and 1 is the error binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.CastLayoutBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayoutContainer((uk.brinerix.template.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.CastLayoutBinding CastLayout, int fieldId) {
        // Only field id 0 sets the cast bit; any other field id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayoutContainer(uk.brinerix.template.databinding.LayoutErrorBinding ErrorLayoutContainer, int fieldId) {
        // Applies the same rule for the error binding, which sets bit 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsFullscreenButton = null;
        java.lang.String accessibilityIDsOptionImage = null;

        // 0xc is 0x4 | 0x8; a change reported by the cast binding alone leaves flags of 0x1, and
        // 0x1 & 0xc is 0, so the content descriptions are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null variable both descriptions stay null, and the views receive null
                // content descriptions.
                if (accessibilityIDs != null) {
                    // read accessibilityIDs.fullscreenButton
                    accessibilityIDsFullscreenButton = accessibilityIDs.getFullscreenButton();
                    // read accessibilityIDs.optionImage
                    accessibilityIDsOptionImage = accessibilityIDs.getOptionImage();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.expandPlayer.setContentDescription(accessibilityIDsFullscreenButton);
                this.optionImage.setContentDescription(accessibilityIDsOptionImage);
            }
        }
        // Runs outside the mask check, so the nested bindings are executed on every pass,
        // including passes where only bit 0x1 or 0x2 was set.
        executeBindingsOn(castLayout);
        executeBindingsOn(errorLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): castLayout
        flag 1 (0x2L): errorLayoutContainer
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): null
    flag mapping end*/
}
