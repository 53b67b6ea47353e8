/*
 * Links the live player layout to its bindable values. Each tracked setter stores its value, sets
 * its bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes a
 * copy of the flags, clears them and pushes only the changed values onto the views. isLive drives
 * the visibility of four views, three strings become label text, and two become button content
 * descriptions. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public class FragmentLivePlayerABindingImpl extends FragmentLivePlayerABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 11 to 26, and slot 26's id comes from another package's R class.
        // Slots 1 to 10 are not listed, so mapBindings fills them from the layout's binding tags,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.ad_player_layout, 11);
        sViewsWithIds.put(R.id.live_player_layout, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.back_bt, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
        sViewsWithIds.put(R.id.related_videos_rv, 17);
        sViewsWithIds.put(R.id.video_settings_container, 18);
        sViewsWithIds.put(R.id.subtitles_container, 19);
        sViewsWithIds.put(R.id.subtitles_rv, 20);
        sViewsWithIds.put(R.id.audio_rv, 21);
        sViewsWithIds.put(R.id.video_rv, 22);
        sViewsWithIds.put(R.id.current_time_tv, 23);
        sViewsWithIds.put(R.id.play_pause_container, 24);
        sViewsWithIds.put(R.id.total_time_tv, 25);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 26);
    }
    /**
     * These four views exist only in this class. The CoordinatorLayout is slot 0, the root, and
     * the three TextViews receive the subtitles, audio and video strings in executeBindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView subtitlesTv;
    @NonNull
    private final android.widget.TextView audioTv;
    @NonNull
    private final android.widget.TextView videoTv;

    public FragmentLivePlayerABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover indices 0 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentLivePlayerABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, so slot 11 becomes adPlayerLayout,
        // slot 4 audioContainer, slot 21 audioRv and so on. If one order changes without the
        // other, a view lands in the wrong field or a cast fails.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Each view found by a binding tag (slots 1 to 10) has its tag cleared here. Views found
        // only by id are not touched.
        this.audioContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.subtitlesTv = (android.widget.TextView) bindings[3];
        this.subtitlesTv.setTag(null);
        this.audioTv = (android.widget.TextView) bindings[5];
        this.audioTv.setTag(null);
        this.videoTv = (android.widget.TextView) bindings[7];
        this.videoTv.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        this.seekBar.setTag(null);
        this.settingsBt.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of the flags with 0x100. Every mask
        // in executeBindings includes that bit, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 means a full refresh rather than any single variable.
                mDirtyFlags = 0x100L;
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
        // Each numeric id matches the one its setter passes to notifyPropertyChanged. Any other id
        // leaves variableSet false, which tells the caller the variable is not part of this
        // layout.
        if (19 == variableId) {
            setAudioText((String) variable);
        }
        else if (233 == variableId) {
            setVideoText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((PlayerLiveAccessibilityIDs) variable);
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
            // The Boolean is unboxed for setIsLive, so passing null for this id throws a
            // NullPointerException.
            setIsLive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAudioText(@Nullable String AudioText) {
        this.mAudioText = AudioText;
        synchronized(this) {
            // The bit is set under the lock so it cannot interleave with executeBindings copying
            // and clearing the flags. The field write above happens outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings instead of running it here, so setters called in
        // a row can be served by one pass that covers all their bits.
        super.requestRebind();
    }
    @Override
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read this field.
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    @Override
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable String Back) {
        // As with the accessibility ids, the value is only stored and nothing is marked for
        // rebinding.
        this.mBack = Back;
    }
    @Override
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }
    @Override
    public void setIsLive(boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            // Bit 0x80 alone is enough to run the visibility block, whose mask 0x180 combines this
            // bit with the full-refresh bit.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock. Bits that setters set during the
            // rest of the pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once here, and the views below receive these locals.
        java.lang.String audioText = mAudioText;
        java.lang.String videoText = mVideoText;
        java.lang.String settings = mSettings;
        java.lang.String playPause = mPlayPause;
        java.lang.String subtitlesText = mSubtitlesText;
        boolean isLive = mIsLive;
        int isLiveViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x180L) != 0) {
            // read isLive ? View.GONE : View.VISIBLE
            if((dirtyFlags & 0x180L) != 0) {
                dirtyFlags |= isLive ? 0x400L : 0x200L;
            }

            // Example: setIsLive(true) sets 0x80, 0x80 & 0x180 is non-zero, and the value becomes
            // View.GONE. With isLive false the value is View.VISIBLE.
            isLiveViewGONEViewVISIBLE = isLive ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // All four views get the same visibility, so they are hidden together while live and
            // shown together otherwise.
            this.audioContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.buttonsContainer.setVisibility(isLiveViewGONEViewVISIBLE);
            this.seekBar.setVisibility(isLiveViewGONEViewVISIBLE);
            this.videoContainer.setVisibility(isLiveViewGONEViewVISIBLE);
        }
        // Mask 0x140 pairs the subtitles bit 0x40 with the full-refresh bit 0x100. The audio,
        // video, play/pause and settings blocks below follow the same pattern with 0x1, 0x2, 0x20
        // and 0x8.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitlesTv, subtitlesText);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTv, audioText);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTv, videoText);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // When the build SDK value is below 4, the play/pause content description is left
            // unchanged.
            if (getBuildSdkInt() >= 4) {
                this.playPauseBt.setContentDescription(playPause);
            }
        }
        // Example: setSettings("x") sets 0x8, and 0x8 & 0x108 is non-zero. A pass that has only
        // that bit runs this block alone.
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
        flag 2 (0x4L): accessibilityIDs
        flag 3 (0x8L): settings
        flag 4 (0x10L): back
        flag 5 (0x20L): playPause
        flag 6 (0x40L): subtitlesText
        flag 7 (0x80L): isLive
        flag 8 (0x100L): null
        flag 9 (0x200L): isLive ? View.GONE : View.VISIBLE
        flag 10 (0x400L): isLive ? View.GONE : View.VISIBLE
    flag mapping end*/
}
