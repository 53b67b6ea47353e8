/*
 * Declares the typed handle for an episode list row: public references to the row's views, the
 * bindable values a row can show, and static ways to inflate or attach to the list_item_episode
 * layout. A subclass supplies the setters, which store into the protected fields that the getters
 * here return and schedule view updates. Every inflate overload ends in inflateInternal with the
 * same layout id, and bind casts what the base lookup returns for a view that is already inflated.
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

import com.santalu.aspectratioimageview.AspectRatioImageView;

import it.gilvegliach.android.transparenttexttextview.TransparentTextTextView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

public abstract class ListItemEpisodeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout downloadIconContainerRl;

  @NonNull
  public final TextView downloadIconTv;

  @NonNull
  public final TransparentTextTextView episodePlayContainerRl;

  @NonNull
  public final TextView episodeTitleTv;

  @NonNull
  public final LinearLayout listItemEpisodeLayout;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final RelativeLayout posterImageContainerRl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RelativeLayout shareContainerRl;

  @NonNull
  public final ImageView shareIconIv;

  @NonNull
  public final TextView shareIconTv;

  /**
   * The bindable fields are protected so the implementing subclass can assign them in its setters;
   * each getter returns its field as last set, or null before any set.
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
  protected Boolean mIsSharingActive;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * The views are passed in by the subclass, which pulls them out of the inflated hierarchy; this
   * constructor only stores them, and _localFieldCount tells the base how many observable fields
   * it must track.
   */
  protected ListItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout downloadIconContainerRl, TextView downloadIconTv,
      TransparentTextTextView episodePlayContainerRl, TextView episodeTitleTv,
      LinearLayout listItemEpisodeLayout, AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl, ProgressBar progressBar,
      RelativeLayout progressContainerRl, TextView progressTv, RelativeLayout shareContainerRl,
      ImageView shareIconIv, TextView shareIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIconContainerRl = downloadIconContainerRl;
    this.downloadIconTv = downloadIconTv;
    this.episodePlayContainerRl = episodePlayContainerRl;
    this.episodeTitleTv = episodeTitleTv;
    this.listItemEpisodeLayout = listItemEpisodeLayout;
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
    this.shareContainerRl = shareContainerRl;
    this.shareIconIv = shareIconIv;
    this.shareIconTv = shareIconTv;
  }

  public abstract void setContent(@Nullable Contents Content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScaleType(@Nullable String ScaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setRatio(@Nullable Float Ratio);

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  public abstract void setShare(@Nullable String Share);

  @Nullable
  public String getShare() {
    return mShare;
  }

  public abstract void setIsSharingActive(@Nullable Boolean IsSharingActive);

  @Nullable
  public Boolean getIsSharingActive() {
    return mIsSharingActive;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs AccessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that gets no parent layout
    // parameters.
    return ViewDataBinding.<ListItemEpisodeBinding>inflateInternal(inflater, R.layout.list_item_episode, null, false, component);
  }

  public static ListItemEpisodeBinding bind(@NonNull View view) {
    // Short form of the deprecated overload below, taking the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build for a view already inflated from
    // list_item_episode.
    return (ListItemEpisodeBinding)bind(component, view, R.layout.list_item_episode);
  }
}
