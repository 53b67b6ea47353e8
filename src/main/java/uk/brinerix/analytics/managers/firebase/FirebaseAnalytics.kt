package uk.brinerix.analytics.managers.firebase

import uk.brinerix.analytics.AnalyticsInterface

/**
 * The Firebase backend, as events see it.
 */
object FirebaseAnalytics : AnalyticsInterface {
    @JvmStatic
    fun getInstance(): AnalyticsInterface = this
}
