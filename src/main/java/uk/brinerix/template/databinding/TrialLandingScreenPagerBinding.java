/*
 * Exposes the ViewPager and the dots container of the trial_landing_screen_pager layout as public
 * fields, with static inflate and bind entry points keyed to that layout id. It declares no
 * bindable values.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import uk.brinerix.template.R;

public abstract class TrialLandingScreenPagerBinding extends ViewDataBinding {
  /**
   * A LinearLayout kept separate from viewPager; no code here links the two, so any syncing with
   * page changes is up to callers.
   */
  @NonNull
  public final LinearLayout dotsSlider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are alphabetical, dotsSlider before viewPager, while the subclass stores viewPager
   * at index 1 and dotsSlider at index 2.
   */
  protected TrialLandingScreenPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dotsSlider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsSlider = dotsSlider;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default component; with attachToParent true the root is added to parent.
   */
  @NonNull
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenPagerBinding>inflateInternal(inflater, R.layout.trial_landing_screen_pager, parent, attachToParent, component);
  }

  @NonNull
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialLandingScreenPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenPagerBinding>inflateInternal(inflater, R.layout.trial_landing_screen_pager, null, false, component);
  }

  public static TrialLandingScreenPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from this layout and casts the superclass result to this type.
   */
  @Deprecated
  public static TrialLandingScreenPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrialLandingScreenPagerBinding)bind(component, view, R.layout.trial_landing_screen_pager);
  }
}
