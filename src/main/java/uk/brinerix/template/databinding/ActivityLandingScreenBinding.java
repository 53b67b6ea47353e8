/*
 * Declares the views of the activity_landing_screen layout and eight bindable text values, plus
 * static inflate and bind factories for that layout. Views arrive once through the protected
 * constructor and stay fixed. The text values live in protected fields that the getters read
 * directly, while each setter is abstract, so the implementing class decides how a value is stored
 * and applied. The included background layout is registered as a contained binding during
 * construction, and inflate overloads that take no component pass DataBindingUtil's default one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_landing_screen layout, filled by the default variant and the Sw600dp variant.
 */
public abstract class ActivityLandingScreenBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final Guideline bodyTopGuideline;

    @NonNull
    public final Button browseBt;

    @NonNull
    public final Guideline endGuideline;

    /**
     * Holds the Facebook SDK's LoginButton class, not a plain Button like signInFacebookBt.
     */
    @NonNull
    public final LoginButton facebookSdkLoginButton;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline headerBottomGuideline;

    @NonNull
    public final Guideline headerTopGuideline;

    /**
     * Typed as a plain View, so callers must not assume a particular layout class here.
     */
    @NonNull
    public final View landingRl;

    @NonNull
    public final ImageView landingScreenLogoImageView;

    @NonNull
    public final Button languageBt;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final Button loginBt;

    @NonNull
    public final Button registerBt;

    @NonNull
    public final Button signInFacebookBt;

    @NonNull
    public final Button signInTwitterBt;

    @NonNull
    public final Guideline startGuideline;

    /**
     * Holds the Twitter SDK's own login button class, unlike the plain Button in signInTwitterBt.
     */
    @NonNull
    public final TwitterLoginButton twitterSdkLoginButton;

    @NonNull
    public final TextView visitLabel;

    /**
     * Each bindable field is returned as-is by its getter and stays null until something in a
     * subclass assigns it.
     */
    @Bindable
    protected String mSignInTwitterText;

    @Bindable
    protected String mRegisterText;

    @Bindable
    protected String mSignInText;

    @Bindable
    protected String mChangeLanguageText;

    @Bindable
    protected String mSignInFacebookText;

    @Bindable
    protected String mVisitText;

    @Bindable
    protected String mClientWebsite;

    @Bindable
    protected String mBrowseText;

    /**
     * Parameters follow the field names in alphabetical order. Nine of them are Guidelines and six
     * are Buttons, so swapping two arguments of the same type would compile yet wire the wrong
     * view.
     */
    protected ActivityLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , Guideline bodyTopGuideline
        , Button browseBt
        , Guideline endGuideline
        , LoginButton facebookSdkLoginButton
        , Guideline guideline1
        , Guideline guideline2
        , Guideline guideline3
        , Guideline guideline4
        , Guideline headerBottomGuideline
        , Guideline headerTopGuideline
        , View landingRl
        , ImageView landingScreenLogoImageView
        , Button languageBt
        , ProgressBar loadingPb
        , Button loginBt
        , Button registerBt
        , Button signInFacebookBt
        , Button signInTwitterBt
        , Guideline startGuideline
        , TwitterLoginButton twitterSdkLoginButton
        , TextView visitLabel
    ) {
        // _localFieldCount is passed through unchanged; it tells the base class how many observed
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Marks the include as a child of this binding so the base class can reach it as such.
        setContainedBinding(this.backgroundLayout);
        this.bodyTopGuideline = bodyTopGuideline;
        this.browseBt = browseBt;
        this.endGuideline = endGuideline;
        this.facebookSdkLoginButton = facebookSdkLoginButton;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.headerBottomGuideline = headerBottomGuideline;
        this.headerTopGuideline = headerTopGuideline;
        this.landingRl = landingRl;
        this.landingScreenLogoImageView = landingScreenLogoImageView;
        this.languageBt = languageBt;
        this.loadingPb = loadingPb;
        this.loginBt = loginBt;
        this.registerBt = registerBt;
        this.signInFacebookBt = signInFacebookBt;
        this.signInTwitterBt = signInTwitterBt;
        this.startGuideline = startGuideline;
        this.twitterSdkLoginButton = twitterSdkLoginButton;
        this.visitLabel = visitLabel;
    }

    /**
     * Abstract, so each layout variant's class decides how the value is stored and applied.
     */
    public abstract void setSignInTwitterText(@Nullable String signInTwitterText);

    @Nullable
    public String getSignInTwitterText() {
        // Returns the protected field directly; nothing here computes or checks the value.
        return mSignInTwitterText;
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

    public abstract void setSignInFacebookText(@Nullable String signInFacebookText);

    @Nullable
    public String getSignInFacebookText() {
        return mSignInFacebookText;
    }

    public abstract void setVisitText(@Nullable String visitText);

    @Nullable
    public String getVisitText() {
        return mVisitText;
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

    @NonNull
    public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_landing_screen; the resource chosen at inflation decides
        // which variant's views are created.
        return ViewDataBinding.<ActivityLandingScreenBinding>inflateInternal(inflater, R.layout.activity_landing_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLandingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is detached.
        return ViewDataBinding.<ActivityLandingScreenBinding>inflateInternal(inflater, R.layout.activity_landing_screen, null, false, bindingComponent);
    }
    public static ActivityLandingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLandingScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of the base class bind for the given view and layout id.
        return (ActivityLandingScreenBinding)bind(bindingComponent, view, R.layout.activity_landing_screen);
    }
}
