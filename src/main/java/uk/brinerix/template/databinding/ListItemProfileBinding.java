/*
 * Declares the binding base for a profile row: four views (add icon, circular avatar, edit button
 * and name) and a bindable ProfilesResponse.Profile. Subclasses implement setProfile, and
 * getProfile returns the field they assign. The static inflate and bind overloads all target
 * R.layout.list_item_profile. The shorter overloads forward DataBindingUtil's default component to
 * the deprecated ones.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.ProfilesResponse;

public abstract class ListItemProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView profileName;

  @Bindable
  protected ProfilesResponse.Profile mProfile;

  /**
   * The views arrive already located, so the base only stores them.
   */
  protected ListItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, CircleImageView avatar, TextView editButton, TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIcon = addIcon;
    this.avatar = avatar;
    this.editButton = editButton;
    this.profileName = profileName;
  }

  /**
   * ListItemProfileBindingImpl stores the profile, sets its dirty bit and schedules a rebind; the
   * annotation allows null.
   */
  public abstract void setProfile(@Nullable ProfilesResponse.Profile profile);

  @Nullable
  public ProfilesResponse.Profile getProfile() {
    // Returns the last profile passed to setProfile, or null before the first call.
    return mProfile;
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProfileBinding>inflateInternal(inflater, R.layout.list_item_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent or attachment, so the caller adds the row.
    return ViewDataBinding.<ListItemProfileBinding>inflateInternal(inflater, R.layout.list_item_profile, null, false, component);
  }

  public static ListItemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemProfileBinding)bind(component, view, R.layout.list_item_profile);
  }
}
