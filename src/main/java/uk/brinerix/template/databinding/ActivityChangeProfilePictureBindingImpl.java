/*
 * Binds the change-profile-picture screen. It maps the inflated views into sixteen fixed slots and
 * passes them to its parent binding. It then pushes two strings and a set of tablet-dependent
 * layout fractions onto those views. Each setter stores a value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits under the object lock
 * and updates only the views whose bits are set. The included background binding is invalidated,
 * checked and executed together with this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.App;

public class ActivityChangeProfilePictureBindingImpl extends ActivityChangeProfilePictureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in all. The background_layout include sits inside the view at slot 1 and
        // its binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {9},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views found by id rather than by tag take slots 10 to 15. They get no binding
        // expressions and are not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 10);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 11);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.avatars_container, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.avatars_rv, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.loading_avatars_pb, 15);
    }

    public ActivityChangeProfilePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 16-slot array, which the private
        // constructor then casts index by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChangeProfilePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included background
        // binding, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view. Slot-only views found by
        // id are left as they are.
        this.changeImageRl.setTag(null);
        this.doneBt.setTag(null);
        this.guideline1.setTag(null);
        this.guideline2.setTag(null);
        this.guideline3.setTag(null);
        this.profileIv.setTag(null);
        this.rootView.setTag(null);
        this.uploadBt.setTag(null);
        this.uploadLl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1, 0x2 or 0x4 bits are dropped.
                // Nothing is lost, because every mask tested in executeBindings includes 0x8.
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
        // Pending work in the included binding counts as pending work for this one.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this layout has no such variable. A
        // non-String value for a known id throws ClassCastException.
        if (225 == variableId) {
            setUploadText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setDoneText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadText(@Nullable java.lang.String UploadText) {
        // The field is written before bit 0x2 is set, so any pass that sees the bit reads the new
        // text.
        this.mUploadText = UploadText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    public void setDoneText(@Nullable java.lang.String DoneText) {
        // Bit 0x4 feeds only mask 0xc. Example: flags 0x4 give 0x4&0xc nonzero, so doneBt's text
        // updates, while 0x4&0x8 and 0x4&0xa are zero, so the percentages and uploadBt are
        // skipped.
        this.mDoneText = DoneText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same lifecycle owner as this one.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included backgroundLayout, is the only observed field. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. That bit keeps hasPendingBindings
        // true until the next pass clears it.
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
        // The flags are snapshotted and cleared under the lock, so a setter racing with this pass
        // re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uploadText = mUploadText;
        java.lang.String doneText = mDoneText;
        boolean appIsTablet = false;
        float androidxDatabindingViewDataBindingSafeUnboxMBoolean0 = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxMBoolean1 = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxMBoolean2 = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxMBoolean3 = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxMBoolean4 = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxMBoolean5 = 0f;
        float androidxDatabindingViewDataBindingSafeUnboxMBoolean6 = 0f;

        // This block runs only on a full invalidation, so a later change to App.isTablet reaches
        // the views only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {


            // read App.isTablet
            appIsTablet = App.isTablet;
            // Bits 0x10 to 0x20000 record which App.isTablet branch was taken. They are ORed into
            // the local copy only, never into mDirtyFlags.
            if((dirtyFlags & 0x8L) != 0) {
                if(appIsTablet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


            // read App.isTablet ? 0.3f : 0.41f
            androidxDatabindingViewDataBindingSafeUnboxMBoolean1 = (appIsTablet) ? 0.3f : 0.41f;
            // read App.isTablet ? 0.11f : 0.12f
            androidxDatabindingViewDataBindingSafeUnboxMBoolean2 = (appIsTablet) ? 0.11f : 0.12f;
            // read App.isTablet ? 0.2f : 0.18f
            androidxDatabindingViewDataBindingSafeUnboxMBoolean3 = (appIsTablet) ? 0.2f : 0.18f;
            // read App.isTablet ? 0.11f : 0.04f
            androidxDatabindingViewDataBindingSafeUnboxMBoolean4 = (appIsTablet) ? 0.11f : 0.04f;
            // read App.isTablet ? 0.12f : 0.41f
            androidxDatabindingViewDataBindingSafeUnboxMBoolean0 = (appIsTablet) ? 0.12f : 0.41f;
            // read App.isTablet ? 0.32f : 0f
            androidxDatabindingViewDataBindingSafeUnboxMBoolean5 = (appIsTablet) ? 0.32f : 0f;
            // read App.isTablet ? 0.68f : 1f
            androidxDatabindingViewDataBindingSafeUnboxMBoolean6 = (appIsTablet) ? 0.68f : 1f;
        }

        // Mask 0xc is the doneText bit (0x4) or the full-refresh bit (0x8). A null doneText is
        // handed to the adapter as is.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneBt, doneText);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Tablet values: doneBt gets (0, 0.3), the guidelines get 0.32, 0.68 and 0.11,
            // profileIv gets (0.11, 0) and uploadLl gets (0.2, 0.12). Otherwise: doneBt gets (0,
            // 0.41), the guidelines get 0, 1 and 0.04, profileIv gets (0.12, 0) and uploadLl gets
            // (0.18, 0.41). Note that the local ending in Boolean0 is uploadLl's second argument.
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.doneBt, 0f, androidxDatabindingViewDataBindingSafeUnboxMBoolean1);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.guideline1, androidxDatabindingViewDataBindingSafeUnboxMBoolean5);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.guideline2, androidxDatabindingViewDataBindingSafeUnboxMBoolean6);
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.guideline3, androidxDatabindingViewDataBindingSafeUnboxMBoolean4);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.profileIv, androidxDatabindingViewDataBindingSafeUnboxMBoolean2, 0f);
            uk.brinerix.template.utils.DataBindingUtils.setConstraintPercent(this.uploadLl, androidxDatabindingViewDataBindingSafeUnboxMBoolean3, androidxDatabindingViewDataBindingSafeUnboxMBoolean0);
        }
        // Mask 0xa is the uploadText bit (0x2) or the full-refresh bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadBt, uploadText);
        }
        // The included binding runs its own pending pass every time, whatever bits were set here.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
