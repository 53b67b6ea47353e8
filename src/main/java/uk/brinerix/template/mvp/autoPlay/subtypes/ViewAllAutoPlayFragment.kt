/*
 * Hosts a "view all" playlist as auto play, tracking the playlist by id and title. The factory
 * stores the option id, playlist id and title in the arguments, and onCreateView reads them back
 * before delegating to super. updateCurrentBlock then replaces the id and title with those of the
 * block's first playlist. createFragment builds the inner ViewAllFragment only while both values
 * are present.
 */
package uk.brinerix.template.mvp.autoPlay.subtypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment
import uk.brinerix.template.mvp.viewall.ViewAllFragment

/**
 * A {@link Fragment} subclass used to display a "view more" list of contents as auto play
 */

class ViewAllAutoPlayFragment : AutoPlayFragment<ViewAllFragment>() {
    /**
     * Used as the toolbar title, and together with playlistID it gates createFragment; set from
     * the arguments, then overwritten on each block update.
     */
    private var playListTitle: String? = null
    private var playlistID: String? = null

    companion object {
        const val ARG_OPTION = "ARG_OPTION"
        const val ARG_PLAYLIST_TITLE = "ARG_PLAYLIST_TITLE"
        const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"

        /**
         * Null id or title values are stored as-is and read back as null, which makes
         * createFragment return null until a block supplies them.
         */
        fun newInstance(option: Options, playlistID: String?, playListTitle: String?): ViewAllAutoPlayFragment {
            val fragment = ViewAllAutoPlayFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_OPTION, option.id)
            bundle.putString(ARG_PLAYLIST_ID, playlistID)
            bundle.putString(ARG_PLAYLIST_TITLE, playListTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDefaultToolbarTitle(): String {
        return playListTitle ?: ""
    }

    /**
     * The arguments are read before super.onCreateView, so the option, title and id are set by the
     * time the base class builds the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments
        if (bundle != null) {
            //Get Menu options, PlayListId and PlayListTitle from bundle
            menuOptions = presenter.getOption(bundle.getInt(ARG_OPTION))
            playListTitle = bundle.getString(ARG_PLAYLIST_TITLE)
            playlistID = bundle.getString(ARG_PLAYLIST_ID)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createFragment(): ViewAllFragment? {
        return if (playlistID != null && playListTitle != null)
            // The first argument is passed as null; only the title and id identify the playlist
            // shown.
            ViewAllFragment.newInstance(null, playListTitle!!, playlistID!!)
        else null
    }

    override fun updateCurrentBlock(blocks: Blocks?) {
        currentBlock = blocks
        currentPlaylist = currentBlock?.content?.firstOrNull()?.playlist
        currentContent = currentPlaylist?.contents?.firstOrNull()
        // With no playlist, the title becomes null, so createFragment returns null after this
        // update.
        playListTitle = currentPlaylist?.name
        playlistID = currentPlaylist?.id.toString()
    }
}
