/*
 * Page_Load event with the page name under the lowercase key "page", plus Base_url and Language.
 * The event name never changes, so pages are told apart only by the page parameter.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

internal class MenuItemEvent(
    private val pageName: String,
    private val baseUrl: String,
    private val languageCode: String,
) : CustomEvent {
    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "Page_Load"
    }

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf<String, Any>("page" to pageName, "Base_url" to baseUrl, "Language" to languageCode)
    }

}
