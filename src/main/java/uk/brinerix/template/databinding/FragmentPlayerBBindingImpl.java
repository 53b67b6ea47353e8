/*
 * Binds the fragment_player_b layout's views to a few string and boolean variables and writes
 * their values into text views, content descriptions and a guideline. The constructor pulls the
 * views from the inflated tree into a 29-slot array. It hands most of them to the superclass,
 * keeps four for itself, and then calls invalidateAll. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and writes only the views whose masks overlap them. Bit 0x100 means a full
 * rebind and is in every mask, so one invalidateAll refreshes every binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentPlayerBBindingImpl extends FragmentPlayerBBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot, 9 to 28, of the bindings array that mapBindings
        // fills. Slots 0 to 8 are absent from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 9);
        sViewsWithIds.put(R.id.live_player_layout, 10);
        sViewsWithIds.put(R.id.related_videos_rv, 11);
        sViewsWithIds.put(R.id.top_bar, 12);
        sViewsWithIds.put(R.id.back_bt, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.video_settings_container, 15);
        sViewsWithIds.put(R.id.subtitles_container, 16);
        sViewsWithIds.put(R.id.subtitles_rv, 17);
        sViewsWithIds.put(R.id.audio_container, 18);
        sViewsWithIds.put(R.id.audio_rv, 19);
        sViewsWithIds.put(R.id.video_container, 20);
        sViewsWithIds.put(R.id.video_rv, 21);
        sViewsWithIds.put(R.id.buttons_container, 22);
        sViewsWithIds.put(R.id.play_pause_container, 23);
        sViewsWithIds.put(R.id.seek_bar, 24);
        sViewsWithIds.put(R.id.time_container, 25);
        sViewsWithIds.put(R.id.current_time_tv, 26);
        sViewsWithIds.put(R.id.total_time_tv, 27);
        // This id comes from another package's R class, not from this app's.
        sViewsWithIds.put(com.dustx.R.id.loading_container, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPlayerBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 29 holds slots 0 to 28, and 28 is the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot number must match sViewsWithIds and the layout. A wrong slot gives a
     * ClassCastException or puts the wrong view into a superclass field.
     */
    private FragmentPlayerBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The views taken from slots 0 to 8 are reached through their tags, and those tags are
        // cleared once mapping is done.
        this.bottomContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.settingsBt.setTag(null);
        this.streamProgressDivider.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending single-variable bits are replaced.
                // 0x100 is part of every check in executeBindings, so those updates are still
                // applied. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit. executeBindings resets
            // the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the id its setter passes to notifyPropertyChanged, for example 19 for
        // setAudioText. An unknown id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (22 == variableId) {
            setBackIconContentDescription((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setAudioText((java.lang.String) variable);
        }
        else if (233 == variableId) {
            setVideoText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
        }
        else if (183 == variableId) {
            setSettings((java.lang.String) variable);
        }
        else if (147 == variableId) {
            setPlayPause((java.lang.String) variable);
        }
        else if (211 == variableId) {
            setSubtitlesText((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setIsLive((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackIconContentDescription(@Nullable java.lang.String BackIconContentDescription) {
        // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
        // does not read this field.
        this.mBackIconContentDescription = BackIconContentDescription;
    }
    public void setAudioText(@Nullable java.lang.String AudioText) {
        // The setters below all follow the same pattern: store the value, set this variable's bit
        // under the lock, notify observers with its id, then request a rebind. For example,
        // setAudioText sets 0x2, and the next pass matches mask 0x102 and rewrites mboundView5.
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setVideoText(@Nullable java.lang.String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs) {
        // Like setBackIconContentDescription, this only stores the reference.
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    public void setSettings(@Nullable java.lang.String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public void setPlayPause(@Nullable java.lang.String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setSubtitlesText(@Nullable java.lang.String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    public void setIsLive(@Nullable java.lang.Boolean IsLive) {
        // A null Boolean is accepted here, and executeBindings later unboxes it to false.
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs
            // afterwards sets a fresh bit that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.String settings = mSettings;
        java.lang.String playPause = mPlayPause;
        java.lang.Boolean isLive = mIsLive;
        float streamProgressDividerGuidelinePercent = 0;
        boolean isLiveOrBoolean = false;
        boolean isTablet = false;

        // App.isTablet is read only on a full rebind, so a later change to it has no effect until
        // invalidateAll. A tablet gets 0.74, anything else gets 0.7.
        if ((dirtyFlags & 0x100L) != 0) {

                // read App.isTablet
                isTablet = uk.brinerix.template.App.isTablet;
            if((dirtyFlags & 0x100L) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }


                if (isTablet) {
                    streamProgressDividerGuidelinePercent = 0.74f;
                } else {
                    streamProgressDividerGuidelinePercent = 0.7f;
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // safeUnbox turns a null isLive into false.
                isLiveOrBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
            if((dirtyFlags & 0x180L) != 0) {
                if(isLiveOrBoolean) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs when isLive changes (0x80) or on a full rebind. In both cases the container is set
        // VISIBLE, whatever isLive holds.
        if ((dirtyFlags & 0x180L) != 0) {

            this.bottomContainer.setVisibility(android.view.View.VISIBLE);
        }
        // Each remaining mask pairs one variable bit with 0x100: 0x140 for subtitlesText, 0x102
        // for audioText, 0x104 for videoText, 0x120 for playPause and 0x110 for settings.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitlesText);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, audioText);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, videoText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Content descriptions are written only when getBuildSdkInt() reports level 4 or
            // higher.
            if (getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPause);
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.settingsBt.setContentDescription(settings);
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Passes the tablet-dependent percent chosen above. This happens only on a full
            // rebind.
            uk.brinerix.template.utils.DataBindingUtils.setGuidelineLayoutPercentage(this.streamProgressDivider, streamProgressDividerGuidelinePercent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): audioText
        flag 2 (0x4L): videoText
        flag 4 (0x10L): settings
        flag 5 (0x20L): playPause
        flag 6 (0x40L): subtitlesText
        flag 7 (0x80L): isLive
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): App.isTablet is false
        flag 10 (0x400L): App.isTablet is true
        flag 11 (0x800L): isLive is false
        flag 12 (0x1000L): isLive is true
    flag mapping end*/
}
