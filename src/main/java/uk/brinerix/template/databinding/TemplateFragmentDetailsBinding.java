/*
 * Holds direct references to the views of the template_fragment_details layout, plus the bindable
 * values its layout expressions can read: asset data, layout, presenter, listeners, ids, trailer
 * flags and credits strings. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates a concrete subclass instance because this class is abstract. That
 * subclass passes the found views into the protected constructor and implements every abstract
 * setter. The getters only read the protected fields, so each returns null until a setter has
 * written its field. The background and multiple-info sections are bindings of their own, nested
 * inside this one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public abstract class TemplateFragmentDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included background layout; the constructor registers it as contained, so its
   * rebind requests are forwarded to this binding.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed as a plain View rather than a widget or nested binding, so callers must cast it or look
   * up its children to use anything beyond View methods.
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
  public final AspectRatioImageView landscapeImage;

  /**
   * Nested binding for the asset information block, registered as contained in the same way as
   * backgroundLayout.
   */
  @NonNull
  public final AssetDetailsMultipleInfoBinding multipleInfoContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final RelativeLayout posterImageContainerRl;

  /**
   * Typed as the app's own GridCarousel widget, so callers can use its methods without a cast.
   */
  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  /**
   * The landscape and default trailer areas each have their own container and label views, so
   * changing one pair leaves the other unchanged.
   */
  @NonNull
  public final LinearLayout trailerContainerLandscapeLl;

  @NonNull
  public final LinearLayout trailerContainerLl;

  @NonNull
  public final TextView trailerLabelTv;

  @NonNull
  public final TextView trailerLandscapeLabelTv;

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
   * A strong reference, so the presenter stays reachable for as long as this binding is reachable.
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

  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  /**
   * Also a strong reference: while this binding is reachable, the fragment it points to stays
   * reachable too.
   */
  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * These three flags are boxed Boolean, so null is a third state distinct from false; unboxing a
   * null value, for example using getIsEntitled() directly in an if, throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsEntitled;

  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected Boolean mHasTrailer;

  /**
   * The scale type is carried as free text, not as an ImageView.ScaleType, so any conversion must
   * handle null or unrecognised strings.
   */
  @Bindable
  protected String mScaleType;

  @Bindable
  protected String mShowAllEpisodes;

  @Bindable
  protected String mDirector;

  @Bindable
  protected String mActor;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * Called from a subclass constructor with views found in the inflated layout; _localFieldCount
   * is the number of observable fields that subclass tracks, and it is passed to ViewDataBinding
   * unchanged.
   */
  protected TemplateFragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, LinearLayout buttonsContainerLl,
      View castMiniControllerLayout, RelativeLayout detailsRl, RecyclerView episodesRv,
      LinearLayout fabsContainerLl, RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView, AspectRatioImageView landscapeImage,
      AssetDetailsMultipleInfoBinding multipleInfoContainer, AspectRatioImageView posterImage,
      RelativeLayout posterImageContainerRl, GridCarousel relatedGridCarouselWidget,
      RecyclerView seasonsRv, Button showAllEpisodesBt, LinearLayout trailerContainerLandscapeLl,
      LinearLayout trailerContainerLl, TextView trailerLabelTv, TextView trailerLandscapeLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    // Registering the nested binding routes its rebind requests through this binding, so both
    // refresh together; multipleInfoContainer is registered the same way below.
    setContainedBinding(this.backgroundLayout);
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.detailsRl = detailsRl;
    this.episodesRv = episodesRv;
    this.fabsContainerLl = fabsContainerLl;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.landscapeImage = landscapeImage;
    this.multipleInfoContainer = multipleInfoContainer;
    setContainedBinding(this.multipleInfoContainer);
    this.posterImage = posterImage;
    this.posterImageContainerRl = posterImageContainerRl;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.trailerContainerLandscapeLl = trailerContainerLandscapeLl;
    this.trailerContainerLl = trailerContainerLl;
    this.trailerLabelTv = trailerLabelTv;
    this.trailerLandscapeLabelTv = trailerLandscapeLabelTv;
  }

  /**
   * Every setter accepts null, as the annotation declares; how the value is stored and when views
   * refresh is decided by the implementing subclass.
   */
  public abstract void setAccountAssetInfoResponse(
      @Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  public abstract void setAssetResponse(@Nullable AssetResponse assetResponse);

  public abstract void setContent(@Nullable Contents content);

  public abstract void setScreen(@Nullable AssetScreen screen);

  public abstract void setLayout(@Nullable AssetLayout layout);

  public abstract void setFullButtonsClickListener(
      @Nullable FullButtonsAdapter.OnFullButtonItemClickListener fullButtonsClickListener);

  public abstract void setFabButtonsClickListener(
      @Nullable FabButtonsAdapter.OnFabButtonItemClickListener fabButtonsClickListener);

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);

  public abstract void setRelatedClickListener(@Nullable OnItemClickedListener relatedClickListener);

  public abstract void setRelatedLoadMoreListener(
      @Nullable OnLoadMoreListener relatedLoadMoreListener);

  public abstract void setEpisodesClickListener(
      @Nullable EpisodesAdapter.OnEpisodeItemClickListener episodesClickListener);

  public abstract void setSeasonsClickListener(
      @Nullable SeasonsAdapter.OnSeasonItemClickListener seasonsClickListener);

  public abstract void setSeriesId(@Nullable String seriesId);

  public abstract void setSeasonId(@Nullable String seasonId);

  public abstract void setDetailsFragment(@Nullable DetailsBaseFragment detailsFragment);

  public abstract void setIsEntitled(@Nullable Boolean isEntitled);

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  public abstract void setScaleType(@Nullable String scaleType);

  public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

  public abstract void setDirector(@Nullable String director);

  public abstract void setActor(@Nullable String actor);

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  /**
   * Returns the field itself, not a copy, so changes made to the returned object are seen through
   * the binding as well.
   */
  @Nullable
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  @Nullable
  public AssetLayout getLayout() {
    return mLayout;
  }

  @Nullable
  public FullButtonsAdapter.OnFullButtonItemClickListener getFullButtonsClickListener() {
    return mFullButtonsClickListener;
  }

  @Nullable
  public FabButtonsAdapter.OnFabButtonItemClickListener getFabButtonsClickListener() {
    return mFabButtonsClickListener;
  }

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  @Nullable
  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  @Nullable
  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  @Nullable
  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  @Nullable
  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  @Nullable
  public String getSeriesId() {
    return mSeriesId;
  }

  @Nullable
  public String getSeasonId() {
    return mSeasonId;
  }

  @Nullable
  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  @Nullable
  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  @Nullable
  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  @Nullable
  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  @Nullable
  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  @Nullable
  public String getDirector() {
    return mDirector;
  }

  @Nullable
  public String getActor() {
    return mActor;
  }

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Inflates the layout with the app-wide default DataBindingComponent; with attachToParent true
   * the new root is added to parent, with false parent only supplies layout parameters.
   */
  @NonNull
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit component that may be null; it is passed
   * with the layout id to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TemplateFragmentDetailsBinding>inflateInternal(inflater, R.layout.template_fragment_details, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateFragmentDetailsBinding>inflateInternal(inflater, R.layout.template_fragment_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from template_fragment_details, using the default component, for
   * cases where the layout was inflated without the inflate methods above.
   */
  public static TemplateFragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateFragmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is typed as ViewDataBinding, so its result is cast here; the layout id
    // tells it which binding to create for the view.
    return (TemplateFragmentDetailsBinding)bind(component, view, R.layout.template_fragment_details);
  }
}
