/*
 * Gives typed access to the fragment_listing layout and holds five bindable inputs: a menu option,
 * a presenter, a menu id, a menu title and a set of accessibility ids. Two of its members,
 * errorLayoutContainer and previewContainerLl, are bindings of included layouts rather than plain
 * views, and listingBlockList is a BlockList. The getters read the protected fields directly,
 * while the setters are abstract so that a subclass decides what a new value triggers. The inflate
 * and bind overloads fill in the default component where none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.listing.ListingPresenter;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

public abstract class FragmentListingBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final BlockList listingBlockList;

  @NonNull
  public final HomeEPreviewContainerBinding previewContainerLl;

  @Bindable
  protected Options mMenuOption;

  @Bindable
  protected ListingPresenter mPresenter;

  @Bindable
  protected Integer mMenuId;

  @Bindable
  protected String mMenuTitle;

  @Bindable
  protected ListingAccessibilityIDs mAccessibilityIDs;

  protected FragmentListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutErrorBinding errorLayoutContainer, BlockList listingBlockList,
      HomeEPreviewContainerBinding previewContainerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayoutContainer = errorLayoutContainer;
    // Marks the included binding as contained by this one, so its rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.errorLayoutContainer);
    this.listingBlockList = listingBlockList;
    this.previewContainerLl = previewContainerLl;
    setContainedBinding(this.previewContainerLl);
  }

  /**
   * Abstract, so the implementation chooses which dirty bit and notification a new value causes;
   * null is accepted.
   */
  public abstract void setMenuOption(@Nullable Options menuOption);

  @Nullable
  public Options getMenuOption() {
    return mMenuOption;
  }

  public abstract void setPresenter(@Nullable ListingPresenter presenter);

  @Nullable
  public ListingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setMenuId(@Nullable Integer menuId);

  @Nullable
  public Integer getMenuId() {
    return mMenuId;
  }

  public abstract void setMenuTitle(@Nullable String menuTitle);

  @Nullable
  public String getMenuTitle() {
    return mMenuTitle;
  }

  public abstract void setAccessibilityIDs(@Nullable ListingAccessibilityIDs accessibilityIDs);

  @Nullable
  public ListingAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating fragment_listing also builds its two included layouts, which arrive as the
    // contained bindings.
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListingBinding>inflateInternal(inflater, R.layout.fragment_listing, null, false, component);
  }

  public static FragmentListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_listing view, and the cast relies on the lookup building
    // this binding type for that layout id.
    return (FragmentListingBinding)bind(component, view, R.layout.fragment_listing);
  }
}
