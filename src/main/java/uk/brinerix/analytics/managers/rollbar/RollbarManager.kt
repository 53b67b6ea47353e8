/*
 * Reports analytics events to Rollbar. initManager creates the client from the context. Content
 * views and custom events are then both sent through it as error-level items, and custom events
 * attach their parameter map.
 */
package uk.brinerix.analytics.managers.rollbar

import android.content.Context

import com.rollbar.android.Rollbar

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.events.Event

internal class RollbarManager(
    private val context: Context,
    override val init: Boolean
) : AnalyticsManager {

    /**
     * Null until initManager runs; the safe calls below drop any event tracked before that.
     */
    private var rollbar: Rollbar? = null

    override fun track(event: Event) {
        super.track(event)
    }

    override fun getAnalyticsInterface(): AnalyticsInterface = RollbarAnalytics.getInstance()

    override fun initManager() {
        rollbar = Rollbar.init(context)
    }

    override fun trackContentView(contentView: ContentViewEvent) {
        // A view named Home is reported as contentView_Home.
        rollbar?.error("contentView_" + contentView.getViewName(getAnalyticsInterface()))
    }

    override fun trackCustomEvent(event: CustomEvent) {
        rollbar?.error(event.getEventName(getAnalyticsInterface()), event.getParameters(getAnalyticsInterface()))
    }

    override fun getManagerName(): String = "rollbar"
}
