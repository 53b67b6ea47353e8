package uk.brinerix.analytics.managers.sentry

import uk.brinerix.analytics.AnalyticsInterface

/**
 * The Sentry backend, as events see it.
 */
object SentryAnalytics : AnalyticsInterface {
    @JvmStatic
    fun getInstance(): AnalyticsInterface = this
}
