/*
 * Loads the change-info screen's three Appium locators from string resources;
 * FormFieldsAccessibilityIDs builds its field names from the pageTitle loaded here.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the change info; every field defaults to an empty string.
 */
data class ChangeInfoAccessibilityIDs(
        val pageTitle: String = "",
        val changePictureButton: String = "",
        val updateButton: String = ""
) {

    companion object {
        /**
         * Lets Java call this as a static method of ChangeInfoAccessibilityIDs rather than through
         * Companion.
         */
        @JvmStatic
        fun createAccessibilityIDs(context: Context?): ChangeInfoAccessibilityIDs {
            // With no Context no resource can be read, so all three fields keep their empty
            // defaults.
            if (context == null) return ChangeInfoAccessibilityIDs()
            return ChangeInfoAccessibilityIDs(
                pageTitle = context.getString(R.string.appium_change_info_page_title),
                changePictureButton = context.getString(R.string.appium_change_info_change_picture_button),
                updateButton = context.getString(R.string.appium_change_info_update_button)
            )
        }
    }
}
