/*
 * Builds VideoSettings options from the tracks of one renderer and turns a chosen option into a
 * track selection override on the DefaultTrackSelector. getOptionsForIndex lists the options and
 * selectVideoOption applies one. showSelectionDialog shows that list and passes the tapped option
 * back into selectVideoOption. With no track selector, every option is unselected and selecting
 * does nothing.
 */
package uk.brinerix.multiplayerview.fragments.exoplayer

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import uk.brinerix.multiplayerview.settings.VideoSettings

/**
 * Lists the tracks of one renderer as VideoSettings and makes the player use the one chosen.
 */
class TrackSelectionHelper(
    private val trackSelector: DefaultTrackSelector?,
    adaptiveTrackSelectionFactory: ExoTrackSelection.Factory,
) {

    /**
     * Every track of the renderer; with onePerLanguage only the first track of each language.
     */
    fun getOptionsForIndex(
        mappedTrackInfo: MappedTrackInfo?,
        rendererIndex: Int,
        onePerLanguage: Boolean = true,
    ): ArrayList<VideoSettings> {
        val options = arrayListOf<VideoSettings>()
        // Null mapping info, or an index outside 0 until rendererCount, gives an empty list rather
        // than an exception.
        if (mappedTrackInfo == null || rendererIndex < 0 || rendererIndex >= mappedTrackInfo.rendererCount) return options
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        val overrides = trackSelector?.parameters?.overrides
        for (groupIndex in 0 until trackGroups.length) {
            val group = trackGroups.get(groupIndex)
            for (trackIndex in 0 until group.length) {
                val format = group.getFormat(trackIndex)
                // Languages are compared with ==, so all tracks without a language count as one
                // language and only the first of them is kept.
                if (onePerLanguage && options.any { it.language == format.language }) continue
                // A format without an id is named by its position, so group 1, track 2 gives
                // "1:2". The option is selected when the selector's override for its group lists
                // its track index.
                options.add(
                    VideoSettings(
                        format.id ?: "$groupIndex:$trackIndex",
                        format.language,
                        format.width,
                        groupIndex,
                        trackIndex,
                        overrides?.get(group)?.trackIndices?.contains(trackIndex) == true
                    )
                )
            }
        }
        return options
    }

    /**
     * A null option goes back to the automatic choice for the renderer.
     */
    fun selectVideoOption(
        activity: FragmentActivity?,
        mappedTrackInfo: MappedTrackInfo?,
        rendererIndex: Int,
        videoSettings: VideoSettings?,
    ) {
        val selector = trackSelector ?: return
        if (mappedTrackInfo == null || rendererIndex < 0 || rendererIndex >= mappedTrackInfo.rendererCount) return
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        // Overrides are cleared for the whole track type, not just this renderer, so any earlier
        // choice of that type is dropped. With no new override, the selector goes back to its
        // automatic choice.
        val builder = selector.buildUponParameters().clearOverridesOfType(trackType)
        // A group index outside the renderer's groups adds no override, which leaves the type on
        // automatic selection.
        if (videoSettings != null && videoSettings.groupIndex in 0 until trackGroups.length) {
            builder.setOverrideForType(TrackSelectionOverride(trackGroups.get(videoSettings.groupIndex), videoSettings.trackIndex))
        }
        selector.setParameters(builder)
    }

    fun showSelectionDialog(
        activity: FragmentActivity,
        title: String,
        mappedTrackInfo: MappedTrackInfo?,
        rendererIndex: Int,
    ) {
        // This uses the default onePerLanguage, so the dialog offers one entry per language.
        // Options and labels share their order, so the tapped index picks the matching option.
        val options = getOptionsForIndex(mappedTrackInfo, rendererIndex)
        val labels = options.map { it.language ?: it.id ?: "" }.toTypedArray()
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(labels) { _, which -> selectVideoOption(activity, mappedTrackInfo, rendererIndex, options[which]) }
            .show()
    }
}
