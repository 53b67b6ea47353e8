/*
 * Loads the playback pin popup's four Appium locators from string resources;
 * ParentalControlPopupAccessibilityIDs can copy them into its shared type.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the playback pin popup; every field defaults to an empty string.
 */
data class PlaybackPinParentalControlAccessibilityIDs(
        val title: String = "",
        val textInput: String = "",
        val acceptButton: String = "",
        val cancelButton: String = ""
) {

    companion object {
        @JvmStatic
        fun createAccessibilityIDs(context: Context?): PlaybackPinParentalControlAccessibilityIDs {
            // A null Context returns the all-empty default rather than reading resources.
            if (context == null) return PlaybackPinParentalControlAccessibilityIDs()
            // Named arguments keep each string in its field, since all four share the String type.
            return PlaybackPinParentalControlAccessibilityIDs(
                title = context.getString(R.string.appium_playback_pin_popup_title),
                textInput = context.getString(R.string.appium_playback_pin_popup_text_input),
                acceptButton = context.getString(R.string.appium_playback_pin_popup_accept_button),
                cancelButton = context.getString(R.string.appium_playback_pin_popup_cancel_button)
            )
        }
    }
}
