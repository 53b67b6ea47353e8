/*
 * Abstract binding for the item_tab_layout layout. It exposes the layout's image view and text
 * view and has no bindable variables, so callers set their content directly on itemTabIv and
 * itemTabTv. inflate builds the view tree from the layout resource and bind wraps a tree that is
 * already inflated; both go through the data binding library, which supplies the concrete
 * subclass.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ItemTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemTabIv;

  @NonNull
  public final TextView itemTabTv;

  /**
   * Stores the views the subclass has located by id; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemTabIv, TextView itemTabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTabIv = itemTabIv;
    this.itemTabTv = itemTabTv;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabLayoutBinding>inflateInternal(inflater, R.layout.item_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabLayoutBinding>inflateInternal(inflater, R.layout.item_tab_layout, null, false, component);
  }

  /**
   * The view must come from item_tab_layout, because the lookup uses that layout id.
   */
  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabLayoutBinding)bind(component, view, R.layout.item_tab_layout);
  }
}
