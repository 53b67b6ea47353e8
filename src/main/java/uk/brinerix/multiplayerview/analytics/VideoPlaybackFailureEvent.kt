/*
 * Describes a playback failure as a custom analytics event named PLAYBACK_FAIL. It carries the
 * video, asset and stream ids, the base URL, the language and the error text, each under a fixed
 * key. The AnalyticsInterface argument is ignored, so every backend gets identical data.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class VideoPlaybackFailureEvent(private val videoId: String, private val assetId : String, private val streamId : String, private val apiError: String, private val baseUrl: String, private val languageCode: String) :
        CustomEvent {

    /**
     * apiError is reported under the Playback_Error key, and a new map is built on each call.
     */
    override fun getParameters(analyticsInterface: AnalyticsInterface)= mutableMapOf(
            "Video_ID" to videoId,
            "Asset_ID" to assetId,
            "Stream_ID" to streamId,
            "Playback_Error" to apiError,
            "Base_url" to baseUrl,
            "Language" to languageCode)


    override fun getEventName(analyticsInterface: AnalyticsInterface) = "PLAYBACK_FAIL"
}
