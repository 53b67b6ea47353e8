/*
 * Connects the fragment_player_d layout's views to eight bindable variables and applies changes to
 * some of them onto those views. Construction maps the inflated view tree into a 26-slot array,
 * hands each slot to the superclass as a typed view, clears the binding tags and marks everything
 * dirty. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings later takes and clears those flags and updates only the views
 * whose bits are set. The flags are the only state the setters and the binding pass share.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

/**
 * Binds the fragment_player_d layout.
 */
public class FragmentPlayerDBindingImpl extends FragmentPlayerDBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these ids fill slots 7 to 25.
        // Slot 0 (the root) and slots 1 to 6 are not listed here, and the constructor clears the
        // tags on those seven views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_player_layout, 7);
        sViewsWithIds.put(R.id.audio_rv, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
        sViewsWithIds.put(R.id.buttons_container, 10);
        sViewsWithIds.put(R.id.current_time_tv, 11);
        sViewsWithIds.put(R.id.loading_container, 12);
        sViewsWithIds.put(R.id.options_layout, 13);
        sViewsWithIds.put(R.id.play_pause_container, 14);
        sViewsWithIds.put(R.id.related_videos_rv, 15);
        sViewsWithIds.put(R.id.seek_bar, 16);
        sViewsWithIds.put(R.id.subtitles_container, 17);
        sViewsWithIds.put(R.id.subtitles_rv, 18);
        sViewsWithIds.put(R.id.text_container, 19);
        sViewsWithIds.put(R.id.time_container, 20);
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.top_bar, 22);
        sViewsWithIds.put(R.id.total_time_tv, 23);
        sViewsWithIds.put(R.id.video_rv, 24);
        sViewsWithIds.put(R.id.live_player_layout, 25);
    }
    /**
     * The root RelativeLayout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPlayerDBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root at 0, six tagged views at 1 to 6 and nineteen id-mapped
        // views at 7 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerDBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable object is watched. Each slot is cast to
        // the view type of the matching superclass parameter, and the slot order follows those
        // parameters, not the numbering.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (uk.brinerix.template.mvp.player.MarkedSeekBar) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags on the root and the six bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.audioContainer.setTag(null);
        this.backBt.setTag(null);
        this.playPauseBt.setTag(null);
        this.settingsBt.setTag(null);
        this.videoContainer.setTag(null);
        this.videoSettingsContainer.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it.
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings sets all bound view values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is a bit no setter uses, and every mask in executeBindings includes it.
                // One full invalidate therefore reapplies the visibility and all three content
                // descriptions: for example, 0x100 & 0x120 is nonzero, so playPauseBt gets
                // mPlayPause.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or a setter, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id changes nothing and returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.audioText == variableId) {
            setAudioText((String) variable);
        }
        else if (BR.videoText == variableId) {
            setVideoText((String) variable);
        }
        else if (BR.subtitlesText == variableId) {
            setSubtitlesText((String) variable);
        }
        else if (BR.back == variableId) {
            setBack((String) variable);
        }
        else if (BR.settings == variableId) {
            setSettings((String) variable);
        }
        else if (BR.playPause == variableId) {
            setPlayPause((String) variable);
        }
        else if (BR.isLive == variableId) {
            setIsLive((Boolean) variable);
        }
        else if (BR.accessibilityIDs == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudioText(@Nullable String AudioText) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // property listeners, then schedule a rebind. The bits are audioText 0x1, videoText 0x2,
        // subtitlesText 0x4, back 0x8, settings 0x10, playPause 0x20, isLive 0x40 and
        // accessibilityIDs 0x80.
        this.mAudioText = AudioText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audioText);
        super.requestRebind();
    }
    @Override
    public void setVideoText(@Nullable String VideoText) {
        this.mVideoText = VideoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoText);
        super.requestRebind();
    }
    @Override
    public void setSubtitlesText(@Nullable String SubtitlesText) {
        this.mSubtitlesText = SubtitlesText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitlesText);
        super.requestRebind();
    }
    @Override
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.back);
        super.requestRebind();
    }
    @Override
    public void setSettings(@Nullable String Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }
    @Override
    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playPause);
        super.requestRebind();
    }
    @Override
    public void setIsLive(@Nullable Boolean IsLive) {
        this.mIsLive = IsLive;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isLive);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.accessibilityIDs);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x140 is the isLive bit 0x40 plus the invalidate bit 0x100. safeUnbox turns a null
        // mIsLive into false, so the three containers stay VISIBLE, while TRUE makes all three
        // GONE.
        if ((dirtyFlags & 0x140L) != 0) {
            // A live stream has no track choices to offer.
            int trackChoicesVisibility = ViewDataBinding.safeUnbox(mIsLive) ? View.GONE : View.VISIBLE;
            this.audioContainer.setVisibility(trackChoicesVisibility);
            this.videoContainer.setVisibility(trackChoicesVisibility);
            this.videoSettingsContainer.setVisibility(trackChoicesVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // 0x120 is the playPause bit 0x20 plus the invalidate bit, and a null mPlayPause
            // clears the description.
            this.playPauseBt.setContentDescription(mPlayPause);
        }
        // 0x110 is the settings bit 0x10 plus the invalidate bit.
        if ((dirtyFlags & 0x110L) != 0) {
            this.settingsBt.setContentDescription(mSettings);
        }
        // 0x108 is the back bit 0x8 plus the invalidate bit.
        if ((dirtyFlags & 0x108L) != 0) {
            this.backBt.setContentDescription(mBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
