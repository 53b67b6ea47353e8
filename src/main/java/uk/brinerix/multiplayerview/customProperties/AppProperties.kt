package uk.brinerix.multiplayerview.customProperties

import android.content.Context

/**
 * What the player library needs to know of the app that hosts it.
 */
interface AppProperties {
    val context: Context
    val name: String
    val applicationId: String
    val appLanguage: String?
}
