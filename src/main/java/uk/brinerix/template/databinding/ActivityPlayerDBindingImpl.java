/*
 * Keeps the activity_player_d views in step with its layout variables: audio, video and subtitle
 * text, plus four content descriptions drawn from a PlayerVodAccessibilityIDs. The setters for
 * those four variables store the value, set one mDirtyFlags bit under the object lock and request
 * a rebind. executeBindings takes and clears the bits and runs only the matching blocks. The 0x80
 * bit, set by invalidateAll and present in every mask, also triggers a seek bar padding call that
 * no single setter repeats.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;

public class ActivityPlayerDBindingImpl extends ActivityPlayerDBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 28 are found by id through this table. Slots 0 to 8 are absent and filled by
        // mapBindings from the layout, with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 9);
        sViewsWithIds.put(R.id.vod_player_layout, 10);
        sViewsWithIds.put(R.id.related_videos_rv, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.back_bt, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.bottom_container, 15);
        sViewsWithIds.put(R.id.video_settings_container, 16);
        sViewsWithIds.put(R.id.subtitles_container, 17);
        sViewsWithIds.put(R.id.subtitles_rv, 18);
        sViewsWithIds.put(R.id.audio_container, 19);
        sViewsWithIds.put(R.id.audio_rv, 20);
        sViewsWithIds.put(R.id.video_container, 21);
        sViewsWithIds.put(R.id.video_rv, 22);
        sViewsWithIds.put(R.id.buttons_container, 23);
        sViewsWithIds.put(R.id.text_container, 24);
        sViewsWithIds.put(R.id.play_pause_container, 25);
        sViewsWithIds.put(R.id.play_pause_bt, 26);
        sViewsWithIds.put(R.id.time_container, 27);
        // This id comes from another package's R class; its slot 28 is the highest, hence the 29
        // slots requested from mapBindings.
        sViewsWithIds.put(com.dustx.R.id.loading_container, 28);
    }
    /**
     * Root at slot 0 and the three text views at slots 3, 4 and 5, none of which
     * ActivityPlayerDBinding holds.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitlesTextView;
    @NonNull
    private final android.widget.TextView audioTextView;
    @NonNull
    private final android.widget.TextView videoTextView;

    public ActivityPlayerDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 29 slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the base constructor parameter in the same position, so
        // bindings[8] becomes seekBar and bindings[6] becomes currentTimeTv. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the tag of every view in slots 0 to 8 once it is stored; five of these are held
        // by the base class and four here.
        this.currentTimeTv.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitlesTextView = (android.widget.TextView) bindings[3];
        this.subtitlesTextView.setTag(null);
        this.audioTextView = (android.widget.TextView) bindings[4];
        this.audioTextView.setTag(null);
        this.videoTextView = (android.widget.TextView) bindings[5];
        this.videoTextView.setTag(null);
        this.optionsLayout.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and schedules the first pass, so it has to
        // follow every field assignment above.
        invalidateAll();
    }

    /**
     * Only 0x80 is set, so the next pass rewrites every bound view and repeats the seek bar
     * padding call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing; a wrong-typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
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

    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stored only, with no bit, notification or rebind, and no view in executeBindings reads it;
     * setBack and setPlayPause behave the same.
     */
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
    }
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
    }
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
    }
    /**
     * Bit 0x40; bits 0x8, 0x10 and 0x20 are never set in this class.
     */
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setAccessibilityIDs and setSubtitlesText, dirtyFlags is 0x44. Both 0x44 &
     * 0x84 and 0x44 & 0xc0 are nonzero, so the descriptions and subtitle text are written. 0x44 &
     * 0x81, 0x44 & 0x82 and 0x44 & 0x80 are zero, so audio, video and the padding call are
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a setter that runs during this pass sets its
        // bit again and gets a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String subtitlesText = mSubtitlesText;

        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTextView, audioText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTextView, videoText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            java.lang.String accessibilityIDsProgressBar = null;
            java.lang.String accessibilityIDsSettingsIcon = null;
            java.lang.String accessibilityIDsDurationTime = null;
            java.lang.String accessibilityIDsCurrentTime = null;

            // A null IDs object leaves all four locals null, which clears the four content
            // descriptions below.
            if (accessibilityIDs != null) {
                // read accessibilityIDs.ProgressBar
                accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                // read accessibilityIDs.SettingsIcon
                accessibilityIDsSettingsIcon = accessibilityIDs.getSettingsIcon();
                // read accessibilityIDs.DurationTime
                accessibilityIDsDurationTime = accessibilityIDs.getDurationTime();
                // read accessibilityIDs.CurrentTime
                accessibilityIDsCurrentTime = accessibilityIDs.getCurrentTime();
            }

            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.currentTimeTv.setContentDescription(accessibilityIDsCurrentTime);
                this.seekBar.setContentDescription(accessibilityIDsProgressBar);
                this.settingsBt.setContentDescription(accessibilityIDsSettingsIcon);
                this.totalTimeTv.setContentDescription(accessibilityIDsDurationTime);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitlesTextView, subtitlesText);
        }
        // Runs only when the refresh bit is set, that is after invalidateAll, including the first
        // pass after construction; its String argument is always null.
        if ((dirtyFlags & 0x80L) != 0) {
            uk.brinerix.template.mvp.player.PlayerActivity.setSeekBarPaddingToZeroPlayerD(this.seekBar, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
