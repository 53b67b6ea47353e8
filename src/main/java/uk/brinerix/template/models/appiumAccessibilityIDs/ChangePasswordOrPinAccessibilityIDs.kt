package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the change password or pin screen; every field defaults to an empty string.
 */
data class ChangePasswordOrPinAccessibilityIDs(
        val pageTitle: String = "",
        val oldPassword: String = "",
        val newPassword: String = "",
        val changeButton: String = ""
) {

    companion object {
        fun createAccessibilityIDs(ids: ChangePasswordAccessibilityIDs) =
                ChangePasswordOrPinAccessibilityIDs(ids.pageTitle, ids.oldPassword, ids.newPassword, ids.changeButton)

        fun createAccessibilityIDs(ids: ChangeParentalControlPinAccessibilityIDs) =
                ChangePasswordOrPinAccessibilityIDs(ids.pageTitle, ids.oldPassword, ids.newPassword, ids.changeButton)
    }
}
