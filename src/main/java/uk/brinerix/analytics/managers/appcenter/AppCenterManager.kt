/*
 * Forwards analytics events to the App Center SDK. initManager starts App Center with its
 * Analytics and Crashes services, and after that content views and custom events go out through
 * Analytics.trackEvent. Event names and properties are read from each event by passing it the
 * AnalyticsInterface from AppCenterAnalytics.
 */
package uk.brinerix.analytics.managers.appcenter

import android.app.Application

import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.AnalyticsManager
import uk.brinerix.analytics.events.ContentViewEvent
import uk.brinerix.analytics.events.CustomEvent
import uk.brinerix.analytics.events.Event
import uk.brinerix.analytics.extensions.getAppCenterProperties

internal class AppCenterManager(private val application: Application, override val init: Boolean, private val key : String) :
    AnalyticsManager {

    override fun track(event: Event) {
        // Only calls the interface's default track, so dispatch is the same as if this override
        // were absent.
        super.track(event)
    }

    override fun getAnalyticsInterface(): AnalyticsInterface = AppCenterAnalytics.getInstance()

    override fun initManager() {
        // Registers the Analytics and Crashes services in one start call; setEnabled then switches
        // the SDK on.
        AppCenter.start(application, key, Analytics::class.java, Crashes::class.java)
        AppCenter.setEnabled(true)
    }

    override fun trackContentView(contentView: ContentViewEvent){
        // A view named Home is sent as contentView_Home, with no properties attached.
        Analytics.trackEvent("contentView_" + contentView.getViewName(getAnalyticsInterface()))
    }

    override fun trackCustomEvent(event : CustomEvent) {
        Analytics.trackEvent(event.getEventName(getAnalyticsInterface()), event.getAppCenterProperties(getAnalyticsInterface()))
    }

    override fun getManagerName(): String = "app_center"
}
