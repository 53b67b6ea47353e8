/*
 * Base binding for the list_item_device layout. It exposes the layout's views as final fields and
 * declares six bindable variables: active label, whether to show it, close icon, last-used time,
 * image parameters and the device session data. Each variable has an abstract setter for a
 * subclass to implement and a getter that returns the stored field. The static inflate and bind
 * overloads either inflate this layout or attach to an existing view. The overloads without a
 * component use DataBindingUtil's default component.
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

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AccountSessionsResponse;

public abstract class ListItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final LinearLayout centerTextContainerLl;

  @NonNull
  public final RelativeLayout deleteImageView;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final LinearLayout deviceIvLayout;

  @NonNull
  public final TextView deviceLabelTv;

  @NonNull
  public final TextView lastUsedLabelTv;

  @NonNull
  public final CircleImageView uploadedImageIv;

  @Bindable
  protected String mActiveLabel;

  @Bindable
  protected Boolean mShowActiveLabel;

  @Bindable
  protected String mCloseIcon;

  @Bindable
  protected String mLastTimeUsed;

  /**
   * The boxed Long may be null, so readers must not unbox it without a null check.
   */
  @Bindable
  protected Long mImageParams;

  @Bindable
  protected AccountSessionsResponse.Data mDevice;

  /**
   * The subclass supplies each view from its binding array; every view is assigned exactly once
   * here.
   */
  protected ListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSeparatorView, LinearLayout centerTextContainerLl, RelativeLayout deleteImageView,
      ImageView deviceIv, LinearLayout deviceIvLayout, TextView deviceLabelTv,
      TextView lastUsedLabelTv, CircleImageView uploadedImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeparatorView = bottomSeparatorView;
    this.centerTextContainerLl = centerTextContainerLl;
    this.deleteImageView = deleteImageView;
    this.deviceIv = deviceIv;
    this.deviceIvLayout = deviceIvLayout;
    this.deviceLabelTv = deviceLabelTv;
    this.lastUsedLabelTv = lastUsedLabelTv;
    this.uploadedImageIv = uploadedImageIv;
  }

  /**
   * Implementations are expected to store the value into mActiveLabel and schedule a rebind; the
   * other abstract setters follow the same pattern for their fields.
   */
  public abstract void setActiveLabel(@Nullable String activeLabel);

  @Nullable
  public String getActiveLabel() {
    // Returns the last value stored by the setter, or null if none has been set.
    return mActiveLabel;
  }

  public abstract void setShowActiveLabel(@Nullable Boolean showActiveLabel);

  @Nullable
  public Boolean getShowActiveLabel() {
    return mShowActiveLabel;
  }

  public abstract void setCloseIcon(@Nullable String closeIcon);

  @Nullable
  public String getCloseIcon() {
    return mCloseIcon;
  }

  public abstract void setLastTimeUsed(@Nullable String lastTimeUsed);

  @Nullable
  public String getLastTimeUsed() {
    return mLastTimeUsed;
  }

  public abstract void setImageParams(@Nullable Long imageParams);

  @Nullable
  public Long getImageParams() {
    return mImageParams;
  }

  public abstract void setDevice(@Nullable AccountSessionsResponse.Data device);

  @Nullable
  public AccountSessionsResponse.Data getDevice() {
    return mDevice;
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_device into root, attaching only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<ListItemDeviceBinding>inflateInternal(inflater, R.layout.list_item_device, null, false, component);
  }

  public static ListItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_device.
    return (ListItemDeviceBinding)bind(component, view, R.layout.list_item_device);
  }
}
