/*
 * Process-wide holder for app properties, player and cast settings and a context-wrapper factory,
 * plus helpers for network checks and app locale. setupMultiPlayerViewSettings must run before any
 * property is read, since each lateinit property throws until assigned; BaseCastSettings and
 * BasePlayerSettings read these for their defaults.
 */
package uk.brinerix.multiplayerview.settings

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import java.util.Locale
import uk.brinerix.multiplayerview.customProperties.AppProperties

object MultiPlayerViewSettings {
    lateinit var app: AppProperties
    lateinit var playerSettings: PlayerSettings
    lateinit var castSettings: CastSettings
    lateinit var contextWrapperBuilder: (baseContext: Context) -> ContextWrapper

    fun setupMultiPlayerViewSettings(
        app: AppProperties,
        playerSettings: PlayerSettings,
        castSettings: CastSettings,
        contextWrapperBuilder: (baseContext: Context) -> ContextWrapper,
    ) {
        this.app = app
        this.playerSettings = playerSettings
        this.castSettings = castSettings
        this.contextWrapperBuilder = contextWrapperBuilder
    }

    /**
     * Check for network connectivity
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // True only when an active network exists and is connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Set the language to run the app
     */
    fun setAppLanguageConfiguration(context: Context?, appLanguage: String? = app.appLanguage) {
        // The default argument reads app, so calling without appLanguage before setup throws; a
        // null language or context changes nothing.
        if (appLanguage == null || context == null) return

        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale(appLanguage))
        // Writes the locale into the resources' configuration and applies it to this context's
        // resources.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

}
