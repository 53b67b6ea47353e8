package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Binding for list_item_season_compact, where only the root container and the title view have ids.
 * It keeps the bindable variables of the full season item, except the metadata position.
 */
public abstract class ListItemSeasonCompactBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout seasonItemRootContainer;

  @NonNull
  public final TextView seasonTitleTv;

  /**
   * Bindable variables are null until their setter runs, so every getter below may return null.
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
  protected Boolean mIsUnderlined;

  /**
   * Both views are stored as given. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ListItemSeasonCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout seasonItemRootContainer, TextView seasonTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonItemRootContainer = seasonItemRootContainer;
    this.seasonTitleTv = seasonTitleTv;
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
   * Setter names match those of ListItemSeasonBinding, so callers can drive either layout with the
   * same calls. The two classes share no type beyond ViewDataBinding.
   */
  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  public abstract void setPresenter(@Nullable BasePresenter presenter);

  public abstract void setContent(@Nullable Contents content);

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public abstract void setSelectionType(@Nullable String selectionType);

  public abstract void setIsUnderlined(@Nullable Boolean isUnderlined);

  /**
   * Inflates list_item_season_compact with the default binding component. With attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent; it can be cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, R.layout.list_item_season_compact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent; it can be cast to DataBindingComponent inside the method.
   */
  @NonNull
  @Deprecated
  public static ListItemSeasonCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemSeasonCompactBinding>inflateInternal(inflater, R.layout.list_item_season_compact, null, false, component);
  }

  /**
   * The view must be the root of an already inflated list_item_season_compact layout.
   */
  public static ListItemSeasonCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent; it can be cast to DataBindingComponent inside the method.
   */
  @Deprecated
  public static ListItemSeasonCompactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this class's binding.
    return (ListItemSeasonCompactBinding)bind(component, view, R.layout.list_item_season_compact);
  }
}
