/*
 * Base binding for popup_more_info. It holds public final references to seventeen views (sixteen
 * TextViews and one SimpleRatingBar) and sixteen protected @Bindable values: fifteen Strings plus
 * one Contents asset. Each value has a plain getter here and an abstract setter, so a subclass
 * decides how a new value reaches the views, while the getters read the protected fields directly.
 * Instances come from the static inflate overloads or from bind, all routed to popup_more_info.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

/**
 * Views and variables of the popup_more_info layout, filled by the default variant.
 */
public abstract class PopupMoreInfoBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor, so they always point at the views
     * of this inflated layout.
     */
    @NonNull
    public final TextView actorsListingTv;

    @NonNull
    public final TextView actorsTitle;

    /**
     * closePopupBt is typed as a TextView here, so callers see only TextView methods on it.
     */
    @NonNull
    public final TextView closePopupBt;

    @NonNull
    public final TextView directorsListingTv;

    @NonNull
    public final TextView directorsTitle;

    @NonNull
    public final TextView genresListingTv;

    @NonNull
    public final TextView musicComposersListingTv;

    @NonNull
    public final TextView musicComposersTitle;

    /**
     * rating is the only view field that is not a TextView; it is a SimpleRatingBar from the
     * imported rating library.
     */
    @NonNull
    public final SimpleRatingBar rating;

    @NonNull
    public final TextView singersListingTv;

    @NonNull
    public final TextView singersTitle;

    @NonNull
    public final TextView songWritersListingTv;

    @NonNull
    public final TextView songWritersTitle;

    @NonNull
    public final TextView summaryTextTv;

    @NonNull
    public final TextView summaryTv;

    @NonNull
    public final TextView writersListingTv;

    @NonNull
    public final TextView writersTitle;

    @Bindable
    protected String mDirectorsText;

    @Bindable
    protected String mGenresText;

    @Bindable
    protected String mActorTitle;

    @Bindable
    protected String mWritersTitle;

    @Bindable
    protected String mMusicComposersTitle;

    @Bindable
    protected String mSongWritersTitle;

    @Bindable
    protected String mSingersText;

    @Bindable
    protected String mDirectorTitle;

    @Bindable
    protected String mSummaryText;

    @Bindable
    protected String mSingersTitle;

    /**
     * mAsset is the only variable that is not a String; it holds a Contents model object.
     */
    @Bindable
    protected Contents mAsset;

    @Bindable
    protected String mSongWritersText;

    @Bindable
    protected String mWritersText;

    @Bindable
    protected String mActorsText;

    @Bindable
    protected String mCloseIcon;

    @Bindable
    protected String mMusicComposersText;

    /**
     * The views arrive in alphabetical order of field name; since sixteen share the TextView type,
     * swapping two arguments would still compile but wire the wrong views.
     */
    protected PopupMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actorsListingTv
        , TextView actorsTitle
        , TextView closePopupBt
        , TextView directorsListingTv
        , TextView directorsTitle
        , TextView genresListingTv
        , TextView musicComposersListingTv
        , TextView musicComposersTitle
        , SimpleRatingBar rating
        , TextView singersListingTv
        , TextView singersTitle
        , TextView songWritersListingTv
        , TextView songWritersTitle
        , TextView summaryTextTv
        , TextView summaryTv
        , TextView writersListingTv
        , TextView writersTitle
    ) {
        // _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actorsListingTv = actorsListingTv;
        this.actorsTitle = actorsTitle;
        this.closePopupBt = closePopupBt;
        this.directorsListingTv = directorsListingTv;
        this.directorsTitle = directorsTitle;
        this.genresListingTv = genresListingTv;
        this.musicComposersListingTv = musicComposersListingTv;
        this.musicComposersTitle = musicComposersTitle;
        this.rating = rating;
        this.singersListingTv = singersListingTv;
        this.singersTitle = singersTitle;
        this.songWritersListingTv = songWritersListingTv;
        this.songWritersTitle = songWritersTitle;
        this.summaryTextTv = summaryTextTv;
        this.summaryTv = summaryTv;
        this.writersListingTv = writersListingTv;
        this.writersTitle = writersTitle;
    }

    /**
     * Abstract, so each concrete variant decides which views a new value updates.
     */
    public abstract void setDirectorsText(@Nullable String directorsText);

    @Nullable
    public String getDirectorsText() {
        return mDirectorsText;
    }

    public abstract void setGenresText(@Nullable String genresText);

    @Nullable
    public String getGenresText() {
        return mGenresText;
    }

    public abstract void setActorTitle(@Nullable String actorTitle);

    @Nullable
    public String getActorTitle() {
        return mActorTitle;
    }

    public abstract void setWritersTitle(@Nullable String writersTitle);

    @Nullable
    public String getWritersTitle() {
        return mWritersTitle;
    }

    public abstract void setMusicComposersTitle(@Nullable String musicComposersTitle);

    @Nullable
    public String getMusicComposersTitle() {
        return mMusicComposersTitle;
    }

    public abstract void setSongWritersTitle(@Nullable String songWritersTitle);

    @Nullable
    public String getSongWritersTitle() {
        return mSongWritersTitle;
    }

    public abstract void setSingersText(@Nullable String singersText);

    @Nullable
    public String getSingersText() {
        return mSingersText;
    }

    public abstract void setDirectorTitle(@Nullable String directorTitle);

    @Nullable
    public String getDirectorTitle() {
        return mDirectorTitle;
    }

    public abstract void setSummaryText(@Nullable String summaryText);

    @Nullable
    public String getSummaryText() {
        return mSummaryText;
    }

    public abstract void setSingersTitle(@Nullable String singersTitle);

    @Nullable
    public String getSingersTitle() {
        return mSingersTitle;
    }

    /**
     * Takes a Contents model rather than text; the annotation allows null.
     */
    public abstract void setAsset(@Nullable Contents asset);

    @Nullable
    public Contents getAsset() {
        return mAsset;
    }

    public abstract void setSongWritersText(@Nullable String songWritersText);

    @Nullable
    public String getSongWritersText() {
        return mSongWritersText;
    }

    public abstract void setWritersText(@Nullable String writersText);

    @Nullable
    public String getWritersText() {
        return mWritersText;
    }

    public abstract void setActorsText(@Nullable String actorsText);

    @Nullable
    public String getActorsText() {
        return mActorsText;
    }

    public abstract void setCloseIcon(@Nullable String closeIcon);

    @Nullable
    public String getCloseIcon() {
        return mCloseIcon;
    }

    public abstract void setMusicComposersText(@Nullable String musicComposersText);

    @Nullable
    public String getMusicComposersText() {
        return mMusicComposersText;
    }

    @NonNull
    public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component, so both paths inflate
        // popup_more_info through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, R.layout.popup_more_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving the root unattached and without container layout
        // params.
        return ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, R.layout.popup_more_info, null, false, bindingComponent);
    }
    public static PopupMoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupMoreInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from popup_more_info; the cast assumes
        // that layout id maps to this class.
        return (PopupMoreInfoBinding)bind(bindingComponent, view, R.layout.popup_more_info);
    }
}
