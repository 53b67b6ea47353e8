/*
 * Gives typed access to the fragment_downloads layout, whose only exposed view is the downloadsRv
 * list. The static inflate overloads build that layout and return a binding for it, and the bind
 * overloads wrap a view already inflated from it. Each variant without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the variant that takes one. Subclasses supply the
 * binding logic and hand the views they find to the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView downloadsRv;

  /**
   * The views arrive already found by the subclass, and _localFieldCount goes straight to
   * ViewDataBinding, which sizes its tracking of observed fields from it.
   */
  protected FragmentDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView downloadsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadsRv = downloadsRv;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated unattached and the layout params from the XML
    // are not applied until the caller adds it somewhere.
    return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
  }

  public static FragmentDownloadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_downloads, because the layout id tells the lookup which
    // binding class to build for it.
    return (FragmentDownloadsBinding)bind(component, view, R.layout.fragment_downloads);
  }
}
