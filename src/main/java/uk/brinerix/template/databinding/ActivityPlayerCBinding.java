/*
 * Gives typed access to the views of the activity_player_c layout and to the player variables
 * bound into it. This layout has more views than activity_player: a circular seek bar, fast
 * backward and forward containers, previous and next video views, and middle and seek-bar
 * containers. The static inflate and bind methods produce instances, and the constructor fixes
 * every view reference once. Seven bindable values are held in protected fields with getters here
 * and abstract setters that a subclass implements.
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

import me.tankery.lib.circularseekbar.CircularSeekBar;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class ActivityPlayerCBinding extends ViewDataBinding {
  @NonNull
  public final View adPlayerLayout;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final TextView backwardVideo;

  /**
   * Here the bottom container is a ConstraintLayout, not the LinearLayout used for the same name
   * in ActivityPlayerBinding, so code written against one binding cannot use this field the same
   * way.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView forwardVideo;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RelativeLayout middleContainer;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final LinearLayout playPauseContainer;

  @NonNull
  public final LinearLayout playerCFastBackward;

  @NonNull
  public final LinearLayout playerCFastForward;

  @NonNull
  public final TextView previousVideo;

  @NonNull
  public final RecyclerView relatedVideosRv;

  @NonNull
  public final MarkedSeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarContainer;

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

  @NonNull
  public final RelativeLayout vodPlayerLayout;

  /**
   * These seven fields start as null and the getters return them unchanged. Unlike
   * ActivityPlayerBinding there is no live flag, so nothing here can hide containers based on a
   * live state.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mVideoText;

  @Bindable
  protected PlayerVodAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mSettings;

  @Bindable
  protected String mBack;

  @Bindable
  protected String mPlayPause;

  @Bindable
  protected String mSubtitlesText;

  /**
   * The views are passed by position, so the subclass must supply them in exactly this order.
   * Neighbours of the same type, such as nextVideo and previousVideo or playerCFastBackward and
   * playerCFastForward, would compile when swapped but wire the wrong widgets.
   */
  protected ActivityPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv, ImageView backBt,
      TextView backwardVideo, ConstraintLayout bottomContainer, RelativeLayout buttonsContainer,
      CircularSeekBar circularSeekBar, TextView currentTimeTv, TextView forwardVideo,
      RelativeLayout loadingContainer, RelativeLayout middleContainer, TextView nextVideo,
      LinearLayout optionsLayout, TextView playPauseBt, LinearLayout playPauseContainer,
      LinearLayout playerCFastBackward, LinearLayout playerCFastForward, TextView previousVideo,
      RecyclerView relatedVideosRv, MarkedSeekBar seekBar, LinearLayout seekBarContainer,
      TextView settingsBt, LinearLayout subtitlesContainer, RecyclerView subtitlesRv,
      TextView title, ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer, RelativeLayout vodPlayerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.circularSeekBar = circularSeekBar;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.loadingContainer = loadingContainer;
    this.middleContainer = middleContainer;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.playerCFastBackward = playerCFastBackward;
    this.playerCFastForward = playerCFastForward;
    this.previousVideo = previousVideo;
    this.relatedVideosRv = relatedVideosRv;
    this.seekBar = seekBar;
    this.seekBarContainer = seekBarContainer;
    this.settingsBt = settingsBt;
    this.subtitlesContainer = subtitlesContainer;
    this.subtitlesRv = subtitlesRv;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
    this.vodPlayerLayout = vodPlayerLayout;
  }

  /**
   * Abstract so the subclass decides what storing a value triggers, for example marking it dirty
   * and requesting a rebind.
   */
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

  public abstract void setAccessibilityIDs(@Nullable PlayerVodAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerVodAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setSettings(@Nullable String settings);

  @Nullable
  public String getSettings() {
    return mSettings;
  }

  public abstract void setBack(@Nullable String back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  public abstract void setPlayPause(@Nullable String playPause);

  @Nullable
  public String getPlayPause() {
    return mPlayPause;
  }

  public abstract void setSubtitlesText(@Nullable String subtitlesText);

  @Nullable
  public String getSubtitlesText() {
    return mSubtitlesText;
  }

  /**
   * Delegates to the four-argument version with the default component. attachToRoot decides
   * whether the inflated view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for default component or
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * for custom component
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_player_c and returns the binding built for it. The layout must
    // contain every view this class expects.
    return ViewDataBinding.<ActivityPlayerCBinding>inflateInternal(inflater, R.layout.activity_player_c, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller has to place the returned root in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} for default component or
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   * for custom component
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayerCBinding>inflateInternal(inflater, R.layout.activity_player_c, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. No inflation happens here.
   */
  @NonNull
  public static ActivityPlayerCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Android framework.
   * 
   * @deprecated use {@link #bind(View)} for default component or
   * {@link DataBindingUtil#bind(View, DataBindingComponent)} for custom component
   */
  @NonNull
  @Deprecated
  public static ActivityPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from activity_player_c. A view from another layout
    // gives no usable binding of this type.
    return (ActivityPlayerCBinding)bind(component, view, R.layout.activity_player_c);
  }
}
