/*
 * Puts the create-pin and playback-pin popup locators into one shared type by copying their four
 * fields.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the parental pin popup; every field defaults to an empty string.
 */
data class ParentalControlPopupAccessibilityIDs(
        val title: String = "",
        val textInput: String = "",
        val acceptButton: String = "",
        val cancelButton: String = ""
) {

    companion object {
        /**
         * Arguments go in constructor order title, textInput, acceptButton, cancelButton; all are
         * strings, so a swap would compile unnoticed.
         */
        fun createAccessibilityIDs(ids: CreatePinParentalControlAccessibilityIDs) =
                ParentalControlPopupAccessibilityIDs(ids.title, ids.textInput, ids.acceptButton, ids.cancelButton)

        fun createAccessibilityIDs(ids: PlaybackPinParentalControlAccessibilityIDs) =
                ParentalControlPopupAccessibilityIDs(ids.title, ids.textInput, ids.acceptButton, ids.cancelButton)
    }
}
