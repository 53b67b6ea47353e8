/*
 * Gives typed access to the views of the fragment_live_player_d layout and to one bindable value,
 * a PlayerLiveAccessibilityIDs. The static inflate overloads build the view tree and its binding
 * together, while bind wraps a tree that already exists. Overloads without a component fall
 * through to the default component. A subclass supplies the view references to the constructor and
 * implements the setter that pushes the IDs into views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public abstract class FragmentLivePlayerDBinding extends ViewDataBinding {
  @NonNull
  public final View adPlayerLayout;

  @NonNull
  public final TextView backBt;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final LinearLayout infoContainerRl;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final RecyclerView programsRv;

  @NonNull
  public final LinearLayout relatedButtonContainer;

  @NonNull
  public final TextView relatedLabel;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Holds the current accessibility IDs. The subclass setter writes it and the binding pass reads
   * it; it is null until set.
   */
  @Bindable
  protected PlayerLiveAccessibilityIDs mAccessibilityIDs;

  /**
   * Each view argument arrives already looked up from the inflated tree. The local field count
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentLivePlayerDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adPlayerLayout, TextView backBt, RecyclerView channelsRv, LinearLayout infoContainerRl,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer, RecyclerView programsRv,
      LinearLayout relatedButtonContainer, TextView relatedLabel, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backBt = backBt;
    this.channelsRv = channelsRv;
    this.infoContainerRl = infoContainerRl;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.programsRv = programsRv;
    this.relatedButtonContainer = relatedButtonContainer;
    this.relatedLabel = relatedLabel;
    this.topBar = topBar;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next binding
   * pass rather than at once.
   */
  public abstract void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerLiveAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout by resource id and returns its binding. With attachToParent true the new
    // root is added to parent; otherwise parent only supplies layout params.
    return ViewDataBinding.<FragmentLivePlayerDBinding>inflateInternal(inflater, R.layout.fragment_live_player_d, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no parent layout params are applied and the root is left
    // unattached.
    return ViewDataBinding.<FragmentLivePlayerDBinding>inflateInternal(inflater, R.layout.fragment_live_player_d, null, false, component);
  }

  public static FragmentLivePlayerDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePlayerDBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (FragmentLivePlayerDBinding)bind(component, view, R.layout.fragment_live_player_d);
  }
}
