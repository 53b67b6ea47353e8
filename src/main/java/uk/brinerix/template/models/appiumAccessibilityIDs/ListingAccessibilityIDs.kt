/*
 * Holds the listing screen's single Appium title locator, read from a string resource, and is
 * marked @Parcel so ListingAccessibilityIDs$$Parcelable can carry it through a Parcel.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Options

/**
 * Appium locator strings of the listing; every field defaults to an empty string.
 */
@Parcel
data class ListingAccessibilityIDs(
        val titlePage: String = ""
) {

    companion object {
        @JvmStatic
        fun createAccessibilityIDs(context: Context?, options: Options?): ListingAccessibilityIDs {
            // No Context means titlePage stays an empty string.
            if (context == null) return ListingAccessibilityIDs()
            return ListingAccessibilityIDs(
                titlePage = context.getString(R.string.appium_listing_title_page)
            )
        }

        fun createAccessibilityIDs(context: Context?, options: Options?, autoPlayIDs: AutoPlayAccessibilityIDs?) =
                createAccessibilityIDs(context, options)
    }
}
