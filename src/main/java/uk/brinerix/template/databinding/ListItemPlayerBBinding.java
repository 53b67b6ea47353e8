/*
 * Declares the binding type for the list_item_player_b layout. It exposes public final references
 * to the layout's views and to two nested asset-description bindings, plus bindable model fields
 * with getters whose setters are left abstract for a subclass. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with that layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ListItemPlayerBBinding extends ViewDataBinding {
  @NonNull
  public final ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer;

  @NonNull
  public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

  @NonNull
  public final RelativeLayout contentContainerRl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout metadataContainer;

  @NonNull
  public final TextView multipleInfo;

  @NonNull
  public final TextView scheduleSlot;

  @NonNull
  public final TextView title;

  /**
   * These fields are protected so a subclass's setters can write them; each getter returns the
   * last stored value, which is null until a setter runs.
   */
  @Bindable
  protected PlayerContent mPlayerContent;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  @Bindable
  protected String mOnNowText;

  /**
   * Boxed Double and Boolean allow these two values to stay null until they are set.
   */
  @Bindable
  protected Double mAssetDirection;

  @Bindable
  protected Boolean mShowAssetDescription;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  protected ListItemPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer,
      ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer,
      RelativeLayout contentContainerRl, ImageView image, LinearLayout metadataContainer,
      TextView multipleInfo, TextView scheduleSlot, TextView title) {
    // The local field count is handed straight to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetDescriptionHorizontalLayoutContainer = assetDescriptionHorizontalLayoutContainer;
    // Registering each nested binding as contained ties it to this binding; both are registered
    // before the plain view fields are stored.
    setContainedBinding(this.assetDescriptionHorizontalLayoutContainer);
    this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
    setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
    this.contentContainerRl = contentContainerRl;
    this.image = image;
    this.metadataContainer = metadataContainer;
    this.multipleInfo = multipleInfo;
    this.scheduleSlot = scheduleSlot;
    this.title = title;
  }

  /**
   * Each abstract setter is implemented by a subclass, which stores into the matching protected
   * field.
   */
  public abstract void setPlayerContent(@Nullable PlayerContent playerContent);

  @Nullable
  public PlayerContent getPlayerContent() {
    return mPlayerContent;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  @Nullable
  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setStartEndTime(@Nullable String startEndTime);

  @Nullable
  public String getStartEndTime() {
    return mStartEndTime;
  }

  public abstract void setOnNowText(@Nullable String onNowText);

  @Nullable
  public String getOnNowText() {
    return mOnNowText;
  }

  public abstract void setAssetDirection(@Nullable Double assetDirection);

  @Nullable
  public Double getAssetDirection() {
    return mAssetDirection;
  }

  public abstract void setShowAssetDescription(@Nullable Boolean showAssetDescription);

  @Nullable
  public Boolean getShowAssetDescription() {
    return mShowAssetDescription;
  }

  public abstract void setAccessibilityIDs(@Nullable
      PlayerRelatedAccessibilityIDs accessibilityIDs);

  @Nullable
  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached item view with the default component, going through the Object-component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ListItemPlayerBBinding>inflateInternal(inflater, R.layout.list_item_player_b, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view with no parent layout parameters.
    return ViewDataBinding.<ListItemPlayerBBinding>inflateInternal(inflater, R.layout.list_item_player_b, null, false, component);
  }

  @NonNull
  public static ListItemPlayerBBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlayerBBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_player_b, since that layout id is the
    // one passed to the base bind.
    return (ListItemPlayerBBinding)bind(component, view, R.layout.list_item_player_b);
  }
}
