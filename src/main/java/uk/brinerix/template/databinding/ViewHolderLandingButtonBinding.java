/*
 * Declares the binding for a landing-button row. It exposes the icon-with-text button and the two
 * offset views, holds the bindable LandingPage.Button, and offers factories that either inflate
 * view_holder_landing_button or bind an already inflated view. Setting the button is left to the
 * subclass, which stores it in mButton and schedules the view update.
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
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

public abstract class ViewHolderLandingButtonBinding extends ViewDataBinding {
    @NonNull
    public final IconWithTextButton button;
    @NonNull
    public final View endOffset;
    @NonNull
    public final View startOffset;
    @Bindable
    protected LandingPage.Button mButton;

    /**
     * The three views arrive already resolved; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ViewHolderLandingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IconWithTextButton button, View endOffset, View startOffset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
    }

    public abstract void setButton(@Nullable LandingPage.Button button);

    @Nullable
    public LandingPage.Button getButton() {
        return mButton;
    }

    /**
     * root supplies the parent for inflation, and the new view is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, R.layout.view_holder_landing_button, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit binding component; the non-deprecated factories pass
     * DataBindingUtil's default instead.
     */
    @NonNull
    @Deprecated
    public static ViewHolderLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewHolderLandingButtonBinding>inflateInternal(inflater, R.layout.view_holder_landing_button, null, false, component);
    }

    /**
     * Wraps an existing view whose layout must be view_holder_landing_button.
     */
    public static ViewHolderLandingButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHolderLandingButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ViewHolderLandingButtonBinding)bind(component, view, R.layout.view_holder_landing_button);
    }
}
