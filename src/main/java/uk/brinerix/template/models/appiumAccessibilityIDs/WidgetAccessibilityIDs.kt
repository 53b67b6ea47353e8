package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Widgets

/**
 * Appium locator strings of the widgets of a screen; every field defaults to an empty string.
 */
data class WidgetAccessibilityIDs(
        val playlistTitle: String = "",
        val playlistViewAll: String = "",
        val assetTitle: String = ""
) {

    companion object {
        /**
         * Gives every widget of the blocks the locators of the screen that shows them, named after
         * the screen's own ids (its toString).
         */
        fun setAccessibilityIDs(screenIDs: Any?, blocks: List<Blocks>?) {
            blocks?.forEach { block -> block.content?.forEach { setAccessibilityIDs(screenIDs, it) } }
        }

        fun setAccessibilityIDs(screenIDs: Any?, widget: Widgets?) {
            val screen = screenIDs?.javaClass?.simpleName?.removeSuffix("AccessibilityIDs") ?: return
            widget?.accessibilityIDs = WidgetAccessibilityIDs(
                    playlistTitle = "${screen}_playlist_title",
                    playlistViewAll = "${screen}_playlist_view_all",
                    assetTitle = "${screen}_asset_title")
        }
    }
}
