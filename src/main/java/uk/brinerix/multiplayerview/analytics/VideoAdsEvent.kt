/*
 * Describes a video-ads event as a custom analytics event named VIDEO_ADS. Its six parameters are
 * the constructor values under fixed keys. Both methods ignore the AnalyticsInterface argument, so
 * every backend receives the same name and parameters.
 */
package uk.brinerix.multiplayerview.analytics

import uk.brinerix.analytics.AnalyticsInterface
import uk.brinerix.analytics.events.CustomEvent

class VideoAdsEvent(private val videoId: String, private val adConfigId : String, private val assetId : String, private val streamId : String, private val baseUrl: String, private val languageCode: String) :
        CustomEvent {

    /**
     * Builds a new map on each call, so a caller that changes it does not affect later calls.
     */
    override fun getParameters(analyticsInterface: AnalyticsInterface)= mutableMapOf(
            "Video_ID" to videoId,
            "Ad_config_id" to adConfigId,
            "Asset_ID" to assetId,
            "Stream_ID" to streamId,
            "Base_url" to baseUrl,
            "Language" to languageCode)


    override fun getEventName(analyticsInterface: AnalyticsInterface) = "VIDEO_ADS"
}
