/*
 * Declares the binding for list_item_category_download. It exposes the layout's RecyclerView as
 * categoryDownloadRv and has two bindable inputs: a CategoryContentsDownloadTask and the text to
 * show when there is no content. The setters are abstract; the getters return the stored fields
 * unchanged, null included. Every inflate overload builds the view through inflateInternal with
 * this layout id, and bind wraps a view that was already inflated. The forms without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.CategoryContentsDownloadTask;

public abstract class ListItemCategoryDownloadBinding extends ViewDataBinding {
  /**
   * The list view. The implementing subclass hides it when the task's download list is null or
   * empty.
   */
  @NonNull
  public final RecyclerView categoryDownloadRv;

  @Nullable
  @Bindable
  protected CategoryContentsDownloadTask mCategoryContentsDownloadTask;

  @Nullable
  @Bindable
  protected String mNoContentAvailable;

  protected ListItemCategoryDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryDownloadRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDownloadRv = categoryDownloadRv;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind rather than updating
   * views at once.
   */
  public abstract void setCategoryContentsDownloadTask(
      @Nullable CategoryContentsDownloadTask categoryContentsDownloadTask);

  @Nullable
  public CategoryContentsDownloadTask getCategoryContentsDownloadTask() {
    return mCategoryContentsDownloadTask;
  }

  public abstract void setNoContentAvailable(@Nullable String noContentAvailable);

  @Nullable
  public String getNoContentAvailable() {
    return mNoContentAvailable;
  }

  @NonNull
  public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoryDownloadBinding>inflateInternal(inflater, R.layout.list_item_category_download, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ListItemCategoryDownloadBinding>inflateInternal(inflater, R.layout.list_item_category_download, null, false, component);
  }

  public static ListItemCategoryDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view that must come from list_item_category_download.
    return (ListItemCategoryDownloadBinding)bind(component, view, R.layout.list_item_category_download);
  }
}
