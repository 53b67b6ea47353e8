/*
 * Declares the typed handle for the fragment_live_tv_preview_mobile layout. It has the same eight
 * @Bindable variables, abstract setters and getters as the horizontal variant, but only eight view
 * fields and no name, description, time-info or on-now label views. inflate and bind pass this
 * layout id to ViewDataBinding, which builds the concrete binding, and callers then supply data
 * through the setters. The nested cast layout binding is registered in the constructor so its
 * updates travel with this one.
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

public abstract class FragmentLiveTvPreviewMobileBinding extends ViewDataBinding {
  /**
   * Included cast layout binding. setContainedBinding in the constructor links it to this parent.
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
   * Names and types match the horizontal binding's variables one for one, even though no text
   * label views are exposed here.
   */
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

  /**
   * The view arguments arrive already located by the library. _localFieldCount sizes the
   * observed-field table in ViewDataBinding.
   */
  protected FragmentLiveTvPreviewMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CastLayoutBinding castLayout, FrameLayout castRootLayout,
      GridCarousel channelsGridCarouselWidget, TextView expandPlayerTv,
      AspectRatioImageView imageSpaceReserverIv, ProgressBar playerLoadingPb,
      MultiPlayerView playerView, TextView settingsBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castLayout = castLayout;
    // Must come after the assignment because it registers the value stored in castLayout.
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
   * The subclass implements these setters, and that implementation decides which of them refresh
   * views.
   */
  public abstract void setPresenter(@Nullable BasePresenter presenter);

  public abstract void setContent(@Nullable Contents content);

  public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

  public abstract void setFullscreen(@Nullable String fullscreen);

  public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

  public abstract void setProgress(int progress);

  public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

  public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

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

  /**
   * Returns 0 until setProgress is called, since mProgress is a primitive.
   */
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
   * Inflates with the default component. When root is given it supplies layout parameters, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentLiveTvPreviewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, inflating R.layout.fragment_live_tv_preview_mobile through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvPreviewMobileBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_mobile, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: passes null and false, so the root view comes back unattached.
   */
  @NonNull
  public static FragmentLiveTvPreviewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveTvPreviewMobileBinding>inflateInternal(inflater, R.layout.fragment_live_tv_preview_mobile, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating new views.
   */
  @NonNull
  public static FragmentLiveTvPreviewMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveTvPreviewMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiveTvPreviewMobileBinding)bind(component, view, R.layout.fragment_live_tv_preview_mobile);
  }
}
