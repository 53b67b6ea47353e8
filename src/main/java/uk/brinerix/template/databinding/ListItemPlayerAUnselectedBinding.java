/*
 * Holds the views and variables of the list_item_player_a_unselected layout for the unselected
 * state of a player item. It keeps the thumbnail, play button container, loading bar and included
 * vertical description, but no text views of its own. It accepts the same six variables as the
 * selected item binding. A subclass implements the abstract setters, and the getters return what
 * those setters stored. Instances come from the static inflate and bind methods, which all resolve
 * to this one layout resource.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.widgets.widgets.views.other.ScaleHeightImageView;

/**
 * Views and variables of the list_item_player_a_unselected layout, filled by the default variant.
 */
public abstract class ListItemPlayerAUnselectedBinding extends ViewDataBinding {
    /**
     * Included vertical description binding. The constructor registers it as contained, so its
     * rebinding follows this binding.
     */
    @NonNull
    public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final RelativeLayout logoPlayButtonContainer;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ScaleHeightImageView thumbnail;

    /**
     * Filled by the subclass setter, read by getPlayerContent. The value is null until set.
     */
    @Bindable
    protected PlayerContent mPlayerContent;

    /**
     * Primitive flags default to false before any setter runs, so callers can never read null from
     * these getters.
     */
    @Bindable
    protected boolean mShowSideAssetInfoPane;

    @Bindable
    protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

    @Bindable
    protected Scheduling mScheduling;

    @Bindable
    protected boolean mShowCurrentPlayingItem;

    @Bindable
    protected boolean mShowOverlayAssetInfoPane;

    /**
     * Stores each view passed in. _localFieldCount goes to the base class untouched.
     */
    protected ListItemPlayerAUnselectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer
        , ProgressBar loadingPb
        , RelativeLayout logoPlayButtonContainer
        , ImageView play
        , ScaleHeightImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        // Must follow the field assignment above, since it is given that field.
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        this.loadingPb = loadingPb;
        this.logoPlayButtonContainer = logoPlayButtonContainer;
        this.play = play;
        this.thumbnail = thumbnail;
    }

    /**
     * Implemented by the subclass. The getter below simply returns the stored content.
     */
    public abstract void setPlayerContent(@Nullable PlayerContent playerContent);

    @Nullable
    public PlayerContent getPlayerContent() {
        return mPlayerContent;
    }

    /**
     * The subclass stores the flag and decides how the pane responds. getShowSideAssetInfoPane
     * reports the last value, false by default.
     */
    public abstract void setShowSideAssetInfoPane(boolean showSideAssetInfoPane);

    public boolean getShowSideAssetInfoPane() {
        return mShowSideAssetInfoPane;
    }

    public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

    @Nullable
    public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setScheduling(@Nullable Scheduling scheduling);

    @Nullable
    public Scheduling getScheduling() {
        return mScheduling;
    }

    public abstract void setShowCurrentPlayingItem(boolean showCurrentPlayingItem);

    public boolean getShowCurrentPlayingItem() {
        return mShowCurrentPlayingItem;
    }

    public abstract void setShowOverlayAssetInfoPane(boolean showOverlayAssetInfoPane);

    public boolean getShowOverlayAssetInfoPane() {
        return mShowOverlayAssetInfoPane;
    }

    /**
     * Fills in the default binding component. If attachToRoot is true the new layout joins root;
     * if false, root only supplies layout parameters.
     */
    @NonNull
    public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPlayerAUnselectedBinding>inflateInternal(inflater, R.layout.list_item_player_a_unselected, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, which is the same as passing null and false to the three-argument
     * form.
     */
    @NonNull
    public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerAUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPlayerAUnselectedBinding>inflateInternal(inflater, R.layout.list_item_player_a_unselected, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view in this binding type, using the default component.
     */
    public static ListItemPlayerAUnselectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerAUnselectedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from list_item_player_a_unselected.
        return (ListItemPlayerAUnselectedBinding)bind(bindingComponent, view, R.layout.list_item_player_a_unselected);
    }
}
