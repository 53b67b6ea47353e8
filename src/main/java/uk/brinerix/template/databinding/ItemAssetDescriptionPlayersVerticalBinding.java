/*
 * Abstract binding for the item_asset_description_players_vertical layout. It holds the five views
 * found in that layout and five @Bindable variables, and subclasses implement the setters that
 * record a change and refresh the views. Callers get an instance from inflate, which builds the
 * view tree from the layout resource, or from bind, which wraps a tree that is already inflated;
 * in both cases the data binding library constructs the concrete subclass. The getters only read
 * the protected fields, so they return whatever the last setter stored.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ItemAssetDescriptionPlayersVerticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final TextView scheduleSlot;

  @NonNull
  public final TextView verticalDescription;

  @NonNull
  public final LinearLayout verticalLayout;

  @Bindable
  protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected Scheduling mScheduling;

  @Bindable
  protected String mStartEndTime;

  @Bindable
  protected String mChannelName;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemAssetDescriptionPlayersVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView channelName, TextView programTitle, TextView scheduleSlot,
      TextView verticalDescription, LinearLayout verticalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.programTitle = programTitle;
    this.scheduleSlot = scheduleSlot;
    this.verticalDescription = verticalDescription;
    this.verticalLayout = verticalLayout;
  }

  /**
   * Implementations are expected to store the value in the matching protected field, because the
   * getters below read only that field.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setStartEndTime(String startEndTime);

  public String getStartEndTime() {
    return mStartEndTime;
  }

  public abstract void setChannelName(@Nullable String channelName);

  public String getChannelName() {
    return mChannelName;
  }

  public abstract void setScheduling(@Nullable Scheduling scheduling);

  public Scheduling getScheduling() {
    return mScheduling;
  }

  public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs
      playerRelatedAccessibilityIDs);

  public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it, which is the usual LayoutInflater rule.
   */
  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDescriptionPlayersVerticalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_vertical, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters from a container are applied to the root
   * view.
   */
  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAssetDescriptionPlayersVerticalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_vertical, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from
   * item_asset_description_players_vertical, because the lookup uses that layout id.
   */
  @NonNull
  public static ItemAssetDescriptionPlayersVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssetDescriptionPlayersVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAssetDescriptionPlayersVerticalBinding)bind(component, view, R.layout.item_asset_description_players_vertical);
  }
}
