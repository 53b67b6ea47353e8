/*
 * Missing_Translation event reporting a language code, the translation key that was asked for and
 * the base URL. Unlike the other events in this package, it is public rather than internal.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class TranslationEvent(
    private val languageCode: String,
    private val languageKey: String,
    private val baseUrl: String
) : CustomEvent {

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "Missing_Translation"
    }

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf<String, Any>("Language" to languageCode, "Key" to languageKey, "Base_url" to baseUrl)
    }
}
