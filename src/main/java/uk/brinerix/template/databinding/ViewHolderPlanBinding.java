/*
 * Base binding for the plan-card layout, exposing its three text views as final fields along with
 * static factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call the
 * library with the view_holder_plan resource.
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

public abstract class ViewHolderPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView planDetails;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  protected ViewHolderPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView planDetails, TextView planName, TextView planPrice) {
    // _localFieldCount is the number of observed fields the subclass tracks; the views are
    // assigned after super and stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.planDetails = planDetails;
    this.planName = planName;
    this.planPrice = planPrice;
  }

  @NonNull
  public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and root also
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderPlanBinding>inflateInternal(inflater, R.layout.view_holder_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back unattached and gets no parent layout
    // params.
    return ViewDataBinding.<ViewHolderPlanBinding>inflateInternal(inflater, R.layout.view_holder_plan, null, false, component);
  }

  public static ViewHolderPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; view is expected to be the root of a view_holder_plan layout.
    return (ViewHolderPlanBinding)bind(component, view, R.layout.view_holder_plan);
  }
}
