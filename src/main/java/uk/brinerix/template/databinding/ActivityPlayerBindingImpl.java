/*
 * Connects the player variables to the activity_player views through dirty bits. Each setter that
 * affects the screen stores its value, sets its bit, notifies listeners and asks for a rebind. The
 * rebind pass, executeBindings, takes and clears the bits under a lock and updates only the views
 * tied to the bits that are set. These views are text, visibility and content descriptions, and
 * bit 0x100 forces all of them. Setters, invalidateAll and executeBindings share mDirtyFlags and
 * always touch it inside synchronized(this), so setters called from other threads cannot lose a
 * change mid-pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    /**
     * Null because this layout includes no sub-layouts that carry their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to slots 12 to 26 of the
        // bindings array. Slots 0 to 11 are left for the views whose attributes are bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 12);
        sViewsWithIds.put(R.id.vod_player_layout, 13);
        sViewsWithIds.put(R.id.top_bar, 14);
        sViewsWithIds.put(R.id.back_bt, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.bottom_container, 17);
        sViewsWithIds.put(R.id.related_videos_rv, 18);
        sViewsWithIds.put(R.id.video_settings_container, 19);
        sViewsWithIds.put(R.id.subtitles_container, 20);
        sViewsWithIds.put(R.id.subtitles_rv, 21);
        sViewsWithIds.put(R.id.audio_rv, 22);
        sViewsWithIds.put(R.id.video_rv, 23);
        sViewsWithIds.put(R.id.play_pause_container, 24);
        sViewsWithIds.put(R.id.play_pause_bt, 25);
        // This id comes from a different R class than the rest, so the loading container is
        // declared in another module's resources but must still be in this layout.
        sViewsWithIds.put(com.dustx.R.id.loading_container, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // bits 0x1..0x80 mark changed variables, 0x100 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills an array of 27 slots: 12 bound views (0 to 11) plus the
     * 15 id-mapped views (12 to 26).
     */
    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects at that position. The local
     * field count is 0 because no observable fields are tracked, which is consistent with
     * onFieldChange always returning false.
     */
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to find the 12 bound views, so those tags are not
        // mistaken for app data later.
        this.audioContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.currentTimeTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.optionsLayout.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.totalTimeTv.setTag(null);
        this.videoContainer.setTag(null);
        // Registers this binding on the root so bind() can find it again. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x100. Every mask tested in executeBindings
     * includes 0x100, so the next pass rewrites every bound view whatever was dirty before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings zeroes the flags. Because mDirtyFlags starts as all ones, a
     * new binding reports pending work until its first pass runs.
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

    /**
     * Dispatches by the numeric id that each setter also passes to notifyPropertyChanged. An
     * unknown id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException, and null for the live flag throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setAudioText((String) variable);
        }
        else if (233 == variableId) {
            setVideoText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs) variable);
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
        else if (104 == variableId) {
            setIsLive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All the refreshing setters follow this order: store the value, set the bit under the lock,
     * notify listeners, then request a rebind. That order means the pass that runs already sees
     * both the new value and its bit. The audio bit 0x1 is tested at the 0x101 mask.
     */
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
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one, setBack and setPlayPause only store the value. They set
     * no bit, notify no one and request no rebind, and executeBindings reads none of these three
     * fields.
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
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setIsLive(boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
     * a fresh bit for the next pass instead of being wiped out. The values are read after the
     * snapshot, so they are at least as new as the bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioText = mAudioText;
        uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String currentTimeTvAccessibilityAccessibilityIDsCurrentTime = null;
        java.lang.String seekBarContentDescriptionAccessibilityIDsProgressBar = null;
        java.lang.String settingsBtAccessibilityAccessibilityIDsSettingsIcon = null;
        java.lang.String totalTimeTvAccessibilityAccessibilityIDsDurationTime = null;
        java.lang.String seekBarProgressIndicatorContentDescriptionAccessibilityIDsProgressBarIndicator = null;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.String videoText = mVideoText;
        int isLiveViewGONEViewVISIBLE = 0;
        boolean isLive = mIsLive;

        // Mask 0x104 matches the accessibility-IDs bit or a full rebind. If accessibilityIDs is
        // null, all five descriptions stay null and are still written, which clears any earlier
        // descriptions from those views.
        if ((dirtyFlags & 0x104L) != 0) {

                if (accessibilityIDs != null) {
                    // read accessibilityIDs.currentTime
                    currentTimeTvAccessibilityAccessibilityIDsCurrentTime = accessibilityIDs.getCurrentTime();
                    // read accessibilityIDs.progressBar
                    seekBarContentDescriptionAccessibilityIDsProgressBar = accessibilityIDs.getProgressBar();
                    // read accessibilityIDs.settingsIcon
                    settingsBtAccessibilityAccessibilityIDsSettingsIcon = accessibilityIDs.getSettingsIcon();
                    // read accessibilityIDs.durationTime
                    totalTimeTvAccessibilityAccessibilityIDsDurationTime = accessibilityIDs.getDurationTime();
                    // read accessibilityIDs.progressBarIndicator
                    seekBarProgressIndicatorContentDescriptionAccessibilityIDsProgressBarIndicator = accessibilityIDs.getProgressBarIndicator();
                }
        }
        // Mask 0x180 matches the live bit or a full rebind. Example: setIsLive(true) sets 0x80,
        // 0x80 & 0x180 is not zero, so the three containers below become GONE. The accessibility
        // views are left alone because 0x80 & 0x104 is 0.
        if ((dirtyFlags & 0x180L) != 0) {



                if (isLive) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }


                // read isLive ? View.GONE : View.VISIBLE
                isLiveViewGONEViewVISIBLE = (isLive) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The seek bar is set VISIBLE in both the live and the non-live case; only the audio,
        // buttons and video containers follow the live flag.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.audioContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.buttonsContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.seekBar.setVisibility(android.view.View.VISIBLE);
            this.videoContainer.setVisibility(isLiveViewGONEViewVISIBLE);
        }
        // The four plain content descriptions are applied only when the build SDK level is at
        // least 4. The progress-indicator description goes through the DataBindingUtils helper at
        // any level.
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {
                this.currentTimeTv.setContentDescription(currentTimeTvAccessibilityAccessibilityIDsCurrentTime);
                this.seekBar.setContentDescription(seekBarContentDescriptionAccessibilityIDsProgressBar);
                this.settingsBt.setContentDescription(settingsBtAccessibilityAccessibilityIDsSettingsIcon);
                this.totalTimeTv.setContentDescription(totalTimeTvAccessibilityAccessibilityIDsDurationTime);
            }

            uk.brinerix.template.utils.DataBindingUtils.setProgressIndicatorContentDescription(this.seekBar, seekBarProgressIndicatorContentDescriptionAccessibilityIDsProgressBarIndicator);
        }
        // Subtitles text goes to mboundView3 on bit 0x40 or a full rebind. The next two blocks do
        // the same for audio (0x1, mboundView5) and video (0x2, mboundView7). setText receives
        // null as it is when no text has been set.
        if ((dirtyFlags & 0x140L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitlesText);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, audioText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, videoText);
        }
    }
}
