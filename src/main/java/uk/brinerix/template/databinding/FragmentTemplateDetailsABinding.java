/*
 * Binding base for the fragment_template_details_a layout. It exposes the layout's views as final
 * fields; two of them, backgroundLayout and multipleInfoContainer, are bindings of included
 * layouts that the constructor registers as contained. It also declares 25 bindable variables: the
 * asset, account and content data, screen and layout settings, click, touch, load-more and adapter
 * item listeners, the presenter and fragment, flags, ids, a rating and accessibility ids. Each
 * variable pairs an abstract setter, which leaves storing and applying the value to the
 * implementation, with a getter that returns the protected field. Static inflate and bind
 * overloads create or attach the binding for the layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

public abstract class FragmentTemplateDetailsABinding extends ViewDataBinding {
  /**
   * Holds an included layout's binding rather than a view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed only as View, so code needing a specific widget type has to cast it.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final LinearLayout fabsContainerLl;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final ProgressBar imageLoader;

  @NonNull
  public final AspectRatioImageView landscapeImage;

  @NonNull
  public final RelativeLayout landscapeImageContainer;

  /**
   * A second included binding, handled in the constructor the same way as backgroundLayout.
   */
  @NonNull
  public final AssetDetailsMultipleInfoBinding multipleInfoContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final RelativeLayout posterImageContainerRl;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final LinearLayout trailerContainerLl;

  @NonNull
  public final TextView trailerLabelTv;

  @NonNull
  public final Button viewAllEpisodesBt;

  /**
   * Null until the implementation's setAssetResponse stores a value; like the other object-typed
   * variables, the getter returns whatever was last stored, including null.
   */
  @Bindable
  protected AssetResponse mAssetResponse;

  @Bindable
  protected AccountAssetInfoResponse mAccountAssetInfoResponse;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected AssetScreen mScreen;

  /**
   * Boxed Boolean with three states: null before any set, then true or false. Reading it through
   * the getter as a primitive boolean without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsFirstTimeLoad;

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
   * Like mIsFirstTimeLoad, this and the two trailer flags below are null until set, so each needs
   * a null check before unboxing.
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
   * Primitive int, so it reads 0 before setRating is called, and that cannot be told apart from a
   * rating set to 0.
   */
  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * Views arrive in alphabetical field order. An implementation filling them from a mapped array
   * must match each position exactly, because two arguments of the same type, such as the four
   * RecyclerViews, would swap silently.
   */
  protected FragmentTemplateDetailsABinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl, View castMiniControllerLayout, RelativeLayout detailsRl,
      RecyclerView episodesRv, LinearLayout fabsContainerLl, RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView, ProgressBar imageLoader,
      AspectRatioImageView landscapeImage, RelativeLayout landscapeImageContainer,
      AssetDetailsMultipleInfoBinding multipleInfoContainer, AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl, GridCarousel relatedGridCarouselWidget,
      RecyclerView seasonsRv, LinearLayout trailerContainerLl, TextView trailerLabelTv,
      Button viewAllEpisodesBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    // Registers the included binding as contained, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.backgroundLayout);
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.detailsRl = detailsRl;
    this.episodesRv = episodesRv;
    this.fabsContainerLl = fabsContainerLl;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.imageLoader = imageLoader;
    this.landscapeImage = landscapeImage;
    this.landscapeImageContainer = landscapeImageContainer;
    this.multipleInfoContainer = multipleInfoContainer;
    // Same registration for the second included layout; without it, that binding's updates would
    // not run with this one's pass.
    setContainedBinding(this.multipleInfoContainer);
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seasonsRv = seasonsRv;
    this.trailerContainerLl = trailerContainerLl;
    this.trailerLabelTv = trailerLabelTv;
    this.viewAllEpisodesBt = viewAllEpisodesBt;
  }

  /**
   * Abstract: getAssetResponse reads mAssetResponse, so an implementation that does not write that
   * field leaves the getter returning a stale value.
   */
  public abstract void setAssetResponse(AssetResponse assetResponse);

  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setAccountAssetInfoResponse(
      AccountAssetInfoResponse accountAssetInfoResponse);

  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setContent(Contents content);

  public Contents getContent() {
    return mContent;
  }

  public abstract void setScreen(AssetScreen screen);

  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setIsFirstTimeLoad(Boolean isFirstTimeLoad);

  public Boolean getIsFirstTimeLoad() {
    return mIsFirstTimeLoad;
  }

  public abstract void setLayout(AssetLayout layout);

  public AssetLayout getLayout() {
    return mLayout;
  }

  public abstract void setFullButtonsClickListener(
      FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener);

  public FullButtonsAdapter.OnFullButtonItemClickListener getFullButtonsClickListener() {
    return mFullButtonsClickListener;
  }

  public abstract void setFabButtonsClickListener(
      FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener);

  public FabButtonsAdapter.OnFabButtonItemClickListener getFabButtonsClickListener() {
    return mFabButtonsClickListener;
  }

  /**
   * Accepts null, so a caller can clear the presenter through this setter.
   */
  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setTouchListener(View.OnTouchListener touchListener);

  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setRelatedClickListener(OnItemClickedListener relatedClickListener);

  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  public abstract void setRelatedLoadMoreListener(OnLoadMoreListener relatedLoadMoreListener);

  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setEpisodesClickListener(
      EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  public abstract void setSeasonsClickListener(
      SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  public abstract void setSeriesId(String seriesId);

  public String getSeriesId() {
    return mSeriesId;
  }

  public abstract void setSeasonId(String seasonId);

  public String getSeasonId() {
    return mSeasonId;
  }

  public abstract void setDetailsFragment(DetailsBaseFragment detailsFragment);

  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  public abstract void setIsEntitled(Boolean isEntitled);

  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  public abstract void setHasTrailer(Boolean hasTrailer);

  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  public abstract void setHideTrailer(Boolean hideTrailer);

  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setScaleType(String scaleType);

  public String getScaleType() {
    return mScaleType;
  }

  public abstract void setShowAllEpisodes(String showAllEpisodes);

  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  /**
   * Takes a primitive, so null cannot be passed; the field holds 0 until this is first called.
   */
  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  public abstract void setAccessibilityIDs(DetailsAccessibilityIDs accessibilityIDs);

  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentTemplateDetailsABinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsABinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_template_details_a. When attachToRoot is false, root only supplies layout
    // parameters and the returned root view has no parent yet.
    return ViewDataBinding.<FragmentTemplateDetailsABinding>inflateInternal(inflater, R.layout.fragment_template_details_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateDetailsABinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsABinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view is created detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<FragmentTemplateDetailsABinding>inflateInternal(inflater, R.layout.fragment_template_details_a, null, false, component);
  }

  public static FragmentTemplateDetailsABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateDetailsABinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout and returns it cast to this type.
    return (FragmentTemplateDetailsABinding)bind(component, view, R.layout.fragment_template_details_a);
  }
}
