/*
 * Declares the three views of the horizontal list item layout and its two variables, a Content
 * item and a ChannelListViewModel. It also offers inflate and bind factories that work like those
 * of the other item bindings. The concrete subclass implements both setters, and each getter
 * returns the protected field that its setter fills.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.viewmodel.ChannelListViewModel;

/**
 * Views and variables of the horizontal_list_item layout, filled by the default variant.
 */
public abstract class HorizontalListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addSakeImage;

    @NonNull
    public final ImageView channelImage;

    @NonNull
    public final LinearLayout itemLy;

    @Bindable
    protected Content mContent;

    /**
     * The field keeps the ChannelListViewModel type even though its accessors call it the content
     * view model.
     */
    @Bindable
    protected ChannelListViewModel mContentViewModel;

    protected HorizontalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addSakeImage
        , ImageView channelImage
        , LinearLayout itemLy
    ) {
        // The subclass passes the views in this parameter order after casting them from its slot
        // array.
        super(_bindingComponent, _root, _localFieldCount);
        this.addSakeImage = addSakeImage;
        this.channelImage = channelImage;
        this.itemLy = itemLy;
    }

    public abstract void setContent(@Nullable Content content);

    @Nullable
    public Content getContent() {
        return mContent;
    }

    public abstract void setContentViewModel(@Nullable ChannelListViewModel contentViewModel);

    @Nullable
    public ChannelListViewModel getContentViewModel() {
        return mContentViewModel;
    }

    @NonNull
    public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any adapters it registers apply to this item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, as a RecyclerView adapter
        // needs when creating item views.
        return ViewDataBinding.<HorizontalListItemBinding>inflateInternal(inflater, R.layout.horizontal_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout parameters on the item's root element are not applied.
        return ViewDataBinding.<HorizontalListItemBinding>inflateInternal(inflater, R.layout.horizontal_list_item, null, false, bindingComponent);
    }
    public static HorizontalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HorizontalListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind picks the concrete class registered for horizontal_list_item, and the cast
        // fails for a view inflated from another layout.
        return (HorizontalListItemBinding)bind(bindingComponent, view, R.layout.horizontal_list_item);
    }
}
