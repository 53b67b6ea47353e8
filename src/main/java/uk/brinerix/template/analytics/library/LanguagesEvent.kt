/*
 * Analytics event named LanguagesAPI whose only parameters are the base URL and language code;
 * both overrides ignore the passed AnalyticsInterface and return fresh values on each call.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

internal class LanguagesEvent(
    private val baseUrl: String,
    private val languageCode: String,
) : CustomEvent {

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "LanguagesAPI"
    }

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf<String, Any>("Base_url" to baseUrl, "Language" to languageCode)
    }

}
