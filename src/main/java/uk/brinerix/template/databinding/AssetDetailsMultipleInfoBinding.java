/*
 * Declares the public handles for the asset_details_multiple_info layout: six views, including two
 * MultiItemClickableTextView lists and a SimpleRatingBar. It also holds six bindable variables
 * kept in protected fields. Each variable has an abstract setter that a subclass implements and a
 * concrete getter that only returns the protected field, so reads reflect whatever the subclass
 * last stored. The static factories inflate or bind R.layout.asset_details_multiple_info, using
 * the default component unless one is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView;

/**
 * Views and variables of the asset_details_multiple_info layout, filled by the default variant and the Sw600dp variant.
 */
public abstract class AssetDetailsMultipleInfoBinding extends ViewDataBinding {
    /**
     * Both actors and directors use MultiItemClickableTextView, not a plain TextView.
     */
    @NonNull
    public final MultiItemClickableTextView actors;

    @NonNull
    public final ImageView channelIv;

    @NonNull
    public final TextView detailsTitleTv;

    @NonNull
    public final MultiItemClickableTextView directors;

    @NonNull
    public final TextView multipleInfoTv;

    /**
     * This is com.iarcuschin.simpleratingbar.SimpleRatingBar, not the platform RatingBar.
     */
    @NonNull
    public final SimpleRatingBar ratingBar;

    @Bindable
    protected Contents mContent;

    /**
     * A primitive int, so getRating returns 0 until setRating runs.
     */
    @Bindable
    protected int mRating;

    @Bindable
    protected DetailsAccessibilityIDs mAccessibilityIDs;

    @Bindable
    protected BasePresenter mPresenter;

    @Bindable
    protected OnTouchListener mTouchListener;

    @Bindable
    protected AssetScreen mScreen;

    /**
     * The views arrive ready mapped from the subclass's slot array, in alphabetical parameter
     * order.
     */
    protected AssetDetailsMultipleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultiItemClickableTextView actors
        , ImageView channelIv
        , TextView detailsTitleTv
        , MultiItemClickableTextView directors
        , TextView multipleInfoTv
        , SimpleRatingBar ratingBar
    ) {
        // There is no setContainedBinding call, because none of the six fields is an include
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actors = actors;
        this.channelIv = channelIv;
        this.detailsTitleTv = detailsTitleTv;
        this.directors = directors;
        this.multipleInfoTv = multipleInfoTv;
        this.ratingBar = ratingBar;
    }

    /**
     * Implemented by the subclass. getContent returns mContent, so it reflects only what the
     * subclass stored there, or null before any call.
     */
    public abstract void setContent(@Nullable Contents content);

    @Nullable
    public Contents getContent() {
        return mContent;
    }

    /**
     * Implemented by the subclass. getRating returns mRating and gives 0 before any call.
     */
    public abstract void setRating(int rating);

    public int getRating() {
        return mRating;
    }

    /**
     * Implemented by the subclass. getAccessibilityIDs returns mAccessibilityIDs and gives null
     * before any call.
     */
    public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

    @Nullable
    public DetailsAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    /**
     * The presenter is typed as BasePresenter, so any presenter subtype can be assigned.
     */
    public abstract void setPresenter(@Nullable BasePresenter presenter);

    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implemented by the subclass. getTouchListener returns the stored listener and gives null
     * before any call.
     */
    public abstract void setTouchListener(@Nullable OnTouchListener touchListener);

    @Nullable
    public OnTouchListener getTouchListener() {
        return mTouchListener;
    }

    /**
     * Implemented by the subclass. getScreen returns mScreen and gives null before any call.
     */
    public abstract void setScreen(@Nullable AssetScreen screen);

    @Nullable
    public AssetScreen getScreen() {
        return mScreen;
    }

    @NonNull
    public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // detached.
        return ViewDataBinding.<AssetDetailsMultipleInfoBinding>inflateInternal(inflater, R.layout.asset_details_multiple_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters apply.
        return ViewDataBinding.<AssetDetailsMultipleInfoBinding>inflateInternal(inflater, R.layout.asset_details_multiple_info, null, false, bindingComponent);
    }
    public static AssetDetailsMultipleInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AssetDetailsMultipleInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires a view inflated from R.layout.asset_details_multiple_info.
        return (AssetDetailsMultipleInfoBinding)bind(bindingComponent, view, R.layout.asset_details_multiple_info);
    }
}
