/*
 * Base binding for the programme-details layout: it holds the date text, thumbnail image and title
 * text views, plus two bindable strings, itemDate and itemTitle. Setters are abstract so the
 * concrete binding decides how each value reaches its views, while the getters return the last
 * stored value. Static inflate and bind methods create or attach the binding for the
 * view_holder_programme_details resource, the overloads without a component using
 * DataBindingUtil's default.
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

import uk.brinerix.template.R;

public abstract class ViewHolderProgrammeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mItemDate;

  @Bindable
  protected String mItemTitle;

  protected ViewHolderProgrammeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, ImageView thumbnailImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * ViewHolderProgrammeDetailsBindingImpl stores the value, raises a dirty bit and schedules a
   * rebind; null is accepted.
   */
  public abstract void setItemDate(@Nullable String itemDate);

  @Nullable
  public String getItemDate() {
    return mItemDate;
  }

  public abstract void setItemTitle(@Nullable String itemTitle);

  @Nullable
  public String getItemTitle() {
    return mItemTitle;
  }

  @NonNull
  public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one call; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<ViewHolderProgrammeDetailsBinding>inflateInternal(inflater, R.layout.view_holder_programme_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderProgrammeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the view comes back detached.
    return ViewDataBinding.<ViewHolderProgrammeDetailsBinding>inflateInternal(inflater, R.layout.view_holder_programme_details, null, false, component);
  }

  public static ViewHolderProgrammeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderProgrammeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view_holder_programme_details layout for the cast to hold.
    return (ViewHolderProgrammeDetailsBinding)bind(component, view, R.layout.view_holder_programme_details);
  }
}
