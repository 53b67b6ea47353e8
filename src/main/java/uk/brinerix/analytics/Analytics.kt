package uk.brinerix.analytics

import uk.brinerix.analytics.events.Event

/**
 * Sends each tracked event to every manager created with init true. Those managers are started
 * here, once.
 */
class Analytics(val settings: AnalyticsSettings, vararg managers: AnalyticsManager) {

    private val managers: List<AnalyticsManager> = managers.filter { it.init }

    init {
        this.managers.forEach { it.initManager() }
    }

    fun track(event: Event) {
        managers.forEach { manager -> manager.track(event) }
    }
}
