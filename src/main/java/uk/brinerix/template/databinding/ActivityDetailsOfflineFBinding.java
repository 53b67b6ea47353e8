/*
 * Declares the abstract binding for the activity_details_offline_f layout. It holds final
 * references to six views and the included background layout binding, plus three bindable
 * variables: a title string, a download task and a presenter. Callers read the variables through
 * plain getters and change them through abstract setters. The concrete subclass implements those
 * setters to schedule a rebind that pushes the new values into views. The static inflate and bind
 * overloads forward the default component to deprecated overloads that pass this layout's id to
 * ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.ContentsDownloadTask;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ActivityDetailsOfflineFBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  /**
   * Typed as a plain View, so callers must cast to reach anything beyond the View API.
   */
  @NonNull
  public final View detailsDataLayout;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked bindable so each property gets a numeric id; the concrete setVariable maps those ids
   * back to the setters below.
   */
  @Bindable
  protected String mOtherContentTitle;

  @Bindable
  protected ContentsDownloadTask mDownloadTask;

  @Bindable
  protected BasePresenter mPresenter;

  protected ActivityDetailsOfflineFBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BackgroundLayoutBinding backgroundLayout,
      View detailsDataLayout, RelativeLayout detailsRl, ImageView imageToolbar,
      LinearLayout loadingContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backgroundLayout = backgroundLayout;
    // Ties the included binding to this one, so its bindings run inside this binding's rebind
    // pass.
    setContainedBinding(this.backgroundLayout);
    this.detailsDataLayout = detailsDataLayout;
    this.detailsRl = detailsRl;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  public abstract void setOtherContentTitle(@Nullable String otherContentTitle);

  @Nullable
  public String getOtherContentTitle() {
    // Returns the last value stored by the concrete setter, or null if it was never called.
    return mOtherContentTitle;
  }

  public abstract void setDownloadTask(@Nullable ContentsDownloadTask downloadTask);

  @Nullable
  public ContentsDownloadTask getDownloadTask() {
    return mDownloadTask;
  }

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsOfflineFBinding>inflateInternal(inflater, R.layout.activity_details_offline_f, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsOfflineFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityDetailsOfflineFBinding>inflateInternal(inflater, R.layout.activity_details_offline_f, null, false, component);
  }

  public static ActivityDetailsOfflineFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsOfflineFBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailsOfflineFBinding)bind(component, view, R.layout.activity_details_offline_f);
  }
}
