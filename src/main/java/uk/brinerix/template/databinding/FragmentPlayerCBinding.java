/*
 * Declares the abstract binding for the fragment_player_c layout. It holds public final references
 * to the layout's views, @Bindable variable fields with getters, and abstract setters that a
 * concrete subclass implements. The constructor receives every view from that subclass and stores
 * it, so the view fields never change for the life of the binding. Instances come from inflate,
 * which builds the layout through ViewDataBinding.inflateInternal with R.layout.fragment_player_c,
 * or from bind on a view tree already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.mvp.player.MarkedSeekBar;

public abstract class FragmentPlayerCBinding extends ViewDataBinding {
  @NonNull
  public final View adPlayerLayout;

  @NonNull
  public final LinearLayout audioContainer;

  @NonNull
  public final RecyclerView audioRv;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView backwardVideo;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final TextView forwardVideo;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView playPauseBt;

  @NonNull
  public final LinearLayout playPauseContainer;

  @NonNull
  public final TextView previousVideo;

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
   * The protected variable fields are written by a subclass's setters and read back by the getters
   * below. Each one stays null until its setter runs.
   */
  @Bindable
  protected String mAudioText;

  @Bindable
  protected String mVideoText;

  @Bindable
  protected String mSubtitlesText;

  /**
   * mBack is a plain string, and within this class only getBack reads it.
   */
  @Bindable
  protected String mBack;

  @Bindable
  protected String mSettings;

  @Bindable
  protected String mPlayPause;

  /**
   * Boxed, so null is a possible value distinct from false.
   */
  @Bindable
  protected Boolean mIsLive;

  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount is passed on to ViewDataBinding. Each view argument is stored in the field of
   * the same name, so a caller must pass the views in exactly this order or fields get the wrong
   * views.
   */
  protected FragmentPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv, ImageView backBt,
      ImageView backgroundImage, TextView backwardVideo, LinearLayout bottomContainer,
      RelativeLayout buttonsContainer, CircularSeekBar circularSeekBar, TextView currentTimeTv,
      TextView forwardVideo, RelativeLayout livePlayerLayout, RelativeLayout loadingContainer,
      LinearLayout middleContainer, TextView nextVideo, LinearLayout optionsLayout,
      TextView playPauseBt, LinearLayout playPauseContainer, TextView previousVideo,
      RecyclerView relatedVideosRv, MarkedSeekBar seekBar, TextView settingsBt,
      LinearLayout subtitlesContainer, RecyclerView subtitlesRv, TextView title,
      ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.audioContainer = audioContainer;
    this.audioRv = audioRv;
    this.backBt = backBt;
    this.backgroundImage = backgroundImage;
    this.backwardVideo = backwardVideo;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.circularSeekBar = circularSeekBar;
    this.currentTimeTv = currentTimeTv;
    this.forwardVideo = forwardVideo;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.middleContainer = middleContainer;
    this.nextVideo = nextVideo;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.previousVideo = previousVideo;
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

  /**
   * The setters are abstract, so the subclass decides how a new value is stored and which views it
   * refreshes.
   */
  public abstract void setAudioText(@Nullable String audioText);

  @Nullable
  public String getAudioText() {
    // Returns the reference last stored, or null if setAudioText has not been called.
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

  public abstract void setIsLive(@Nullable Boolean isLive);

  @Nullable
  public Boolean getIsLive() {
    return mIsLive;
  }

  public abstract void setAccessibilityIDs(
      @Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default component. root supplies the parent for the new tree, and attachToRoot
   * decides whether the tree is added to it.
   */
  @NonNull
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. It and the other deprecated inflate
   * variant do the work that every inflate call reaches.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerCBinding>inflateInternal(inflater, R.layout.fragment_player_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is not added to
    // any view group.
    return ViewDataBinding.<FragmentPlayerCBinding>inflateInternal(inflater, R.layout.fragment_player_c, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_player_c, using the default component.
   */
  @NonNull
  public static FragmentPlayerCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerCBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentPlayerCBinding)bind(component, view, R.layout.fragment_player_c);
  }
}
