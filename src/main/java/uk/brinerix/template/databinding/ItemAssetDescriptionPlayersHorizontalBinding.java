/*
 * Declares the four views of the horizontal asset description item and its four bindable
 * variables, with getters that read the protected fields subclasses set. The static inflate and
 * bind methods load R.layout.item_asset_description_players_horizontal through ViewDataBinding.
 * The overloads without a component delegate to DataBindingUtil's default component. The setters
 * are abstract, so whether a variable triggers a rebind depends on the subclass.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.dto.Scheduling;

public abstract class ItemAssetDescriptionPlayersHorizontalBinding extends ViewDataBinding {

    /**
     * View handles are assigned once in the constructor, by argument position.
     */
    @NonNull
    public final TextView horizontalDescription;
    @NonNull
    public final LinearLayout horizontalLayout;
    @NonNull
    public final TextView horizontalProgramTitle;
    @NonNull
    public final TextView nowPlayingLabel;

    /**
     * Bindable state written by the subclass setters; each value may be null, and the getters
     * return it without locking.
     */
    @Bindable
    protected String mOnNowText;
    @Bindable
    protected Scheduling mScheduling;
    @Bindable
    protected String mStartEndTime;
    @Bindable
    protected PlayerRelatedAccessibilityIDs mAccessibilityIDs;

    /**
     * The subclass fills these view arguments from bindings-array slots by position, so their
     * order must not change.
     */
    protected ItemAssetDescriptionPlayersHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView horizontalDescription, LinearLayout horizontalLayout,
        TextView horizontalProgramTitle, TextView nowPlayingLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalDescription = horizontalDescription;
        this.horizontalLayout = horizontalLayout;
        this.horizontalProgramTitle = horizontalProgramTitle;
        this.nowPlayingLabel = nowPlayingLabel;
    }

    /**
     * Each implementation decides whether a new value sets a dirty bit and requests a rebind, or
     * is only stored.
     */
    public abstract void setStartEndTime(@Nullable String startEndTime);

    @Nullable
    public String getStartEndTime() {
        return mStartEndTime;
    }

    public abstract void setOnNowText(@Nullable String OnNowText);

    @Nullable
    public String getOnNowText() {
        return mOnNowText;
    }

    public abstract void setScheduling(@Nullable Scheduling scheduling);

    @Nullable
    public Scheduling getScheduling() {
        return mScheduling;
    }

    public abstract void setAccessibilityIDs(@Nullable PlayerRelatedAccessibilityIDs AccessibilityIDs);

    @Nullable
    public PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    /**
     * Inflates into root using the default component; root may be null when attachToRoot is false.
     */
    @NonNull
    public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAssetDescriptionPlayersHorizontalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_horizontal, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and nothing attached.
     */
    @NonNull
    public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssetDescriptionPlayersHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAssetDescriptionPlayersHorizontalBinding>inflateInternal(inflater, R.layout.item_asset_description_players_horizontal, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static ItemAssetDescriptionPlayersHorizontalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAssetDescriptionPlayersHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAssetDescriptionPlayersHorizontalBinding)bind(component, view, R.layout.item_asset_description_players_horizontal);
    }
}
