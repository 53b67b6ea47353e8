/*
 * Exposes the four views of the trial_landing_screen_create_account layout, including a nested
 * binding for its fields section, and offers static inflate and bind entry points that pass the
 * layout id to ViewDataBinding. It declares no bindable values, so callers fill the views directly
 * through the public fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class TrialLandingScreenCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final TextView errorText;

  /**
   * Nested binding for the included fields layout; the constructor registers it as contained so
   * its rebind requests go through this binding.
   */
  @NonNull
  public final LayoutFieldsBinding fieldsContainer;

  @NonNull
  public final TextView stepText;

  protected TrialLandingScreenCreateAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createAccountText, TextView errorText,
      LayoutFieldsBinding fieldsContainer, TextView stepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountText = createAccountText;
    this.errorText = errorText;
    this.fieldsContainer = fieldsContainer;
    // Links the fields section to this binding, so its updates are carried out as part of this
    // binding's rebind rather than on their own.
    setContainedBinding(this.fieldsContainer);
    this.stepText = stepText;
  }

  /**
   * Inflates with the default component; with attachToParent true the root is added to parent,
   * with false parent only supplies layout parameters.
   */
  @NonNull
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenCreateAccountBinding>inflateInternal(inflater, R.layout.trial_landing_screen_create_account, parent, attachToParent, component);
  }

  @NonNull
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialLandingScreenCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenCreateAccountBinding>inflateInternal(inflater, R.layout.trial_landing_screen_create_account, null, false, component);
  }

  public static TrialLandingScreenCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the superclass result, typed as ViewDataBinding, to this type; the view must have been
   * inflated from this layout.
   */
  @Deprecated
  public static TrialLandingScreenCreateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrialLandingScreenCreateAccountBinding)bind(component, view, R.layout.trial_landing_screen_create_account);
  }
}
