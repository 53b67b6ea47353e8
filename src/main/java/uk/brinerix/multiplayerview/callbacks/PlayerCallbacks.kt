/*
 * Player event callbacks covering errors, initialisation, ad breaks, buffering, end of video,
 * readiness, loaded ad marker times and percentages, and the subtitle, audio and video option
 * lists.
 */
package uk.brinerix.multiplayerview.callbacks

import java.util.ArrayList

import uk.brinerix.multiplayerview.settings.VideoSettings

interface PlayerCallbacks {

    fun onPlayerError()

    fun onPlayerInitialized()

    fun onAdBreakStarted()

    fun onAdBreakEnded()

    fun onBuffering()

    fun onVideoEnded()

    fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>)

    fun onPlayerReady(playOnReady: Boolean)

    fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>,
                      audioOptions: ArrayList<VideoSettings>,
                      videoOptions: ArrayList<VideoSettings>)

}
