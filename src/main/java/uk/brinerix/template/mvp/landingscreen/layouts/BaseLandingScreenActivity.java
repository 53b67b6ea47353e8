/*
 * Abstract landing-screen activity for users who are not logged in, with the concrete layout and
 * styling left to subclasses through the generic data binding and the abstract methods. onCreate
 * reads the layout type extra, fixes the orientation and builds a landing presenter and a login
 * presenter. onStart then either jumps straight to browsing, forwards a logged-in non-anonymous
 * user to the splash screen, or stays on the landing screen, and sets the background in every
 * case. Button clicks are routed by action string to sign-in, registration, about, explore,
 * language or Facebook flows. Facebook login keeps its provider in a field that survives
 * recreation, so the login can be retried once the device-limit screen reports a freed slot.
 * onStart and the click handler read binding, which this class never assigns, so a subclass must
 * set it before onStart runs.
 */
package uk.brinerix.template.mvp.landingscreen.layouts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.models.dto.UserConfigurations;
import uk.brinerix.template.mvp.base.BaseActivity;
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
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.LoginProvider;

/***
 * The base abstract class responsible for displaying the Landing Screen functionalities available to the user when the user is not logged in.
 * Note: The reason of extending this class is to define the view and the styles of the screen. Each extended class relies on this work to bind the buttons to custom functionalities.
 */
public abstract class BaseLandingScreenActivity<T extends ViewDataBinding> extends BaseActivity implements LandingScreenView, LoginView, OnLandingButtonClickListener {

  /**
   * Intent extra name whose string value onCreate copies into layoutType.
   */
  public static final String LANDING_TYPE_KEY = "LANDING_TYPE";
  public static final String TOO_MANY_BUTTONS = "There are too many buttons to be shown";
  public static final String BASE_FRAGMENT_DISPLAY_SETTINGS_TAG = "@ displaySettings";

  /**
   * Bundle key under which the Facebook provider is saved in onSaveInstanceState and read back in
   * onCreate.
   */
  private static final String SAVED_LOGIN_PROVIDER_KEY = "SAVED_LOGIN_PROVIDER";
  /**
   * Request code for the device list screen, which onActivityResult uses to tell that result apart
   * from the Facebook SDK login result.
   */
  private static final int DEVICE_LIMIT_REQUEST_CODE = 1;
  protected T binding;
  protected LandingScreenPresenter landingPresenter;
  protected LoginPresenter loginPresenter;
  protected List<LandingPage.Button> availableButtons;
  protected List<LanguagesResponse.Language> availableLanguages;
  protected String layoutType;
  protected CallbackManager facebookCallbackManager;
  /**
   * Set when a Facebook token is available and cleared on cancel, error or a fresh SDK attempt; a
   * non-null value lets onActivityResult repeat the login after a device has been removed.
   */
  protected LoginProvider facebookLoginProvider;


  @Override
  protected void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    if (savedInstance != null) {
      // Restoring the provider keeps the post-device-removal retry working if the activity was
      // recreated while the device list screen was open.
      facebookLoginProvider = savedInstance.getParcelable(SAVED_LOGIN_PROVIDER_KEY);
    }
    layoutType = getIntent().getStringExtra(LANDING_TYPE_KEY);
    // Tablets are held in sensor landscape and all other devices in sensor portrait.
    setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

    // A single CRM repository instance is shared by both presenters.
    CrmRepositoryImpl crmRepository = new CrmRepositoryImpl();
    landingPresenter = new LandingScreenPresenter(this, new CmsRepositoryImpl(), crmRepository);
    loginPresenter = new LoginPresenter(this, crmRepository);
  }


  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(SAVED_LOGIN_PROVIDER_KEY, facebookLoginProvider);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  @Override
  public void onChangeLanguage(String langugageTag) {
    super.onChangeLanguage(langugageTag);
    // The button list is rebuilt because its labels come from loadString, so they pick up the new
    // language before the subclass reapplies its styles.
    availableButtons = getAvailableButtons();
    loadViewStyles();
  }

  @Override
  protected void onStart() {
    super.onStart();
    LandingPage landingPage = landingPresenter.getAppSettings().getLandingPage();
    // The landing screen is skipped when the type, lowercased, contains "none"; for example "None"
    // becomes "none" and matches, while a null landing page or null type never skips.
    boolean skipLandingScreen = (landingPage != null && landingPage.getType() != null && landingPage.getType().toLowerCase().contains("none"));
    if (skipLandingScreen) {
      // Simulates an explore click, which opens the splash screen with login ignored and finishes
      // this activity.
      onItemClicked(new LandingPage.Button("explore", null, null, getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_explore : R.string.appium_landing_a_explore)));
    } else {
      //logged in (non anonymous) users skip the landing screen
      if (landingPresenter.isUserLoggedIn() && !landingPresenter.isAnonymousUser()) {
        startActivity(new Intent(this, SplashScreenActivity.class));
        finish();
      }
    }
    // Runs even when one of the branches above has already called finish.
    AppUtils.setBackground((ViewGroup) binding.getRoot(), binding.getRoot().findViewById(com.dustx.R.id.background_iv), landingPresenter, App.currentMenuOption);
  }


  /***
   * Clear the presenters
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (loginPresenter != null) {
      loginPresenter.detach();
    }
    if (landingPresenter != null) {
      landingPresenter.detach();
    }

  }


  /***
   * Handle onActivityResult from facebook sign in and from the device management screen
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Facebook SDK results go to the callback manager, which passes them to the callback
    // registered in loadFacebookSdk; that manager exists only after loadFacebookSdk has run.
    if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
      facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    } else if (requestCode == DEVICE_LIMIT_REQUEST_CODE) {
      // A successful result with no stored provider still falls to the error toast below.
      if (resultCode == RESULT_OK && facebookLoginProvider != null) { // Device was removed successfully, so now we can login
        loginPresenter.login(facebookLoginProvider);
      } else { //no device was removed, show an error
        Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show();
      }

    }
  }

  /***
   * Default list of available buttons for the landing screen mixing logic and string keys to be replaced with the real texts
   * @return the buttons supported by the current user configurations
   */
  protected List<LandingPage.Button> getAvailableButtons() {
    // Buttons are added in a fixed order: sign in, sign up, about, explore, languages, facebook.
    // About, explore and facebook are always present, so the list holds three to six items; for
    // example, login and language support alone give sign in, about, explore, languages, facebook.
    List<LandingPage.Button> availableButtons = new ArrayList<>();
    UserConfigurations userConfigurations = landingPresenter.getAppSettings().getUserConfigurations();
    if (userConfigurations.supportsLogin()) {
      availableButtons.add(new LandingPage.Button("sign_in", getString(R.string.fa_user), landingPresenter.loadString(getString(R.string.login_key)), getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_signin : R.string.appium_landing_a_signin)));
    }
    if (userConfigurations.supportsRegistration()) {
      availableButtons.add(new LandingPage.Button("sign_up", getString(R.string.fa_file_text), landingPresenter.loadString(getString(R.string.register_key)), getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_signup : R.string.appium_landing_a_signup)));

    }

    // About and Facebook carry an empty automation label, unlike the other buttons.
    availableButtons.add(new LandingPage.Button("about", getString(R.string.fa_question), landingPresenter.loadString(getString(R.string.screen_about_key)), ""));
    availableButtons.add(new LandingPage.Button("explore", getString(R.string.fa_globe), landingPresenter.loadString(getString(R.string.browse_key)), getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_explore : R.string.appium_landing_a_explore)));
    if (userConfigurations.supportsLanguageSelections()) {
      availableButtons.add(new LandingPage.Button("languages", getString(R.string.fa_language), landingPresenter.loadString(getString(R.string.change_language_key)), getString(loginPresenter.getAppSettings().getLandingPage().isDynamicLandingScreen() ? R.string.appium_landing_b_change_language : R.string.appium_landing_a_change_language)));
    }
    availableButtons.add(new LandingPage.Button("facebook", getString(R.string.fa_facebook_f), landingPresenter.loadString(getString(R.string.sign_with_facebook)), ""));
    return availableButtons;
  }


  /***
   * Attach the FACEBOOK SDK login functionality (Check the XML button)
   */
  protected void loadFacebookSdk() {
    // The manager is created even when the layout has no SDK login button, so onActivityResult
    // always has one to call once this method has run.
    facebookCallbackManager = CallbackManager.Factory.create();
    LoginButton facebookLoginButton = binding.getRoot().findViewById(R.id.facebook_sdk_login_button);
    if (facebookLoginButton != null) {
      // Requests the public profile and email read permissions from Facebook.
      facebookLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
      facebookLoginButton.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
          // The provider is built from the SDK access token and the app language, then handed to
          // the login presenter.
          facebookLoginProvider = FacebookLoginProviderImpl.getInstance(loginResult.getAccessToken().getToken(), loginPresenter.getAppLanguage());
          loginPresenter.login(facebookLoginProvider);
        }

        @Override
        public void onCancel() {
          facebookLoginProvider = null;
        }

        @Override
        public void onError(FacebookException error) {
          Toast.makeText(BaseLandingScreenActivity.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
          facebookLoginProvider = null;
        }
      });
    }
  }


  /***
   * Handle the click on any of the Landing Page buttons
   * @param button the clicked button
   */
  @Override
  public void onItemClicked(LandingPage.Button button) {
    // OAuth applies only to sign in and sign up, and only when any configured authentication
    // provider has the type openid_connect, compared ignoring case; both actions then open the
    // same OAuth activity.
    boolean requiresOAuthLogin = ("sign_in".equals(button.getAction()) || "sign_up".equals(button.getAction())) && ListUtils.hasElement(loginPresenter.getAppSettings().getUserConfigurations().getAuthenticationProviders(), iter -> iter.getAuthType().equalsIgnoreCase("openid_connect"));  //If any of the providers is OpenID Connect should prompt the Authorization page
    // Actions with no matching case are ignored.
    switch (button.getAction()) {
      case "sign_in":
        final Intent loginIntent = requiresOAuthLogin ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, LoginActivity.class);
        startActivity(loginIntent);
        break;
      case "sign_up":
        final Intent regIntent = requiresOAuthLogin ? new Intent(this, OAuthEmptyActivity.class) : new Intent(this, RegisterActivity.class);
        startActivity(regIntent);
        break;
      case "about":
        startActivity(new Intent(this, AboutActivity.class));
        break;
      case "explore":
        final Intent splashIntent = new Intent(this, SplashScreenActivity.class);
        // The extra lets the splash screen proceed without login, and finish removes the landing
        // screen from the back stack.
        splashIntent.putExtra("ARG_IGNORE_LOGIN", true);
        startActivity(splashIntent);
        finish();
        break;
      case "languages":
        startActivity(new Intent(this, LanguageListActivity.class));
        break;
      case "facebook":
        //facebook login
        if (AccessToken.getCurrentAccessToken() != null) {
          // An existing Facebook token is reused directly, with no SDK login UI.
          facebookLoginProvider = FacebookLoginProviderImpl.getInstance(AccessToken.getCurrentAccessToken().getToken(), loginPresenter.getAppLanguage());
          loginPresenter.login(facebookLoginProvider);
        } else {//delegate to the Facebook SDK login button
          // Clicking the SDK button starts the Facebook login flow, whose outcome arrives through
          // onActivityResult and the registered callback; the provider stays null until onSuccess
          // sets it.
          binding.getRoot().findViewById(R.id.facebook_sdk_login_button).performClick();
          facebookLoginProvider = null;
        }
        break;
    }
  }


  /***
   * The user exceeded the device limit and the screen navigates to the device management screen
   * @param authToken
   * @param accountToken
   */
  @Override
  public void onDeviceLimit(String authToken, String accountToken) {
    // The temporary tokens let the device list screen act before a full login exists, and its
    // result comes back under DEVICE_LIMIT_REQUEST_CODE.
    final Intent intent = new Intent(this, DeviceListActivity.class);
    intent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", authToken);
    intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", accountToken);
    startActivityForResult(intent, DEVICE_LIMIT_REQUEST_CODE);

    Toast.makeText(this, landingPresenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show();

  }


  /***
   * Not used in this screen
   */
  @Override
  public void reloadAppSettings(Runnable runnable) {
  }

  @Override
  public void onLanguages(List<LanguagesResponse.Language> languages) {
    // Only stored here; this class does not read the list itself.
    availableLanguages = languages;
  }

  @Override
  public void onError(uk.brinerix.template.models.dto.Error error) {
    // Any presenter error is handled as if no languages were available, and the subclass decides
    // what to show.
    onNoMoreLanguages();
  }


  @Override
  public abstract void displayLoading(boolean show);

  @Override
  public void onPasswordReset(SuccessResponse successResponse) {
  }

  @Override
  public void displayLoginSuccessful(boolean isRequestRental) {
  }

  @Override
  public void displayPasswordRecovered() {
  }

  /**
   * Called after a language change, once the button list has been rebuilt.
   */
  protected abstract void loadViewStyles();

  @Override
  public abstract void onNoMoreLanguages();
}
