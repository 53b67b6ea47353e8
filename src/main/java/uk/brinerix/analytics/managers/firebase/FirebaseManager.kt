/*
 * Sends analytics events to Firebase Analytics. initManager fetches the SDK instance for the
 * context, and both tracking methods log through that instance. Names and parameter bundles come
 * from the event, given the AnalyticsInterface from the same-package FirebaseAnalytics, which is a
 * different type from the SDK class.
 */
package uk.brinerix.analytics.managers.firebase

import android.content.Context
import android.os.Bundle

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.events.Event
import uk.brinerix.analytics.extensions.getBundle

internal class FirebaseManager(private val context: Context, override val init: Boolean) : AnalyticsManager{

    /**
     * Fully qualified because the bare name FirebaseAnalytics here resolves to the same-package
     * type. It is null until initManager runs, so the safe calls silently drop any event tracked
     * before then.
     */
    private var firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics? = null

    override fun track(event: Event) {
        super.track(event)
    }

    override fun getAnalyticsInterface(): AnalyticsInterface = FirebaseAnalytics.getInstance()

    override fun initManager() {
        firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
    }

    override fun trackContentView(contentView: ContentViewEvent) {
        // Content views carry no parameters, so an empty bundle is logged with the prefixed name.
        firebaseAnalytics?.logEvent("contentView_" + contentView.getViewName(getAnalyticsInterface()), Bundle.EMPTY)
    }

    override fun trackCustomEvent(event: CustomEvent) {
        firebaseAnalytics?.logEvent(event.getEventName(getAnalyticsInterface()), event.getBundle(getAnalyticsInterface()))
    }

    override fun getManagerName(): String = "firebase"
}
