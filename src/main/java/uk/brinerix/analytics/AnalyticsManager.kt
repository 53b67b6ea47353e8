package uk.brinerix.analytics

import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.events.Event

/**
 * One analytics backend. Only managers created with init true are started and receive events.
 */
interface AnalyticsManager {

    val init: Boolean

    /**
     * Routes the event to the content view or the custom event call of this manager.
     */
    fun track(event: Event) {
        when (event) {
            is ContentViewEvent -> trackContentView(event)
            is CustomEvent -> trackCustomEvent(event)
        }
    }

    fun getAnalyticsInterface(): AnalyticsInterface

    fun initManager()

    fun trackContentView(contentView: ContentViewEvent)

    fun trackCustomEvent(event: CustomEvent)

    fun getManagerName(): String
}
