package uk.brinerix.multiplayerview.utils.extensions

import com.brightcove.player.model.Video
import uk.brinerix.multiplayerview.streamData.PlayVideoParams

const val AD_TARGETING_PARAMETERS = "ad_targeting_parameters"

/**
 * Puts the ad targeting parameters that have both a name and a value on the video, where the ad
 * request reads them.
 */
fun Video.addAdTargetingParameters(playVideoParams: PlayVideoParams) {
    val parameters = mutableMapOf<String, String>()
    playVideoParams.adTargetingParametersList?.forEach { parameter ->
        val name = parameter.getName()
        val value = parameter.getValue()
        if (!name.isNullOrEmpty() && !value.isNullOrEmpty()) parameters[name] = value
    }
    properties[AD_TARGETING_PARAMETERS] = parameters
}
