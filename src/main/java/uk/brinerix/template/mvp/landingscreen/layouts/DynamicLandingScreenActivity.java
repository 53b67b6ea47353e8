/*
 * Shows a configurable list of landing buttons (sign in, sign up, about, explore, languages,
 * Facebook) in a RecyclerView and sends each tap to another screen or to a Facebook login.
 * onCreate reads the layout type from the intent and builds two presenters that share one CRM
 * repository. It then loads the button list and sizes, and wires the Facebook SDK button. onStart
 * can skip the screen, either to explore when the landing type contains "none" or to the splash
 * screen for a signed-in, non-anonymous user, and it rebuilds the buttons if the app language has
 * changed. A device-limit response opens the device list with request code 1. A successful return
 * retries login with the saved Facebook provider, which is kept across activity recreation in the
 * saved instance state.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.DynamicLandingRecyclerAdapter;
import uk.brinerix.template.databinding.ActivityDynamicLandingScreenBinding;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.landingscreen.LandingScreenPresenter;
import uk.brinerix.template.mvp.landingscreen.LandingScreenView;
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
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.widgets.utils.DimensionUtils;

public class DynamicLandingScreenActivity extends AppCompatActivity implements LandingScreenView, LoginView,
        OnLandingButtonClickListener {

    /**
     * Intent extra key for the layout type. When the extra is missing, onCreate falls back to the
     * horizontal carousel.
     */
    public static final String LANDING_TYPE_KEY = "LANDING_TYPE";

    /**
     * Compared case-insensitively. It decides whether the logo shows, which layout manager is used
     * and how button images are sized.
     */
    private static final String HORIZONTAL_CAROUSEL = "horizontal_carousel";

    /**
     * Bundle key that keeps the Facebook provider when the activity is recreated, so the retry
     * after the device list still has a provider to log in with.
     */
    private static final String SAVED_LOGIN_PROVIDER = "SAVED_LOGIN_PROVIDER";

    private LandingScreenPresenter landingPresenter;

    private LoginPresenter loginPresenter;

    /**
     * Replaced on each loadViewStyles call. onNoMoreLanguages removes the "languages" entry from
     * this list.
     */
    private List<LandingPage.Button> availableButtons;

    private List<LanguagesResponse.Language> availableLanguages;

    /**
     * Set when a Facebook token is obtained and cleared on cancel, on error, or when the SDK
     * button is clicked. onActivityResult reads it for request code 1.
     */
    private LoginProvider facebookLoginProvider;

    /**
     * Never null after onCreate because of the default below.
     */
    private String layoutType;

    private ActivityDynamicLandingScreenBinding binding;

    private CallbackManager facebookCallbackManager;

    /**
     * Language in use at the last style load. onStart compares it with the current language to
     * notice a change made while this screen was in the background.
     */
    private String appLanguage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored first so a result delivered to a recreated activity can still retry the login.
        if (savedInstanceState != null) {
            facebookLoginProvider = savedInstanceState.getParcelable(SAVED_LOGIN_PROVIDER);
        }
        // Tablets are locked to sensor landscape and phones to sensor portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        layoutType = getIntent().getStringExtra(LANDING_TYPE_KEY);
        if (layoutType == null) {
            layoutType = HORIZONTAL_CAROUSEL;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_landing_screen);
        binding.logoIv.setVisibility(layoutType.equalsIgnoreCase(HORIZONTAL_CAROUSEL) ? View.VISIBLE : View.GONE);
        // One CRM repository instance is passed to both presenters.
        CrmRepositoryImpl crmRepository = new CrmRepositoryImpl();
        landingPresenter = new LandingScreenPresenter(this, new CmsRepositoryImpl(), crmRepository);
        loginPresenter = new LoginPresenter(this, crmRepository);
        // Captured before the first style load so onStart has a baseline to compare against.
        appLanguage = loginPresenter.getAppLanguage();
        loadViewStyles();
        loadFacebookSdk();
        AppUtils.setBackground((ViewGroup) binding.getRoot(),
                binding.getRoot().findViewById(com.dustx.R.id.background_iv),
                landingPresenter, App.currentMenuOption);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SAVED_LOGIN_PROVIDER, facebookLoginProvider);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // True only when the landing page config and its type both exist and the lowercased type
        // contains "none". For example, a type of "None" bypasses the landing UI.
        boolean showDir = landingPresenter.getAppSettings().getLandingPage() != null && landingPresenter.getAppSettings().getLandingPage().getType() != null && landingPresenter.getAppSettings().getLandingPage().getType().toLowerCase().contains("none");

        if (showDir) {
            // A synthetic "explore" button goes through onItemClicked, which opens the splash
            // screen with ARG_IGNORE_LOGIN and finishes. The label string depends on whether the
            // dynamic landing screen is enabled.
            onItemClicked(new LandingPage.Button(
                    "explore",
                    null,
                    null,
                    getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ?
                            R.string.appium_landing_b_explore : R.string.appium_landing_a_explore)));
        } else if (landingPresenter.isUserLoggedIn() && !landingPresenter.isAnonymousUser()) {
            // A user who is logged in and not anonymous goes straight to the splash screen and
            // never sees the landing buttons.
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        }

        // Objects.equals handles a null language. A change rebuilds the buttons so their labels
        // follow the new language.
        if (!Objects.equals(appLanguage, loginPresenter.getAppLanguage())) {
            appLanguage = loginPresenter.getAppLanguage();

            loadViewStyles();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.detach();
        landingPresenter.detach();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for the Facebook SDK login request code go to the callback manager, which
        // triggers the onSuccess, onCancel or onError callback registered in loadFacebookSdk.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1) {
            // Request code 1 comes from the device list opened in onDeviceLimit. On RESULT_OK the
            // same provider logs in again. Any other outcome, or a missing provider, shows the
            // failure toast.
            if (resultCode == RESULT_OK && facebookLoginProvider != null) {
                loginPresenter.login(facebookLoginProvider);
            } else {
                Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_removal_fail_key)),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fetches the buttons from the presenter, loads the logo in carousel mode, and configures the
     * recycler once the screen dimensions are known.
     */
    private void loadViewStyles() {
        availableButtons = new ArrayList<>();
        if (layoutType.equalsIgnoreCase(HORIZONTAL_CAROUSEL)) {
            Picasso.get().load(landingPresenter.getAppSettings().getLogoImage().getUrl()).placeholder(R.drawable.placeholder_banner).into(binding.logoIv);
        }
        availableButtons = landingPresenter.getButtons(this);
        boolean isHorizontalCarousel = layoutType != null && layoutType.equalsIgnoreCase(HORIZONTAL_CAROUSEL);

        DimensionUtils.getScreenDimensions((width, height) -> {
            float imageSize;
            // Calculate image size depending on the screen width and device type
            imageSize = width / (float) (App.isTablet ? 6 : 2);

            // The grid layout subtracts the left and right button margins from the width. A grid
            // item's height starts as WRAP_CONTENT instead of a fixed size.
            if (!isHorizontalCarousel) {
                imageSize -= getResources().getDimensionPixelSize(R.dimen.landing_button_margin) * 2;
            }
            float imageHeight = layoutType.equalsIgnoreCase(HORIZONTAL_CAROUSEL) ? imageSize : RecyclerView.LayoutParams.WRAP_CONTENT;
            // On phones the values are replaced. For a width of 1080: 1080/2 = 540, minus 200
            // gives a height of 340, and the width becomes 1080-300 = 780. This also overrides
            // WRAP_CONTENT in the grid layout.
            if (!App.isTablet) {
                imageSize -= 200;
                imageHeight = imageSize;
                imageSize = width - 300;
            }

            RecyclerView landingButtonsRecycler = binding.landingButtonsRecycler;
            if (App.isTablet) {
                landingButtonsRecycler.setHorizontalFadingEdgeEnabled(true);
            } else {
                landingButtonsRecycler.setVerticalFadingEdgeEnabled(true);
            }
            // Carousel mode uses a linear list, horizontal on tablets and vertical on phones.
            // Otherwise the buttons appear in a 3-column grid.
            landingButtonsRecycler.setLayoutManager(isHorizontalCarousel ?
                    new LinearLayoutManager(this, App.isTablet ?
                            LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false) :
                    new GridLayoutManager(this, 3));
            landingButtonsRecycler.setHasFixedSize(true);
            // The boolean is true only for the tablet carousel. Sizes are rounded to whole pixels.
            DynamicLandingRecyclerAdapter adapter = new DynamicLandingRecyclerAdapter(availableButtons,
                    this, isHorizontalCarousel && App.isTablet,
                    Math.round(imageSize), Math.round(imageHeight));
            landingButtonsRecycler.setAdapter(adapter);
        });
    }

    /**
     * The callback manager is always created, even without a login button, because
     * onActivityResult forwards Facebook results to it.
     */
    private void loadFacebookSdk() {
        // Initialize facebook callback manager and facebook login button listener
        facebookCallbackManager = CallbackManager.Factory.create();
        // Configure the login button step
        LoginButton facebookSdkLoginButton = binding.getRoot().findViewById(R.id.facebook_sdk_login_button);
        // The null check skips permission setup and callback registration when the layout has no
        // SDK login button.
        if (facebookSdkLoginButton != null) {
            facebookSdkLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            facebookSdkLoginButton.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // A provider is built from the new access token and the current app language,
                    // then the login is sent to the backend.
                    facebookLoginProvider = FacebookLoginProviderImpl.getInstance(loginResult.getAccessToken().getToken(),
                            loginPresenter.getAppLanguage());
                    loginPresenter.login(facebookLoginProvider);
                }

                @Override
                public void onCancel() {
                    // Cleared so a later device-list result does not retry a login that was
                    // cancelled.
                    facebookLoginProvider = null;
                }

                @Override
                public void onError(FacebookException exception) {
                    Toast.makeText(DynamicLandingScreenActivity.this, exception.getLocalizedMessage(),
                            Toast.LENGTH_SHORT).show();
                    facebookLoginProvider = null;
                }
            });
        }
    }

    @Override
    public void onLanguages(List<LanguagesResponse.Language> languages) {
        availableLanguages = languages;
        // Each delivery of languages opens the picker dialog.
        showLanguagePopup();
    }

    @Override
    public void onNoMoreLanguages() {
        if (availableButtons != null) {
            for (int i = 0; i < availableButtons.size(); i++) {
                // Removes only the first button whose action is "languages", then stops.
                if (availableButtons.get(i).getAction().equals("languages")) {
                    availableButtons.remove(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        // Every error is handled the same way as having no languages to offer.
        onNoMoreLanguages();
    }

    @Override
    public void displayLoading(boolean show) {
        binding.loadingPb.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeviceLimit(String alertMessage, String temporaryAccountToken) {
        Intent deviceListIntent = new Intent(this, DeviceListActivity.class);
        deviceListIntent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", alertMessage);
        deviceListIntent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken);
        // Request code 1 is the value onActivityResult matches to decide whether to retry login.
        startActivityForResult(deviceListIntent, 1);
        Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_limit_key)),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClicked(LandingPage.Button button) {
        // Decides whether sign in and sign up open the OAuth screen or the native login and
        // register screens.
        boolean presentOAuth = OAuthEmptyActivity.Companion.presentOAuth();
        switch (button.getAction()) {
            case "sign_in":
                startActivity(presentOAuth ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, LoginActivity.class));
                break;
            case "sign_up":
                Intent intent;
                if (presentOAuth) {
                    intent = new Intent(this, OAuthEmptyActivity.class);
                } else {
                    intent = new Intent(this, RegisterActivity.class);
                }
                startActivity(intent);
                break;
            case "about":
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case "explore":
                Intent splashIntent = new Intent(this, SplashScreenActivity.class);
                // The splash screen is asked to skip login. Finishing removes this screen from the
                // back stack.
                splashIntent.putExtra("ARG_IGNORE_LOGIN", true);
                startActivity(splashIntent);
                finish();
                break;
            case "languages":
                startActivity(new Intent(this, LanguageListActivity.class));
                break;
            case "facebook":
                // An existing Facebook token is reused without showing the SDK UI. Otherwise the
                // SDK button is clicked, and its result comes back through onActivityResult to the
                // registered callback.
                if (AccessToken.getCurrentAccessToken() != null) {
                    facebookLoginProvider = FacebookLoginProviderImpl.getInstance(
                            AccessToken.getCurrentAccessToken().getToken(), loginPresenter.getAppLanguage());
                    loginPresenter.login(facebookLoginProvider);
                } else {
                    binding.getRoot().findViewById(R.id.facebook_sdk_login_button).performClick();
                    facebookLoginProvider = null;
                }
                break;
            // Unknown actions are ignored.
            default:
                break;
        }
    }

    private void showLanguagePopup() {
        // Names are kept in the same order as availableLanguages, so the dialog's `which` index
        // selects the matching language code.
        CharSequence[] languages = new CharSequence[availableLanguages.size()];
        for (int i = 0; i < availableLanguages.size(); i++) {
            languages[i] = availableLanguages.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ThemedAlertDialog);
        builder.setTitle(landingPresenter.loadString(getString(R.string.selected_language_key)) +
                " " + landingPresenter.getAppLanguageAsReadableName());
        builder.setItems(languages, (dialog, which) -> {
            // The new locale is saved, then the app restarts from the splash screen so the whole
            // UI reloads in that language.
            landingPresenter.setAppLocalLanguage(availableLanguages.get(which).getCode());
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        });
        builder.show();
    }

    /**
     * This screen shows no separate simple loading indicator, so the method is empty.
     */
    @Override
    public void displayLoadingSimple(boolean loading) {

    }

    @Override
    public void onPasswordReset(SuccessResponse successResponse) {

    }

    @Override
    public void displayPasswordRecovered() {

    }

    /**
     * The settings reload is not handled on this screen, and the runnable is never called.
     */
    @Override
    public void reloadAppSettings(Runnable runnable) {

    }

    @Override
    public void displayLoginSuccessful(boolean success) {
    }
}
