/*
 * Declares the binding type for the activity_create_profile layout. It holds final references to
 * ten views and to the included background binding, plus five bindable strings whose setters
 * subclasses must supply. Static inflate and bind methods create an instance or attach one to an
 * existing view tree, with or without an explicit binding component. The getters return whatever a
 * setter last stored, or null before any set.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityCreateProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView avatarsRv;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final Button createBt;

  @NonNull
  public final RelativeLayout createProfileRl;

  @NonNull
  public final ProgressBar loadingAvatarsPb;

  @NonNull
  public final TextView orTv;

  @NonNull
  public final TextInputEditText profileNameTiet;

  @NonNull
  public final TextInputLayout profileNameTil;

  @NonNull
  public final Button uploadPicBt;

  @NonNull
  public final TextView uploadPicTv;

  @NonNull
  public final ImageView uploadedImageIv;

  /**
   * These bindable string fields are written by the subclass setters. They are read both by the
   * getters here and by the subclass rebind pass.
   */
  @Bindable
  protected String mProfileNameText;

  @Bindable
  protected String mUploadPicText;

  @Bindable
  protected String mCreateText;

  @Bindable
  protected String mUploadText;

  @Bindable
  protected String mOrText;

  /**
   * _localFieldCount sizes the base binding's table of observed fields. Subclasses pass 1, for the
   * background binding.
   */
  protected ActivityCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView avatarsRv, BackgroundLayoutBinding backgroundLayout, Button createBt,
      RelativeLayout createProfileRl, ProgressBar loadingAvatarsPb, TextView orTv,
      TextInputEditText profileNameTiet, TextInputLayout profileNameTil, Button uploadPicBt,
      TextView uploadPicTv, ImageView uploadedImageIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarsRv = avatarsRv;
    this.backgroundLayout = backgroundLayout;
    // Registers the included binding so that changes in it are reported back to this binding
    // through onFieldChange.
    setContainedBinding(this.backgroundLayout);
    this.createBt = createBt;
    this.createProfileRl = createProfileRl;
    this.loadingAvatarsPb = loadingAvatarsPb;
    this.orTv = orTv;
    this.profileNameTiet = profileNameTiet;
    this.profileNameTil = profileNameTil;
    this.uploadPicBt = uploadPicBt;
    this.uploadPicTv = uploadPicTv;
    this.uploadedImageIv = uploadedImageIv;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The matching getter only
   * reads the stored field.
   */
  public abstract void setProfileNameText(@Nullable String profileNameText);

  @Nullable
  public String getProfileNameText() {
    return mProfileNameText;
  }

  public abstract void setUploadPicText(@Nullable String uploadPicText);

  @Nullable
  public String getUploadPicText() {
    return mUploadPicText;
  }

  public abstract void setCreateText(@Nullable String createText);

  @Nullable
  public String getCreateText() {
    return mCreateText;
  }

  public abstract void setUploadText(@Nullable String uploadText);

  @Nullable
  public String getUploadText() {
    return mUploadText;
  }

  public abstract void setOrText(@Nullable String orText);

  @Nullable
  public String getOrText() {
    return mOrText;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. The deprecated overload lets a caller pass
    // its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, attachToRoot
    // must be false.
    return ViewDataBinding.<ActivityCreateProfileBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_create_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no layout params from a parent are applied.
    return ViewDataBinding.<ActivityCreateProfileBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_create_profile, null, false, component);
  }

  public static ActivityCreateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_create_profile and casts the result to this
    // abstract type.
    return (ActivityCreateProfileBinding)bind(component, view, uk.brinerix.template.R.layout.activity_create_profile);
  }
}
