/*
 * Keeps a player screen's views in step with seven layout variables: audio, video and subtitle
 * text, an accessibility-ID object, and three strings that are only stored. Each tracked setter
 * stores its value, sets one bit of mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose mask matches.
 * Bit 0x80 is set only by invalidateAll and is part of every mask, so the pass after construction
 * writes every bound view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;

public class ActivityPlayerCBindingImpl extends ActivityPlayerCBinding {

    /**
     * No included layouts, so mapBindings resolves only views of this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for slots 13 to 35. Slots 0 to 12 are
     * absent here and mapBindings fills them from the layout; slot 0 is cast as the root
     * CoordinatorLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 13);
        sViewsWithIds.put(R.id.vod_player_layout, 14);
        sViewsWithIds.put(R.id.top_bar, 15);
        sViewsWithIds.put(R.id.back_bt, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.bottom_container, 18);
        sViewsWithIds.put(R.id.related_videos_rv, 19);
        sViewsWithIds.put(R.id.video_settings_container, 20);
        sViewsWithIds.put(R.id.subtitles_container, 21);
        sViewsWithIds.put(R.id.subtitles_rv, 22);
        sViewsWithIds.put(R.id.audio_container, 23);
        sViewsWithIds.put(R.id.audio_rv, 24);
        sViewsWithIds.put(R.id.video_container, 25);
        sViewsWithIds.put(R.id.video_rv, 26);
        sViewsWithIds.put(R.id.seek_bar_container, 27);
        sViewsWithIds.put(R.id.seek_bar, 28);
        sViewsWithIds.put(R.id.buttons_container, 29);
        sViewsWithIds.put(R.id.player_c_fast_backward, 30);
        sViewsWithIds.put(R.id.player_c_fast_forward, 31);
        sViewsWithIds.put(R.id.middle_container, 32);
        sViewsWithIds.put(R.id.play_pause_container, 33);
        sViewsWithIds.put(R.id.play_pause_bt, 34);
        // This id comes from a different R class than the others. Its slot 35 is the highest,
        // which is why mapBindings is asked for 36 slots.
        sViewsWithIds.put(com.dustx.R.id.loading_container, 35);
    }
    /**
     * The root at slot 0 and the TextViews at slots 3, 4 and 5, which executeBindings fills with
     * subtitle, audio and video text.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitlesTextView;
    @NonNull
    private final android.widget.TextView audioTextView;
    @NonNull
    private final android.widget.TextView videoTextView;

    /**
     * Builds the whole slot array first so the private constructor can cast every entry; the count
     * of 36 must exceed the highest slot index used.
     */
    public ActivityPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable fields this binding tracks, which is why
     * onFieldChange simply returns false. A view of the wrong type at any slot fails here with
     * ClassCastException.
     */
    private ActivityPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[29]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tags of views that are not in the id table, once each is held in a field.
        this.backwardVideo.setTag(null);
        this.circularSeekBar.setTag(null);
        this.currentTimeTv.setTag(null);
        this.forwardVideo.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitlesTextView = (android.widget.TextView) bindings[3];
        this.subtitlesTextView.setTag(null);
        this.audioTextView = (android.widget.TextView) bindings[4];
        this.audioTextView.setTag(null);
        this.videoTextView = (android.widget.TextView) bindings[5];
        this.videoTextView.setTag(null);
        this.nextVideo.setTag(null);
        this.optionsLayout.setTag(null);
        this.previousVideo.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        // Records this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Must come after every field is assigned: it replaces the all-ones initial mDirtyFlags
        // with 0x80 and schedules the first executeBindings, which reads those fields.
        invalidateAll();
    }

    /**
     * Sets only 0x80. Every mask in executeBindings includes that bit, so the next pass rewrites
     * all bound views with current values, nulls included; any single-variable bits still pending
     * are dropped by the plain assignment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings swaps the flags to
     * zero.
     */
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
        // Stays true unless no branch matches; an unknown id returns false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast before its setter runs,
        // while null passes through.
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

    /**
     * Audio text uses bit 0x1 and the same id 19 that setVariable matches.
     */
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Only schedules a rebind: several setters called in a row are applied together in one
        // executeBindings pass.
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
     * Stores the value only, with no dirty bit, notification or rebind, and executeBindings writes
     * no view from it; setBack and setPlayPause behave the same.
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
     * Uses bit 0x40; bits 0x8, 0x10 and 0x20 are set nowhere in this class.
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
     * Each block tests its own bit together with 0x80. Example: after setAudioText alone,
     * dirtyFlags is 0x1, so 0x1 & 0x81 is nonzero and the audio text is written. Meanwhile 0x1 &
     * 0x82, 0x1 & 0x84 and 0x1 & 0xc0 are all zero, so those views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // its bit again and gets its own later pass rather than being lost.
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
        // Bit 0x4 or a full refresh rewrites all eight content descriptions together.
        if ((dirtyFlags & 0x84L) != 0) {
            java.lang.String accessibilityIDsProgressBar = null;
            java.lang.String accessibilityIDsSettingsIcon = null;
            java.lang.String accessibilityIDsNextVideoIcon = null;
            java.lang.String accessibilityIDsRewindIcon = null;
            java.lang.String accessibilityIDsPreviousVideoIcon = null;
            java.lang.String accessibilityIDsDurationTime = null;
            java.lang.String accessibilityIDsCurrentTime = null;
            java.lang.String accessibilityIDsForwardIcon = null;

            // With a null IDs object every local stays null, so the descriptions set below are
            // cleared rather than left at older values.
            if (accessibilityIDs != null) {
                // read accessibilityIDs.ProgressBar
                accessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                // read accessibilityIDs.SettingsIcon
                accessibilityIDsSettingsIcon = accessibilityIDs.getSettingsIcon();
                // read accessibilityIDs.NextVideoIcon
                accessibilityIDsNextVideoIcon = accessibilityIDs.getNextVideoIcon();
                // read accessibilityIDs.RewindIcon
                accessibilityIDsRewindIcon = accessibilityIDs.getRewindIcon();
                // read accessibilityIDs.PreviousVideoIcon
                accessibilityIDsPreviousVideoIcon = accessibilityIDs.getPreviousVideoIcon();
                // read accessibilityIDs.DurationTime
                accessibilityIDsDurationTime = accessibilityIDs.getDurationTime();
                // read accessibilityIDs.CurrentTime
                accessibilityIDsCurrentTime = accessibilityIDs.getCurrentTime();
                // read accessibilityIDs.ForwardIcon
                accessibilityIDsForwardIcon = accessibilityIDs.getForwardIcon();
            }

            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.backwardVideo.setContentDescription(accessibilityIDsRewindIcon);
                this.circularSeekBar.setContentDescription(accessibilityIDsProgressBar);
                this.currentTimeTv.setContentDescription(accessibilityIDsCurrentTime);
                this.forwardVideo.setContentDescription(accessibilityIDsForwardIcon);
                this.nextVideo.setContentDescription(accessibilityIDsNextVideoIcon);
                this.previousVideo.setContentDescription(accessibilityIDsPreviousVideoIcon);
                this.settingsBt.setContentDescription(accessibilityIDsSettingsIcon);
                this.totalTimeTv.setContentDescription(accessibilityIDsDurationTime);
            }
        }
        // 0xc0 is the subtitle bit 0x40 plus the refresh bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitlesTextView, subtitlesText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
