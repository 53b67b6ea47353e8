/*
 * Base binding for the related-live-player item: it exposes the image view and holds two bindable
 * values, a PlayerContent and an isSelected flag. Setters are abstract and implemented in
 * ViewHolderRelatedLivePlayerDBindingImpl, while the getters return the stored fields. Static
 * inflate and bind methods create or attach the binding for the view_holder_related_live_player_d
 * resource, the overloads without a component using DataBindingUtil's default.
 * ViewHolderOverlappingAssetDescriptionBindingImpl holds one as an included child and calls
 * setContent and setIsSelected on it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.PlayerContent;

public abstract class ViewHolderRelatedLivePlayerDBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected PlayerContent mContent;

  @Bindable
  protected boolean mIsSelected;

  protected ViewHolderRelatedLivePlayerDBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setContent(@Nullable PlayerContent content);

  @Nullable
  public PlayerContent getContent() {
    return mContent;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding in one call; root and attachToRoot
    // follow LayoutInflater.
    return ViewDataBinding.<ViewHolderRelatedLivePlayerDBinding>inflateInternal(inflater, R.layout.view_holder_related_live_player_d, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderRelatedLivePlayerDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attach.
    return ViewDataBinding.<ViewHolderRelatedLivePlayerDBinding>inflateInternal(inflater, R.layout.view_holder_related_live_player_d, null, false, component);
  }

  public static ViewHolderRelatedLivePlayerDBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderRelatedLivePlayerDBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ViewHolderRelatedLivePlayerDBinding)bind(component, view, R.layout.view_holder_related_live_player_d);
  }
}
