/*
 * Declares typed references to the ten views of the list_item_guide_mobile layout, so callers can
 * reach them directly without searching the view tree. The constructor only stores the views it
 * receives. Every inflate and bind overload ends in ViewDataBinding with this layout id, using the
 * default component when none is passed. No bindable variables are declared, so text and click
 * handling on these views go through the fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemGuideMobileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoContainerLl;

  @NonNull
  public final TextView infoLabelTv;

  @NonNull
  public final LinearLayout moreOptionsContainerLl;

  @NonNull
  public final LinearLayout onNowContainerLl;

  @NonNull
  public final TextView onNowLabelTv;

  @NonNull
  public final LinearLayout reminderContainerLl;

  @NonNull
  public final TextView reminderLabelTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The argument order must match the order in which the subclass passes its binding slots. There
   * are six TextView and four LinearLayout parameters, so swapping two of the same type compiles
   * but wires the wrong view to a field.
   */
  protected ListItemGuideMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoContainerLl, TextView infoLabelTv, LinearLayout moreOptionsContainerLl,
      LinearLayout onNowContainerLl, TextView onNowLabelTv, LinearLayout reminderContainerLl,
      TextView reminderLabelTv, TextView subtitleTv, TextView timeTv, TextView titleTv) {
    // _localFieldCount is the number of observable fields tracked; ListItemGuideMobileBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainerLl = infoContainerLl;
    this.infoLabelTv = infoLabelTv;
    this.moreOptionsContainerLl = moreOptionsContainerLl;
    this.onNowContainerLl = onNowContainerLl;
    this.onNowLabelTv = onNowLabelTv;
    this.reminderContainerLl = reminderContainerLl;
    this.reminderLabelTv = reminderLabelTv;
    this.subtitleTv = subtitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ListItemGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload behaves like the deprecated one called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGuideMobileBinding>inflateInternal(inflater, R.layout.list_item_guide_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGuideMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuideMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must place the returned root into a
    // container itself.
    return ViewDataBinding.<ListItemGuideMobileBinding>inflateInternal(inflater, R.layout.list_item_guide_mobile, null, false, component);
  }

  @NonNull
  public static ListItemGuideMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGuideMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(Object, View, int) resolves the binding for this layout id, and the cast narrows it to
    // this type.
    return (ListItemGuideMobileBinding)bind(component, view, R.layout.list_item_guide_mobile);
  }
}
