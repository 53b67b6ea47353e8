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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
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

public abstract class ActivityDetailsStartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final LinearLayout buttonsContainerLl;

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
  public final ImageView imageToolbar;

  @NonNull
  public final AspectRatioImageView landscapeImage;

  @NonNull
  public final AssetDetailsMultipleInfoBinding multipleInfoContainer;

  @NonNull
  public final AspectRatioImageView posterImage;

  @NonNull
  public final GridCarousel relatedGridCarouselWidget;

  @NonNull
  public final RecyclerView seasonsRv;

  @NonNull
  public final Button showAllEpisodesBt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trailerContainerLl;

  @NonNull
  public final TextView trailerLabelTv;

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

  @Bindable
  protected int mRating;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  protected ActivityDetailsStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      LinearLayout buttonsContainerLl, RelativeLayout detailsRl, RecyclerView episodesRv,
      LinearLayout fabsContainerLl, RecyclerView fabsRecyclerView,
      RecyclerView fullButtonsRecyclerView, ImageView imageToolbar,
      AspectRatioImageView landscapeImage, AssetDetailsMultipleInfoBinding multipleInfoContainer,
      AspectRatioImageView posterImage, GridCarousel relatedGridCarouselWidget,
      RecyclerView seasonsRv, Button showAllEpisodesBt, Toolbar toolbar,
      LinearLayout trailerContainerLl, TextView trailerLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    setContainedBinding(this.backgroundLayout);
    this.buttonsContainerLl = buttonsContainerLl;
    this.detailsRl = detailsRl;
    this.episodesRv = episodesRv;
    this.fabsContainerLl = fabsContainerLl;
    this.fabsRecyclerView = fabsRecyclerView;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.imageToolbar = imageToolbar;
    this.landscapeImage = landscapeImage;
    this.multipleInfoContainer = multipleInfoContainer;
    setContainedBinding(this.multipleInfoContainer);
    this.posterImage = posterImage;
    this.relatedGridCarouselWidget = relatedGridCarouselWidget;
    this.seasonsRv = seasonsRv;
    this.showAllEpisodesBt = showAllEpisodesBt;
    this.toolbar = toolbar;
    this.trailerContainerLl = trailerContainerLl;
    this.trailerLabelTv = trailerLabelTv;
  }

  /**
   * Gets the value of the {@code accountAssetInfoResponse} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public AccountAssetInfoResponse getAccountAssetInfoResponse() {
    return mAccountAssetInfoResponse;
  }

  /**
   * Gets the value of the {@code assetResponse} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public AssetResponse getAssetResponse() {
    return mAssetResponse;
  }

  /**
   * Gets the value of the {@code content} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public Contents getContent() {
    return mContent;
  }

  /**
   * Gets the value of the {@code screen} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  /**
   * Gets the value of the {@code layout} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public AssetLayout getLayout() {
    return mLayout;
  }

  /**
   * Gets the value of the {@code fullButtonsClickListener} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public FullButtonsAdapter.OnFullButtonItemClickListener getFullButtonsClickListener() {
    return mFullButtonsClickListener;
  }

  /**
   * Gets the value of the {@code fabButtonsClickListener} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public FabButtonsAdapter.OnFabButtonItemClickListener getFabButtonsClickListener() {
    return mFabButtonsClickListener;
  }

  /**
   * Gets the value of the {@code presenter} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Gets the value of the {@code clickListener} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Gets the value of the {@code touchListener} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public View.OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  /**
   * Gets the value of the {@code relatedClickListener} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public OnItemClickedListener getRelatedClickListener() {
    return mRelatedClickListener;
  }

  /**
   * Gets the value of the {@code relatedLoadMoreListener} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public OnLoadMoreListener getRelatedLoadMoreListener() {
    return mRelatedLoadMoreListener;
  }

  /**
   * Gets the value of the {@code episodesClickListener} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public EpisodesAdapter.OnEpisodeItemClickListener getEpisodesClickListener() {
    return mEpisodesClickListener;
  }

  /**
   * Gets the value of the {@code seasonsClickListener} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public SeasonsAdapter.OnSeasonItemClickListener getSeasonsClickListener() {
    return mSeasonsClickListener;
  }

  /**
   * Gets the value of the {@code seriesId} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public String getSeriesId() {
    return mSeriesId;
  }

  /**
   * Gets the value of the {@code seasonId} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public String getSeasonId() {
    return mSeasonId;
  }

  /**
   * Gets the value of the {@code detailsFragment} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public DetailsBaseFragment getDetailsFragment() {
    return mDetailsFragment;
  }

  /**
   * Gets the value of the {@code isEntitled} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public Boolean getIsEntitled() {
    return mIsEntitled;
  }

  /**
   * Gets the value of the {@code hasTrailer} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public Boolean getHasTrailer() {
    return mHasTrailer;
  }

  /**
   * Gets the value of the {@code hideTrailer} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public Boolean getHideTrailer() {
    return mHideTrailer;
  }

  /**
   * Gets the value of the {@code scaleType} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public String getScaleType() {
    return mScaleType;
  }

  /**
   * Gets the value of the {@code showAllEpisodes} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public String getShowAllEpisodes() {
    return mShowAllEpisodes;
  }

  /**
   * Gets the value of the {@code rating} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  public int getRating() {
    return mRating;
  }

  /**
   * Gets the value of the {@code accessibilityIDs} field.
   * If the param value was not given, a corresponding default value should be returned instead.
   * For objects, the default value is null and for primitive types
   * the default values are the same used by Java language.
   * <ul>
   * <li>reference object's default value is <code>null</code></li>
   * <li>boolean's default value is <code>false</code></li>
   * <li>char's default value is <code>'\u0000'</code></li>
   * <li>byte's default value is <code>(byte) 0</code></li>
   * <li>short's default value is <code>(short) 0</code></li>
   * <li>int's default value is <code>0</code></li>
   * <li>long's default value is <code>0L</code></li>
   * <li>float's default value is <code>0.0f</code></li>
   * <li>double's default value is <code>0.0d</code></li>
   * </ul>
   */
  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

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

  public abstract void setRelatedClickListener(
      @Nullable OnItemClickedListener relatedClickListener);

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

  public abstract void setHasTrailer(@Nullable Boolean hasTrailer);

  public abstract void setHideTrailer(@Nullable Boolean hideTrailer);

  public abstract void setScaleType(@Nullable String scaleType);

  public abstract void setShowAllEpisodes(@Nullable String showAllEpisodes);

  public abstract void setRating(int rating);

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @NonNull
  public static ActivityDetailsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityDetailsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityDetailsStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_details_start, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDetailsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityDetailsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityDetailsStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_details_start, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDetailsStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActivityDetailsStartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityDetailsStartBinding)bind(bindingComponent, view, R.layout.activity_details_start);
  }
}
