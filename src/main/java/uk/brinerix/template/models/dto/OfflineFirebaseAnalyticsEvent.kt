package uk.brinerix.template.models.dto

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import uk.brinerix.template.mvp.base.BasePresenter

/**
 * An analytics event recorded while offline, stored until it can be sent.
 */
class OfflineFirebaseAnalyticsEvent(
        var id: Int = 0,
        var eventName: String = "",
        var paramBundle: Bundle? = null) {

    fun storeEvent() {
        BasePresenter.getInstance().addOfflineFirebaseAnanlyticsEvent(this)
    }

    fun sendEvent(firebaseAnalytics: FirebaseAnalytics) {
        firebaseAnalytics.logEvent(eventName, paramBundle)
    }
}
