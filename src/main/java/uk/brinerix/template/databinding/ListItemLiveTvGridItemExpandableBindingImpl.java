/*
 * Binds a live-TV grid item with an expandable detail area to eight variables: the current and
 * next schedule, the content, a progress value, two time strings, a presenter and an expanded
 * flag. Each setter stores its value, sets its own bit in mDirtyFlags, reports the property change
 * and asks for a rebind. executeBindings later takes and clears those bits and writes only the
 * views whose mask matches. Bit 0x100 means "everything", so invalidateAll, which the constructor
 * calls, makes the first pass write every view. The flags are read and written under the instance
 * lock, but the view writes run outside it.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class ListItemLiveTvGridItemExpandableBindingImpl extends ListItemLiveTvGridItemExpandableBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no extra id-only views to place
     * into the bindings array.
     */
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
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root into a 16-slot array. Each slot index matches the
     * suffix of the mboundView field that takes it, and slots 2, 3 and 5 go to the superclass
     * constructor instead.
     */
    public ListItemLiveTvGridItemExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTvGridItemExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange below simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Each mapped view has its tag cleared once it has been located, so the tag no longer
        // carries any mapping marker.
        this.imageLarge.setTag(null);
        this.infoIconContainer.setTag(null);
        this.logoIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x100. Dropping the single bits is harmless
        // because 0x100 is part of every mask tested in executeBindings (0x101, 0x102, 0x104,
        // 0x108, 0x110, 0x120, 0x140 and 0x180).
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit 0x100, counts as a pending binding.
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
        if (175 == variableId) {
            setScheduleNow((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (48 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (174 == variableId) {
            setScheduleNext((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (153 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (217 == variableId) {
            setTimeInfoNow((java.lang.String) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (216 == variableId) {
            setTimeInfoNext((java.lang.String) variable);
        }
        else if (99 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All setters here follow the same steps: the field is written outside the lock, then the bit
     * is set under it. For example, after setScheduleNow alone the flags are 0x1, so only the
     * blocks masked with 0x101 run in the next pass.
     */
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; the next pass then updates only the progress bar, since no other mask includes
     * 0x8.
     */
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20. Of the masks in executeBindings, only the label block (0x120) contains that
     * bit.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    /**
     * A null value is accepted here; executeBindings treats it as false through safeUnbox, so the
     * detail area collapses.
     */
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied to a local and reset to zero under the lock. A setter called
        // while this pass runs sets a fresh bit and requests another rebind rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees one consistent set of
        // values.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        uk.brinerix.template.models.dto.Contents content = mContent;
        java.lang.String scheduleNowDescription = null;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        java.lang.String timeInfoNow = mTimeInfoNow;
        int progress = mProgress;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String contentName = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsExpanded = false;
        java.lang.String timeInfoNext = mTimeInfoNext;
        java.lang.String scheduleNextName = null;
        java.lang.String scheduleNowName = null;
        java.lang.Boolean isExpanded = mIsExpanded;
        java.lang.String scheduleNextDescription = null;
        int androidXDatabindingViewDataBindingSafeUnboxIsExpandedViewVISIBLEViewGONE = 0;
        int colorWhite20ColorScrimColor = 0;

        // True when ScheduleNow changed or on a full rebind. A null schedule leaves both strings
        // null, and the two text views then receive null.
        if ((dirtyFlags & 0x101L) != 0) {



                if (scheduleNow != null) {
                    // read scheduleNow.description
                    scheduleNowDescription = scheduleNow.getDescription();
                    // read scheduleNow.name
                    scheduleNowName = scheduleNow.getName();
                }
        }
        // Mask 0x102 covers Content changes; a null content makes contentName null for every
        // content description below.
        if ((dirtyFlags & 0x102L) != 0) {



                if (content != null) {
                    // read content.name
                    contentName = content.getName();
                }
        }
        if ((dirtyFlags & 0x104L) != 0) {



                if (scheduleNext != null) {
                    // read scheduleNext.description
                    scheduleNextDescription = scheduleNext.getDescription();
                    // read scheduleNext.name
                    scheduleNextName = scheduleNext.getName();
                }
        }
        // Computed when IsExpanded changed or on a full rebind. For example, TRUE gives VISIBLE
        // and the white_20 colour, while FALSE or null gives GONE and scrim_color.
        if ((dirtyFlags & 0x180L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsExpanded)
                androidXDatabindingViewDataBindingSafeUnboxIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
            if((dirtyFlags & 0x180L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsExpanded) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsExpanded) ? View.VISIBLE : View.GONE
                androidXDatabindingViewDataBindingSafeUnboxIsExpandedViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(IsExpanded) ? @color/white_20 : @color/scrim_color
                colorWhite20ColorScrimColor = ((androidXDatabindingViewDataBindingSafeUnboxIsExpanded) ? (getColorFromResource(infoIconContainer, R.color.white_20)) : (getColorFromResource(infoIconContainer, R.color.scrim_color)));
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Content descriptions are written only when the build SDK check passes. The same
            // contentName goes to all five views.
            if (getBuildSdkInt() >= 4) {
                this.imageLarge.setContentDescription(contentName);
                this.logoIv.setContentDescription(contentName);
                this.mboundView0.setContentDescription(contentName);
                this.mboundView1.setContentDescription(contentName);
                this.mboundView4.setContentDescription(contentName);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The chosen colour is turned into a drawable before being set as the container
            // background; the same mask also shows or hides mboundView7.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.infoIconContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWhite20ColorScrimColor));
            this.mboundView7.setVisibility(androidXDatabindingViewDataBindingSafeUnboxIsExpandedViewVISIBLEViewGONE);
        }
        // Mask 0x110 ties mboundView10 to TimeInfoNow alone.
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, timeInfoNow);
        }
        // Reuses the strings computed under the same 0x101 mask above, so both views update
        // together.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, scheduleNowDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, scheduleNowName);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The same presenter drives two labels, with false for mboundView12 and true for
            // mboundView8. What each label shows is decided inside LiveTvUtils.setOnNowLabel.
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView12, false, presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView8, true, presenter);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, scheduleNextName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, scheduleNextDescription);
        }
        // Mask 0x140 ties mboundView14 to TimeInfoNext alone.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, timeInfoNext);
        }
        // progress is a primitive int, so there is no null case; before any setProgress call it is
        // 0.
        if ((dirtyFlags & 0x108L) != 0) {

            this.mboundView6.setProgress(progress);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
