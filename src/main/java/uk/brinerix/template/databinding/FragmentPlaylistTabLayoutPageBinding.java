/*
 * Declares the typed view fields of the fragment_playlist_tab_layout_page layout and the static
 * methods that create or find a binding for it. The page holds an included error layout, whose
 * binding becomes a child of this one, and a LinearLayout.
 * FragmentPlaylistTabLayoutPageBindingImpl supplies the views through the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the fragment_playlist_tab_layout_page layout.
 */
public abstract class FragmentPlaylistTabLayoutPageBinding extends ViewDataBinding {
    @NonNull
    public final LayoutErrorBinding errorLayoutContainer;

    @NonNull
    public final LinearLayout rootLl;

    protected FragmentPlaylistTabLayoutPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutErrorBinding errorLayoutContainer
        , LinearLayout rootLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayoutContainer = errorLayoutContainer;
        // Registers the include's binding as contained in this one, after its field is assigned,
        // so the child's rebinds go through this parent.
        setContainedBinding(this.errorLayoutContainer);
        this.rootLl = rootLl;
    }

    @NonNull
    public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component through the four-argument overload, which is marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPlaylistTabLayoutPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_tab_layout_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaylistTabLayoutPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentPlaylistTabLayoutPageBinding>inflateInternal(inflater, R.layout.fragment_playlist_tab_layout_page, null, false, bindingComponent);
    }
    public static FragmentPlaylistTabLayoutPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlaylistTabLayoutPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view inflated from this layout and casts it to this
        // type.
        return (FragmentPlaylistTabLayoutPageBinding)bind(bindingComponent, view, R.layout.fragment_playlist_tab_layout_page);
    }
}
