/*
 * Sends analytics events to Sentry through its static API. initManager sets Sentry up with the key
 * and an Android client factory. Content views are captured as a plain message. Custom events are
 * captured from what getSentryTags builds out of the event name and this backend's
 * AnalyticsInterface.
 */
package uk.brinerix.analytics.managers.sentry

import android.app.Application

import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.events.Event
import uk.brinerix.analytics.extensions.getSentryTags

class SentryManager(private val application: Application, override val init: Boolean, private val key : String) :
    AnalyticsManager{

    override fun track(event: Event) {
        super.track(event)
    }

    override fun getAnalyticsInterface(): AnalyticsInterface = SentryAnalytics.getInstance()

    override fun initManager() {
        // No client field is kept, so unlike the other managers, nothing here stops the capture
        // calls from running before this.
        Sentry.init(key, AndroidSentryClientFactory(application))
    }

    override fun trackContentView(contentView: ContentViewEvent) {
        Sentry.capture("contentView_" + contentView.getViewName(getAnalyticsInterface()))
    }

    override fun trackCustomEvent(event: CustomEvent) {
        Sentry.capture(event.getSentryTags(event.getEventName(getAnalyticsInterface()), getAnalyticsInterface()))
    }

    override fun getManagerName(): String {
        return "sentry"
    }
}
