/*
 * Abstract binding for the vertical live TV preview layout. It exposes that layout's named views
 * as final fields and holds the bindable values that a generated subclass writes through its
 * setters. The static inflate and bind factories create instances for this layout, using the
 * default binding component unless one is passed. The getters return whatever the subclass setters
 * last stored.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

public abstract class FragmentLiveTvPreviewVerticalBinding extends ViewDataBinding {
  /**
   * The included cast layout's own binding; the constructor registers it as a child of this one.
   */
  @NonNull
  public final CastLayoutBinding castLayout;

  @NonNull
  public final FrameLayout castRootLayout;

  @NonNull
  public final GridCarousel channelsGridCarouselWidget;

  @NonNull
  public final TextView expandPlayerTv;

  @NonNull
  public final AspectRatioImageView imageSpaceReserverIv;

  @NonNull
  public final ProgressBar playerLoadingPb;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final TextView settingsBt;

  /**
   * Bindable values, written only by subclass setters and returned as stored by the getters below.
   */
  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Scheduling mScheduleNow;

  @Bindable
  protected Scheduling mScheduleNext;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfoNow;

  @Bindable
  protected String mTimeInfoNext;

  @Bindable
  protected String mFullscreen;

  /**
   * setContainedBinding registers castLayout as an included binding of this one; the remaining
   * arguments are stored unchanged as the public view fields.
   */
  protected FragmentLiveTvPreviewVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CastLayoutBinding castLayout, FrameLayout castRootLayout,
      GridCarousel channelsGridCarouselWidget, TextView expandPlayerTv,
      AspectRatioImageView imageSpaceReserverIv, ProgressBar playerLoadingPb,
      MultiPlayerView playerView, TextView settingsBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castLayout = castLayout;
    setContainedBinding(this.castLayout);
    this.castRootLayout = castRootLayout;
    this.channelsGridCarouselWidget = channelsGridCarouselWidget;
    this.expandPlayerTv = expandPlayerTv;
    this.imageSpaceReserverIv = imageSpaceReserverIv;
    this.playerLoadingPb = playerLoadingPb;
    this.playerView = playerView;
    this.settingsBt = settingsBt;
  }

  /**
   * Implemented by the subclass, which decides whether the new value marks views for rebinding.
   */
  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

  @Nullable
  public Scheduling getScheduleNow() {
    return mScheduleNow;
  }

  public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

  @Nullable
  public Scheduling getScheduleNext() {
    return mScheduleNext;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

  @Nullable
  public String getTimeInfoNow() {
    return mTimeInfoNow;
  }

  public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

  @Nullable
  public String getTimeInfoNext() {
    return mTimeInfoNext;
  }

  public abstract void setFullscreen(@Nullable String fullscreen);

  @Nullable
  public String getFullscreen() {
    return mFullscreen;
  }

  /**
   * Inflates with the default binding component, no parent and no attachment.
   */
  @NonNull
  public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a component end up here in inflateInternal with the vertical layout
   * id. The two-argument form passes a null root and false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvPreviewVerticalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvPreviewVerticalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_vertical, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static FragmentLiveTvPreviewVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveTvPreviewVerticalBinding)bind(component, view, R.layout.fragment_live_tv_preview_vertical);
  }
}
