/*
 * Loads the four Appium locators of the change-password screen from string resources;
 * ChangePasswordOrPinAccessibilityIDs can copy them into its shared type.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the change password; every field defaults to an empty string.
 */
data class ChangePasswordAccessibilityIDs(
        val pageTitle: String = "",
        val oldPassword: String = "",
        val newPassword: String = "",
        val changeButton: String = ""
) {

    companion object {
        /**
         * Gives Java code a static entry point on this class.
         */
        @JvmStatic
        fun createAccessibilityIDs(context: Context?): ChangePasswordAccessibilityIDs {
            // Without a Context nothing can be resolved, so the default instance with four empty
            // strings comes back.
            if (context == null) return ChangePasswordAccessibilityIDs()
            // All four values are Strings, so the named arguments are what keep each resource in
            // its own field.
            return ChangePasswordAccessibilityIDs(
                pageTitle = context.getString(R.string.appium_change_password_page_title),
                oldPassword = context.getString(R.string.appium_change_password_old_password),
                newPassword = context.getString(R.string.appium_change_password_new_password),
                changeButton = context.getString(R.string.appium_change_password_change_button)
            )
        }
    }
}
