/*
 * Loads the create-pin popup's four Appium locators from string resources;
 * ParentalControlPopupAccessibilityIDs can copy them into its common popup type.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the create pin popup; every field defaults to an empty string.
 */
data class CreatePinParentalControlAccessibilityIDs(
        val title: String = "",
        val textInput: String = "",
        val acceptButton: String = "",
        val cancelButton: String = ""
) {

    companion object {
        /**
         * Static for Java callers, who then need no Companion reference.
         */
        @JvmStatic
        fun createAccessibilityIDs(context: Context?): CreatePinParentalControlAccessibilityIDs {
            // A missing Context gives back four empty strings instead of resource values.
            if (context == null) return CreatePinParentalControlAccessibilityIDs()
            // Named arguments keep each string in its field; all four share the String type, so a
            // positional swap would compile unnoticed.
            return CreatePinParentalControlAccessibilityIDs(
                title = context.getString(R.string.appium_create_pin_popup_title),
                textInput = context.getString(R.string.appium_create_pin_popup_text_input),
                acceptButton = context.getString(R.string.appium_create_pin_popup_accept_button),
                cancelButton = context.getString(R.string.appium_create_pin_popup_cancel_button)
            )
        }
    }
}
