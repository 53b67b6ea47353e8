/*
 * Serves as the base for fragments that show a menu option, and acts as a LoginView for a lazily
 * created LoginPresenter. Each onResume runs three checks in order: it reconciles the anonymous
 * login state, reloads the option when the app language differs from the one recorded at the last
 * onPause, and may launch fingerprint authentication. A successful login refreshes the side menu
 * by calling the hosting MainActivity's onStart directly. The remaining LoginView callbacks do
 * nothing here, and onDestroy clears the parental pin flag.
 */
package uk.brinerix.template.mvp.base

import android.content.Intent

import uk.brinerix.multiplayerview.cast.castView.CastViewFragment
import uk.brinerix.template.App
import uk.brinerix.template.MainActivity
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.fingerprint.FingerprintActivity
import uk.brinerix.template.mvp.login.LoginPresenter
import uk.brinerix.template.mvp.login.LoginView
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.SharedPreferencesUtils

/**
 * Base Fragment that handles the menu options to be displayed on the app
 */

open class BaseOptionsFragment: CastViewFragment(), LoginView {
    var menuOptions: Options? = null
    /**
     * Shared singleton that provides language, login state, account and option lookups.
     */
    private val presenter: BasePresenter = BasePresenter.getInstance()

    /**
     * Captured at construction and refreshed on every onPause; checkLanguageChange compares it
     * with the current language.
     */
    private var currentLanguage = presenter.appLanguage

    /**
     * Created only on the first login or logout call, since it needs this fragment as its view.
     */
    private val loginPresenter by lazy { LoginPresenter(this, CrmRepositoryImpl()) }


    override fun onPause() {
        super.onPause()
        // Recording the language when paused lets the next onResume detect a change made while the
        // fragment was not visible.
        this.currentLanguage = presenter.appLanguage
    }


    override fun onResume() {
        super.onResume()
        // Login state is settled first, so the side menu and option reload that follow see the
        // current account.
        startAnonymousLogin()
        checkLanguageChange()
        startFingerprintAuth()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the fragment forgets that a parental PIN was entered.
        AppUtils.setHasInsertedParentalPin(false)
    }

    //reload menuOptions for the new language
    private fun onChangeLanguage(language: String) {
        // Does nothing when no option is set; otherwise it looks the option up again by id for the
        // new language.
        menuOptions?.let {
            menuOptions = presenter.getOption(it.id)
            // If the lookup fails, menuOptions becomes null, but App.currentMenuOption keeps the
            // previous option.
            App.currentMenuOption = menuOptions ?: it
        }
    }

    /**
     * Called when the login was successful
     */
    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        updateSideMenu()
    }

    override fun onCastError() {
        onError(null)
    }

    /**
     * Check for language changes
     */
    private fun checkLanguageChange() {
        val language = presenter.appLanguage
        // currentLanguage is not updated here; the next onPause updates it.
        if (currentLanguage != language) {
            onChangeLanguage(
                    language)
        }
    }

    private fun startFingerprintAuth() {
        // Prompts only when biometrics are supported, the user has allowed fingerprint auth, and
        // has not yet used it since the app launched.
        if (presenter.supportsBiometricLogin() && SharedPreferencesUtils.hasUserFingerprintAuthPermission() && !SharedPreferencesUtils.didUserFingerprintAuthAfterAppLaunched()) {
            startActivity(Intent(activity, FingerprintActivity::class.java))
        }
    }

    /**
     * Check if we need to perform an anonymous login
     */
    private fun startAnonymousLogin() {

        // An anonymous session that remains after anonymous login was disabled is logged out, and
        // the menu is refreshed.
        if (!presenter.isAnonymousLoginActive && presenter.isUserLoggedIn && presenter.account?.isAnonymousAccount == true) {
            loginPresenter.logout(null)
            updateSideMenu()
        }

        // The two checks exclude each other, because one needs anonymous login active and the
        // other needs it inactive.
        if (presenter.isAnonymousLoginActive && !presenter.isUserLoggedIn) {
            loginPresenter.anonymousLogin()
        }
    }

    /**
     * Update side menu
     */
    private fun updateSideMenu() {
        // Hosts other than MainActivity are ignored.
        when (val activity = activity) {
            is MainActivity -> {
                activity.onStart()
            }
        }
    }


    /**
     * Run pending deeplink.
     */
    fun runPendingDeeplink() {
        val activity = this.activity
        // Calls the activity's onResume directly so it processes its pending deeplink.
        when (activity) {
            is MainActivity -> activity.onResume()
        }
    }

    /**
     * These LoginView callbacks are empty here; onError also receives cast errors through
     * onCastError.
     */
    override fun displayLoading(isShowing: Boolean) {}
    override fun displayLoadingSimple(isShowing: Boolean) {}
    override fun displayPasswordRecovered() {}
    override fun reloadAppSettings(onFinish: Runnable?) {}
    override fun onDeviceLimit(temporaryAuthToken: String, temporaryAccountToken: String) {}
    override fun onPasswordReset(successResponse: SuccessResponse?) {}
    override fun onError(error: uk.brinerix.template.models.dto.Error?) {}

}
