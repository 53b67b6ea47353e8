/*
 * Declares typed fields for the views of the credit-card input layout, plus static helpers that
 * inflate that layout or attach to an already inflated one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in the library's bind, both with layout
 * activity_credit_card_input. The returned subclass fills the final fields through the protected
 * constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;

import uk.brinerix.template.R;

public abstract class ActivityCreditCardInputBinding extends ViewDataBinding {
  @NonNull
  public final Button addCardBt;

  @NonNull
  public final TextView addCreditCardTopLabelTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText cardHolderNameTiet;

  @NonNull
  public final TextInputLayout cardHolderNameTil;

  @NonNull
  public final CardMultilineWidget cardMultilineWidget;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. Each view
   * argument is stored as given, so callers must pass them in declared order.
   */
  protected ActivityCreditCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCardBt, TextView addCreditCardTopLabelTv, AppBarLayout appBarLayout,
      TextInputEditText cardHolderNameTiet, TextInputLayout cardHolderNameTil,
      CardMultilineWidget cardMultilineWidget, ImageView imageToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardBt = addCardBt;
    this.addCreditCardTopLabelTv = addCreditCardTopLabelTv;
    this.appBarLayout = appBarLayout;
    this.cardHolderNameTiet = cardHolderNameTiet;
    this.cardHolderNameTil = cardHolderNameTil;
    this.cardMultilineWidget = cardMultilineWidget;
    this.imageToolbar = imageToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil; with attachToRoot true the
   * inflated layout is added to root.
   */
  @NonNull
  public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the layout inflation unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit_card_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, as with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_credit_card_input, null, false, component);
  }

  public static ActivityCreditCardInputBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_credit_card_input layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditCardInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreditCardInputBinding)bind(component, view, R.layout.activity_credit_card_input);
  }
}
