/*
 * Reports a set of ad-targeting parameters as a custom analytics event named VIDEO_TARGETING_ADS,
 * passing the given map through as its parameters.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class VideoTargetingAdsEvent(val invalidParams: Map<String, String> = mutableMapOf()) :
        CustomEvent {

    /**
     * Copies only entries whose key is non-empty, so {"" to "x", "age" to "30"} gives {age=30}.
     * The default empty map gives no parameters, and each call returns a fresh map.
     */
    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        invalidParams.forEach { (k, v) -> if (!k.isNullOrEmpty()) this[k] = v.toString() }
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface) = "VIDEO_TARGETING_ADS"
}
