/*
 * Declares the views and the Contents variable shared by the home preview container bindings, plus
 * static entry points that inflate or bind R.layout.home_e_preview_container. The overloads
 * without a component delegate to the ones taking DataBindingUtil's default component, which call
 * ViewDataBinding's inflateInternal or bind. Subclasses supply the views through the constructor
 * and implement setContent.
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public abstract class HomeEPreviewContainerBinding extends ViewDataBinding {

    /**
     * These are public handles to the layout's views, fixed at construction; a subclass may pass
     * null for a view its layout lacks.
     */
    @NonNull
    public final RecyclerView fullButtonsRv;
    @NonNull
    public final View gradientView;
    @NonNull
    public final View gradientViewVertical;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout infoContainerLl;
    @NonNull
    public final MultiPlayerView playerView;
    @NonNull
    public final RelativeLayout playerViewContainer;
    @NonNull
    public final TextView title;

    /**
     * Holds the last value given to setContent; subclasses write it and getContent reads it
     * without locking.
     */
    @Bindable
    protected Contents mContent;

    /**
     * The subclasses' super calls assign each view purely by position, so this parameter order
     * must match theirs.
     */
    protected HomeEPreviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView fullButtonsRv, View gradientView, View gradientViewVertical, ImageView image,
        LinearLayout infoContainerLl, MultiPlayerView playerView,
        RelativeLayout playerViewContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullButtonsRv = fullButtonsRv;
        this.gradientView = gradientView;
        this.gradientViewVertical = gradientViewVertical;
        this.image = image;
        this.infoContainerLl = infoContainerLl;
        this.playerView = playerView;
        this.playerViewContainer = playerViewContainer;
        this.title = title;
    }

    /**
     * Implementations store the content, mark it dirty and request a rebind.
     */
    public abstract void setContent(@Nullable Contents content);

    @Nullable
    public Contents getContent() {
        return mContent;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; root may be null when nothing
     * is attached.
     */
    @NonNull
    public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeEPreviewContainerBinding>inflateInternal(inflater, R.layout.home_e_preview_container, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, the same as passing a null root and attachToRoot false.
     */
    @NonNull
    public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeEPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeEPreviewContainerBinding>inflateInternal(inflater, R.layout.home_e_preview_container, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static HomeEPreviewContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of the generic bind is cast to this type.
     */
    @Deprecated
    public static HomeEPreviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeEPreviewContainerBinding)bind(component, view, R.layout.home_e_preview_container);
    }
}
