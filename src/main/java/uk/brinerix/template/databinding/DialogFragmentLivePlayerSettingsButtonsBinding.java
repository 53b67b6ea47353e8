/*
 * Abstract binding for dialog_fragment_live_player_settings_buttons. It exposes two LinearLayout
 * containers, two label and two check-icon TextViews, a select-favourites Button and the root
 * ConstraintLayout. Views are passed to the constructor once and stored in public final fields,
 * which callers reach after inflate or bind. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the layout's id, and bind wraps an already inflated view.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class DialogFragmentLivePlayerSettingsButtonsBinding extends ViewDataBinding {
  /**
   * The root of the layout: the subclass fills this field from slot 0.
   */
  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final Button selectFavouritesButton;

  @NonNull
  public final TextView viewAllCheckIcon;

  @NonNull
  public final LinearLayout viewAllContainerButton;

  @NonNull
  public final TextView viewAllLabel;

  @NonNull
  public final TextView viewFavouritesCheckIcon;

  @NonNull
  public final LinearLayout viewFavouritesContainerButton;

  @NonNull
  public final TextView viewFavouritesLabel;

  /**
   * Parameters follow the field order, not the slot order. The subclass casts each slot before
   * calling, so a wrong slot shows up as a ClassCastException at construction.
   */
  protected DialogFragmentLivePlayerSettingsButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonsContainer, Button selectFavouritesButton,
      TextView viewAllCheckIcon, LinearLayout viewAllContainerButton, TextView viewAllLabel,
      TextView viewFavouritesCheckIcon, LinearLayout viewFavouritesContainerButton,
      TextView viewFavouritesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.selectFavouritesButton = selectFavouritesButton;
    this.viewAllCheckIcon = viewAllCheckIcon;
    this.viewAllContainerButton = viewAllContainerButton;
    this.viewAllLabel = viewAllLabel;
    this.viewFavouritesCheckIcon = viewFavouritesCheckIcon;
    this.viewFavouritesContainerButton = viewFavouritesContainerButton;
    this.viewFavouritesLabel = viewFavouritesLabel;
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged: when true the result is added to root, and when false
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsButtonsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with a null parent and not attached.
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsButtonsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings_buttons, null, false, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsButtonsBinding bind(@NonNull View view) {
    // Forwards the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLivePlayerSettingsButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id with the view and casts the result to this type.
    return (DialogFragmentLivePlayerSettingsButtonsBinding)bind(component, view, R.layout.dialog_fragment_live_player_settings_buttons);
  }
}
