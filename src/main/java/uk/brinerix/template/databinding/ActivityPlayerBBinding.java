/*
 * Declares the binding contract for the activity_player_b layout. It holds a final reference to
 * each view the layout exposes, plus seven bindable variables with getters and abstract setters
 * that a concrete subclass implements. The constructor only stores the view references it is
 * given, in a fixed order. Instances come from the static inflate methods, which inflate that
 * layout through ViewDataBinding, or from bind, which attaches to a view that is already inflated.
 * The overloads without a component use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

/**
 * Abstract because the setters and the binding logic live in a subclass; callers work through this
 * type.
 */
public abstract class ActivityPlayerBBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers must cast it themselves if they need a specific widget
     * type.
     */
    @NonNull
    public final View adPlayerLayout;
    @NonNull
    public final LinearLayout audioContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView audioRv;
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
    public final androidx.recyclerview.widget.RecyclerView relatedVideosRv;
    /**
     * Custom seek bar type from the player package. The subclass sets its content description from
     * the accessibility IDs.
     */
    @NonNull
    public final MarkedSeekBar seekBar;
    @NonNull
    public final TextView settingsBt;
    /**
     * A Guideline whose position the subclass sets as a percentage, depending on whether the
     * device is a tablet.
     */
    @NonNull
    public final Guideline streamProgressDivider;
    @NonNull
    public final LinearLayout subtitlesContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subtitlesRv;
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
    public final androidx.recyclerview.widget.RecyclerView videoRv;
    @NonNull
    public final LinearLayout videoSettingsContainer;
    @NonNull
    public final ConstraintLayout vodPlayerLayout;
    /**
     * The bindable variables are protected so the subclass setters can write them. Each getter
     * below returns the last stored value, which is null until a setter runs.
     */
    @Bindable
    protected String mAudioText;
    @Bindable
    protected String mVideoText;
    @Bindable
    protected String mSettings;
    @Bindable
    protected String mBack;
    @Bindable
    protected String mPlayPause;
    /**
     * Supplies the content description strings that the subclass applies to several player
     * controls.
     */
    @Bindable
    protected PlayerVodAccessibilityIDs mAccessibilityIDs;
    @Bindable
    protected String mSubtitlesText;

    /**
     * Each view arrives already cast by the subclass, in this parameter order. Adding or
     * reordering a parameter requires the matching change where the subclass calls this
     * constructor. _localFieldCount is the number of observed fields and is passed on to
     * ViewDataBinding.
     */
    protected ActivityPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount, View adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv, ImageView backBt, LinearLayout bottomContainer, ConstraintLayout buttonsContainer, TextView currentTimeTv, RelativeLayout loadingContainer, LinearLayout optionsLayout, TextView playPauseBt, LinearLayout playPauseContainer, RecyclerView relatedVideosRv, MarkedSeekBar seekBar, TextView settingsBt, Guideline streamProgressDivider, LinearLayout subtitlesContainer, RecyclerView subtitlesRv, LinearLayout timeContainer, TextView title, ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer, RecyclerView videoRv, LinearLayout videoSettingsContainer, ConstraintLayout vodPlayerLayout) {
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
        this.streamProgressDivider = streamProgressDivider;
        this.subtitlesContainer = subtitlesContainer;
        this.subtitlesRv = subtitlesRv;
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
     * Each abstract setter's subclass implementation decides whether a change marks the binding
     * dirty and schedules a rebind, or only stores the value.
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

    public abstract void setSettings(@Nullable String Settings);

    public abstract void setBack(@Nullable String Back);

    public abstract void setPlayPause(@Nullable String PlayPause);

    public abstract void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs AccessibilityIDs);

    @Nullable
    public PlayerVodAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setSubtitlesText(@Nullable String SubtitlesText);

    @Nullable
    public String getSubtitlesText() {
        return mSubtitlesText;
    }

    @Nullable
    public String getSettings() {
        return mSettings;
    }

    @Nullable
    public String getBack() {
        return mBack;
    }

    @Nullable
    public String getPlayPause() {
        return mPlayPause;
    }

    /**
     * Inflates activity_player_b under the given parent. attachToRoot follows LayoutInflater's
     * meaning, and the component is DataBindingUtil's default.
     */
    @NonNull
    public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit binding component. The cast holds because
     * inflateInternal builds the binding registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPlayerBBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_player_b, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPlayerBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPlayerBBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_player_b, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_player_b instead of inflating a new one.
     */
    public static ActivityPlayerBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayerBBinding)bind(component, view, R.layout.activity_player_b);
    }
}
