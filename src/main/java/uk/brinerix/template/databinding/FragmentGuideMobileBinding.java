/*
 * Gives typed access to the fragment_guide_mobile layout: four RecyclerViews for genres, days,
 * channels and channel content, plus the guidePlayerContainer RelativeLayout. The class declares
 * no bindable variables and only holds these view references. The inflate overloads build the
 * layout, and the bind overloads wrap a view that already holds it. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentGuideMobileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView guideChannelContentRv;

  @NonNull
  public final RecyclerView guideChannelsRv;

  @NonNull
  public final RecyclerView guideDaysRv;

  @NonNull
  public final RecyclerView guideGenresRv;

  @NonNull
  public final RelativeLayout guidePlayerContainer;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the life of the
   * binding. Subclasses must pass them in the parameter order shown, which is not the slot order
   * the implementation reads them from.
   */
  protected FragmentGuideMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guideChannelContentRv, RecyclerView guideChannelsRv, RecyclerView guideDaysRv,
      RecyclerView guideGenresRv, RelativeLayout guidePlayerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideChannelContentRv = guideChannelContentRv;
    this.guideChannelsRv = guideChannelsRv;
    this.guideDaysRv = guideDaysRv;
    this.guideGenresRv = guideGenresRv;
    this.guidePlayerContainer = guidePlayerContainer;
  }

  @NonNull
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null, as with LayoutInflater; otherwise the
    // inflated view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideMobileBinding>inflateInternal(inflater, R.layout.fragment_guide_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideMobileBinding>inflateInternal(inflater, R.layout.fragment_guide_mobile, null, false, component);
  }

  public static FragmentGuideMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one; the layout id
    // lets the lookup choose the binding class for fragment_guide_mobile.
    return (FragmentGuideMobileBinding)bind(component, view, R.layout.fragment_guide_mobile);
  }
}
