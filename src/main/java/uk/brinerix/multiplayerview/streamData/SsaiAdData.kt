/*
 * Describes one server-side inserted ad's kind, absolute time span and click-through URL, built
 * from Brightcove SSAI timeline, pod and ad objects.
 */
package uk.brinerix.multiplayerview.streamData

import com.brightcove.ssai.ad.Ad
import com.brightcove.ssai.ad.AdPod
import com.brightcove.ssai.timeline.Timeline

class SsaiAdData(
    var adType: AdType = AdType.DEFAULT,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var externalUrl: String = "",
) {
    val duration: Long
        get() = (endTime - startTime)

    /**
     * Compares toString output, so ads match when start, end and duration agree; type and URL are
     * ignored.
     */
    fun isSameAd(ssaiAdData: SsaiAdData) = ssaiAdData.toString() == toString()

    override fun toString(): String = "SsaiAdData(startTime=$startTime, endTime=$endTime, duration=$duration)"

    enum class AdType() {
        PRE_ROLL,
        MID_ROLL,
        POST_ROLL,
        DEFAULT,
    }

    companion object {

        fun createSsaiAdData(timeline: Timeline, adPod: AdPod, ad: Ad<*>): SsaiAdData {
            // Position 0 gives PRE_ROLL; a pod at the content length, e.g. 60000 of 60000, gives
            // POST_ROLL; anything else MID_ROLL.
            val type = when (adPod.getRelativeStartPosition()) {
                0L -> AdType.PRE_ROLL
                timeline.getContentLength() -> AdType.POST_ROLL
                else -> AdType.MID_ROLL
            }
            val startTime = ad.getAbsoluteStartPosition()
            val endTime = ad.getAbsoluteEndPosition()
            // A missing click-through URI, or any exception while reading it, yields an empty
            // string.
            val adClickUrl = try {
                if (ad.getCreativeClicks()?.getClickThrough()?.getURI() == null) "" else ad.getCreativeClicks()?.getClickThrough()?.getURI().toString()
            } catch (_exception: Exception) {
                ""
            }
            return SsaiAdData(
                type, startTime, endTime, adClickUrl
            )
        }
    }
}
