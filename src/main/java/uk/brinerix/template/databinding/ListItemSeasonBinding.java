package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.santalu.aspectratioimageview.AspectRatioImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

/**
 * Binding for the list_item_season layout. It holds the nine views that have ids and the bindable
 * variables that drive them. The concrete subclass decides which variables reach the views and
 * when.
 */
public abstract class ListItemSeasonBinding extends ViewDataBinding {
  @NonNull
  public final MultiItemClickableTextView actors;

  @NonNull
  public final MultiItemClickableTextView directors;

  @NonNull
  public final TextView downloadIconTv;

  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView seasonDescriptionTv;

  @NonNull
  public final AspectRatioImageView seasonImage;

  @NonNull
  public final LinearLayout seasonInfoContainerLl;

  @NonNull
  public final LinearLayout seasonItemRootContainer;

  @NonNull
  public final TextView shareIconTv;

  /**
   * The bindable variables start as null and stay null until their setter runs, so every getter
   * below may return null.
   */
  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected BasePresenter mPresenter;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected Boolean mIsExpanded;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mSelectionType;

  @Bindable
  protected Boolean mMetadataPositionInside;

  @Bindable
  protected Boolean mIsUnderlined;

  /**
   * Views are stored as given, in the order of the parameter list. _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected ListItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiItemClickableTextView actors, MultiItemClickableTextView directors,
      TextView downloadIconTv, SimpleRatingBar ratingBar, TextView seasonDescriptionTv,
      AspectRatioImageView seasonImage, LinearLayout seasonInfoContainerLl,
      LinearLayout seasonItemRootContainer, TextView shareIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.directors = directors;
    this.downloadIconTv = downloadIconTv;
    this.ratingBar = ratingBar;
    this.seasonDescriptionTv = seasonDescriptionTv;
    this.seasonImage = seasonImage;
    this.seasonInfoContainerLl = seasonInfoContainerLl;
    this.seasonItemRootContainer = seasonItemRootContainer;
    this.shareIconTv = shareIconTv;
  }

  /**
   * @return the presenter bound to this item.
   */
  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * @return the season content shown by this item.
   */
  @Nullable
  public Contents getContent() {
    return mContent;
  }

  /**
   * @return is the list item expanded.
   */
  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  /**
   * @return is the list item selected.
   */
  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * @return the selection type of this item.
   */
  @Nullable
  public String getSelectionType() {
    return mSelectionType;
  }

  /**
   * @return should the metadata be positioned inside the layout or outside
   */
  @Nullable
  public Boolean getMetadataPositionInside() {
    return mMetadataPositionInside;
  }

  /**
   * @return whether the season item should be underlined or not
   */
  @Nullable
  public Boolean getIsUnderlined() {
    return mIsUnderlined;
  }

  /**
   * @return Object that holds the accessibility ids of the season views.
   */
  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Each setter is also reachable through setVariable by its variable id, so both routes must stay
   * in step.
   */
  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  public abstract void setContent(@Nullable Contents content);

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setSelectionType(@Nullable String selectionType);

  public abstract void setMetadataPositionInside(@Nullable Boolean metadataPositionInside);

  public abstract void setIsUnderlined(@Nullable Boolean isUnderlined);

  /**
   * Inflates list_item_season with the default binding component. With attachToRoot false, root
   * only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent; it can be cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSeasonBinding>inflateInternal(inflater, R.layout.list_item_season, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent; it can be cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static ListItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSeasonBinding>inflateInternal(inflater, R.layout.list_item_season, null, false, component);
  }

  /**
   * The view must be the root of an already inflated list_item_season layout.
   */
  public static ListItemSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent; it can be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  public static ListItemSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this class's binding.
    return (ListItemSeasonBinding)bind(component, view, R.layout.list_item_season);
  }
}
