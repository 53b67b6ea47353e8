/*
 * Declares the typed handle for the activity_my_account layout. Its final fields hold the app bar,
 * toolbar, loading overlay, profile image and text views, the account list, a guideline and the
 * included background binding. Subclasses fill these fields by passing views they have already
 * found into the protected constructor. The static inflate and bind overloads build an instance
 * from the layout resource, and those without a component argument use DataBindingUtil's default
 * component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView myAccountCancelSubscriptionTv;

  /**
   * Typed as CircleImageView rather than plain ImageView, so callers get that subclass's methods.
   */
  @NonNull
  public final CircleImageView myAccountProfileIv;

  @NonNull
  public final ConstraintLayout myAccountRl;

  @NonNull
  public final RecyclerView myAccountRv;

  @NonNull
  public final TextView profileImageTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The implementing binding moves this guideline to a device-dependent percentage on each full
   * binding pass.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * _localFieldCount is how many observed slots the subclass tracks. Fields are assigned in
   * parameter order, so each argument must be the view of the matching type and role.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar,
      RelativeLayout loadingContainer, LinearLayout mainContent,
      TextView myAccountCancelSubscriptionTv, CircleImageView myAccountProfileIv,
      ConstraintLayout myAccountRl, RecyclerView myAccountRv, TextView profileImageTv,
      TextView titleTv, Toolbar toolbar, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    // Registers the background include as contained, so its rebind requests go through this
    // binding.
    setContainedBinding(this.backgroundLayout);
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.mainContent = mainContent;
    this.myAccountCancelSubscriptionTv = myAccountCancelSubscriptionTv;
    this.myAccountProfileIv = myAccountProfileIv;
    this.myAccountRl = myAccountRl;
    this.myAccountRv = myAccountRv;
    this.profileImageTv = profileImageTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a parent, and the
    // view comes back unattached.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build; the cast holds only if view is
    // the root of activity_my_account.
    return (ActivityMyAccountBinding)bind(component, view, uk.brinerix.template.R.layout.activity_my_account);
  }
}
