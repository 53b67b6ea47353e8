package uk.brinerix.analytics.events

import uk.brinerix.analytics.AnalyticsInterface

/**
 * A named event with parameters, both of which may differ per analytics backend.
 */
interface CustomEvent : Event {
    fun getParameters(analyticsInterface: AnalyticsInterface): Map<String, Any>
    fun getEventName(analyticsInterface: AnalyticsInterface): String
}
