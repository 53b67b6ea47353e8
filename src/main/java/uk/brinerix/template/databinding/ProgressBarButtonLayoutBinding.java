/*
 * Declares the typed binding for progress_bar_button_layout with four bindable variables: an icon
 * button, a content item, an episode and a presenter. Getters return the protected fields
 * directly. Setters are abstract so that the concrete subclass can store the value, mark it dirty
 * and schedule a rebind in one step. Instances come from static inflate and bind overloads. The
 * short forms add the default binding component and forward to the deprecated forms, which pass
 * the layout id to the base class.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ProgressBarButtonLayoutBinding extends ViewDataBinding {
  @Bindable
  protected AssetLayout.IconButton mButton;

  @Bindable
  protected Contents mContent;

  /**
   * Shares the type Contents with mContent but is a separate variable, so setting one never
   * changes the other.
   */
  @Bindable
  protected Contents mEpisode;

  @Bindable
  protected BasePresenter mPresenter;

  /**
   * Declares no views; the subclass keeps its own private references to the bound views.
   */
  protected ProgressBarButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so every implementation pairs storing the value with marking it dirty and requesting
   * a rebind.
   */
  public abstract void setButton(@Nullable AssetLayout.IconButton button);

  @Nullable
  public AssetLayout.IconButton getButton() {
    // Returns the last value set, or null before any setter call; it never reads the views.
    return mButton;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setEpisode(@Nullable Contents episode);

  @Nullable
  public Contents getEpisode() {
    return mEpisode;
  }

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ProgressBarButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal built a binding for R.layout.progress_bar_button_layout.
    return (ProgressBarButtonLayoutBinding)ViewDataBinding.<ProgressBarButtonLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root view.
    return (ProgressBarButtonLayoutBinding)ViewDataBinding.<ProgressBarButtonLayoutBinding>inflateInternal(inflater, R.layout.progress_bar_button_layout, null, false, component);
  }

  public static ProgressBarButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must come from progress_bar_button_layout for the cast to
    // hold.
    return (ProgressBarButtonLayoutBinding)bind(component, view, R.layout.progress_bar_button_layout);
  }
}
