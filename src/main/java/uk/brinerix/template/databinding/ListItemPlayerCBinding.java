/*
 * Describes the list_item_player_c layout for a player list item. It holds a title, a
 * multi-purpose info text, an image and a metadata container, plus two included asset description
 * layouts, one horizontal and one vertical. Its variables mix a player content object, scheduling
 * and accessibility IDs with boxed Boolean and Double values and two preformatted strings. Every
 * boxed value can therefore be null. The subclass implements the setters; the getters and the
 * static inflate and bind entry points are shared here.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * Views and variables of the list_item_player_c layout, filled by the default variant.
 */
public abstract class ListItemPlayerCBinding extends ViewDataBinding {
    /**
     * Two included description bindings are kept, horizontal and vertical. Both are linked as
     * contained bindings in the constructor.
     */
    @NonNull
    public final ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer;

    @NonNull
    public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

    @NonNull
    public final RelativeLayout contentContainerRl;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout metadataContainer;

    @NonNull
    public final TextView multipleInfo;

    @NonNull
    public final TextView title;

    /**
     * Set through setPlayerContent in the subclass, and null until then.
     */
    @Bindable
    protected PlayerContent mPlayerContent;

    /**
     * A boxed Boolean, so besides true and false it is null until set. Code reading it must handle
     * the unset case.
     */
    @Bindable
    protected Boolean mShowAssetDescription;

    @Bindable
    protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

    /**
     * A boxed Double: null until setAssetDirection is called with a value.
     */
    @Bindable
    protected Double mAssetDirection;

    /**
     * A ready-made text for the start and end time; this class does no formatting of its own.
     */
    @Bindable
    protected String mStartEndTime;

    @Bindable
    protected String mOnNowText;

    @Bindable
    protected Scheduling mScheduling;

    /**
     * Receives the views in the order declared and stores each once.
     */
    protected ListItemPlayerCBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemAssetDescriptionPlayersHorizontalBinding assetDescriptionHorizontalLayoutContainer
        , ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer
        , RelativeLayout contentContainerRl
        , ImageView image
        , LinearLayout metadataContainer
        , TextView multipleInfo
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionHorizontalLayoutContainer = assetDescriptionHorizontalLayoutContainer;
        // Each included binding is linked right after its field is assigned, because the call
        // reads the field.
        setContainedBinding(this.assetDescriptionHorizontalLayoutContainer);
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        this.contentContainerRl = contentContainerRl;
        this.image = image;
        this.metadataContainer = metadataContainer;
        this.multipleInfo = multipleInfo;
        this.title = title;
    }

    public abstract void setPlayerContent(@Nullable PlayerContent playerContent);

    @Nullable
    public PlayerContent getPlayerContent() {
        return mPlayerContent;
    }

    /**
     * Takes a nullable Boolean, so callers may clear the flag back to null rather than false.
     */
    public abstract void setShowAssetDescription(@Nullable Boolean showAssetDescription);

    @Nullable
    public Boolean getShowAssetDescription() {
        return mShowAssetDescription;
    }

    public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs accessibilityIDs);

    @Nullable
    public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    /**
     * The subclass stores the value. getAssetDirection returns it unchanged, including null.
     */
    public abstract void setAssetDirection(@Nullable Double assetDirection);

    @Nullable
    public Double getAssetDirection() {
        return mAssetDirection;
    }

    /**
     * Stores a preformatted string. The getter hands it back as given.
     */
    public abstract void setStartEndTime(@Nullable String startEndTime);

    @Nullable
    public String getStartEndTime() {
        return mStartEndTime;
    }

    public abstract void setOnNowText(@Nullable String onNowText);

    @Nullable
    public String getOnNowText() {
        return mOnNowText;
    }

    public abstract void setScheduling(@Nullable Scheduling scheduling);

    @Nullable
    public Scheduling getScheduling() {
        return mScheduling;
    }

    /**
     * Delegates with the default binding component. attachToRoot decides whether the new layout is
     * added to root.
     */
    @NonNull
    public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPlayerCBinding>inflateInternal(inflater, R.layout.list_item_player_c, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPlayerCBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemPlayerCBinding>inflateInternal(inflater, R.layout.list_item_player_c, null, false, bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static ListItemPlayerCBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPlayerCBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is list_item_player_c.
        return (ListItemPlayerCBinding)bind(bindingComponent, view, R.layout.list_item_player_c);
    }
}
