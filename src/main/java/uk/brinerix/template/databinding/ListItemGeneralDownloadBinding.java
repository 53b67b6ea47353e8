/*
 * Declares typed references to the ten views of the list_item_general_download layout, so callers
 * can reach them without searching the view tree. The constructor only stores the views it is
 * given. Every inflate and bind overload ends in ViewDataBinding with this layout id, using the
 * default component when none is passed. No bindable variables are declared, so any content
 * reaches these views through the fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemGeneralDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteBtContainerLl;

  @NonNull
  public final TextView downloadNameTv;

  @NonNull
  public final TextView expirationTimeTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout playContainerLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView stateIconTv;

  /**
   * The argument order must match the order in which the subclass passes its binding slots.
   * Several parameters share a type, such as the four TextViews and the two LinearLayouts, so
   * swapping two of them compiles but wires the wrong view to a field.
   */
  protected ListItemGeneralDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deleteBtContainerLl, TextView downloadNameTv,
      TextView expirationTimeTv, ImageView image, View overlay, LinearLayout playContainerLl,
      ProgressBar progressBar, RelativeLayout progressContainerRl, TextView progressTv,
      TextView stateIconTv) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ListItemGeneralDownloadBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtContainerLl = deleteBtContainerLl;
    this.downloadNameTv = downloadNameTv;
    this.expirationTimeTv = expirationTimeTv;
    this.image = image;
    this.overlay = overlay;
    this.playContainerLl = playContainerLl;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.stateIconTv = stateIconTv;
  }

  @NonNull
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the deprecated one behave the same when
    // no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGeneralDownloadBinding>inflateInternal(inflater, R.layout.list_item_general_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ListItemGeneralDownloadBinding>inflateInternal(inflater, R.layout.list_item_general_download, null, false, component);
  }

  @NonNull
  public static ListItemGeneralDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGeneralDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(Object, View, int) resolves the binding for this layout id before the cast narrows it
    // to this type.
    return (ListItemGeneralDownloadBinding)bind(component, view, R.layout.list_item_general_download);
  }
}
