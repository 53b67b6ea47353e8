/*
 * Abstract binding for the layout_error layout. It exposes the error text view and the retry
 * button, and it holds two @Bindable strings, the error message and the retry label, whose setters
 * the subclass implements so that a change reaches the views. Instances come from inflate, which
 * builds the views from the layout resource, or from bind, which wraps existing views; the data
 * binding library creates the concrete subclass in both cases. Nothing here listens for clicks on
 * tryAgainBt, so a caller attaches its own listener.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTv;

  @NonNull
  public final Button tryAgainBt;

  @Bindable
  protected String mErrorText;

  @Bindable
  protected String mTryAgainText;

  /**
   * Stores the views the subclass has located; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorTv, Button tryAgainBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTv = errorTv;
    this.tryAgainBt = tryAgainBt;
  }

  /**
   * A null message is allowed; the getter returns whatever value was last stored.
   */
  public abstract void setErrorText(@Nullable String errorText);

  public String getErrorText() {
    return mErrorText;
  }

  public abstract void setTryAgainText(@Nullable String tryAgainText);

  public String getTryAgainText() {
    return mTryAgainText;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied to the root.
   */
  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_error.
   */
  @NonNull
  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
