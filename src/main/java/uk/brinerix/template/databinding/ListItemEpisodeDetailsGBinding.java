/*
 * Declares the view handles and bindable variables of the list_item_episode_details_g layout, and
 * the entry points that create or attach its binding. A concrete binding's constructor finds five
 * views in the inflated tree and passes them to this constructor, which stores them in public
 * final fields. The three variables, accessibilityIDs, contents and isInsideTitle, live in
 * protected @Bindable fields. The getters return those fields, and writing them is left to the
 * abstract setters. Inflation and binding go through ViewDataBinding with
 * R.layout.list_item_episode_details_g, using DataBindingUtil's default component when none is
 * passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

/**
 * Views and variables of the list_item_episode_details_g layout, filled by the default variant.
 */
public abstract class ListItemEpisodeDetailsGBinding extends ViewDataBinding {
    @NonNull
    public final View borderBgContainer;

    @NonNull
    public final TextView bottomTitleTv;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView insideTitleTv;

    @NonNull
    public final RelativeLayout root;

    @Bindable
    protected DetailsAccessibilityIDs mAccessibilityIDs;

    @Bindable
    protected Contents mContents;

    /**
     * Starts false, Java's default for a boolean field, so getIsInsideTitle reports false until a
     * value is set.
     */
    @Bindable
    protected boolean mIsInsideTitle;

    /**
     * Receives the five views already found and cast by the concrete binding and keeps them in the
     * public final fields; the parameter order must match the order that caller uses.
     */
    protected ListItemEpisodeDetailsGBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View borderBgContainer
        , TextView bottomTitleTv
        , ImageView image
        , TextView insideTitleTv
        , RelativeLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderBgContainer = borderBgContainer;
        this.bottomTitleTv = bottomTitleTv;
        this.image = image;
        this.insideTitleTv = insideTitleTv;
        this.root = root;
    }

    /**
     * Has no body here; how a new value is stored and reaches the views is left to the concrete
     * binding.
     */
    public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

    @Nullable
    public DetailsAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setContents(@Nullable Contents contents);

    @Nullable
    public Contents getContents() {
        return mContents;
    }

    public abstract void setIsInsideTitle(boolean isInsideTitle);

    public boolean getIsInsideTitle() {
        return mIsInsideTitle;
    }

    @NonNull
    public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemEpisodeDetailsGBinding>inflateInternal(inflater, R.layout.list_item_episode_details_g, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEpisodeDetailsGBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.<ListItemEpisodeDetailsGBinding>inflateInternal(inflater, R.layout.list_item_episode_details_g, null, false, bindingComponent);
    }
    public static ListItemEpisodeDetailsGBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEpisodeDetailsGBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a list_item_episode_details_g tree.
        return (ListItemEpisodeDetailsGBinding)bind(bindingComponent, view, R.layout.list_item_episode_details_g);
    }
}
