/*
 * Gives typed access to the views of the fragment_live_player_f layout, which has no bindable
 * variables. The static inflate overloads create the view tree and its binding at once, and bind
 * wraps a tree that already exists. Overloads without a component use the default one. A subclass
 * looks up the seven views and hands them to the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentLivePlayerFBinding extends ViewDataBinding {
  @NonNull
  public final View adPlayerLayout;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView channelsRv;

  @NonNull
  public final RelativeLayout livePlayerLayout;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Receives views already found in the inflated tree; nothing here looks them up or checks them.
   */
  protected FragmentLivePlayerFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adPlayerLayout, TextView backButton, RecyclerView channelsRv,
      RelativeLayout livePlayerLayout, RelativeLayout loadingContainer, TextView timeTv,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayerLayout = adPlayerLayout;
    this.backButton = backButton;
    this.channelsRv = channelsRv;
    this.livePlayerLayout = livePlayerLayout;
    this.loadingContainer = loadingContainer;
    this.timeTv = timeTv;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout by resource id. With attachToParent true the root is added to parent;
    // otherwise parent only supplies layout params.
    return ViewDataBinding.<FragmentLivePlayerFBinding>inflateInternal(inflater, R.layout.fragment_live_player_f, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePlayerFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied and the root is not attached.
    return ViewDataBinding.<FragmentLivePlayerFBinding>inflateInternal(inflater, R.layout.fragment_live_player_f, null, false, component);
  }

  public static FragmentLivePlayerFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePlayerFBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of this layout.
    return (FragmentLivePlayerFBinding)bind(component, view, R.layout.fragment_live_player_f);
  }
}
