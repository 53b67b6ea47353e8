/*
 * Implements the player screen binding. The constructor receives 29 slots from mapBindings: slot 0
 * is the root CoordinatorLayout, slots 1 to 9 are views that binding expressions write to, and
 * slots 10 to 28 come from the id table. The audio, video and subtitle text setters and the
 * accessibility IDs setter each store the value, set a dirty bit under a lock, notify observers
 * and request a rebind. The settings, back and play-pause setters only store their value.
 * executeBindings snapshots and clears the bits, then updates only the views whose inputs changed;
 * bit 0x80 forces every update.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.utils.DataBindingUtils;

public class ActivityPlayerBBindingImpl extends ActivityPlayerBBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings finds views only by binding tag and by the
        // ids listed here.
        sIncludes = null;
        // Slots 10 to 28 are the views reached by id. Slots 1 to 9 are assigned by the layout's
        // binding tags and appear only in the private constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 10);
        sViewsWithIds.put(R.id.vod_player_layout, 11);
        sViewsWithIds.put(R.id.related_videos_rv, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.back_bt, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
        sViewsWithIds.put(R.id.video_settings_container, 17);
        sViewsWithIds.put(R.id.subtitles_container, 18);
        sViewsWithIds.put(R.id.subtitles_rv, 19);
        sViewsWithIds.put(R.id.audio_container, 20);
        sViewsWithIds.put(R.id.audio_rv, 21);
        sViewsWithIds.put(R.id.video_container, 22);
        sViewsWithIds.put(R.id.video_rv, 23);
        sViewsWithIds.put(R.id.buttons_container, 24);
        sViewsWithIds.put(R.id.play_pause_container, 25);
        sViewsWithIds.put(R.id.play_pause_bt, 26);
        sViewsWithIds.put(R.id.time_container, 27);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 28);
    }

    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final TextView subtitlesTv;
    @NonNull
    private final TextView audioTv;
    @NonNull
    private final TextView videoTv;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlayerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example,
     * optionsLayout comes from slot 1 and settingsBt from slot 2.
     */
    private ActivityPlayerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0, // numberOfBindings:
                (android.view.View) bindings[10], (android.widget.LinearLayout) bindings[20], (androidx.recyclerview.widget.RecyclerView) bindings[21],
                (android.widget.ImageView) bindings[14], (android.widget.LinearLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],
                (android.widget.TextView) bindings[8], (android.widget.RelativeLayout) bindings[28], (android.widget.LinearLayout) bindings[1],
                (android.widget.TextView) bindings[26], (android.widget.LinearLayout) bindings[25], (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[7], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.Guideline) bindings[6],
                (android.widget.LinearLayout) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[19], (android.widget.LinearLayout) bindings[27],
                (android.widget.TextView) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.TextView) bindings[9],
                (android.widget.LinearLayout) bindings[22], (androidx.recyclerview.widget.RecyclerView) bindings[23], (android.widget.LinearLayout) bindings[17],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]);
        // Clears the binding tags mapBindings used to locate these views. setRootTag then ties the
        // root to this binding.
        this.currentTimeTv.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitlesTv = (android.widget.TextView) bindings[3];
        this.subtitlesTv.setTag(null);
        this.audioTv = (android.widget.TextView) bindings[4];
        this.audioTv.setTag(null);
        this.videoTv = (android.widget.TextView) bindings[5];
        this.videoTv.setTag(null);
        this.optionsLayout.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.streamProgressDivider.setTag(null);
        this.totalTimeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-refresh bit. Every update block in executeBindings tests it, so
            // each bound view is rewritten, including the tablet-dependent guideline.
            mDirtyFlags = 0x80L;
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
        // Each known variable id routes to its typed setter. A value of the wrong type fails the
        // cast with a ClassCastException, and an unknown id returns false.
        if (19 == variableId) {
            setAudioText((String) variable);
        }
        else if (233 == variableId) {
            setVideoText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((PlayerVodAccessibilityIDs) variable);
        }
        else if (183 == variableId) {
            setSettings((String) variable);
        }
        else if (21 == variableId) {
            setBack((String) variable);
        }
        else if (147 == variableId) {
            setPlayPause((String) variable);
        }
        else if (211 == variableId) {
            setSubtitlesText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        // Update mDirtyFlags
        synchronized(this) {
            // Bit 0x1 feeds only the audioTv text update.
            mDirtyFlags |= 0x1L;
        }
        // Notify
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        // Update mDirtyFlags
        synchronized(this) {
            // Bit 0x2 feeds only the videoTv text update.
            mDirtyFlags |= 0x2L;
        }
        // Notify
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    @Override
    public void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        // Update mDirtyFlags
        synchronized(this) {
            // Bit 0x4 feeds the four content description updates.
            mDirtyFlags |= 0x4L;
        }
        // Notify
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable String Settings) {
        // Stores the value only. There is no dirty bit, notification or rebind for it, and
        // executeBindings does not read it.
        mSettings = Settings;
    }

    @Override
    public void setBack(@Nullable String Back) {
        // Stores the value only, with no dirty bit or rebind, so no view changes here.
        mBack = Back;
    }

    @Override
    public void setPlayPause(@Nullable String PlayPause) {
        // Stores the value only, with no dirty bit or rebind, so no view changes here.
        mPlayPause = PlayPause;
    }

    @Override
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        // Update mDirtyFlags
        synchronized(this) {
            // Bit 0x40 feeds only the subtitlesTv text update.
            mDirtyFlags |= 0x40L;
        }
        // Notify
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits that lead to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seekBarAccessibilityIDsGetProgressBar = null;
        boolean isTablet = false;
        float streamProgressDividerLayout_percentIsTabletFloat74f0FloatLayout_percent = 0f;
        java.lang.String accessibilityIDsGetSettingsIcon = null;
        java.lang.String accessibilityIDsGetDurationTime = null;
        java.lang.String accessibilityIDsGetCurrentTime = null;
        // The variables are read once into locals, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String subtitlesText = mSubtitlesText;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        // 0x84 means the accessibility IDs changed or a full refresh is due. With null IDs, the
        // four strings stay null and the content descriptions are cleared.
        if ((dirtyFlags & 0x84L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.getProgressBar()
                seekBarAccessibilityIDsGetProgressBar = accessibilityIDs.getProgressBar();
                // read accessibilityIDs.getSettingsIcon()
                accessibilityIDsGetSettingsIcon = accessibilityIDs.getSettingsIcon();
                // read accessibilityIDs.getDurationTime()
                accessibilityIDsGetDurationTime = accessibilityIDs.getDurationTime();
                // read accessibilityIDs.getCurrentTime()
                accessibilityIDsGetCurrentTime = accessibilityIDs.getCurrentTime();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read isTablet
                isTablet = App.isTablet;
            if((dirtyFlags & 0x80L) != 0) {
                if(isTablet) {
                        // Records in the local copy of the flags which isTablet branch was taken;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // tablets give the stream progress a wider share of the screen
            streamProgressDividerLayout_percentIsTabletFloat74f0FloatLayout_percent = isTablet ? 0.74f : 0.7f;
        }
        // setContentDescription needs API level 4, so this check guards the four calls on builds
        // below that.
        if ((dirtyFlags & 0x84L) != 0 && getBuildSdkInt() >= 4) {
                this.currentTimeTv.setContentDescription(accessibilityIDsGetCurrentTime);
                this.seekBar.setContentDescription(seekBarAccessibilityIDsGetProgressBar);
                this.settingsBt.setContentDescription(accessibilityIDsGetSettingsIcon);
                this.totalTimeTv.setContentDescription(accessibilityIDsGetDurationTime);
        }
        // Worked example: after setSubtitlesText alone, dirtyFlags is 0x40. 0x40 & 0xc0 is
        // nonzero, so subtitlesTv updates. 0x40 & 0x81, 0x82 and 0x84 are all zero, so the other
        // views keep their state.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitlesTv, subtitlesText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTv, audioText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTv, videoText);
        }
        // Runs only on a full refresh. The guideline gets 0.74 on a tablet and 0.7 otherwise,
        // applied through DataBindingUtils.setGuidelineLayoutPercentage.
        if ((dirtyFlags & 0x80L) != 0) {
            DataBindingUtils.setGuidelineLayoutPercentage(this.streamProgressDivider, streamProgressDividerLayout_percentIsTabletFloat74f0FloatLayout_percent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (a count of 0), so no field change is ever
        // handled here.
        return false;
    }
}
