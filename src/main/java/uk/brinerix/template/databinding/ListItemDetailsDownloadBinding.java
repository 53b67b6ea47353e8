/*
 * Base binding for the list_item_details_download layout. It exposes the layout's views as final
 * fields and holds one bindable download-task variable. A subclass fills the fields from its
 * mapped binding array, implements the setter, and decides what the task does to the views. The
 * static inflate and bind overloads either inflate the layout or attach to an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.ContentsDownloadTask;

public abstract class ListItemDetailsDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteBtContainerLl;

  @NonNull
  public final LinearLayout descriptionLl;

  @NonNull
  public final TextView downloadNameTv;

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
   * Written only by the subclass setter and read back by getContentsDownloadTask; it stays null
   * until a task is set.
   */
  @Bindable
  protected ContentsDownloadTask mContentsDownloadTask;

  /**
   * Each view comes from the subclass's binding array and is assigned once here; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  protected ListItemDetailsDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteBtContainerLl, LinearLayout descriptionLl, TextView downloadNameTv,
      ImageView image, View overlay, LinearLayout playContainerLl, ProgressBar progressBar,
      RelativeLayout progressContainerRl, TextView progressTv, TextView stateIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtContainerLl = deleteBtContainerLl;
    this.descriptionLl = descriptionLl;
    this.downloadNameTv = downloadNameTv;
    this.image = image;
    this.overlay = overlay;
    this.playContainerLl = playContainerLl;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.stateIconTv = stateIconTv;
  }

  /**
   * Implementations are expected to store the task and schedule a rebind.
   */
  public abstract void setContentsDownloadTask(@Nullable ContentsDownloadTask contentsDownloadTask);

  @Nullable
  public ContentsDownloadTask getContentsDownloadTask() {
    return mContentsDownloadTask;
  }

  @NonNull
  public static ListItemDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root (attached only if attachToRoot is true) and
    // returns its binding.
    return ViewDataBinding.<ListItemDetailsDownloadBinding>inflateInternal(inflater, R.layout.list_item_details_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ListItemDetailsDownloadBinding>inflateInternal(inflater, R.layout.list_item_details_download, null, false, component);
  }

  public static ListItemDetailsDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailsDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds this layout; the cast relies on that
    // layout id.
    return (ListItemDetailsDownloadBinding)bind(component, view, R.layout.list_item_details_download);
  }
}
