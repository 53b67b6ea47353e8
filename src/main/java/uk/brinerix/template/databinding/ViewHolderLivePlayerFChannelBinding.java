/*
 * Declares the binding for a channel row in the live player. It exposes the logo image, the number
 * label and the container, and holds the channel number and name as bindable strings with getters.
 * Subclasses supply the setters and decide how each string reaches the views. The inflate and bind
 * factories tie this type to view_holder_live_player_f_channel.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ViewHolderLivePlayerFChannelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView channelLogoImage;
    @NonNull
    public final TextView channelNumberLabel;
    @NonNull
    public final LinearLayout container;
    @Bindable
    protected String mChannelNumber;
    @Bindable
    protected String mChannelName;

    /**
     * The views arrive already resolved from the subclass; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ViewHolderLivePlayerFChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView channelLogoImage, TextView channelNumberLabel, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelLogoImage = channelLogoImage;
        this.channelNumberLabel = channelNumberLabel;
        this.container = container;
    }

    /**
     * The implementation stores the value and schedules a rebind rather than updating the label
     * immediately.
     */
    public abstract void setChannelNumber(@Nullable String channelNumber);

    @Nullable
    public String getChannelNumber() {
        return mChannelNumber;
    }

    /**
     * In the implementation the name is applied only as the logo's content description and is not
     * shown as text.
     */
    public abstract void setChannelName(@Nullable String channelName);

    @Nullable
    public String getChannelName() {
        return mChannelName;
    }

    @NonNull
    public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit binding component; the non-deprecated factories pass
     * DataBindingUtil's default.
     */
    @NonNull
    @Deprecated
    public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHolderLivePlayerFChannelBinding>inflateInternal(inflater, R.layout.view_holder_live_player_f_channel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to add the root view.
     */
    @NonNull
    public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderLivePlayerFChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHolderLivePlayerFChannelBinding>inflateInternal(inflater, R.layout.view_holder_live_player_f_channel, null, false, component);
    }

    /**
     * Binds an existing view that was inflated from view_holder_live_player_f_channel.
     */
    public static ViewHolderLivePlayerFChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderLivePlayerFChannelBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewHolderLivePlayerFChannelBinding)bind(component, view, R.layout.view_holder_live_player_f_channel);
    }
}
