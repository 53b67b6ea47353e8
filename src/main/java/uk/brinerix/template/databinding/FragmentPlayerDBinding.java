/*
 * Declares the view fields, bindable variables and factory methods for the fragment_player_d
 * layout, with the concrete setters left to a subclass. The inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind methods attach to a view that is already
 * inflated; all of them use the default binding component unless one is passed in. The protected
 * constructor takes each view already found, so a subclass must pass them in parameter order. Each
 * getter returns the last value a subclass setter stored in the matching protected field.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class FragmentPlayerDBinding extends ViewDataBinding {
    /**
     * The view fields are public and final: they are set once in the constructor and annotated
     * non-null.
     */
    @NonNull
    public final View adPlayerLayout;
    @NonNull
    public final LinearLayout audioContainer;
    @NonNull
    public final RecyclerView audioRv;
    @NonNull
    public final ImageView backBt;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final RelativeLayout buttonsContainer;
    @NonNull
    public final TextView currentTimeTv;
    @NonNull
    public final RelativeLayout livePlayerLayout;
    @NonNull
    public final RelativeLayout loadingContainer;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView playPauseBt;
    @NonNull
    public final LinearLayout playPauseContainer;
    @NonNull
    public final RecyclerView relatedVideosRv;
    @NonNull
    public final MarkedSeekBar seekBar;
    @NonNull
    public final TextView settingsBt;
    @NonNull
    public final LinearLayout subtitlesContainer;
    @NonNull
    public final RecyclerView subtitlesRv;
    @NonNull
    public final RelativeLayout textContainer;
    @NonNull
    public final LinearLayout timeContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final TextView totalTimeTv;
    @NonNull
    public final LinearLayout videoContainer;
    @NonNull
    public final RecyclerView videoRv;
    @NonNull
    public final LinearLayout videoSettingsContainer;
    /**
     * These fields are protected so that subclass setters can write them; the getters below read
     * them directly, and each is null until its setter runs.
     */
    @Bindable
    protected String mAudioText;
    @Bindable
    protected String mVideoText;
    @Bindable
    protected PlayerLiveAccessibilityIDs mAccessibilityIDs;
    @Bindable
    protected String mSettings;
    @Bindable
    protected String mBack;
    @Bindable
    protected String mPlayPause;
    @Bindable
    protected String mSubtitlesText;
    @Bindable
    protected Boolean mIsLive;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields to track.
     * Parameters of the same type, such as several LinearLayout views, are told apart only by
     * position, so a swapped argument compiles but binds the wrong view.
     */
    protected FragmentPlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv,
            ImageView backBt, LinearLayout bottomContainer, RelativeLayout buttonsContainer,
            TextView currentTimeTv, RelativeLayout livePlayerLayout,
            RelativeLayout loadingContainer, LinearLayout optionsLayout, TextView playPauseBt,
            LinearLayout playPauseContainer, RecyclerView relatedVideosRv, MarkedSeekBar seekBar,
            TextView settingsBt, LinearLayout subtitlesContainer, RecyclerView subtitlesRv,
            RelativeLayout textContainer, LinearLayout timeContainer, TextView title,
            ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
            RecyclerView videoRv, LinearLayout videoSettingsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlayerLayout = adPlayerLayout;
        this.audioContainer = audioContainer;
        this.audioRv = audioRv;
        this.backBt = backBt;
        this.bottomContainer = bottomContainer;
        this.buttonsContainer = buttonsContainer;
        this.currentTimeTv = currentTimeTv;
        this.livePlayerLayout = livePlayerLayout;
        this.loadingContainer = loadingContainer;
        this.optionsLayout = optionsLayout;
        this.playPauseBt = playPauseBt;
        this.playPauseContainer = playPauseContainer;
        this.relatedVideosRv = relatedVideosRv;
        this.seekBar = seekBar;
        this.settingsBt = settingsBt;
        this.subtitlesContainer = subtitlesContainer;
        this.subtitlesRv = subtitlesRv;
        this.textContainer = textContainer;
        this.timeContainer = timeContainer;
        this.title = title;
        this.topBar = topBar;
        this.totalTimeTv = totalTimeTv;
        this.videoContainer = videoContainer;
        this.videoRv = videoRv;
        this.videoSettingsContainer = videoSettingsContainer;
    }

    /**
     * Abstract, so whether a change marks views dirty and causes a rebind depends on the subclass.
     */
    public abstract void setAudioText(@Nullable String AudioText);

    @Nullable
    public String getAudioText() {
        return mAudioText;
    }

    public abstract void setVideoText(@Nullable String VideoText);

    @Nullable
    public String getVideoText() {
        return mVideoText;
    }

    public abstract void setSubtitlesText(@Nullable String SubtitlesText);

    @Nullable
    public String getSubtitlesText() {
        return mSubtitlesText;
    }

    public abstract void setBack(@Nullable String Back);

    @Nullable
    public String getBack() {
        return mBack;
    }

    public abstract void setSettings(@Nullable String Settings);

    @Nullable
    public String getSettings() {
        return mSettings;
    }

    public abstract void setPlayPause(@Nullable String PlayPause);

    @Nullable
    public String getPlayPause() {
        return mPlayPause;
    }

    public abstract void setIsLive(@Nullable Boolean IsLive);

    @Nullable
    public Boolean getIsLive() {
        return mIsLive;
    }

    public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs);

    @Nullable
    public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot behaves as it does for
     * LayoutInflater, and root may be null.
     */
    @NonNull
    public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout fragment_player_d into root and returns the binding
        // created for it, typed by the explicit type argument.
        return ViewDataBinding.<FragmentPlayerDBinding>inflateInternal(inflater, R.layout.fragment_player_d, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout attributes on the root view that
     * need a parent are not resolved.
     */
    @NonNull
    public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlayerDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPlayerDBinding>inflateInternal(inflater, R.layout.fragment_player_d, null, false, component);
    }

    /**
     * For a view that is already inflated: view must be the root of fragment_player_d.
     */
    public static FragmentPlayerDBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayerDBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding looked up for this layout id is cast to this type.
        return (FragmentPlayerDBinding)bind(component, view, R.layout.fragment_player_d);
    }
}
