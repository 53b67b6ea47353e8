/*
 * Gives typed access to the views of the activity_player layout and to the player variables that
 * are bound into it. Inflating the layout or binding an existing view hands back an instance
 * through the static inflate and bind methods. The constructor stores each view once in a public
 * final field, so callers reach views by field instead of looking them up by id. The eight
 * bindable values live in protected fields. The getters here read them back, and a subclass
 * implements the abstract setters that write them and decide whether the views refresh.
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

/**
 * Every view field is final and assigned exactly once, in the constructor, so each one keeps
 * pointing at the same view for the whole life of the binding.
 */
public abstract class ActivityPlayerBinding extends ViewDataBinding {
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
   * The bindable fields start as null, or false for mIsLive. Each getter returns the field as it
   * stands, so it stays null until the matching setter has run.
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

  @Bindable
  protected boolean mIsLive;

  /**
   * The views are passed by position, so a subclass must pass them in exactly this order. Two
   * views of the same type swapped by mistake would compile and then bind data to the wrong
   * widget. The component, root and local field count are handed straight to ViewDataBinding
   * before any field is set.
   */
  protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adPlayerLayout, LinearLayout audioContainer, RecyclerView audioRv, ImageView backBt,
      LinearLayout bottomContainer, RelativeLayout buttonsContainer, TextView currentTimeTv,
      RelativeLayout loadingContainer, LinearLayout optionsLayout, TextView playPauseBt,
      LinearLayout playPauseContainer, RecyclerView relatedVideosRv, MarkedSeekBar seekBar,
      TextView settingsBt, LinearLayout subtitlesContainer, RecyclerView subtitlesRv,
      TextView title, ConstraintLayout topBar, TextView totalTimeTv, LinearLayout videoContainer,
      RecyclerView videoRv, LinearLayout videoSettingsContainer, RelativeLayout vodPlayerLayout) {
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
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
    this.videoContainer = videoContainer;
    this.videoRv = videoRv;
    this.videoSettingsContainer = videoSettingsContainer;
    this.vodPlayerLayout = vodPlayerLayout;
  }

  /**
   * Abstract so the subclass controls what happens after the value is stored, such as marking it
   * changed and scheduling a rebind.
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
   * Takes a primitive boolean, so callers cannot clear the flag with null the way they can with
   * the String setters.
   */
  public abstract void setIsLive(boolean isLive);

  /**
   * Returns false until setIsLive has been called, because the field is a primitive with that
   * default.
   */
  public boolean getIsLive() {
    return mIsLive;
  }

  /**
   * Delegates to the four-argument inflate with the default binding component from
   * DataBindingUtil. With attachToRoot true the new view is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_player and returns the binding built for it,
    // which is cast to this type by the explicit type argument.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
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
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so the inflated root carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPlayerBinding>inflateInternal(inflater, R.layout.activity_player, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component. It does not inflate
   * anything.
   */
  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View view) {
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
  public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only works when the view came from activity_player. Passing a root from another
    // layout fails in the lookup or the cast instead of returning a usable binding.
    return (ActivityPlayerBinding)bind(component, view, R.layout.activity_player);
  }
}
