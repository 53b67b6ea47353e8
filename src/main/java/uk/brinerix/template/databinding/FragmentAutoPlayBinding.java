/*
 * Declares the view fields for the auto-play fragment layout, two nested bindings for included
 * layouts, and the accessibility-id variable. It also provides the static factories that inflate
 * or bind fragment_auto_play. The constructor registers the cast and error bindings as contained
 * in this one, and the concrete subclass supplies every view and implements setAccessibilityIDs.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs;

public abstract class FragmentAutoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assetImage;

  @NonNull
  public final RelativeLayout autoPlayContent;

  @NonNull
  public final ImageView backgroundToFade;

  @NonNull
  public final ImageView backgroundWithGradient;

  @NonNull
  public final Guideline bottomControlsGuideline;

  /**
   * Holds the binding of the included cast layout rather than a view; the included views are
   * reached through it.
   */
  @NonNull
  public final CastLayoutBinding castLayout;

  @NonNull
  public final FrameLayout castRootLayout;

  @NonNull
  public final Guideline endControlsGuideline;

  /**
   * Holds the binding of the included error layout, registered as contained in this binding just
   * like castLayout.
   */
  @NonNull
  public final LayoutErrorBinding errorLayoutContainer;

  @NonNull
  public final TextView expandPlayer;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ScrollView fragmentContainerScroll;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final ConstraintLayout playerControls;

  @NonNull
  public final ProgressBar playerLoadingPb;

  /**
   * Player view from the multiplayerview package; the subclass casts slot 9 of its mapping to this
   * type.
   */
  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final ConstraintLayout playerViewContainer;

  @NonNull
  public final ScrollView playerViewScroll;

  @NonNull
  public final View playerViewSpaceFiller;

  /**
   * Backing field for the accessibility-id variable; the subclass reads its full-screen button and
   * option image ids into content descriptions.
   */
  @Bindable
  protected AutoPlayAccessibilityIDs mAccessibilityIDs;

  /**
   * Parameters arrive in field order, and the subclass passes each one from its slot in the mapped
   * bindings array.
   */
  protected FragmentAutoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assetImage, RelativeLayout autoPlayContent, ImageView backgroundToFade,
      ImageView backgroundWithGradient, Guideline bottomControlsGuideline, CastLayoutBinding castLayout,
      FrameLayout castRootLayout, Guideline endControlsGuideline,
      LayoutErrorBinding errorLayoutContainer, TextView expandPlayer, FrameLayout fragment,
      LinearLayout fragmentContainer, ScrollView fragmentContainerScroll, ImageView optionImage,
      ConstraintLayout playerControls, ProgressBar playerLoadingPb, MultiPlayerView playerView,
      ConstraintLayout playerViewContainer, ScrollView playerViewScroll, View playerViewSpaceFiller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetImage = assetImage;
    this.autoPlayContent = autoPlayContent;
    this.backgroundToFade = backgroundToFade;
    this.backgroundWithGradient = backgroundWithGradient;
    this.bottomControlsGuideline = bottomControlsGuideline;
    this.castLayout = castLayout;
    // Registering the included binding makes this binding its container, so a rebind requested by
    // the nested binding is routed through this one.
    setContainedBinding(this.castLayout);
    this.castRootLayout = castRootLayout;
    this.endControlsGuideline = endControlsGuideline;
    this.errorLayoutContainer = errorLayoutContainer;
    // Applies the same registration to the error layout binding, so it also rebinds through this
    // one rather than on its own.
    setContainedBinding(this.errorLayoutContainer);
    this.expandPlayer = expandPlayer;
    this.fragment = fragment;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainerScroll = fragmentContainerScroll;
    this.optionImage = optionImage;
    this.playerControls = playerControls;
    this.playerLoadingPb = playerLoadingPb;
    this.playerView = playerView;
    this.playerViewContainer = playerViewContainer;
    this.playerViewScroll = playerViewScroll;
    this.playerViewSpaceFiller = playerViewSpaceFiller;
  }

  public abstract void setAccessibilityIDs(@Nullable AutoPlayAccessibilityIDs AccessibilityIDs);

  @Nullable
  public AutoPlayAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_auto_play into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAutoPlayBinding>inflateInternal(inflater, R.layout.fragment_auto_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentAutoPlayBinding>inflateInternal(inflater, R.layout.fragment_auto_play, null, false, component);
  }

  public static FragmentAutoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the cast holds only for a
    // view from fragment_auto_play.
    return (FragmentAutoPlayBinding)bind(component, view, R.layout.fragment_auto_play);
  }
}
