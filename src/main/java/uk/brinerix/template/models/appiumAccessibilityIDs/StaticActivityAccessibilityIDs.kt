package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.models.custom.SettingsItem

/**
 * Appium locator strings of the static page; every field defaults to an empty string.
 */
data class StaticActivityAccessibilityIDs(
        val pageTitle: String = ""
) {

    companion object {
        @JvmStatic
        fun createAccessibilityIDs(context: Context?, settingsItem: SettingsItem?): StaticActivityAccessibilityIDs {
            if (context == null) return StaticActivityAccessibilityIDs()
            return StaticActivityAccessibilityIDs(
                pageTitle = context.getString(R.string.appium_static_page_page_title)
            )
        }
    }
}
