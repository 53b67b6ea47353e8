package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the auto play screen; every field defaults to an empty string.
 */
data class AutoPlayAccessibilityIDs(
        val fullscreenButton: String = "",
        val optionImage: String = ""
) {

    companion object {
    }
}
