/*
 * Declares the view fields and layout variables for the activity_player_d layout, plus the static
 * ways to obtain a binding for it. The constructor receives views already resolved by a subclass
 * and assigns each to a public final field once. Variable fields are protected so a subclass's
 * setters can write them and its bind pass can read them, while the getters here just return them.
 * Every inflate and bind path ends in a ViewDataBinding call with R.layout.activity_player_d.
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
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class ActivityPlayerDBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once, in the constructor, from the argument of
     * the same name.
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
    public final ConstraintLayout buttonsContainer;
    @NonNull
    public final TextView currentTimeTv;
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
    @NonNull
    public final ConstraintLayout vodPlayerLayout;
    /**
     * Bindable variables start null and change only through the subclass setters; the getters
     * return whatever was last stored, even before any view has been updated.
     */
    @Bindable
    protected String mAudioText;
    @Bindable
    protected String mVideoText;
    @Bindable
    protected String mSubtitlesText;
    @Bindable
    protected String mBack;
    @Bindable
    protected String mSettings;
    @Bindable
    protected String mPlayPause;
    @Bindable
    protected PlayerVodAccessibilityIDs mAccessibilityIDs;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
     * subclass tracks; ActivityPlayerDBindingImpl passes 0. The argument order must match the
     * subclass call exactly: many parameters share a type, such as LinearLayout and TextView, so a
     * swap would compile but wire the wrong view.
     */
    protected ActivityPlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View adPlayerLayout, android.widget.LinearLayout audioContainer, androidx.recyclerview.widget.RecyclerView audioRv, android.widget.ImageView backBt, android.widget.LinearLayout bottomContainer, androidx.constraintlayout.widget.ConstraintLayout buttonsContainer, android.widget.TextView currentTimeTv, android.widget.RelativeLayout loadingContainer, android.widget.LinearLayout optionsLayout, android.widget.TextView playPauseBt, android.widget.LinearLayout playPauseContainer, androidx.recyclerview.widget.RecyclerView relatedVideosRv, uk.brinerix.template.mvp.player.MarkedSeekBar seekBar, android.widget.TextView settingsBt, android.widget.LinearLayout subtitlesContainer, androidx.recyclerview.widget.RecyclerView subtitlesRv, android.widget.RelativeLayout textContainer, android.widget.LinearLayout timeContainer, android.widget.TextView title, androidx.constraintlayout.widget.ConstraintLayout topBar, android.widget.TextView totalTimeTv, android.widget.LinearLayout videoContainer, androidx.recyclerview.widget.RecyclerView videoRv, android.widget.LinearLayout videoSettingsContainer, androidx.constraintlayout.widget.ConstraintLayout vodPlayerLayout) {
        // The base constructor runs before any view field here is assigned, so it cannot see them.
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlayerLayout = adPlayerLayout;
        this.audioContainer = audioContainer;
        this.audioRv = audioRv;
        this.backBt = backBt;
        this.bottomContainer = bottomContainer;
        this.buttonsContainer = buttonsContainer;
        this.currentTimeTv = currentTimeTv;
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
        this.vodPlayerLayout = vodPlayerLayout;
    }

    /**
     * Abstract so the concrete binding decides whether a change marks views dirty and schedules a
     * rebind.
     */
    public abstract void setAudioText(@Nullable String AudioText);

    /**
     * Returns the last stored value, which is null until a setter runs.
     */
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

    public abstract void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs);

    @Nullable
    public PlayerVodAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
     * root.
     */
    @NonNull
    public static ActivityPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated, yet every parent-taking inflate overload ends here.
     */
    @NonNull
    @Deprecated
    public static ActivityPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerDBinding>inflateInternal(inflater, R.layout.activity_player_d, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, passing null and false, so the new view is not attached anywhere.
     */
    @NonNull
    public static ActivityPlayerDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPlayerDBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPlayerDBinding>inflateInternal(inflater, R.layout.activity_player_d, null, false, component);
    }
    /**
     * For a view already inflated from this layout; delegates using the default component.
     */
    public static ActivityPlayerDBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPlayerDBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for activity_player_d is of this type.
        return (ActivityPlayerDBinding)bind(component, view, R.layout.activity_player_d);
    }
}
