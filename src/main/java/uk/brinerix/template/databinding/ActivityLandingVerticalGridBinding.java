/*
 * Declares typed handles for the views of the vertical grid landing layout, its bindable string
 * variables, and static methods that inflate that layout or bind an existing view. Subclasses
 * supply the setters, while the getters here only read the protected fields those setters write.
 * The included background layout is held as its own binding and registered as contained, so its
 * changes reach this one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

/**
 * Subclasses fill the final view fields once through the constructor, and they are not looked up
 * again afterward.
 */
public abstract class ActivityLandingVerticalGridBinding extends ViewDataBinding {
  @NonNull
  public final IconWithTextButton aboutAppBt;

  /**
   * Child binding for the included background layout, not a plain view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final IconWithTextButton browseBt;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RelativeLayout landingRl;

  @NonNull
  public final ImageView landingScreenLogoImageView;

  @NonNull
  public final IconWithTextButton languageBt;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final IconWithTextButton loginBt;

  @NonNull
  public final IconWithTextButton registerBt;

  @NonNull
  public final IconWithTextButton signInFacebookBt;

  /**
   * Bindable string fields written by subclass setters and returned unchanged by the getters
   * below; any of them may be null.
   */
  @Bindable
  protected String mAboutAppText;

  @Bindable
  protected String mBrowseText;

  @Bindable
  protected String mChangeLanguageText;

  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mRegisterText;

  @Bindable
  protected String mSignInFacebookText;

  @Bindable
  protected String mSignInText;

  @Bindable
  protected String mVisitText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The include is
   * registered with setContainedBinding right after its field is set, so its change notifications
   * are passed up to this binding.
   */
  protected ActivityLandingVerticalGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconWithTextButton aboutAppBt, BackgroundLayoutBinding backgroundLayout,
      IconWithTextButton browseBt, GridLayout gridLayout, RelativeLayout landingRl,
      ImageView landingScreenLogoImageView, IconWithTextButton languageBt, ProgressBar loadingPb,
      IconWithTextButton loginBt, IconWithTextButton registerBt, IconWithTextButton signInFacebookBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppBt = aboutAppBt;
    this.backgroundLayout = backgroundLayout;
    setContainedBinding(this.backgroundLayout);
    this.browseBt = browseBt;
    this.gridLayout = gridLayout;
    this.landingRl = landingRl;
    this.landingScreenLogoImageView = landingScreenLogoImageView;
    this.languageBt = languageBt;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.registerBt = registerBt;
    this.signInFacebookBt = signInFacebookBt;
  }

  /**
   * Getters return whatever the last setter call stored, or null if it was never called.
   */
  public abstract void setVisitText(@Nullable String visitText);

  public String getSignInText() {
    return mSignInText;
  }

  public abstract void setAboutAppText(@Nullable String aboutAppText);

  public abstract void setRegisterText(@Nullable String registerText);

  public abstract void setSignInText(@Nullable String signInText);

  public abstract void setChangeLanguageText(@Nullable String changeLanguageText);

  public String getRegisterText() {
    return mRegisterText;
  }

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  public abstract void setBrowseText(@Nullable String browseText);

  public abstract void setSignInFacebookText(@Nullable String signInFacebookText);

  public String getChangeLanguageText() {
    return mChangeLanguageText;
  }

  public String getBrowseText() {
    return mBrowseText;
  }

  public String getVisitText() {
    return mVisitText;
  }

  public String getClientWebsite() {
    return mClientWebsite;
  }

  public String getAboutAppText() {
    return mAboutAppText;
  }

  public String getSignInFacebookText() {
    return mSignInFacebookText;
  }

  /**
   * Uses the default binding component; root supplies layout params for the inflated root, and
   * attachToRoot decides whether the root view is also added to root.
   */
  @NonNull
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component typed as Object, which inflateInternal uses when
   * creating the subclass.
   */
  @NonNull
  @Deprecated
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingVerticalGridBinding>inflateInternal(inflater, R.layout.activity_landing_vertical_grid, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingVerticalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingVerticalGridBinding>inflateInternal(inflater, R.layout.activity_landing_vertical_grid, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static ActivityLandingVerticalGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having come from activity_landing_vertical_grid, because the base
   * bind call picks the binding class by that layout id.
   */
  @Deprecated
  public static ActivityLandingVerticalGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLandingVerticalGridBinding)bind(component, view, R.layout.activity_landing_vertical_grid);
  }
}
