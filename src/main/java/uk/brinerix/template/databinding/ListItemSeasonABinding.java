/*
 * Declares the binding for the list_item_season_a layout. It exposes the layout's id-bearing child
 * views as final fields and holds eight values for the layout's expressions: accessibility ids, a
 * presenter, content, a selection type and four Boolean flags. Getters return the stored values.
 * The setters are abstract, so a subclass can record each change and redraw the views that depend
 * on it. Static factories either inflate the layout or bind a view already inflated from it,
 * defaulting to the shared binding component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public abstract class ListItemSeasonABinding extends ViewDataBinding {
  /**
   * Receives clickable person names from DetailsUtils.setPersons in the subclass, and is hidden
   * when the content has no actors.
   */
  @NonNull
  public final MultiItemClickableTextView actors;

  @NonNull
  public final MultiItemClickableTextView directors;

  @NonNull
  public final TextView downloadIconTv;

  @NonNull
  public final RelativeLayout imageInfoContainer;

  /**
   * The subclass fills it through DetailsUtils.setStarRating from the content rating plus an
   * accessibility string.
   */
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView seasonDescriptionTv;

  @NonNull
  public final AspectRatioImageView seasonImage;

  @NonNull
  public final LinearLayout seasonInfoContainerLl;

  /**
   * Root of the row, taken from binding slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout seasonItemRootContainer;

  @NonNull
  public final View seasonsBorderBgContainer;

  @NonNull
  public final TextView shareIconTv;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected BasePresenter mPresenter;

  /**
   * Boxed Booleans, so null is possible. The subclass reads the visibility flags through
   * safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mIsUnderlined;

  @Bindable
  protected Boolean mMetadataPositionInside;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected String mSelectionType;

  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Receives the child views already cast by the subclass from its binding array. _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected ListItemSeasonABinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiItemClickableTextView actors, MultiItemClickableTextView directors,
      TextView downloadIconTv, RelativeLayout imageInfoContainer, SimpleRatingBar ratingBar,
      TextView seasonDescriptionTv, AspectRatioImageView seasonImage,
      LinearLayout seasonInfoContainerLl, LinearLayout seasonItemRootContainer,
      View seasonsBorderBgContainer, TextView shareIconTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actors = actors;
    this.directors = directors;
    this.downloadIconTv = downloadIconTv;
    this.imageInfoContainer = imageInfoContainer;
    this.ratingBar = ratingBar;
    this.seasonDescriptionTv = seasonDescriptionTv;
    this.seasonImage = seasonImage;
    this.seasonInfoContainerLl = seasonInfoContainerLl;
    this.seasonItemRootContainer = seasonItemRootContainer;
    this.seasonsBorderBgContainer = seasonsBorderBgContainer;
    this.shareIconTv = shareIconTv;
  }

  public abstract void setAccessibilityIDs(DetailsAccessibilityIDs accessibilityIDs);

  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setPresenter(BasePresenter presenter);

  public BasePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setIsUnderlined(Boolean isUnderlined);

  public Boolean getIsUnderlined() {
    return mIsUnderlined;
  }

  public abstract void setMetadataPositionInside(Boolean metadataPositionInside);

  public Boolean getMetadataPositionInside() {
    return mMetadataPositionInside;
  }

  public abstract void setIsSelected(Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setContent(Contents content);

  public Contents getContent() {
    return mContent;
  }

  public abstract void setSelectionType(String selectionType);

  public String getSelectionType() {
    return mSelectionType;
  }

  public abstract void setIsExpanded(Boolean isExpanded);

  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  /**
   * Delegates with the default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  public static ListItemSeasonABinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSeasonABinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both deprecated overloads inflate list_item_season_a directly, with the component given by
    // the caller.
    return ViewDataBinding.<ListItemSeasonABinding>inflateInternal(inflater, R.layout.list_item_season_a, root, attachToRoot, component);
  }

  public static ListItemSeasonABinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSeasonABinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemSeasonABinding>inflateInternal(inflater, R.layout.list_item_season_a, null, false, component);
  }

  public static ListItemSeasonABinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSeasonABinding bind(View view, Object component) {
    // The cast holds only when the view came from list_item_season_a.
    return (ListItemSeasonABinding)bind(component, view, R.layout.list_item_season_a);
  }
}
