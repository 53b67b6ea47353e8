/*
 * Declares the views and bindable values of the overlapping asset-description layout: two included
 * bindings, plus a selected flag, a PlayerContent and a Scheduling value. The three abstract
 * setters are written by a concrete subclass, and the getters read the stored fields, giving false
 * or null until something is set. The constructor stores each include and links it as a contained
 * binding, so the includes are rebound together with this binding. Factory overloads inflate or
 * bind by this layout's resource id.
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
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * Views and variables of the view_holder_overlapping_asset_description layout, filled by the default variant.
 */
public abstract class ViewHolderOverlappingAssetDescriptionBinding extends ViewDataBinding {
    /**
     * Binding for the included vertical players layout; never null and fixed after construction.
     */
    @NonNull
    public final ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer;

    /**
     * The related live player include, linked to this binding as a contained child.
     */
    @NonNull
    public final ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer;

    @Bindable
    protected boolean mIsSelected;

    @Bindable
    protected PlayerContent mContent;

    @Bindable
    protected Scheduling mScheduling;

    protected ViewHolderOverlappingAssetDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemAssetDescriptionPlayersVerticalBinding assetDescriptionVerticalLayoutContainer
        , ViewHolderRelatedLivePlayerDBinding itemViewHolderContainer
    ) {
        // The base binding is initialised before either include is attached to it.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetDescriptionVerticalLayoutContainer = assetDescriptionVerticalLayoutContainer;
        // Registers the include as a child binding, so that its rebind work runs through this one.
        setContainedBinding(this.assetDescriptionVerticalLayoutContainer);
        this.itemViewHolderContainer = itemViewHolderContainer;
        setContainedBinding(this.itemViewHolderContainer);
    }

    /**
     * Implementations must write mIsSelected, because getIsSelected returns that field.
     */
    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Null is accepted and comes back unchanged from getContent.
     */
    public abstract void setContent(@Nullable PlayerContent content);

    @Nullable
    public PlayerContent getContent() {
        return mContent;
    }

    /**
     * The value may be null; getScheduling returns whatever reference was last stored.
     */
    public abstract void setScheduling(@Nullable Scheduling scheduling);

    @Nullable
    public Scheduling getScheduling() {
        return mScheduling;
    }

    @NonNull
    public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the parent and attach flag straight to inflateInternal for this layout.
        return ViewDataBinding.<ViewHolderOverlappingAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_overlapping_asset_description, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderOverlappingAssetDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ViewHolderOverlappingAssetDescriptionBinding>inflateInternal(inflater, R.layout.view_holder_overlapping_asset_description, null, false, bindingComponent);
    }
    public static ViewHolderOverlappingAssetDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderOverlappingAssetDescriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for the view to this layout's type.
        return (ViewHolderOverlappingAssetDescriptionBinding)bind(bindingComponent, view, R.layout.view_holder_overlapping_asset_description);
    }
}
