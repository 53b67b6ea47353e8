/*
 * Abstract binding for the cast_layout resource, exposing its image, state text and five Guideline
 * views as public final fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it. CastLayoutBindingImpl supplies the views and sets the guideline percentages.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class CastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomCastImageGuideline;

  @NonNull
  public final ImageView castImage;

  @NonNull
  public final TextView castState;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline topCastStateGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Receives views the subclass has already looked up. The local observable field count is passed
   * on to ViewDataBinding, and CastLayoutBindingImpl passes 0.
   */
  protected CastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomCastImageGuideline, ImageView castImage, TextView castState,
      Guideline endGuideline, Guideline startGuideline, Guideline topCastStateGuideline,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCastImageGuideline = bottomCastImageGuideline;
    this.castImage = castImage;
    this.castState = castState;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topCastStateGuideline = topCastStateGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static CastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through: when true the inflated layout is added to root, and
    // when false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CastLayoutBinding>inflateInternal(inflater, R.layout.cast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then takes the no-parent path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is neither attached nor given
    // params from a container.
    return ViewDataBinding.<CastLayoutBinding>inflateInternal(inflater, R.layout.cast_layout, null, false, component);
  }

  @NonNull
  public static CastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the cast_layout id along with the view and casts the result to this type.
    return (CastLayoutBinding)bind(component, view, R.layout.cast_layout);
  }
}
