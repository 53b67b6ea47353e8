package uk.brinerix.multiplayerview.settings

import java.io.Serializable

/**
 * One choice of a subtitle, audio or video track. groupIndex and trackIndex locate it in the
 * renderer's track groups; width is set for video tracks.
 */
class VideoSettings(
    var id: String?,
    var language: String?,
    var width: Int = 0,
    var groupIndex: Int = -1,
    var trackIndex: Int = -1,
    var isSelected: Boolean = false,
) : Serializable
