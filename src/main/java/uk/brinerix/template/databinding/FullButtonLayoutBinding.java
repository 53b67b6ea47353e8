/*
 * Binding type for full_button_layout. It exposes one label TextView and one bound
 * AssetLayout.FullButton, and it is created through static inflate and bind methods that pass that
 * layout id to the ViewDataBinding helpers.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;

public abstract class FullButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLabel;

  @Bindable
  protected AssetLayout.FullButton mButton;

  /**
   * Unlike the details-h button binding, this one is handed a view, the label, which it stores as
   * a final field.
   */
  protected FullButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLabel = buttonLabel;
  }

  /**
   * Abstract: the concrete subclass returned by inflate or bind stores the button, which starts as
   * null, and getButton hands back that field.
   */
  public abstract void setButton(@Nullable AssetLayout.FullButton button);

  @Nullable
  public AssetLayout.FullButton getButton() {
    return mButton;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was installed. With
   * attachToParent false, the caller adds the root itself.
   */
  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FullButtonLayoutBinding>inflateInternal(inflater, R.layout.full_button_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullButtonLayoutBinding>inflateInternal(inflater, R.layout.full_button_layout, null, false, component);
  }

  public static FullButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base helper returns for full_button_layout to
    // this type.
    return (FullButtonLayoutBinding)bind(component, view, R.layout.full_button_layout);
  }
}
