/*
 * Declares the view handles and bindable values for the activity_change_info layout, along with
 * static entry points that inflate that layout or attach a binding to an existing view. The
 * constructor stores each view it is given. It also registers the two nested layout bindings as
 * contained bindings, so they rebind through this object. The three setters are abstract; the two
 * subclasses in this document write the protected fields, and the getters return those fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;

public abstract class ActivityChangeInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button changeImageBt;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final LayoutProfileFormBinding myAccountFormContainer;

  @NonNull
  public final CircleImageView myAccountProfileIv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setter and returned by getButtonText; executeBindings copies it onto
   * changeImageBt as its text.
   */
  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mUserNameErrorText;

  /**
   * Source of changeImageBt's content description; when this is null the description is set to
   * null on the next pass.
   */
  @Bindable
  protected ChangeInfoAccessibilityIDs mAccessibilityIDs;

  protected ActivityChangeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountRl, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      Button changeImageBt, ImageView imageToolbar, LayoutProfileFormBinding myAccountFormContainer,
      CircleImageView myAccountProfileIv, ScrollView scrollView, TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRl = accountRl;
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    // Marks backgroundLayout as nested in this binding, so its rebind requests are routed up to
    // this object rather than scheduled on their own.
    setContainedBinding(this.backgroundLayout);
    this.changeImageBt = changeImageBt;
    this.imageToolbar = imageToolbar;
    this.myAccountFormContainer = myAccountFormContainer;
    // Same registration for the profile form binding.
    setContainedBinding(this.myAccountFormContainer);
    this.myAccountProfileIv = myAccountProfileIv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setUserNameErrorText(@Nullable String userNameErrorText);

  @Nullable
  public String getUserNameErrorText() {
    return mUserNameErrorText;
  }

  public abstract void setAccessibilityIDs(@Nullable ChangeInfoAccessibilityIDs accessibilityIDs);

  @Nullable
  public ChangeInfoAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_change_info and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without being attached anywhere.
    return ViewDataBinding.<ActivityChangeInfoBinding>inflateInternal(inflater, R.layout.activity_change_info, null, false, component);
  }

  public static ActivityChangeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_change_info, using the layout
    // id to pick the binding.
    return (ActivityChangeInfoBinding)bind(component, view, R.layout.activity_change_info);
  }
}
