/*
 * Holds typed references to the views of the fragment_template_details_f layout together with the
 * bindable values its expressions read: asset data, layout and screen models, click and touch
 * listeners, the presenter, trailer and entitlement flags, ids, rating, and director and actor
 * text. An instance comes from one of the static inflate or bind methods, and callers then push
 * values in through the setters. Every setter is abstract, so a concrete subclass decides how a
 * value is stored and when the views refresh, while each getter only returns the last stored
 * field.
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
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

public abstract class FragmentTemplateDetailsFBinding extends ViewDataBinding {
  /**
   * Each view reference is final and non-null: the constructor sets it once, and it keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final MultiItemClickableTextView actors;

  /**
   * A nested binding for an included layout rather than a single view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

  /**
   * Typed only as View, so any widget-specific call on it needs a cast.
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
  public final MultiItemClickableTextView directors;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final RecyclerView fabsRecyclerView;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final LinearLayout movieInfoContainer;

  @NonNull
  public final TextView multipleInfoTv;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout seasonInfoContainer;

  @NonNull
  public final TextView seasonNumberAndEpisodeNumberTv;

  @NonNull
  public final TextView seasonNumberTv;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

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

  /**
   * Listener, presenter and fragment fields hold strong references, so whatever is passed in stays
   * reachable from this binding until it is replaced, for example with null.
   */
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

  /**
   * Series and season ids are nullable Strings, unlike mAssetId, which is a primitive int.
   */
  @Bindable
  protected String mSeriesId;

  @Bindable
  protected String mSeasonId;

  @Bindable
  protected DetailsBaseFragment mDetailsFragment;

  /**
   * Boxed Booleans have three states. Before a setter runs, or after null is passed, getIsEntitled
   * returns null, and unboxing that into a boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsEntitled;

  @Bindable
  protected Boolean mHideTrailer;

  @Bindable
  protected Boolean mHasTrailer;

  @Bindable
  protected String mScaleType;

  @Bindable
  protected String mShowAllEpisodes;

  /**
   * Primitive ints cannot be null, so getAssetId returns 0 both before any set and after
   * setAssetId(0); the two cases look the same to a caller.
   */
  @Bindable
  protected int mAssetId;

  @Bindable
  protected int mRating;

  @Bindable
  protected String mDirector;

  @Bindable
  protected String mActor;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track listeners for.
   */
  protected FragmentTemplateDetailsFBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiItemClickableTextView actors, BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl, View castMiniControllerLayout, ImageView channelIv,
      TextView descriptionTv, RelativeLayout detailsRl, MultiItemClickableTextView directors,
      RecyclerView episodesRv, RecyclerView fabsRecyclerView, RecyclerView fullButtonsRecyclerView,
      AspectRatioImageView image, LinearLayout movieInfoContainer, TextView multipleInfoTv,
      SimpleRatingBar ratingBar, GridCarousel relatedGridCarouselWidget, NestedScrollView scrollView,
      LinearLayout seasonInfoContainer, TextView seasonNumberAndEpisodeNumberTv,
      TextView seasonNumberTv, RecyclerView seasonsRv, Button showAllEpisodesBt, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.backgroundLayout = backgroundLayout;
    // Runs after the field is assigned because it needs the included binding. Registering it makes
    // the child part of this binding, so executing or invalidating this one reaches the child too.
    setContainedBinding(this.backgroundLayout);
    this.buttonsContainerLl = buttonsContainerLl;
    this.castMiniControllerLayout = castMiniControllerLayout;
    this.channelIv = channelIv;
    this.descriptionTv = descriptionTv;
    this.detailsRl = detailsRl;
    this.directors = directors;
    this.episodesRv = episodesRv;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.image = image;
    this.movieInfoContainer = movieInfoContainer;
    this.multipleInfoTv = multipleInfoTv;
    this.ratingBar = ratingBar;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.scrollView = scrollView;
    this.seasonInfoContainer = seasonInfoContainer;
    this.seasonNumberAndEpisodeNumberTv = seasonNumberAndEpisodeNumberTv;
    this.seasonNumberTv = seasonNumberTv;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.titleTv = titleTv;
  }

  /**
   * The getter below reads only mAccountAssetInfoResponse, so a subclass setter must store the
   * value there or getAccountAssetInfoResponse will keep returning the old one; the same holds for
   * every setter and field pair in this class.
   */
  public abstract void setAccountAssetInfoResponse(
      @Nullable AccountAssetInfoResponse accountAssetInfoResponse);

  /**
   * Returns the stored reference, which is null until the setter has been called.
   */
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
   * Accepts null, which clears the stored fragment reference; getDetailsFragment then returns
   * null.
   */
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

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  @Nullable
  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  @Nullable
  public Boolean getHasTrailer() {
    return mHasTrailer;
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
   * Takes a primitive, so unlike the String ids the asset id cannot be cleared to null.
   */
  public abstract void setAssetId(int assetId);

  public int getAssetId() {
    return mAssetId;
  }

  public abstract void setRating(int rating);

  public int getRating() {
    return mRating;
  }

  /**
   * Stores plain text, separate from the actors and directors views; getDirector returns only this
   * string, not anything read back from a view.
   */
  public abstract void setDirector(@Nullable String director);

  @Nullable
  public String getDirector() {
    return mDirector;
  }

  public abstract void setActor(@Nullable String actor);

  @Nullable
  public String getActor() {
    return mActor;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default binding component. root supplies layout parameters for the inflated root
   * view, and when attachToRoot is true the view is also added to root.
   */
  @NonNull
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_template_details_f and returns its binding; the
    // type witness fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentTemplateDetailsFBinding>inflateInternal(inflater, R.layout.fragment_template_details_f, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot is false, so the returned root view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same no-parent inflation with an explicit component, which may be null; with no root,
    // layout parameters on the layout's root element are not resolved against a parent.
    return ViewDataBinding.<FragmentTemplateDetailsFBinding>inflateInternal(inflater, R.layout.fragment_template_details_f, null, false, component);
  }

  /**
   * For a view already inflated from fragment_template_details_f, returns a binding for it using
   * the default component.
   */
  @NonNull
  public static FragmentTemplateDetailsFBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateDetailsFBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind obtains the binding for this view and layout id; the cast
    // narrows it to this class.
    return (FragmentTemplateDetailsFBinding)bind(component, view, R.layout.fragment_template_details_f);
  }
}
