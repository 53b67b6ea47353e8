/*
 * Holds the My Stuff screen's three Appium locators, read from string resources, and is annotated
 * @Parcel so MyStuffAccessibilityIDs$$Parcelable can write and rebuild it.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Options

/**
 * Appium locator strings of the my stuff; every field defaults to an empty string.
 */
@Parcel
data class MyStuffAccessibilityIDs(
        val titlePage: String = "",
        val favourites: String = "",
        val recentlyWatched: String = ""
) {

    companion object {
        /**
         * Static on the class for Java callers.
         */
        @JvmStatic
        fun createAccessibilityIDs(context: Context?, options: Options?): MyStuffAccessibilityIDs {
            // Without a Context all three locators stay empty strings.
            if (context == null) return MyStuffAccessibilityIDs()
            return MyStuffAccessibilityIDs(
                titlePage = context.getString(R.string.appium_my_stuff_title_page),
                favourites = context.getString(R.string.appium_my_stuff_favourites),
                recentlyWatched = context.getString(R.string.appium_my_stuff_recently_watched)
            )
        }
    }
}
