/*
 * Describes an API call as an analytics event named General_API. It carries the endpoint,
 * environment, base URL, language, HTTP method and status code in a parameter map that is rebuilt
 * on each getParameters call.
 */
package uk.brinerix.template.analytics.library

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

internal class GeneralErrorEvent(
    private val endpoint: String,
    private val environment: String,
    private val baseUrl: String,
    private val languageCode: String,
    private val httpMethod: String,
    private val statusCode: Int,
) : CustomEvent {

    /**
     * Environment labels held as compile-time constants; the constructor takes any environment
     * string and never checks it against them.
     */
    companion object {
        const val DEV = "DEV"
        const val QA = "QA"
        const val PROD = "PROD"
    }

    override fun getEventName(analyticsInterface: AnalyticsInterface): String {
        return "General_API"
    }

    override fun getParameters(analyticsInterface: AnalyticsInterface): MutableMap<String, Any> {
        return mutableMapOf<String, Any>("Endpoint" to endpoint,
            "Environment" to environment,
            "Base_url" to baseUrl,
            "Language" to languageCode,
            "HTTP_Method" to httpMethod,
            "status_code" to statusCode)
    }

}
