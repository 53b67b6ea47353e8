/*
 * Declares the view fields and the presenter variable for the API picker fragment layout, along
 * with the static factories that inflate or bind that layout. The factories all funnel into the
 * library's inflateInternal or bind with this layout's resource id. The concrete subclass fills
 * the fields and implements setPresenter.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.apiPicker.ApiPickerPresenter;

public abstract class FragmentApiPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView apiList;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final TextInputEditText searchTiet;

  @NonNull
  public final TextInputLayout searchTil;

  /**
   * Backing field for the presenter variable; the subclass's setPresenter writes it and
   * getPresenter reads it.
   */
  @Bindable
  protected ApiPickerPresenter mPresenter;

  protected FragmentApiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView apiList, RelativeLayout loadingContainer, TextInputEditText searchTiet,
      TextInputLayout searchTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apiList = apiList;
    this.loadingContainer = loadingContainer;
    this.searchTiet = searchTiet;
    this.searchTil = searchTil;
  }

  public abstract void setPresenter(@Nullable ApiPickerPresenter presenter);

  @Nullable
  public ApiPickerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentApiPickerBinding>inflateInternal(inflater, R.layout.fragment_api_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApiPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentApiPickerBinding>inflateInternal(inflater, R.layout.fragment_api_picker, null, false, component);
  }

  public static FragmentApiPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApiPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast holds only when
    // that view came from fragment_api_picker.
    return (FragmentApiPickerBinding)bind(component, view, R.layout.fragment_api_picker);
  }
}
