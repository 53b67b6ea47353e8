/*
 * Holds the search screen's Appium input-box locator, read from a string resource, and is marked
 * @Parcel for SearchAccessibilityIDs$$Parcelable.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.SearchSettings

/**
 * Appium locator strings of the search; every field defaults to an empty string.
 */
@Parcel
data class SearchAccessibilityIDs(
        val inputBox: String = ""
) {

    companion object {
        /**
         * Static entry point for Java code.
         */
        @JvmStatic
        fun createAccessibilityIDs(context: Context?, searchType: SearchSettings.SearchType?): SearchAccessibilityIDs {
            // No Context leaves inputBox empty.
            if (context == null) return SearchAccessibilityIDs()
            return SearchAccessibilityIDs(
                inputBox = context.getString(R.string.appium_search_input_box)
            )
        }
    }
}
