package uk.brinerix.analytics.managers.appcenter

import uk.brinerix.analytics.AnalyticsInterface

/**
 * The AppCenter backend, as events see it.
 */
object AppCenterAnalytics : AnalyticsInterface {
    @JvmStatic
    fun getInstance(): AnalyticsInterface = this
}
