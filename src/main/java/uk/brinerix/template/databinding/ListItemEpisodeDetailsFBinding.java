/*
 * Declares the abstract binding for the list_item_episode_details_f layout. It holds eight views
 * as public final fields, set once by the constructor, and seven @Bindable protected fields that
 * subclasses fill through the abstract setters; the getters just return those fields. The static
 * inflate and bind methods create a binding or attach one to a view of this layout. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * do the work through ViewDataBinding.inflateInternal or bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public abstract class ListItemEpisodeDetailsFBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView iconTv;

  @NonNull
  public final LinearLayout listItemContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  /**
   * Only subclass setters write these fields; each getter returns the last stored value, which may
   * be null.
   */
  @Bindable
  protected Contents mContent;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected Float mRatio;

  @Bindable
  protected String mShare;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Boolean mIsFromViewAll;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks, and the views must be passed in this parameter order.
   */
  protected ListItemEpisodeDetailsFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episodeNumber, TextView episodeTitle, TextView iconTv, LinearLayout listItemContainer,
      AspectRatioImageView posterImage, ProgressBar progressBar, RelativeLayout progressContainerRl,
      TextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeNumber = episodeNumber;
    this.episodeTitle = episodeTitle;
    this.iconTv = iconTv;
    this.listItemContainer = listItemContainer;
    this.posterImage = posterImage;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
  }

  /**
   * Subclasses decide which view updates a change triggers, while the matching getter never
   * triggers any.
   */
  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setRatio(@Nullable Float ratio);

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  public abstract void setShare(@Nullable String share);

  @Nullable
  public String getShare() {
    return mShare;
  }

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsFromViewAll(@Nullable Boolean isFromViewAll);

  @Nullable
  public Boolean getIsFromViewAll() {
    return mIsFromViewAll;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * root supplies the layout params for the inflated view and becomes its parent when attachToRoot
   * is true.
   */
  @NonNull
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on this layout producing a binding of this type, because inflateInternal is
    // declared to return ViewDataBinding.
    return (ListItemEpisodeDetailsFBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_episode_details_f, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the new root view gets no parent layout
   * params.
   */
  @NonNull
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemEpisodeDetailsFBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_episode_details_f, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ListItemEpisodeDetailsFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEpisodeDetailsFBinding bind(@NonNull View view, @Nullable Object component) {
    // The fully qualified R names the same layout id used by the inflate overloads.
    return (ListItemEpisodeDetailsFBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_episode_details_f);
  }
}
