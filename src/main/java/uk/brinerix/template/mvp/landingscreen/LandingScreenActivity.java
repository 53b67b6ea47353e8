/*
 * Runs the app's entry screen, where a visitor picks login, registration, a language change,
 * browsing without an account, or sign-in through Facebook or Twitter. onCreate reads the landing
 * page type from the app settings held by LandingScreenPresenter, styles the view, and wires the
 * click listeners and both social SDK callbacks. onStart then jumps straight to browsing, sends a
 * logged-in non-anonymous user to the splash screen, or leaves the screen shown. A social sign-in
 * builds a LoginProvider that LoginPresenter logs in with. When that login reports the device
 * limit, the device list screen opens, and its result, handled in onActivityResult, retries the
 * login with the held provider.
 */
package uk.brinerix.template.mvp.landingscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Arrays;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityLandingScreenBinding;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.LoginPresenter;
import uk.brinerix.template.mvp.login.LoginView;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.about.AboutActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;

/**
 * Landing screen
 */

public class LandingScreenActivity extends BaseActivity  implements LandingScreenView, LoginView, View.OnClickListener {

    public static final String LANDING_TYPE_KEY = "LANDING_TYPE";
    private static final String TAG = LandingScreenActivity.class.getSimpleName();
    /**
     * Request code for the device list screen. onActivityResult tests the Facebook login request
     * code before this one, so this value must differ from it or the device-removal branch would
     * never run.
     */
    public static final int REMOVE_SESSION_REQUEST_CODE = 1;

    private ActivityLandingScreenBinding binding;
    private List<LanguagesResponse.Language> availableLanguages;
    private LandingScreenPresenter presenter;
    private LoginPresenter loginPresenter;
    private String viewType;
    /**
     * Set once in onCreate and true when the lower-cased landing page type contains "none".
     * onStart then acts as if the browse button had been clicked.
     */
    private boolean skipLandingScreen;
    /**
     * True when the lower-cased type contains "custom". Its only use here is to stop
     * loadViewStyles from fetching languages. Both flags test substrings, so a type such as
     * "custom-none" would set both.
     */
    private boolean showCustomLandingScreen;
    private String facebookToken;

    // facebook
    private CallbackManager facebookCallbackManager;

    /**
     * Provider of the latest Facebook sign-in, kept so a device-limit retry can reuse it. It is
     * cleared on cancel, on error, when the SDK button is triggered, and when Twitter sign-in is
     * clicked. Of the two providers, only this one is saved in the instance state.
     */
    private LoginProvider facebookLoginProvider;
    /**
     * Twitter counterpart of facebookLoginProvider. It is not saved in the instance state, so it
     * is null after the activity is recreated.
     */
    private LoginProvider twitterLoginProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the Facebook provider so that a retry after device removal still has it when
        // the activity was recreated in the meantime.
        if (savedInstanceState != null) {
            facebookLoginProvider = savedInstanceState.getParcelable("SAVED_LOGIN_PROVIDER");
        }

        // Tablets follow the sensor only within landscape, phones only within portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        //bind layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing_screen);

        // One CRM repository instance is shared by the landing presenter and the login presenter.
        CrmRepositoryImpl customerRepository = new CrmRepositoryImpl();
        // Instantiate the presenter class
        presenter = new LandingScreenPresenter(this, new CmsRepositoryImpl(), customerRepository);
        // The activity serves as the LoginView, so login outcomes such as onDeviceLimit are
        // delivered back to this class.
        loginPresenter = new LoginPresenter(this, customerRepository);

        // Where to go from landing page: custom, none
        showCustomLandingScreen = presenter.getAppSettings().getLandingPage() != null && presenter.getAppSettings().getLandingPage().getType() != null
                && presenter.getAppSettings().getLandingPage().getType().toLowerCase().contains("custom");
        // Example: type "None" lower-cases to "none", giving skipLandingScreen true and
        // showCustomLandingScreen false. A null landing page or a null type leaves both flags
        // false.
        skipLandingScreen = presenter.getAppSettings().getLandingPage() != null && presenter.getAppSettings().getLandingPage().getType() != null
                && presenter.getAppSettings().getLandingPage().getType().toLowerCase().contains("none");

        // Load styles from app style
        loadViewStyles();

        // Set click listeners
        setOnClickListeners();

        // Load FB sdk and callbacks
        loadFacebookSdk();
        loadTwitterSdk();

        // Tablets take the vertical image URL and phones the horizontal one. Without a background
        // image, the background colour is used instead.
        if (presenter.isBackgroundImage()){
            ImageView backgroundImage = binding.getRoot().findViewById(com.dustx.R.id.background_iv);
            if (App.isTablet) {
                ImageUtils.setImage(backgroundImage, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(backgroundImage, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        }else {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
            // configured colour must be in a form such as "#RRGGBB".
            binding.getRoot().findViewById(R.id.landing_rl).setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

    }

    /**
     * Reapplies labels and visibility in the new language. Because loadViewStyles runs again, the
     * language list may also be fetched again.
     */
    @Override
    public void onChangeLanguage(String code) {
        super.onChangeLanguage(code);
        // reload all view styles
        loadViewStyles();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putParcelable requires the provider to be Parcelable; a null provider is stored as null
        // and restored as null.
        outState.putParcelable("SAVED_LOGIN_PROVIDER", facebookLoginProvider);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detach also hides the loading indicator.
        presenter.detach();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible. With a "none" type, the screen moves
        // on at once through the browse branch, which finishes this activity.
        if (skipLandingScreen) {
            onClick(binding.getRoot().findViewById(R.id.browse_bt));
        } else if (presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) {
            // logged in users go straight to the splash screen
            Intent signInIntent = new Intent(this, SplashScreenActivity.class);
            startActivity(signInIntent);
            // Finishing removes the landing screen from the back stack, so Back from the splash
            // screen does not return here.
            finish();
        }
    }


    /**
     * Sets every label through presenter.loadString, shows or hides buttons from the user
     * configuration, may start the language fetch, and loads the logo. It runs in onCreate and
     * again on each language change.
     */
    private void loadViewStyles() {
        AppSettingsResponse.Data appSettings = presenter.getAppSettings();

        // generated binding variable ids for the button labels
        binding.setVariable(194, presenter.loadString(getString(R.string.login_key)));
        // The social labels join an icon glyph string and the localised text with two spaces.
        binding.setVariable(193, presenter.loadString(getString(R.string.fa_facebook)) + "  " + presenter.loadString(getString(R.string.login_with_facebook_key)));
        binding.setVariable(195, presenter.loadString(getString(R.string.fa_twitter)) + "  " + presenter.loadString(getString(R.string.login_with_twitter_key)));
        binding.setVariable(159, presenter.loadString(getString(R.string.register_key)));
        binding.setVariable(36, presenter.loadString(getString(R.string.change_language_key)));
        binding.setVariable(26, presenter.loadString(getString(R.string.browse_key)));

        binding.getRoot().findViewById(R.id.login_bt).setVisibility(appSettings.getUserConfigurations().supportsLogin() ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.register_bt).setVisibility(appSettings.getUserConfigurations().supportsRegistration() ? View.VISIBLE : View.GONE);
        binding.getRoot().findViewById(R.id.language_bt).setVisibility(appSettings.getUserConfigurations().supportsLanguageSelections() ? View.VISIBLE : View.GONE);
        // The browse button is shown only when the skip value is exactly 1; any other value hides
        // it.
        binding.getRoot().findViewById(R.id.browse_bt).setVisibility(appSettings.getUserConfigurations().getAuthenticationScreens().getSkip() == 1 ? View.VISIBLE : View.GONE);

        // The fetch result either stores the other languages or hides the language button, through
        // onLanguages or onNoMoreLanguages.
        if (appSettings.getUserConfigurations().supportsLanguageSelections() && !showCustomLandingScreen && !presenter.isUserLoggedIn()) {
            presenter.getAppLanguages();
        }

        // Picasso loads the logo asynchronously into the view, so the image may appear after the
        // rest of the screen.
        Picasso.get().load(presenter.getAppSettings().getLogoImage().getUrl()).into((ImageView) binding.getRoot().findViewById(R.id.landing_Screen_logo_image_view));



    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The callback manager is created even when the SDK button is missing, because
     * onActivityResult forwards Facebook results to it unconditionally.
     */
    private void loadFacebookSdk() {
        // init callback manager
        facebookCallbackManager = CallbackManager.Factory.create();

        LoginButton loginButton = (LoginButton) binding.getRoot().findViewById(R.id.facebook_sdk_login_button);
        if (loginButton != null) {
            // Only the public profile and email read permissions are requested.
            loginButton.setReadPermissions(Arrays.asList("public_profile", "email"));

            loginButton.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Builds the provider from the fresh access token and the current app
                    // language, then logs in. The provider stays held for a possible device-limit
                    // retry.
                    facebookLoginProvider = FacebookLoginProviderImpl.getInstance(loginResult.getAccessToken().getToken(), loginPresenter.getAppLanguage());
                    loginPresenter.login(facebookLoginProvider);
                }

                @Override
                public void onCancel() {
                    facebookLoginProvider = null;
                }

                @Override
                public void onError(FacebookException e) {
                    Toast.makeText(LandingScreenActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    facebookLoginProvider = null;
                }
            });
        }

    }

    /**
     * The layout must contain twitter_sdk_login_button, because it is used without a null check
     * both here and in onActivityResult.
     */
    private void loadTwitterSdk() {
        // twitter login button
        TwitterLoginButton twitterLoginButton = binding.getRoot().findViewById(R.id.twitter_sdk_login_button);
        twitterLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The token and secret are read from the session manager's active session rather
                // than from result.
                TwitterAuthToken authToken = TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken();
                String token = authToken.token;
                String secret = authToken.secret;
                twitterLoginProvider = TwitterLoginProviderImpl.getInstance(token, secret, presenter.getAppLanguage());
                loginPresenter.login(twitterLoginProvider);
            }

            @Override
            public void failure(TwitterException e) {
                Toast.makeText(LandingScreenActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                twitterLoginProvider = null;
            }
        });
    }


    /**
     * Besides taps, onStart calls this directly with the browse button. The OAuth check is made
     * only for login and register.
     */
    @Override
    public void onClick(View v) {
        // login and registration may go through OAuth instead
        boolean isOAuth = v.getId() == R.id.login_bt || v.getId() == R.id.register_bt
                ? OAuthEmptyActivity.Companion.presentOAuth()
                : false;
        Intent intent;
        switch (v.getId()) {
            case R.id.login_bt:
                intent = isOAuth
                        ? new Intent(this, OAuthEmptyActivity.class)
                        : new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.register_bt:
                intent = isOAuth
                        ? new Intent(this, OAuthEmptyActivity.class)
                        : new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.language_bt:
                intent = new Intent(this, LanguageListActivity.class);
                startActivity(intent);
                break;
            case R.id.sign_in_facebook_bt:

                // An existing Facebook access token is reused directly. Otherwise the hidden SDK
                // button is clicked, and its callback later builds the provider and logs in.
                if (AccessToken.getCurrentAccessToken() != null) {
                    facebookLoginProvider = FacebookLoginProviderImpl.getInstance(AccessToken.getCurrentAccessToken().getToken(), loginPresenter.getAppLanguage());
                    loginPresenter.login(facebookLoginProvider);
                } else {
                    // if FB user is not logged in, perform facebook button action
                    binding.getRoot().findViewById(R.id.facebook_sdk_login_button).performClick();
                    // The provider stays null until the SDK callback reports success.
                    facebookLoginProvider = null;
                }

                break;
            case R.id.sign_in_twitter_bt:
                // Clearing the Facebook provider matters because a device-limit retry prefers it
                // over the Twitter provider.
                facebookLoginProvider = null;
                TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
                // As with Facebook, an active session with a token is reused. Otherwise the SDK
                // button's flow is started, and its callback completes the login.
                if (session != null && session.getAuthToken() != null) {
                    TwitterAuthToken authToken = session.getAuthToken();
                    twitterLoginProvider = TwitterLoginProviderImpl.getInstance(authToken.token, authToken.secret, presenter.getAppLanguage());
                    loginPresenter.login(twitterLoginProvider);
                } else {
                    // if Twitter user is not logged in, perform twitter button action
                    binding.getRoot().findViewById(R.id.twitter_sdk_login_button).performClick();
                    twitterLoginProvider = null;
                }
                break;
            case R.id.browse_bt:
                intent = new Intent(this, SplashScreenActivity.class);
                // ARG_IGNORE_LOGIN is set to true, and this screen finishes after launching the
                // splash screen.
                intent.putExtra("ARG_IGNORE_LOGIN", true);
                startActivity(intent);
                finish();
                break;
            case R.id.about_app_bt:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code selects the handler: Facebook's login code first, then device removal,
        // and every other code goes to the Twitter button.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            // pass the result to the Facebook callback manager
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REMOVE_SESSION_REQUEST_CODE) {
            // The held Facebook or Twitter provider is retried here. If the device screen did not
            // return RESULT_OK, or no provider is held, the removal-failure message is
            // shown instead.
            if (resultCode == Activity.RESULT_OK && (facebookLoginProvider != null || twitterLoginProvider != null)) {
                // a device was removed, retry the login
                loginPresenter.login(facebookLoginProvider != null ? facebookLoginProvider : twitterLoginProvider);
            } else {
                Toast.makeText(this, presenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show();
            }
        } else { // pass the result to the Twitter client
            // Any result that matches neither code above ends up here, including results from
            // other screens started for a result.
            TwitterLoginButton twitterLoginButton = binding.getRoot().findViewById(R.id.twitter_sdk_login_button);
            twitterLoginButton.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The login, register, language and browse buttons must exist in the layout. The Facebook,
     * Twitter and about buttons are optional and are null-checked.
     */
    private void setOnClickListeners() {
        binding.getRoot().findViewById(R.id.login_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.register_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.language_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.browse_bt).setOnClickListener(this);

        View fbBt = binding.getRoot().findViewById(R.id.sign_in_facebook_bt);
        View twBt = binding.getRoot().findViewById(R.id.sign_in_twitter_bt);
        View aboutBt = binding.getRoot().findViewById(R.id.about_app_bt);
        if (fbBt != null) {
            fbBt.setOnClickListener(this);
        }
        if (twBt != null) {
            twBt.setOnClickListener(this);
        }

        if (aboutBt != null){
            aboutBt.setOnClickListener(this);
        }
    }

    @Override
    public void displayLoading(boolean show) {
        // The same progress view is toggled for both showing and hiding, for example around the
        // language fetch.
        binding.getRoot().findViewById(R.id.loading_pb).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        // Any error reported here hides the language button, for example when fetching languages
        // fails.
        binding.getRoot().findViewById(R.id.language_bt).setVisibility(View.GONE);
    }

    @Override
    public void onDeviceLimit(String authToken, String accountToken) {
        // start the device removal screen
        Intent intent = new Intent(this, DeviceListActivity.class);
        // The temporary tokens from the blocked login are passed to the device list screen.
        intent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", authToken);
        intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", accountToken);
        // The result comes back through onActivityResult with REMOVE_SESSION_REQUEST_CODE, where
        // the login may be retried.
        startActivityForResult(intent, REMOVE_SESSION_REQUEST_CODE);
        Toast.makeText(this, presenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLanguages(List<LanguagesResponse.Language> languages) {
        // Keeps the languages other than the current one, as filtered by the presenter.
        this.availableLanguages = languages;
    }

    @Override
    public void onNoMoreLanguages() {
        // Called when the fetch leaves no other language. For example, a server list of only "en"
        // with app language "en" hides the button.
        binding.getRoot().findViewById(R.id.language_bt).setVisibility(View.GONE);
    }


    @Override
    public void displayLoginSuccessful(boolean show) {

    }

    @Override
    public void displayLoadingSimple(boolean show) {

    }

    @Override
    public void onPasswordReset(SuccessResponse response) {

    }

    @Override
    public void displayPasswordRecovered() {

    }

    @Override
    public void reloadAppSettings(Runnable onSubscribeAction) {

    }

    public ActivityLandingScreenBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityLandingScreenBinding binding) {
        this.binding = binding;
    }
}
