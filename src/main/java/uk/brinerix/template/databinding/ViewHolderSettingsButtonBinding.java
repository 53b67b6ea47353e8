/*
 * Base binding for the settings-button layout: it exposes an IconWithTextButton plus two plain
 * views, startOffset and endOffset, and holds two bindable strings for the button's icon and
 * label. The setters are abstract so a subclass decides how the strings reach the button, and the
 * getters return the stored values. Static inflate and bind methods create or attach the binding
 * for the view_holder_settings_button resource; the overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated ones.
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

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public abstract class ViewHolderSettingsButtonBinding extends ViewDataBinding {
  @NonNull
  public final IconWithTextButton button;

  @NonNull
  public final View endOffset;

  @NonNull
  public final View startOffset;

  @Bindable
  protected String mButtonIcon;

  @Bindable
  protected String mButtonLabel;

  protected ViewHolderSettingsButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconWithTextButton button, View endOffset, View startOffset) {
    // Super runs first with the observed-field count, and the three views are then fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.endOffset = endOffset;
    this.startOffset = startOffset;
  }

  public abstract void setButtonIcon(@Nullable String buttonIcon);

  @Nullable
  public String getButtonIcon() {
    // Returns whatever was last stored, null before any setter runs.
    return mButtonIcon;
  }

  public abstract void setButtonLabel(@Nullable String buttonLabel);

  @Nullable
  public String getButtonLabel() {
    return mButtonLabel;
  }

  @NonNull
  public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_holder_settings_button and binds it; root supplies layout params and receives
    // the view only when attachToRoot is true.
    return ViewDataBinding.<ViewHolderSettingsButtonBinding>inflateInternal(inflater, R.layout.view_holder_settings_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attach, so the returned root stands alone.
    return ViewDataBinding.<ViewHolderSettingsButtonBinding>inflateInternal(inflater, R.layout.view_holder_settings_button, null, false, component);
  }

  public static ViewHolderSettingsButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSettingsButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding; view should be the root of this layout.
    return (ViewHolderSettingsButtonBinding)bind(component, view, R.layout.view_holder_settings_button);
  }
}
