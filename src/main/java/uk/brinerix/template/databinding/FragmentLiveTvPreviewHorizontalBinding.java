/*
 * Declares the typed handle for the fragment_live_tv_preview_horizontal layout. Public final
 * fields expose its views, including the nested cast_layout binding, and protected @Bindable
 * fields hold the eight data variables that a subclass renders. Callers get an instance through
 * inflate or bind, which pass the layout id to ViewDataBinding so the library builds the concrete
 * binding. They then set variables through the abstract setters, and each getter returns the last
 * value stored. The constructor must receive every view already located, because the fields are
 * final and assigned once.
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

public abstract class FragmentLiveTvPreviewHorizontalBinding extends ViewDataBinding {
  /**
   * Binding of the included cast layout. The constructor registers it as a contained binding, so
   * rebinding and pending-binding checks on this parent reach it too.
   */
  @NonNull
  public final CastLayoutBinding castLayout;

  @NonNull
  public final FrameLayout castRootLayout;

  @NonNull
  public final GridCarousel channelsGridCarouselWidget;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView descriptionLabel2;

  @NonNull
  public final TextView expandPlayerTv;

  @NonNull
  public final AspectRatioImageView imageSpaceReserverIv;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameLabel2;

  @NonNull
  public final TextView onNowLabel;

  @NonNull
  public final ProgressBar playerLoadingPb;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final TextView settingsBt;

  @NonNull
  public final TextView timeInfoLabel;

  @NonNull
  public final TextView timeInfoLabel2;

  @NonNull
  public final TextView whatsNextLabel;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Scheduling mScheduleNow;

  @Bindable
  protected String mFullscreen;

  @Bindable
  protected Scheduling mScheduleNext;

  @Bindable
  protected int mProgress;

  @Bindable
  protected String mTimeInfoNow;

  @Bindable
  protected String mTimeInfoNext;

  protected FragmentLiveTvPreviewHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CastLayoutBinding castLayout, FrameLayout castRootLayout,
      GridCarousel channelsGridCarouselWidget, TextView descriptionLabel,
      TextView descriptionLabel2, TextView expandPlayerTv, AspectRatioImageView imageSpaceReserverIv,
      TextView nameLabel, TextView nameLabel2, TextView onNowLabel, ProgressBar playerLoadingPb,
      MultiPlayerView playerView, TextView settingsBt, TextView timeInfoLabel,
      TextView timeInfoLabel2, TextView whatsNextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castLayout = castLayout;
    // Must come after the field assignment because it registers the value just stored in
    // castLayout.
    setContainedBinding(this.castLayout);
    this.castRootLayout = castRootLayout;
    this.channelsGridCarouselWidget = channelsGridCarouselWidget;
    this.descriptionLabel = descriptionLabel;
    this.descriptionLabel2 = descriptionLabel2;
    this.expandPlayerTv = expandPlayerTv;
    this.imageSpaceReserverIv = imageSpaceReserverIv;
    this.nameLabel = nameLabel;
    this.nameLabel2 = nameLabel2;
    this.onNowLabel = onNowLabel;
    this.playerLoadingPb = playerLoadingPb;
    this.playerView = playerView;
    this.settingsBt = settingsBt;
    this.timeInfoLabel = timeInfoLabel;
    this.timeInfoLabel2 = timeInfoLabel2;
    this.whatsNextLabel = whatsNextLabel;
  }

  /**
   * The setters are abstract so the concrete binding can mark its own dirty bit and schedule a
   * rebind. A plain field write would not refresh any view.
   */
  public abstract void setPresenter(@Nullable BasePresenter presenter);

  public abstract void setContent(@Nullable Contents content);

  public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

  public abstract void setFullscreen(@Nullable String fullscreen);

  public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

  public abstract void setProgress(int progress);

  public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

  public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

  /**
   * Each getter returns the last stored value and is null until the matching setter runs. The
   * exception is getProgress, which starts at 0 because mProgress is a primitive.
   */
  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  @Nullable
  public Scheduling getScheduleNow() {
    return mScheduleNow;
  }

  @Nullable
  public Scheduling getScheduleNext() {
    return mScheduleNext;
  }

  public int getProgress() {
    return mProgress;
  }

  @Nullable
  public String getTimeInfoNow() {
    return mTimeInfoNow;
  }

  @Nullable
  public String getTimeInfoNext() {
    return mTimeInfoNext;
  }

  @Nullable
  public String getFullscreen() {
    return mFullscreen;
  }

  /**
   * Inflates with the default binding component. When root is given it supplies layout parameters,
   * and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with
   * R.layout.fragment_live_tv_preview_horizontal, which returns the binding the library creates
   * for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvPreviewHorizontalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_horizontal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvPreviewHorizontalBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_horizontal, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views.
   */
  @NonNull
  public static FragmentLiveTvPreviewHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveTvPreviewHorizontalBinding)bind(component, view, R.layout.fragment_live_tv_preview_horizontal);
  }
}
