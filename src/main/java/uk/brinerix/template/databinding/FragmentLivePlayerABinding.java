/*
 * Declares the views and bindable values of the live player layout. Public final fields hold the
 * views that a subclass passes in through the constructor, and @Bindable fields hold the strings,
 * the live flag and the accessibility ids that the abstract setters update. Static inflate
 * overloads build a binding from R.layout.fragment_live_player_a, and bind overloads wrap a view
 * already inflated from it; both go through ViewDataBinding. Getters only read back the protected
 * fields, so they show whatever the last setter stored.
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

public abstract class FragmentLivePlayerABinding extends ViewDataBinding {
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

  /**
   * Typed as MarkedSeekBar, so the layout's view at this slot must be that class or a subclass, or
   * the cast in the implementation's constructor fails.
   */
  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final LinearLayout subtitlesContainer;

  @NonNull
  public final RecyclerView subtitlesRv;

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

  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mVideoText;

  @Bindable
  protected String mBack;

  @Bindable
  protected String mSettings;

  @Bindable
  protected String mPlayPause;

  /**
   * In the implementation a true value hides the audio and buttons containers, the seek bar and
   * the video container; false shows them.
   */
  @Bindable
  protected boolean mIsLive;

  /**
   * The implementation's setter stores this without marking anything dirty, so changing it does
   * not by itself trigger a rebind.
   */
  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mSubtitlesText;

  /**
   * Each view argument is assigned to the field of the same name. The first three parameters go
   * straight to ViewDataBinding, with _localFieldCount giving the number of observed local fields.
   */
  protected FragmentLivePlayerABinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv, ImageView backBt,
      LinearLayout bottomContainer, RelativeLayout buttonsContainer, TextView currentTimeTv,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      LinearLayout optionsLayout, TextView playPauseBt, LinearLayout playPauseContainer,
      RecyclerView relatedVideosRv, MarkedSeekBar seekBar, TextView settingsBt,
      LinearLayout subtitlesContainer, RecyclerView subtitlesRv, TextView title,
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

  public abstract void setBack(@Nullable String back);

  @Nullable
  public String getBack() {
    return mBack;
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

  /**
   * Takes a primitive, so the value is false until it is set and can never be null.
   */
  public abstract void setIsLive(boolean isLive);

  public boolean getIsLive() {
    return mIsLive;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentLivePlayerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_player_a into root, attaches it only when attachToRoot is true, and
    // returns the binding built for that layout.
    return ViewDataBinding.<FragmentLivePlayerABinding>inflateInternal(inflater, R.layout.fragment_live_player_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePlayerABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePlayerABinding>inflateInternal(inflater, R.layout.fragment_live_player_a, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_live_player_a, using the default component.
   */
  public static FragmentLivePlayerABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePlayerABinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentLivePlayerABinding)bind(component, view, R.layout.fragment_live_player_a);
  }
}
