/*
 * Backs the larger-screen variant of the logo grid item, with the same six variables as the
 * default variant and each variable's changes tracked in its own bit of a long. A setter stores
 * the value, sets its bit under the lock, fires notifyPropertyChanged for its BR id and requests a
 * rebind. setVariable sends generic calls, chosen by BR id, to those setters. executeBindings
 * consumes the bits without writing to any view.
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
 * Binds the layout-sw600dp/list_item_live_tv_grid_item_logo layout.
 */
public class ListItemLiveTvGridItemLogoBindingSw600dpImpl extends ListItemLiveTvGridItemLogoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // logo_iv maps to slot 1, which matches the cast of bindings[1] in the private
        // constructor.
        sViewsWithIds.put(R.id.logo_iv, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemLiveTvGridItemLogoBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 2 covers the root at slot 0 plus the one view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTvGridItemLogoBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared to null before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies above the six variable bits, 0x1 to 0x20, so a full invalidation stays
                // distinct from any single variable change.
                mDirtyFlags = 0x40L;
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
        // Example: setVariable(BR.schedule, s) calls setSchedule, sets bit 0x4 and returns true.
        // An id that matches none of the six branches returns false.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (BR.schedule == variableId) {
            setSchedule((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((String) variable);
        }
        else if (BR.progress == variableId) {
            // Because of unboxing, a null value here throws NullPointerException before
            // setProgress runs.
            setProgress((Integer) variable);
        }
        else if (BR.timeInfo == variableId) {
            setTimeInfo((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        // Bit 0x2 is for the presenter. ORing keeps bits already set by other setters until the
        // next pass clears them all.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }
    @Override
    public void setDuration(@Nullable String Duration) {
        this.mDuration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setTimeInfo(@Nullable String TimeInfo) {
        this.mTimeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.timeInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock the setters use means no bit set meanwhile is lost; such
            // a bit triggers another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
