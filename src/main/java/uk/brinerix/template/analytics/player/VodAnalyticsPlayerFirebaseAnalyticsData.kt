/*
 * Builds a Firebase Analytics parameter bundle that describes the current video-on-demand content
 * and logs it under the given event key, or stores it when there is no connection. Playback timing
 * lives in videoStartTimestamp and streamingTime, which are shared with the base class. A start
 * records the time, and a pause or stop turns the elapsed time into streamingTime. That value is
 * then reported by one nested time_watched call.
 */
package uk.brinerix.template.analytics.player

import android.os.Bundle
import java.util.concurrent.TimeUnit
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent
import uk.brinerix.template.utils.AppUtils

class VodAnalyticsPlayerFirebaseAnalyticsData(
    playerView: MultiPlayerView,
    getCurrentContent: () -> Contents
) : BaseAnalyticsPlayerFirebaseAnalyticsData(playerView, getCurrentContent) {

    override fun sendVideoAnalytics(key: String?, currentContent: Contents?) {
        // A missing key or missing content sends nothing at all, not even an offline copy.
        if (key == null || currentContent == null) {
            return
        }
        val genres = ((currentContent.genres?.map { it.name }) ?: arrayListOf())

        val paramBundle = Bundle()

        paramBundle.putString("item_title", currentContent.originalName)
        paramBundle.putString("content_type", currentContent.type)
        paramBundle.putString("channel_title", currentContent.originalName)
        paramBundle.putString("movie_title", currentContent.originalName)
        // The same numeric id fills program_title, channel_id, program_id and asset_id.
        paramBundle.putInt("program_title", currentContent.id)
        paramBundle.putString("series_title", currentContent.seriesOriginalName)
        paramBundle.putInt("season_number", currentContent.seasonNumber)
        paramBundle.putString("season_title", currentContent.seasonOriginalName)
        paramBundle.putString("episode_title", currentContent.name)
        paramBundle.putInt("episode_number", currentContent.episodeNumber)
        paramBundle.putInt("channel_id", currentContent.id)
        paramBundle.putInt("program_id", currentContent.id)
        // Only the first genre name is sent, and the key is left out when there are no genres.
        genres.firstOrNull()?.let {
            paramBundle.putString("genre", it)
        }
        paramBundle.putInt("production_year", currentContent.productionYear)
        paramBundle.putString("country_origin", currentContent.productionCountry)
        paramBundle.putInt("asset_id", currentContent.id)
        paramBundle.putInt("login_state", if (presenter.isUserLoggedIn()) 1 else 0)
        paramBundle.putString("language", presenter.appLanguageAsReadableName)
        paramBundle.putString("user_type", presenter.getUserType())

        val currentTime = System.currentTimeMillis()

        var shouldUpdateWatchingTime = false

        // Keys other than these four are still logged, just without account tokens or timing
        // changes.
        when (key) {
            "video_start" -> {
                presenter.addAccountProfileTokens(paramBundle)
                videoStartTimestamp = currentTime
            }
            "video_pause" -> {
                // A timestamp of zero means no start is pending, for example after time_watched
                // reset it. So a second pause, or a stop after a pause, does not count the time
                // again.
                shouldUpdateWatchingTime = videoStartTimestamp > 0L
            }
            "video_stop" -> {
                presenter.addAccountProfileTokens(paramBundle)
                shouldUpdateWatchingTime = videoStartTimestamp > 0L
            }
            "time_watched" -> {
                presenter.addAccountProfileTokens(paramBundle)
                videoStartTimestamp = 0L
            }
        }

        if (key == "video_stop" || key == "time_watched") {
            // Millisecond values are truncated to whole seconds, so 59,999 ms becomes 59.
            paramBundle.putLong("streaming_time", TimeUnit.MILLISECONDS.toSeconds(streamingTime))
            paramBundle.putLong("asset_duration", TimeUnit.MILLISECONDS.toSeconds(playerView.getVideoDuration()))
        }

        if (AppUtils.hasInternet()) {
            firebaseAnalytics.logEvent(key, paramBundle)
        } else {
            OfflineFirebaseAnalyticsEvent(eventName = key, paramBundle = paramBundle).storeEvent()
        }

        // the streaming time is updated only after the event above was sent, so that event
        // still carries the previous value; the new value is then reported as "time_watched"
        if (shouldUpdateWatchingTime) {
            // Example: a start at 10,000 ms and a stop at 70,000 ms give 60,000 ms, reported as
            // streaming_time 60. The nested call cannot recurse again because time_watched never
            // sets shouldUpdateWatchingTime.
            streamingTime = (currentTime - videoStartTimestamp)

            sendVideoAnalytics("time_watched", currentContent)
        }
    }
}
