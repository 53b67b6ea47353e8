/*
 * Binds the vertical live-TV preview layout by placing the view tree into fixed slots, storing the
 * variables passed to the setters and writing them into the views in executeBindings. Each tracked
 * setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose mask overlaps them. Bit 0x200, set by
 * invalidateAll, is part of every mask, so it forces a full pass. The included cast_layout binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public class FragmentLiveTvPreviewVerticalBindingImpl extends FragmentLiveTvPreviewVerticalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 here must match the slot count passed to mapBindings. Slots 0 to 10 are the views
        // bound to variables, slot 11 is the included layout, and slots 12 to 17 are the views
        // listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include lives inside the view at slot 2, the FrameLayout later exposed as
        // castRootLayout, and its binding fills slot 11.
        sIncludes.setIncludes(2, 
            new String[] {"cast_layout"},
            new int[] {11},
            new int[] {uk.brinerix.template.R.layout.cast_layout});
        // Views that are only referenced by id, with no bound value, get slots 12 to 17, and the
        // constructor passes them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.image_space_reserver_iv, 12);
        sViewsWithIds.put(uk.brinerix.template.R.id.player_view, 13);
        sViewsWithIds.put(uk.brinerix.template.R.id.player_loading_pb, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.settings_bt, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.expand_player_tv, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.channels_grid_carousel_widget, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view at slot N of the bindings array: slot 1 is a progress bar, and
     * slots 3 to 10 are text views that executeBindings fills or hides.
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

    public FragmentLiveTvPreviewVerticalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 18-element array that the private
        // constructor reads by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvPreviewVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for the included castLayout, which
        // is the only id onFieldChange handles.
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
        // Tags are cleared once the views have been found, so the views do not keep the layout's
        // binding markers.
        this.castRootLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x200 and requests
        // the first bind, which updates every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x200 alone already passes
                // every mask in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated too, so its views are rebound in the same pass through
        // executeBindingsOn.
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has bits not yet used by executeBindings, or if
            // castLayout has pending work of its own.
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
        // Routes a value by its numeric variable id to the typed setter. An unknown id changes
        // nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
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
            // setProgress takes an int, so the Integer is unboxed and a null value throws
            // NullPointerException.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each tracked setter works in the same order: store the value, OR its bit under the lock,
     * notify observers of the property id, then request a rebind. Bit 0x2 selects the 0x202 block,
     * which refreshes the now-showing name and description.
     */
    public void setScheduleNow(@Nullable Scheduling ScheduleNow) {
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public void setContent(@Nullable Contents Content) {
        this.mContent = Content;
    }
    public void setFullscreen(@Nullable String Fullscreen) {
        this.mFullscreen = Fullscreen;
    }
    /**
     * Bit 0x10 feeds the 0x210 block, which refreshes mboundView8 and mboundView10.
     */
    public void setScheduleNext(@Nullable Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds only the 0x220 check, which sets the progress of mboundView1.
     */
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setTimeInfoNow(@Nullable String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reruns the on-now label calls for mboundView3 and mboundView7.
     */
    public void setPresenter(@Nullable BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives mboundView9 through the 0x300 block.
     */
    public void setTimeInfoNext(@Nullable String TimeInfoNext) {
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
        // The owner is passed on so the included binding observes with the same lifecycle as this
        // one.
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included castLayout, is observed, and any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.CastLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.CastLayoutBinding CastLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 so that hasPendingBindings reports work. The include itself
                        // is rebound by executeBindingsOn at the end of every pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values even
        // if a setter changes a field meanwhile.
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        int progress = mProgress;
        java.lang.String timeInfoNow = mTimeInfoNow;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String timeInfoNext = mTimeInfoNext;
        java.lang.String scheduleNowDescription = null;
        boolean scheduleNowDescriptionIsEmpty = false;
        java.lang.String scheduleNowName = null;
        int mboundView4VISIBLEMboundView4GONE = 0;
        int mboundView5VISIBLEMboundView5GONE = 0;
        int mboundView9VISIBLEMboundView9GONE = 0;
        int mboundView6VISIBLEMboundView6GONE = 0;
        boolean scheduleNowNameIsEmpty = false;
        java.lang.String scheduleNextDescription = null;
        boolean scheduleNextDescriptionIsEmpty = false;
        java.lang.String scheduleNextName = null;
        boolean scheduleNextNameIsEmpty = false;
        boolean timeInfoNowIsEmpty = false;
        boolean timeInfoNextIsEmpty = false;
        int mboundView10VISIBLEMboundView10GONE = 0;
        int mboundView8VISIBLEMboundView8GONE = 0;

        // The mask 0x202 is scheduleNow's bit 0x2 plus the full-rebind bit 0x200. A null
        // scheduleNow leaves name and description null, and TextUtils.isEmpty treats null and an
        // empty string alike, so both views become GONE. For example, name "News" with an empty
        // description makes mboundView4 VISIBLE showing "News" and mboundView6 GONE.
        if ((dirtyFlags & 0x202L) != 0) {


                if (scheduleNow != null) {
                    // read scheduleNow.description
                    scheduleNowDescription = scheduleNow.getDescription();
                    // read scheduleNow.name
                    scheduleNowName = scheduleNow.getName();
                }
                // read ((TextUtils.isEmpty(scheduleNow.description)))
                scheduleNowDescriptionIsEmpty = android.text.TextUtils.isEmpty(scheduleNowDescription);
                // read ((TextUtils.isEmpty(scheduleNow.name)))
                scheduleNowNameIsEmpty = android.text.TextUtils.isEmpty(scheduleNowName);
            // These extra bits record which branch was taken, in the local copy only; mDirtyFlags
            // is not touched.
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowDescriptionIsEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x202L) != 0) {
                if(scheduleNowNameIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ((TextUtils.isEmpty(scheduleNow.description)) ? View.GONE : View.VISIBLE)
                mboundView6VISIBLEMboundView6GONE = ((scheduleNowDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((TextUtils.isEmpty(scheduleNow.name)) ? View.GONE : View.VISIBLE)
                mboundView4VISIBLEMboundView4GONE = ((scheduleNowNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same steps run for scheduleNext: 0x210 combines bit 0x10 with 0x200, and an empty
        // name or description hides mboundView8 or mboundView10.
        if ((dirtyFlags & 0x210L) != 0) {


                if (scheduleNext != null) {
                    // read scheduleNext.description
                    scheduleNextDescription = scheduleNext.getDescription();
                    // read scheduleNext.name
                    scheduleNextName = scheduleNext.getName();
                }
                // read ((TextUtils.isEmpty(scheduleNext.description)))
                scheduleNextDescriptionIsEmpty = android.text.TextUtils.isEmpty(scheduleNextDescription);
                // read ((TextUtils.isEmpty(scheduleNext.name)))
                scheduleNextNameIsEmpty = android.text.TextUtils.isEmpty(scheduleNextName);
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextDescriptionIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x210L) != 0) {
                if(scheduleNextNameIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read ((TextUtils.isEmpty(scheduleNext.description)) ? View.GONE : View.VISIBLE)
                mboundView10VISIBLEMboundView10GONE = ((scheduleNextDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((TextUtils.isEmpty(scheduleNext.name)) ? View.GONE : View.VISIBLE)
                mboundView8VISIBLEMboundView8GONE = ((scheduleNextNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask 0x240 combines timeInfoNow's bit 0x40 with 0x200, and a null or empty string
        // hides mboundView5.
        if ((dirtyFlags & 0x240L) != 0) {


                // read ((TextUtils.isEmpty(timeInfoNow)))
                timeInfoNowIsEmpty = android.text.TextUtils.isEmpty(timeInfoNow);
            if((dirtyFlags & 0x240L) != 0) {
                if(timeInfoNowIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read ((TextUtils.isEmpty(timeInfoNow)) ? View.GONE : View.VISIBLE)
                mboundView5VISIBLEMboundView5GONE = ((timeInfoNowIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The mask 0x300 combines timeInfoNext's bit 0x100 with 0x200, and a null or empty string
        // hides mboundView9.
        if ((dirtyFlags & 0x300L) != 0) {


                // read ((TextUtils.isEmpty(timeInfoNext)))
                timeInfoNextIsEmpty = android.text.TextUtils.isEmpty(timeInfoNext);
            if((dirtyFlags & 0x300L) != 0) {
                if(timeInfoNextIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ((TextUtils.isEmpty(timeInfoNext)) ? View.GONE : View.VISIBLE)
                mboundView9VISIBLEMboundView9GONE = ((timeInfoNextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x220L) != 0) {
            // api target 1

            this.mboundView1.setProgress(progress);
        }
        // Visibility is set first and text second, so a view that becomes GONE still receives its
        // new null or empty text instead of keeping the old text.
        if ((dirtyFlags & 0x210L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(mboundView10VISIBLEMboundView10GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scheduleNextDescription);
            this.mboundView8.setVisibility(mboundView8VISIBLEMboundView8GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleNextName);
        }
        // Both labels are refreshed whenever the presenter changes, with true for mboundView3 and
        // false for mboundView7, and the presenter passed may be null.
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView3, (true), presenter);
            uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView7, (false), presenter);
        }
        // This uses the visibility and strings computed in the 0x202 block. Both steps run under
        // the same mask, so the text and the visibility always come from the same scheduleNow.
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(mboundView4VISIBLEMboundView4GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleNowName);
            this.mboundView6.setVisibility(mboundView6VISIBLEMboundView6GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleNowDescription);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(mboundView5VISIBLEMboundView5GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeInfoNow);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.mboundView9.setVisibility(mboundView9VISIBLEMboundView9GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timeInfoNext);
        }
        // Runs on every pass whatever the bits, so the include applies its own pending changes
        // after this layout's views are updated.
        executeBindingsOn(castLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): castLayout
        flag 1 (0x2L): scheduleNow
        flag 4 (0x10L): scheduleNext
        flag 5 (0x20L): progress
        flag 6 (0x40L): timeInfoNow
        flag 7 (0x80L): presenter
        flag 8 (0x100L): timeInfoNext
        flag 9 (0x200L): null
        flags 10-21 (0x400L-0x200000L): empty / non-empty results of the visibility checks
     */
}
