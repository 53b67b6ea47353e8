package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityDevicesListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final RelativeLayout devicesRl;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final TextView maxDevicesTopLabelTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mDeviceListFull;

  protected ActivityDevicesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      RelativeLayout devicesRl, RecyclerView devicesRv, ImageView imageToolbar,
      TextView maxDevicesTopLabelTv, SwipeRefreshLayout swipeRefreshLayout, TextView titleTv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    setContainedBinding(this.backgroundLayout);
    this.devicesRl = devicesRl;
    this.devicesRv = devicesRv;
    this.imageToolbar = imageToolbar;
    this.maxDevicesTopLabelTv = maxDevicesTopLabelTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Gets the value of the {@code deviceListFull} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public String getDeviceListFull() {
    return mDeviceListFull;
  }

  public abstract void setDeviceListFull(@Nullable String deviceListFull);

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityDevicesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_devices_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityDevicesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_devices_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDevicesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityDevicesListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityDevicesListBinding)bind(bindingComponent, view, R.layout.activity_devices_list);
  }
}
