/*
 * Gives typed access to the views of the fragment_player_b layout and holds bindable values for
 * its labels, a back icon content description, a live flag and a set of accessibility ids. Callers
 * obtain an instance through the static inflate or bind methods, which pass the layout id to the
 * data binding library and return its concrete subclass. The setters are abstract, so how each
 * value reaches the views is decided by that subclass. The getters return the stored fields and
 * never read from views.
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
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class FragmentPlayerBBinding extends ViewDataBinding {

	@NonNull
	public final View adPlayerLayout;

	@NonNull
	public final LinearLayout audioContainer;

	/**
	 * This class sets no adapter on audioRv or on the other RecyclerView fields, so the caller
	 * must attach one before anything is shown.
	 */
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
	public final ConstraintLayout livePlayerLayout;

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

	/**
	 * A ConstraintLayout Guideline is not drawn and only serves as a position other views in the
	 * layout are constrained to.
	 */
	@NonNull
	public final Guideline streamProgressDivider;

	@NonNull
	public final LinearLayout subtitlesContainer;

	@NonNull
	public final RecyclerView subtitlesRv;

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
	 * Like the bindable fields below, this is assigned by the subclass setter, so reading it
	 * directly gives the last value set, not what a view currently shows.
	 */
	@Bindable
	protected String mAudioText;

	@Bindable
	protected String mVideoText;

	@Bindable
	protected String mSubtitlesText;

	@Bindable
	protected String mBackIconContentDescription;

	@Bindable
	protected String mSettings;

	@Bindable
	protected String mPlayPause;

	/**
	 * Uses the boxed type, so null is a separate state from false, and unboxing it without a check
	 * would throw NullPointerException.
	 */
	@Bindable
	protected Boolean mIsLive;

	/**
	 * Holds whatever object the caller last passed to setAccessibilityIDs; null is accepted.
	 */
	@Bindable
	protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

	/**
	 * Each view argument is stored in the field with the same name, and the subclass must pass
	 * them in exactly this order, since several parameters share a type and a swap would still
	 * compile.
	 */
	protected FragmentPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv, ImageView backBt,
			LinearLayout bottomContainer, ConstraintLayout buttonsContainer, TextView currentTimeTv,
			ConstraintLayout livePlayerLayout, RelativeLayout loadingContainer,
			LinearLayout optionsLayout, TextView playPauseBt, LinearLayout playPauseContainer,
			RecyclerView relatedVideosRv, MarkedSeekBar seekBar, TextView settingsBt,
			Guideline streamProgressDivider, LinearLayout subtitlesContainer,
			RecyclerView subtitlesRv, LinearLayout timeContainer, TextView title, ConstraintLayout topBar,
			TextView totalTimeTv, LinearLayout videoContainer, RecyclerView videoRv,
			LinearLayout videoSettingsContainer) {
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
	}

	public abstract void setAudioText(@Nullable String audioText);

	@Nullable
	public String getAudioText() {
		return mAudioText;
	}

	public abstract void setVideoText(@Nullable String videoText);

	@Nullable
	public String getVideoText() {
		return mVideoText;
	}

	public abstract void setSubtitlesText(@Nullable String subtitlesText);

	@Nullable
	public String getSubtitlesText() {
		return mSubtitlesText;
	}

	public abstract void setBackIconContentDescription(@Nullable String backIconContentDescription);

	@Nullable
	public String getBackIconContentDescription() {
		return mBackIconContentDescription;
	}

	public abstract void setSettings(@Nullable String settings);

	@Nullable
	public String getSettings() {
		return mSettings;
	}

	public abstract void setPlayPause(@Nullable String playPause);

	@Nullable
	public String getPlayPause() {
		return mPlayPause;
	}

	public abstract void setIsLive(@Nullable Boolean isLive);

	/**
	 * Returns the boxed value as stored, so a caller testing it in an if statement must handle
	 * null first.
	 */
	@Nullable
	public Boolean getIsLive() {
		return mIsLive;
	}

	public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

	@Nullable
	public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
		return mAccessibilityIDs;
	}

	/**
	 * Uses the library's default component; with attachToRoot false, root only supplies layout
	 * parameters and the caller adds the view.
	 */
	@NonNull
	public static FragmentPlayerBBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The component passed here replaces the default binding component for this inflation only.
	 */
	@NonNull
	@Deprecated
	public static FragmentPlayerBBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<FragmentPlayerBBinding>inflateInternal(inflater, R.layout.fragment_player_b, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, so the root view has no container layout parameters until it is
	 * added.
	 */
	@NonNull
	public static FragmentPlayerBBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentPlayerBBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<FragmentPlayerBBinding>inflateInternal(inflater, R.layout.fragment_player_b, null, false, component);
	}

	/**
	 * Wraps a view inflated from fragment_player_b; the overload below casts the result, which
	 * holds only for that layout.
	 */
	public static FragmentPlayerBBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentPlayerBBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentPlayerBBinding)bind(component, view, R.layout.fragment_player_b);
	}
}
