/*
 * Gives typed access to the fragment_live_details_a layout through thirteen views. These are
 * labels and RecyclerViews for the catch-up and on-air sections, a full-buttons list, a channel
 * thumbnail, and the program's title, episode title, description, scheduled date and time, and
 * thumbnail. The class declares no bindable variables, so it adds only view references to
 * ViewDataBinding. The inflate overloads build the layout and the bind overloads wrap an existing
 * view of it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentLiveDetailsABinding extends ViewDataBinding {
  /**
   * Every view field is final and declared non-null, so each reference is fixed once the
   * constructor has run.
   */
  @NonNull
  public final TextView catchUpLabel;

  @NonNull
  public final RecyclerView catchUpRecyclerView;

  @NonNull
  public final TextView catchUpViewAllLabel;

  @NonNull
  public final ImageView channelThumbnail;

  @NonNull
  public final RecyclerView fullButtonsRecyclerView;

  @NonNull
  public final TextView onAirLabel;

  @NonNull
  public final RecyclerView onAirRecyclerView;

  @NonNull
  public final TextView onAirViewAllLabel;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final TextView programEpisodeTitle;

  @NonNull
  public final TextView programScheduledDateAndTime;

  @NonNull
  public final ImageView programThumbnail;

  @NonNull
  public final TextView programTitle;

  /**
   * The parameters follow the alphabetical order of the field names. Many of them share a type, so
   * a subclass that swaps two TextViews or two RecyclerViews would still compile but bind the
   * wrong view.
   */
  protected FragmentLiveDetailsABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catchUpLabel, RecyclerView catchUpRecyclerView, TextView catchUpViewAllLabel,
      ImageView channelThumbnail, RecyclerView fullButtonsRecyclerView, TextView onAirLabel,
      RecyclerView onAirRecyclerView, TextView onAirViewAllLabel, TextView programDescription,
      TextView programEpisodeTitle, TextView programScheduledDateAndTime, ImageView programThumbnail,
      TextView programTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catchUpLabel = catchUpLabel;
    this.catchUpRecyclerView = catchUpRecyclerView;
    this.catchUpViewAllLabel = catchUpViewAllLabel;
    this.channelThumbnail = channelThumbnail;
    this.fullButtonsRecyclerView = fullButtonsRecyclerView;
    this.onAirLabel = onAirLabel;
    this.onAirRecyclerView = onAirRecyclerView;
    this.onAirViewAllLabel = onAirViewAllLabel;
    this.programDescription = programDescription;
    this.programEpisodeTitle = programEpisodeTitle;
    this.programScheduledDateAndTime = programScheduledDateAndTime;
    this.programThumbnail = programThumbnail;
    this.programTitle = programTitle;
  }

  @NonNull
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes its layout params from root but
    // is left for the caller to add.
    return ViewDataBinding.<FragmentLiveDetailsABinding>inflateInternal(inflater, R.layout.fragment_live_details_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params from the XML are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<FragmentLiveDetailsABinding>inflateInternal(inflater, R.layout.fragment_live_details_a, null, false, component);
  }

  public static FragmentLiveDetailsABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailsABinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from fragment_live_details_a by a plain LayoutInflater,
    // so the binding attaches to it instead of creating a second copy.
    return (FragmentLiveDetailsABinding)bind(component, view, R.layout.fragment_live_details_a);
  }
}
