/*
 * Declares the views of the activity_landing_screen_horizontal_carousel layout, where most actions
 * are IconWithTextButton widgets, along with eight bindable text values and static inflate and
 * bind factories. The protected constructor takes every view once, stores it in a final field and
 * registers the included background layout as a contained binding. Plain getters read the text
 * values back from protected fields, while the setters are abstract and left to the implementing
 * class. inflate overloads without a component fall back to DataBindingUtil's default one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.IconWithTextButton;

/**
 * Views and variables of the activity_landing_screen_horizontal_carousel layout, filled by the default variant.
 */
public abstract class ActivityLandingScreenHorizontalCarouselBinding extends ViewDataBinding {
    /**
     * Six of the ten views are IconWithTextButton; the rest are the include, the root
     * RelativeLayout, the logo image and the progress bar.
     */
    @NonNull
    public final IconWithTextButton aboutAppBt;

    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final IconWithTextButton browseBt;

    @NonNull
    public final RelativeLayout landingRl;

    @NonNull
    public final ImageView landingScreenLogoImageView;

    @NonNull
    public final IconWithTextButton languageBt;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final IconWithTextButton loginBt;

    @NonNull
    public final IconWithTextButton registerBt;

    @NonNull
    public final IconWithTextButton signInFacebookBt;

    /**
     * Each bindable field is read straight back by its getter, with no default or check applied.
     */
    @Bindable
    protected String mVisitText;

    /**
     * This layout has about-app text and no Twitter text, unlike activity_landing_screen.
     */
    @Bindable
    protected String mAboutAppText;

    @Bindable
    protected String mRegisterText;

    @Bindable
    protected String mSignInText;

    @Bindable
    protected String mChangeLanguageText;

    @Bindable
    protected String mClientWebsite;

    @Bindable
    protected String mBrowseText;

    @Bindable
    protected String mSignInFacebookText;

    /**
     * Parameter order follows the field names alphabetically. The six IconWithTextButton
     * parameters share a type, so swapping two of them compiles but binds the wrong view.
     */
    protected ActivityLandingScreenHorizontalCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconWithTextButton aboutAppBt
        , BackgroundLayoutBinding backgroundLayout
        , IconWithTextButton browseBt
        , RelativeLayout landingRl
        , ImageView landingScreenLogoImageView
        , IconWithTextButton languageBt
        , ProgressBar loadingPb
        , IconWithTextButton loginBt
        , IconWithTextButton registerBt
        , IconWithTextButton signInFacebookBt
    ) {
        // Passes _localFieldCount on, which tells the base class how many observed fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutAppBt = aboutAppBt;
        this.backgroundLayout = backgroundLayout;
        // Ties the include to this binding so the base class treats it as a child.
        setContainedBinding(this.backgroundLayout);
        this.browseBt = browseBt;
        this.landingRl = landingRl;
        this.landingScreenLogoImageView = landingScreenLogoImageView;
        this.languageBt = languageBt;
        this.loadingPb = loadingPb;
        this.loginBt = loginBt;
        this.registerBt = registerBt;
        this.signInFacebookBt = signInFacebookBt;
    }

    /**
     * Abstract setter: the implementing class decides how the new text reaches the views.
     */
    public abstract void setVisitText(@Nullable String visitText);

    @Nullable
    public String getVisitText() {
        return mVisitText;
    }

    public abstract void setAboutAppText(@Nullable String aboutAppText);

    @Nullable
    public String getAboutAppText() {
        return mAboutAppText;
    }

    public abstract void setRegisterText(@Nullable String registerText);

    @Nullable
    public String getRegisterText() {
        return mRegisterText;
    }

    public abstract void setSignInText(@Nullable String signInText);

    @Nullable
    public String getSignInText() {
        return mSignInText;
    }

    public abstract void setChangeLanguageText(@Nullable String changeLanguageText);

    @Nullable
    public String getChangeLanguageText() {
        return mChangeLanguageText;
    }

    public abstract void setClientWebsite(@Nullable String clientWebsite);

    @Nullable
    public String getClientWebsite() {
        return mClientWebsite;
    }

    public abstract void setBrowseText(@Nullable String browseText);

    @Nullable
    public String getBrowseText() {
        return mBrowseText;
    }

    public abstract void setSignInFacebookText(@Nullable String signInFacebookText);

    @Nullable
    public String getSignInFacebookText() {
        return mSignInFacebookText;
    }

    @NonNull
    public static ActivityLandingScreenHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLandingScreenHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the carousel layout resource; attachToRoot decides whether the tree is added to
        // root.
        return ViewDataBinding.<ActivityLandingScreenHorizontalCarouselBinding>inflateInternal(inflater, R.layout.activity_landing_screen_horizontal_carousel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLandingScreenHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLandingScreenHorizontalCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the tree is returned unattached.
        return ViewDataBinding.<ActivityLandingScreenHorizontalCarouselBinding>inflateInternal(inflater, R.layout.activity_landing_screen_horizontal_carousel, null, false, bindingComponent);
    }
    public static ActivityLandingScreenHorizontalCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLandingScreenHorizontalCarouselBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts what the base class bind returns for this layout id.
        return (ActivityLandingScreenHorizontalCarouselBinding)bind(bindingComponent, view, R.layout.activity_landing_screen_horizontal_carousel);
    }
}
