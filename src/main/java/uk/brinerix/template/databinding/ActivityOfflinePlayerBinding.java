/*
 * Declares the views and two string properties of the offline player layout, plus static ways to
 * get a binding for it. inflate builds the layout from R.layout.activity_offline_player and bind
 * wraps a view already inflated from it. Both go through ViewDataBinding, which returns the
 * concrete subclass that fills the view fields. The back and play-pause strings are read here but
 * written only by subclass setters, which must also schedule a rebind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

public abstract class ActivityOfflinePlayerBinding extends ViewDataBinding {
  public final ImageView backBt;
  public final LinearLayout bottomContainer;
  public final RelativeLayout buttonsContainer;
  public final TextView currentTimeTv;
  public final MultiPlayerView offlinePlayerView;
  public final LinearLayout optionsLayout;
  public final TextView playPauseBt;
  public final LinearLayout playPauseContainer;
  public final SeekBar seekBar;
  public final TextView settingsBt;
  public final TextView title;
  public final ConstraintLayout topBar;
  public final TextView totalTimeTv;
  @Bindable
  protected String mBack;

  @Bindable
  protected String mPlayPause;

  /**
   * Receives views the subclass has already found; _localFieldCount tells the base class how many
   * observed fields it tracks, and the final fields keep these views for the binding's life.
   */
  protected ActivityOfflinePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBt, LinearLayout bottomContainer, RelativeLayout buttonsContainer,
      TextView currentTimeTv, MultiPlayerView offlinePlayerView, LinearLayout optionsLayout,
      TextView playPauseBt, LinearLayout playPauseContainer, SeekBar seekBar, TextView settingsBt,
      TextView title, ConstraintLayout topBar, TextView totalTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBt = backBt;
    this.bottomContainer = bottomContainer;
    this.buttonsContainer = buttonsContainer;
    this.currentTimeTv = currentTimeTv;
    this.offlinePlayerView = offlinePlayerView;
    this.optionsLayout = optionsLayout;
    this.playPauseBt = playPauseBt;
    this.playPauseContainer = playPauseContainer;
    this.seekBar = seekBar;
    this.settingsBt = settingsBt;
    this.title = title;
    this.topBar = topBar;
    this.totalTimeTv = totalTimeTv;
  }

  /**
   * Implementations must store the value in mBack and schedule a rebind so the view picks it up.
   */
  public abstract void setBack(@Nullable String Back);

  @Nullable
  public String getBack() {
    return mBack;
  }

  public abstract void setPlayPause(@Nullable String PlayPause);

  @Nullable
  public String getPlayPause() {
    return mPlayPause;
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the new layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component object directly instead of the default one.
    return ViewDataBinding.<ActivityOfflinePlayerBinding>inflateInternal(inflater, R.layout.activity_offline_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned view tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflinePlayerBinding>inflateInternal(inflater, R.layout.activity_offline_player, null, false, component);
  }

  @NonNull
  public static ActivityOfflinePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflinePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.activity_offline_player.
    return (ActivityOfflinePlayerBinding)bind(component, view, R.layout.activity_offline_player);
  }
}
