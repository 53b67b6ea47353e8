package uk.brinerix.analytics.events

import uk.brinerix.analytics.AnalyticsInterface

/**
 * A screen shown to the user.
 */
interface ContentViewEvent : Event {
    fun getViewName(analyticsInterface: AnalyticsInterface): String
}
