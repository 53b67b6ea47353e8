package uk.brinerix.analytics.extensions

import android.os.Bundle
import io.sentry.event.EventBuilder
import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

/**
 * AppCenter takes string properties only.
 */
fun CustomEvent.getAppCenterProperties(analyticsInterface: AnalyticsInterface): Map<String, String> =
    getParameters(analyticsInterface).mapValues { it.value.toString() }

/**
 * Numbers and booleans keep their type in the Bundle; anything else is sent as its text.
 */
fun CustomEvent.getBundle(analyticsInterface: AnalyticsInterface): Bundle = Bundle().apply {
    getParameters(analyticsInterface).forEach { (key, value) ->
        when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, value.toString())
        }
    }
}

/**
 * A Sentry event with the event name as its message and each parameter as a tag.
 */
fun CustomEvent.getSentryTags(eventName: String, analyticsInterface: AnalyticsInterface): EventBuilder =
    EventBuilder().withMessage(eventName).apply {
        getParameters(analyticsInterface).forEach { (key, value) -> withTag(key, value.toString()) }
    }
