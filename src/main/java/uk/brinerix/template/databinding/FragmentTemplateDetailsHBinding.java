/*
 * Holds the views of the fragment_template_details_h layout as final fields, together with the
 * values that layout binds to, kept as @Bindable protected fields. Callers get an instance through
 * the static inflate or bind methods, which pass the fixed layout id to the ViewDataBinding
 * helpers. The constructor then stores each view and attaches the included background binding so
 * that it is rebound with this one. Each bound value pairs an abstract setter with a getter that
 * returns the stored field, so a subclass decides how a new value reaches the views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.SeasonsAdapter;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.DetailsPresenter;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Abstract because no variable setter has a body here, so the object returned by inflate or bind
 * is always an instance of a concrete subclass, typed as this class.
 */
public abstract class FragmentTemplateDetailsHBinding extends ViewDataBinding {
  /**
   * The included background layout arrives as a nested binding rather than a view, so its widgets
   * are reached through that binding's own fields, and it is rebound together with this one.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Declared as a plain View, so anything specific to the widget behind it needs a cast by the
   * caller.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView episodeDurationTv;

  @NonNull
  public final TextView episodeTitleTv;

  /**
   * The three RecyclerViews are plain view references; nothing in this class sets an adapter or a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final TextView episodesTitle;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final TextView genresListTv;

  @NonNull
  public final AspectRatioImageView image;

  /**
   * Guidelines carry no data of their own; moving one at run time moves every view the layout
   * constrains to it.
   */
  @NonNull
  public final Guideline imageDescriptionColumnDivider;

  @NonNull
  public final Guideline imageGuideline1;

  @NonNull
  public final Guideline imageGuideline2;

  @NonNull
  public final Guideline imageGuideline3;

  @NonNull
  public final Guideline imageGuideline4;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seasonInfoContainer;

  @NonNull
  public final LinearLayout seasonsContainerLl;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final AspectRatioImageView smallImage;

  @NonNull
  public final RelativeLayout smallImageContainer;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected AccountAssetInfoResponse mAccountAssetInfoResponse;

  @Bindable
  protected AssetResponse mAssetResponse;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected AssetScreen mScreen;

  @Bindable
  protected AssetLayout mLayout;

  @Bindable
  protected FullButtonsAdapter.OnFullButtonItemClickListener mFullButtonsClickListener;

  @Bindable
  protected FabButtonsAdapter.OnFabButtonItemClickListener mFabButtonsClickListener;

  @Bindable
  protected DetailsPresenter mPresenter;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnTouchListener mTouchListener;

  @Bindable
  protected OnItemClickedListener mRelatedClickListener;

  @Bindable
  protected OnLoadMoreListener mRelatedLoadMoreListener;

  @Bindable
  protected EpisodesAdapter.OnEpisodeItemClickListener mEpisodesClickListener;

  @Bindable
  protected SeasonsAdapter.OnSeasonItemClickListener mSeasonsClickListener;

  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * Boxed Boolean, so the getter can return null, which differs from false; unboxing that result
   * straight into a boolean throws NullPointerException when it is null.
   */
  @Bindable
  protected Boolean mIsEntitled;

  @Bindable
  protected Boolean mHasTrailer;

  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected String mShowAllEpisodes;

  /**
   * Primitive int, unlike the fields above: before setAssetId runs, getAssetId returns 0, never
   * null, and the same holds for mRating.
   */
  @Bindable
  protected int mAssetId;

  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * The view arguments arrive already taken from the inflated tree and are stored one to one.
   * _localFieldCount tells the base class how many observable fields the subclass tracks for
   * changes.
   */
  protected FragmentTemplateDetailsHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, LinearLayout buttonsContainerLl, View castMiniControllerLayout,
      ImageView channelIv, RelativeLayout detailsRl, TextView durationTv, TextView episodeDurationTv,
      TextView episodeTitleTv, RecyclerView episodesRv, TextView episodesTitle,
      RecyclerView fullButtonsRecyclerView, TextView genresListTv, AspectRatioImageView image,
      Guideline imageDescriptionColumnDivider, Guideline imageGuideline1, Guideline imageGuideline2,
      Guideline imageGuideline3, Guideline imageGuideline4, SimpleRatingBar ratingBar,
      GridCarousel relatedGridCarouselWidget, NestedScrollView scrollView, LinearLayout seasonInfoContainer,
      LinearLayout seasonsContainerLl, RecyclerView seasonsRv, Button showAllEpisodesBt,
      AspectRatioImageView smallImage, RelativeLayout smallImageContainer, TextView titleTv) {
    // Java requires the base constructor to run first; it records the component and root view and
    // sizes its change tracking from _localFieldCount before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    // Makes this binding the parent of the included one, so a rebind request from the nested
    // binding is handed up and served in this binding's pass. It has to follow the assignment
    // above because it reads the field.
    setContainedBinding(this.backgroundLayout);
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.detailsRl = detailsRl;
    this.durationTv = durationTv;
    this.episodeDurationTv = episodeDurationTv;
    this.episodeTitleTv = episodeTitleTv;
    this.episodesRv = episodesRv;
    this.episodesTitle = episodesTitle;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.genresListTv = genresListTv;
    this.image = image;
    this.imageDescriptionColumnDivider = imageDescriptionColumnDivider;
    this.imageGuideline1 = imageGuideline1;
    this.imageGuideline2 = imageGuideline2;
    this.imageGuideline3 = imageGuideline3;
    this.imageGuideline4 = imageGuideline4;
    this.ratingBar = ratingBar;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollView = scrollView;
    this.seasonInfoContainer = seasonInfoContainer;
    this.seasonsContainerLl = seasonsContainerLl;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.smallImage = smallImage;
    this.smallImageContainer = smallImageContainer;
    this.titleTv = titleTv;
  }

  /**
   * Like every setter below, this is abstract and accepts null. The matching getter returns the
   * field's current value.
   */
  public abstract void setAccountAssetInfoResponse(@Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  @Nullable
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setScreen(@Nullable AssetScreen screen);

  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setLayout(@Nullable AssetLayout layout);

  @Nullable
  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setFullButtonsClickListener(
      @Nullable FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener);

  @Nullable
  public FullButtonsAdapter.OnFullButtonItemClickListener getFullButtonsClickListener() {
    return mFullButtonsClickListener;
  }

  public abstract void setFabButtonsClickListener(
      @Nullable FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener);

  @Nullable
  public FabButtonsAdapter.OnFabButtonItemClickListener getFabButtonsClickListener() {
    return mFabButtonsClickListener;
  }

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRelatedClickListener(@Nullable OnItemClickedListener relatedClickListener);

  @Nullable
  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(@Nullable OnLoadMoreListener relatedLoadMoreListener);

  @Nullable
  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setEpisodesClickListener(@Nullable EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

  @Nullable
  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setSeasonsClickListener(
      @Nullable SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

  @Nullable
  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  public abstract void setSeriesId(@Nullable String seriesId);

  @Nullable
  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setSeasonId(@Nullable String seasonId);

  @Nullable
  public String getSeasonId() {
    return mSeasonId;
  }

  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

  @Nullable
  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  public abstract void setIsEntitled(@Nullable Boolean isEntitled);

  @Nullable
  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  @Nullable
  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  @Nullable
  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setScaleType(@Nullable String scaleType);

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

  @Nullable
  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  public abstract void setAssetId(int assetId);

  public int getAssetId() {
    return mAssetId;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless one was
   * installed with setDefaultComponent. With attachToParent true, the inflated root is added to
   * parent; with false, parent only supplies layout params and the caller adds getRoot() itself.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless form below. inflateInternal inflates the
   * fixed layout id through data binding, so the returned object already has every view field
   * filled.
   */
  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTemplateDetailsHBinding>inflateInternal(inflater, R.layout.fragment_template_details_h, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are what make this overload parentless. Unlike the overloads
    // without a component argument, a null component passed here is used as is and is not replaced
    // by the default one.
    return ViewDataBinding.<FragmentTemplateDetailsHBinding>inflateInternal(inflater, R.layout.fragment_template_details_h, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_template_details_h. No new views are created,
   * and the default component is used.
   */
  public static FragmentTemplateDetailsHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDetailsHBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (FragmentTemplateDetailsHBinding)bind(component, view, R.layout.fragment_template_details_h);
  }
}
