/*
 * Loads the four Appium locators of the change-parental-pin screen from string resources;
 * ChangePasswordOrPinAccessibilityIDs can copy them so pin and password ids share one type.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the change parental pin; every field defaults to an empty string.
 */
data class ChangeParentalControlPinAccessibilityIDs(
        val pageTitle: String = "",
        val oldPassword: String = "",
        val newPassword: String = "",
        val changeButton: String = ""
) {

    companion object {
        /**
         * Exposed as a static method for Java callers, so no Companion reference is needed.
         */
        @JvmStatic
        fun createAccessibilityIDs(context: Context?): ChangeParentalControlPinAccessibilityIDs {
            // A null Context yields all four fields as empty strings, since nothing can be looked
            // up.
            if (context == null) return ChangeParentalControlPinAccessibilityIDs()
            // The four fields line up with ChangePasswordOrPinAccessibilityIDs, whose factory
            // copies them across in this same order.
            return ChangeParentalControlPinAccessibilityIDs(
                pageTitle = context.getString(R.string.appium_change_parental_pin_page_title),
                oldPassword = context.getString(R.string.appium_change_parental_pin_old_password),
                newPassword = context.getString(R.string.appium_change_parental_pin_new_password),
                changeButton = context.getString(R.string.appium_change_parental_pin_change_button)
            )
        }
    }
}
