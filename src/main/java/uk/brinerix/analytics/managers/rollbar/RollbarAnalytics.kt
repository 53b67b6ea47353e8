package uk.brinerix.analytics.managers.rollbar

import uk.brinerix.analytics.AnalyticsInterface

/**
 * The Rollbar backend, as events see it.
 */
object RollbarAnalytics : AnalyticsInterface {
    @JvmStatic
    fun getInstance(): AnalyticsInterface = this
}
