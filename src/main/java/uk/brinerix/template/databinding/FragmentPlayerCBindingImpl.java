/*
 * Binds a player screen's layout to eight variables and updates its views from them. The public
 * constructor walks the inflated view tree once into a 36-slot array, keeps the views the base
 * class has no field for, and calls invalidateAll so the first pass rewrites everything. Each
 * setter stores its value in a base-class field, sets its own bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings then takes and clears those bits and
 * touches only the views whose bits are set, so mDirtyFlags is the one piece of state shared
 * between the setters and the binding pass.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentPlayerCBindingImpl extends FragmentPlayerCBinding  {

    /**
     * Stays null because the layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 35 of the bindings array; slots 0 to 13 are filled from views
     * that the layout tags for binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 14);
        sViewsWithIds.put(R.id.live_player_layout, 15);
        // This id and the loading_container id come from com.dustx.R, not from the app's own R
        // class.
        sViewsWithIds.put(com.dustx.R.id.background_image, 16);
        sViewsWithIds.put(R.id.top_bar, 17);
        sViewsWithIds.put(R.id.back_bt, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.bottom_container, 20);
        sViewsWithIds.put(R.id.related_videos_rv, 21);
        sViewsWithIds.put(R.id.subtitles_container, 22);
        sViewsWithIds.put(R.id.subtitles_rv, 23);
        sViewsWithIds.put(R.id.audio_rv, 24);
        sViewsWithIds.put(R.id.video_rv, 25);
        sViewsWithIds.put(R.id.seek_bar, 26);
        sViewsWithIds.put(R.id.previous_video, 27);
        sViewsWithIds.put(R.id.backward_video, 28);
        sViewsWithIds.put(R.id.forward_video, 29);
        sViewsWithIds.put(R.id.next_video, 30);
        sViewsWithIds.put(R.id.play_pause_container, 31);
        sViewsWithIds.put(R.id.current_time_tv, 32);
        sViewsWithIds.put(R.id.circular_seek_bar, 33);
        sViewsWithIds.put(R.id.total_time_tv, 34);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The mboundView fields hold views without an id that expressions still write to, so only this
     * class can reach them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings fills an array of 36 slots (indices 0 to 35) in a single walk of root, and the
     * private constructor reads its views out of that array.
     */
    public FragmentPlayerCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked. Each cast must match the
        // view class at that slot in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[9]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tag free for
        // other code.
        this.audioContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.middleContainer.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.settingsBt.setTag(null);
        this.videoContainer.setTag(null);
        this.videoSettingsContainer.setTag(null);
        // Storing this binding on the root view lets a later bind of the same root return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any bits with the invalidate-all bit 0x100, which every mask in executeBindings
     * includes. This also overwrites the all-ones starting value of mDirtyFlags before the first
     * pass, so one pass updates every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings zeroes the flags.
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
     * Each id is the same number that the matching setter passes to notifyPropertyChanged. An
     * unknown id returns false, and a value of the wrong type throws ClassCastException.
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
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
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
            setIsLive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies listeners for id 19 and requests a rebind; the view
     * update itself happens later in executeBindings.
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
    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so no view changes.
     */
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    /**
     * Like setAccessibilityIDs, this only stores the value and leads to no view update.
     */
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
    }
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    /**
     * A null value is kept as is, and executeBindings unboxes it to false.
     */
    public void setIsLive(@Nullable Boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs after this point
        // sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String settings = mSettings;
        java.lang.String playPause = mPlayPause;
        java.lang.String subtitlesText = mSubtitlesText;
        java.lang.Boolean isLive = mIsLive;
        int isLiveViewGONEViewVISIBLE = 0;
        int isLiveViewVISIBLEViewVISIBLE = 0;
        int isLiveViewINVISIBLEViewVISIBLE = 0;
        boolean isLive1 = false;

        // 0x180 is the isLive bit plus invalidate-all. safeUnbox turns a null isLive into false,
        // so a null value is shown as not live.
        if ((dirtyFlags & 0x180L) != 0) {
            // read isLive
            isLive1 = androidx.databinding.ViewDataBinding.safeUnbox(isLive);
            if((dirtyFlags & 0x180L) != 0) {
                if(isLive1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        // read isLive ? View.GONE : View.VISIBLE
        isLiveViewGONEViewVISIBLE = ((isLive1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read isLive ? View.INVISIBLE : View.VISIBLE
        isLiveViewINVISIBLEViewVISIBLE = ((isLive1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        // read isLive ? View.VISIBLE : View.VISIBLE
        isLiveViewVISIBLEViewVISIBLE = ((isLive1) ? (android.view.View.VISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.audioContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.buttonsContainer.setVisibility(isLiveViewVISIBLEViewVISIBLE);
            this.mboundView10.setVisibility(isLiveViewINVISIBLEViewVISIBLE);
            this.mboundView11.setVisibility(isLiveViewINVISIBLEViewVISIBLE);
            this.middleContainer.setVisibility(isLiveViewVISIBLEViewVISIBLE);
            this.videoContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.videoSettingsContainer.setVisibility(isLiveViewGONEViewVISIBLE);
        }
        // Each mask pairs one variable's bit with 0x100. Example: after only setAudioText the
        // flags are 0x1, so 0x1 & 0x101 updates mboundView6, while 0x1 & 0x180 is zero and leaves
        // visibility alone.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtitlesText);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, audioText);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, videoText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

                // setContentDescription needs API level 4, so the call is guarded by the build's
                // SDK level.
                if (getBuildSdkInt() >= 4) {
                    this.playPauseBt.setContentDescription(playPause);
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    this.settingsBt.setContentDescription(settings);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioText
        flag 1 (0x2L): videoText
        flag 3 (0x8L): settings
        flag 5 (0x20L): playPause
        flag 6 (0x40L): subtitlesText
        flag 7 (0x80L): isLive
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
