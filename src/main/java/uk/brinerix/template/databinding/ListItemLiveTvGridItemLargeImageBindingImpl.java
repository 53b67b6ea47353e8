/*
 * Implements the large-image grid item binding over seven mapped views. It keeps dirty bits for
 * content (0x1), schedule (0x4), progress (0x8) and time info (0x10), plus 0x40 for a full rebind.
 * executeBindings writes content descriptions, the progress bar and two text views from those
 * values. Presenter and duration are only stored: their setters set no bit and request no rebind,
 * and executeBindings never reads them. The constructor calls invalidateAll, so the first pass
 * writes every bound view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemLiveTvGridItemLargeImageBindingImpl extends ListItemLiveTvGridItemLargeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 7-slot array. Slots 2 and 3 go to the superclass ImageViews, and the
     * other slot indices match the mboundView suffixes.
     */
    public ListItemLiveTvGridItemLargeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTvGridItemLargeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.imageLarge.setTag(null);
        this.logoIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (48 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (173 == variableId) {
            setSchedule((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (153 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (215 == variableId) {
            setTimeInfo((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setDuration((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Only stores the presenter: there is no dirty bit, property notification or rebind request,
     * and no bound view depends on it.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling Schedule) {
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setTimeInfo(@Nullable java.lang.String TimeInfo) {
        this.mTimeInfo = TimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    /**
     * Like setPresenter, this stores the value without marking anything dirty or requesting a
     * rebind.
     */
    public void setDuration(@Nullable java.lang.String Duration) {
        this.mDuration = Duration;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are taken and reset under the lock, so setter calls made during this
        // pass schedule a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.Contents content = mContent;
        uk.brinerix.template.models.dto.Scheduling schedule = mSchedule;
        java.lang.String scheduleName = null;
        int progress = mProgress;
        java.lang.String timeInfo = mTimeInfo;
        java.lang.String contentName = null;

        // For example, after setContent alone the flags are 0x1. Then 0x1 & 0x41 is nonzero, so
        // the content name is read, while masks 0x44, 0x48 and 0x50 give zero and leave the
        // progress bar and text views untouched.
        if ((dirtyFlags & 0x41L) != 0) {



                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {



                if (schedule != null) {
                    // read schedule.name
                    scheduleName = schedule.getName();
                }
        }
        // The content descriptions of four views are set together, and only when the build SDK
        // check passes; a null content gives them all null.
        if ((dirtyFlags & 0x41L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageLarge.setContentDescription(contentName);
                this.logoIv.setContentDescription(contentName);
                this.mboundView0.setContentDescription(contentName);
                this.mboundView1.setContentDescription(contentName);
            }
        }
        // Progress is a primitive int, so the bar receives 0 when it was never set.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView4.setProgress(progress);
        }
        // A null schedule leaves scheduleName null, and that null is passed on to the text view.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, scheduleName);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeInfo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
