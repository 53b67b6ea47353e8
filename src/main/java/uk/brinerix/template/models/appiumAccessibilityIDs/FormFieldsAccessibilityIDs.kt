package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the account form fields; every field defaults to an empty string.
 */
data class FormFieldsAccessibilityIDs(
        val nameField: String = "",
        val emailField: String = ""
) {

    companion object {
        fun createAccessibilityIDs(ids: ChangeInfoAccessibilityIDs) =
                FormFieldsAccessibilityIDs(ids.pageTitle + "_name", ids.pageTitle + "_email")
    }
}
