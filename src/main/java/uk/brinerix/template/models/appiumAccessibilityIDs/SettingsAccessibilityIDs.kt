/*
 * Builds the settings screen's Appium locators from string resources. Without a Context it returns
 * a default instance. The @Parcel annotation marks the class for Parceler, and each field holds
 * one resource string that the factory in the companion reads.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R

/**
 * Appium locator strings of the settings; every field defaults to an empty string.
 */
@Parcel
data class SettingsAccessibilityIDs(
        val pageTitle: String = "",
        val myAccount: String = "",
        val login: String = "",
        val register: String = "",
        val changeLanguage: String = "",
        val termsConditions: String = "",
        val privacy: String = "",
        val help: String = "",
        val about: String = ""
) {

    companion object {
        @JvmStatic
        fun createAccessibilityIDs(context: Context?, layout: String?): SettingsAccessibilityIDs {
            // Without a Context no resource can be read, so every field keeps its default.
            if (context == null) return SettingsAccessibilityIDs()
            // Each field is read from its own string resource, resolved through the given
            // context's resources.
            return SettingsAccessibilityIDs(
                pageTitle = context.getString(R.string.appium_settings_page_title),
                myAccount = context.getString(R.string.appium_settings_my_account),
                login = context.getString(R.string.appium_settings_login),
                register = context.getString(R.string.appium_settings_register),
                changeLanguage = context.getString(R.string.appium_settings_change_language),
                termsConditions = context.getString(R.string.appium_settings_terms_conditions),
                privacy = context.getString(R.string.appium_settings_privacy),
                help = context.getString(R.string.appium_settings_help),
                about = context.getString(R.string.appium_settings_about)
            )
        }
    }
}
