/*
 * Binds the views of the fragment_template_details_g layout to bindable asset data, listeners, the
 * presenter, trailer and entitlement flags, ids and rating. The layout includes a season spinner
 * with its drop-down image and an episode list inside a scroll container. Instances come from the
 * static inflate or bind methods, after which values go in through setters that a concrete
 * subclass implements; each getter returns only the field last stored. Two separate properties,
 * DetailsBaseFragment and DetailsFragment, share the DetailsBaseFragment type but keep independent
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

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
import uk.brinerix.template.mvp.details.widgets.CustomSpinner;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Abstract, so only a subclass supplying the setters can be built; callers get one from inflate or
 * bind.
 */
public abstract class FragmentTemplateDetailsGBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and non-null and set once by the constructor. Unlike
   * the others, it is a nested binding for an included layout, whose views are reached through its
   * own fields.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Plain View type, so widget-specific calls need a cast; the same applies to infoContainerRl.
   */
  @NonNull
  public final View castMiniControllerLayout;

  @NonNull
  public final ImageView channelIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final ImageView dropDownImgView;

  /**
   * Typed as a NestedScrollView, which holds one direct child and scrolls it.
   */
  @NonNull
  public final NestedScrollView episodesContainerLl;

  @NonNull
  public final LinearLayout episodesContainerRl;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View infoContainerRl;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final ConstraintLayout scrollChild;

  @NonNull
  public final CustomSpinner seasonSpinner;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final RelativeLayout spinnerContainer;

  @NonNull
  public final LinearLayout titleContainerLl;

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

  /**
   * Presenter and listener fields keep strong references to whatever is passed in until a setter
   * replaces them.
   */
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

  /**
   * Ids are kept as nullable Strings, while the asset id is a primitive int.
   */
  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  /**
   * Separate from mDetailsFragment below: each has its own setter and getter, so a value set
   * through setDetailsBaseFragment is not seen by getDetailsFragment, and the reverse.
   */
  @Bindable
  protected DetailsBaseFragment mDetailsBaseFragment;

  /**
   * Nullable Boolean flags: null means never set, and unboxing a null getter result into a boolean
   * throws NullPointerException.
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
   * This is 0 both before any set and after an explicit 0, so callers cannot tell the two apart.
   */
  @Bindable
  protected int mAssetId;

  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * Gets views already found in the inflated tree; ViewDataBinding uses _localFieldCount to size
   * its tracking of observable fields.
   */
  protected FragmentTemplateDetailsGBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl, View castMiniControllerLayout, ImageView channelIv,
      TextView descriptionTv, RelativeLayout detailsRl, ImageView dropDownImgView,
      NestedScrollView episodesContainerLl, LinearLayout episodesContainerRl,
      RecyclerView episodesRv, RecyclerView fullButtonsRecyclerView, ImageView image,
      View infoContainerRl, SimpleRatingBar ratingBar, GridCarousel relatedGridCarouselWidget,
      ConstraintLayout scrollChild, CustomSpinner seasonSpinner, Button showAllEpisodesBt,
      RelativeLayout spinnerContainer, LinearLayout titleContainerLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    // Must follow the assignment it reads. It ties the included binding to this one, so pending
    // bindings here also run the child's.
    setContainedBinding(this.backgroundLayout);
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.descriptionTv = descriptionTv;
    this.detailsRl = detailsRl;
    this.dropDownImgView = dropDownImgView;
    this.episodesContainerLl = episodesContainerLl;
    this.episodesContainerRl = episodesContainerRl;
    this.episodesRv = episodesRv;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.image = image;
    this.infoContainerRl = infoContainerRl;
    this.ratingBar = ratingBar;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollChild = scrollChild;
    this.seasonSpinner = seasonSpinner;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.spinnerContainer = spinnerContainer;
    this.titleContainerLl = titleContainerLl;
    this.titleTv = titleTv;
  }

  /**
   * A subclass setter has to write mAccountAssetInfoResponse, since getAccountAssetInfoResponse
   * reads nothing else; every setter and getter pair here works the same way.
   */
  public abstract void setAccountAssetInfoResponse(
      @Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  @Nullable
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  public abstract void setContent(@Nullable Contents Contents);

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

  /**
   * Returns the stored presenter, which is null before setPresenter runs or after null is passed.
   */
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

  public abstract void setRelatedLoadMoreListener(
      @Nullable OnLoadMoreListener relatedLoadMoreListener);

  @Nullable
  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  public abstract void setEpisodesClickListener(
      @Nullable EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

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

  /**
   * Null clears the fragment reference stored under this property only.
   */
  public abstract void setDetailsBaseFragment(@Nullable DetailsBaseFragment detailsBaseFragment);

  @Nullable
  public DetailsBaseFragment getDetailsBaseFragment() {
    return mDetailsBaseFragment;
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

  /**
   * Primitive parameter, so the asset id cannot be reset to null the way the String ids can.
   */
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
    // Returns the accessibility id model last set, or null.
    return mAccessibilityIDs;
  }

  /**
   * Writes mDetailsFragment, not mDetailsBaseFragment; code reading getDetailsBaseFragment keeps
   * seeing its own value.
   */
  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

  @Nullable
  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  @NonNull
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. With attachToRoot true the root view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_template_details_g; the explicit type argument types the result
    // without a cast, and component may be null.
    return ViewDataBinding.<FragmentTemplateDetailsGBinding>inflateInternal(inflater, R.layout.fragment_template_details_g, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: null root and false attach, so the view returned by getRoot has
    // no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root leaves layout parameters on the layout's root element unresolved
    // against any parent.
    return ViewDataBinding.<FragmentTemplateDetailsGBinding>inflateInternal(inflater, R.layout.fragment_template_details_g, null, false, component);
  }

  @NonNull
  public static FragmentTemplateDetailsGBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_template_details_g, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsGBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for the view under this layout id and narrows it to this class.
    return (FragmentTemplateDetailsGBinding)bind(component, view, R.layout.fragment_template_details_g);
  }
}
