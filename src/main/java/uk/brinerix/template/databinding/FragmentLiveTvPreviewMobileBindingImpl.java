/*
 * Binds the mobile live TV preview layout to its data. It takes views out of an 18-slot binding
 * array and stores the now and next schedules, time strings, progress and presenter given to its
 * setters. It then pushes these into text, visibility and a progress bar. Each setter writes its
 * field, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and touches only the views whose bits are set. The included
 * cast layout binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;

public class FragmentLiveTvPreviewMobileBindingImpl extends FragmentLiveTvPreviewMobileBinding {

    /**
     * Describes the one include: slot 2, the FrameLayout that becomes castRootLayout, contains the
     * cast_layout include, whose binding is placed in slot 11 of the 18-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"cast_layout"},
            new int[] {11},
            new int[] {R.layout.cast_layout});
        // Maps view ids that carry no bound expression to fixed slots 12 to 17, so mapBindings
        // puts them where the constructor's casts expect them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 13);
        sViewsWithIds.put(R.id.image_space_reserver_iv, 12);
        sViewsWithIds.put(R.id.player_loading_pb, 14);
        sViewsWithIds.put(R.id.settings_bt, 15);
        sViewsWithIds.put(R.id.expand_player_tv, 16);
        sViewsWithIds.put(R.id.channels_grid_carousel_widget, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * These views are reached only by slot index: mboundView1 receives the progress value, and the
     * TextViews receive schedule, time or label text.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view tree and returns 18 slots filled by layout tag, by sIncludes
     * and by sViewsWithIds; the private constructor then casts each slot.
     */
    public FragmentLiveTvPreviewMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes cast here must match the layout, or a ClassCastException follows. The local
     * field count of 1 is for the cast layout binding, observed as field 0 in onFieldChange.
     */
    private FragmentLiveTvPreviewMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.CastLayoutBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to find each bound view once that view has been
        // mapped.
        this.castRootLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // invalidateAll replaces the all-ones initial mDirtyFlags with 0x200, so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (castLayout.hasPendingBindings()) {
            return true;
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
        else if (87 == variableId) {
            setFullscreen((java.lang.String) variable);
        }
        else if (174 == variableId) {
            setScheduleNext((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (153 == variableId) {
            setProgress((int) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below follows the same order: store the field, set its bit under the lock,
     * notify with the id setVariable uses, then request a rebind. Bit 0x2 gates the now name and
     * description block.
     */
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested and executeBindings never
     * reads it. setFullscreen does the same.
     */
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        this.mContent = Content;
    }
    public void setFullscreen(@Nullable java.lang.String Fullscreen) {
        this.mFullscreen = Fullscreen;
    }
    /**
     * Bit 0x10 gates the next name and description views.
     */
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x20 gates the progress bar update only.
     */
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    /**
     * Bit 0x40 gates the current time text and its visibility.
     */
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    /**
     * Bit 0x80 gates the two setOnNowLabel calls.
     */
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Bit 0x100 gates the next time text and its visibility.
     */
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.CastLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It marks bit 0x1, which makes hasPendingBindings true,
     * though none of the view blocks in executeBindings tests that bit.
     */
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.CastLayoutBinding CastLayout, int fieldId) {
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
        // Copies and clears the flags under the lock. A setter that runs during this pass sets
        // bits in the fresh mDirtyFlags, so its change is applied on the next pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String scheduleNowName = null;
        // The fields are copied to locals so that one pass works on one consistent set of values
        // even if a setter replaces a field meanwhile.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        java.lang.String scheduleNowDescription = null;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        int progress = mProgress;
        java.lang.String scheduleNextDescription = null;
        java.lang.String timeInfoNow = mTimeInfoNow;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String scheduleNextName = null;
        java.lang.String timeInfoNext = mTimeInfoNext;

        int scheduleNowDescriptionJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        int scheduleNowNameJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        int scheduleNextDescriptionJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        boolean scheduleNowDescriptionJavaLangStringEmpty = false;
        boolean timeInfoNowJavaLangStringEmpty = false;
        int scheduleNextNameJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        boolean scheduleNextNameJavaLangStringEmpty = false;
        int timeInfoNowJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        boolean scheduleNextDescriptionJavaLangStringEmpty = false;
        boolean scheduleNowNameJavaLangStringEmpty = false;
        int timeInfoNextJavaLangStringEmptyViewVISIBLEViewGONE = 0;
        boolean timeInfoNextJavaLangStringEmpty = false;

        // Mask 0x202 means scheduleNow changed or a full invalidate. If scheduleNow is null, name
        // and description stay null, TextUtils.isEmpty returns true and both views become GONE.
        if ((dirtyFlags & 0x202L) != 0) {
            if (scheduleNow != null) {
                // read scheduleNow.description
                scheduleNowDescription = scheduleNow.getDescription();
                // read scheduleNow.name
                scheduleNowName = scheduleNow.getName();
            }


            // read TextUtils.isEmpty(scheduleNow.description)
            scheduleNowDescriptionJavaLangStringEmpty = android.text.TextUtils.isEmpty(scheduleNowDescription);
            // read TextUtils.isEmpty(scheduleNow.name)
            scheduleNowNameJavaLangStringEmpty = android.text.TextUtils.isEmpty(scheduleNowName);
            // Bits 0x400 to 0x200000 are set only on the local copy and record which branch of
            // each condition was taken.
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowDescriptionJavaLangStringEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read TextUtils.isEmpty(scheduleNow.description) ? View.GONE : View.VISIBLE
            scheduleNowDescriptionJavaLangStringEmptyViewVISIBLEViewGONE = ((scheduleNowDescriptionJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(scheduleNow.name) ? View.GONE : View.VISIBLE
            scheduleNowNameJavaLangStringEmptyViewVISIBLEViewGONE = ((scheduleNowNameJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Works the same way for scheduleNext under mask 0x210; for example, a description of ""
        // gives isEmpty true, so the view becomes GONE.
        if ((dirtyFlags & 0x210L) != 0) {
            if (scheduleNext != null) {
                // read scheduleNext.description
                scheduleNextDescription = scheduleNext.getDescription();
                // read scheduleNext.name
                scheduleNextName = scheduleNext.getName();
            }


            // read TextUtils.isEmpty(scheduleNext.description)
            scheduleNextDescriptionJavaLangStringEmpty = android.text.TextUtils.isEmpty(scheduleNextDescription);
            // read TextUtils.isEmpty(scheduleNext.name)
            scheduleNextNameJavaLangStringEmpty = android.text.TextUtils.isEmpty(scheduleNextName);
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextDescriptionJavaLangStringEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read TextUtils.isEmpty(scheduleNext.description) ? View.GONE : View.VISIBLE
            scheduleNextDescriptionJavaLangStringEmptyViewVISIBLEViewGONE = ((scheduleNextDescriptionJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(scheduleNext.name) ? View.GONE : View.VISIBLE
            scheduleNextNameJavaLangStringEmptyViewVISIBLEViewGONE = ((scheduleNextNameJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The time strings use the negated test: non-empty gives VISIBLE. A null timeInfoNow gives
        // false and the view becomes GONE.
        if ((dirtyFlags & 0x240L) != 0) {
            // read !TextUtils.isEmpty(timeInfoNow)
            timeInfoNowJavaLangStringEmpty = !android.text.TextUtils.isEmpty(timeInfoNow);
            if((dirtyFlags & 0x240L) != 0) {
                if(timeInfoNowJavaLangStringEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read !TextUtils.isEmpty(timeInfoNow) ? View.VISIBLE : View.GONE
            timeInfoNowJavaLangStringEmptyViewVISIBLEViewGONE = ((timeInfoNowJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Works the same way for timeInfoNext under mask 0x300.
        if ((dirtyFlags & 0x300L) != 0) {
            // read !TextUtils.isEmpty(timeInfoNext)
            timeInfoNextJavaLangStringEmpty = !android.text.TextUtils.isEmpty(timeInfoNext);
            if((dirtyFlags & 0x300L) != 0) {
                if(timeInfoNextJavaLangStringEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read !TextUtils.isEmpty(timeInfoNext) ? View.VISIBLE : View.GONE
            timeInfoNextJavaLangStringEmptyViewVISIBLEViewGONE = ((timeInfoNextJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each apply block repeats the mask of its compute block, so a view is written only when
        // its input changed or after invalidateAll. If only setProgress was called, dirtyFlags is
        // 0x20 and only this block runs.
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView1.setProgress(progress);
        }
        // Text is set before visibility, for both the next description view and the next name
        // view.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scheduleNextDescription);
            this.mboundView10.setVisibility(scheduleNextDescriptionJavaLangStringEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleNextName);
            this.mboundView8.setVisibility(scheduleNextNameJavaLangStringEmptyViewVISIBLEViewGONE);
        }
        // Passes the presenter to both labels, with true for mboundView3 and false for
        // mboundView7; runs when the presenter changes or on a full invalidate.
        if ((dirtyFlags & 0x280L) != 0) {

            LiveTvUtils.setOnNowLabel(this.mboundView3, true, presenter);
            LiveTvUtils.setOnNowLabel(this.mboundView7, false, presenter);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleNowName);
            this.mboundView4.setVisibility(scheduleNowNameJavaLangStringEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleNowDescription);
            this.mboundView6.setVisibility(scheduleNowDescriptionJavaLangStringEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeInfoNow);
            this.mboundView5.setVisibility(timeInfoNowJavaLangStringEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timeInfoNext);
            this.mboundView9.setVisibility(timeInfoNextJavaLangStringEmptyViewVISIBLEViewGONE);
        }
        // Runs the included cast binding's pending bindings on every pass, whatever bits are set.
        executeBindingsOn(castLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
