/*
 * Hosts a listing as auto play, keeping only the option id in the fragment arguments. onCreateView
 * turns that id back into an Options object through the presenter before delegating to super.
 * updateCurrentBlock picks the block's first playlist and its first content, and createFragment
 * builds the inner ListingFragment from the options and block, or returns null when either is
 * missing.
 */
package uk.brinerix.template.mvp.autoPlay.subtypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.mvp.autoPlay.AutoPlayFragment
import uk.brinerix.template.mvp.listing.ListingFragment

/**
 * A {@link Fragment} subclass used to display a list of contents as auto play
 */

class ListingAutoPlayFragment : AutoPlayFragment<ListingFragment>() {

    companion object {
        const val ARG_OPTION = "ARG_OPTION"

        fun newInstance(option: Options): ListingAutoPlayFragment {
            val fragment = ListingAutoPlayFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_OPTION, option.id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDefaultToolbarTitle(): String {
        // Falls back to an empty title when no option was resolved from the arguments.
        return menuOptions?.name ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bundle = arguments
        if (bundle != null) {
            //Get Menu options from bundle
            menuOptions = presenter.getOption(bundle.getInt(ARG_OPTION))
        }
        // menuOptions is assigned before delegating to super, so it is already set while the base
        // class creates the view.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createFragment(): ListingFragment? {
        // Both values must be set: a fragment without arguments, or one that has not yet received
        // a block, yields null instead of a ListingFragment.
        return if (menuOptions != null && currentBlock != null) {
            ListingFragment.newInstance(this as ActivityCallbacks, menuOptions!!, currentBlock?.id!!, ListingAccessibilityIDs.createAccessibilityIDs(context, menuOptions!!, accessibilityIDs))
        } else null
    }

    override fun updateCurrentBlock(blocks: Blocks?) {
        currentBlock = blocks
        // Only the first entry counts: for content [a, b], a's playlist is chosen; empty or null
        // content leaves both playlist and content null.
        currentPlaylist = currentBlock?.content?.firstOrNull()?.playlist
        currentContent = currentPlaylist?.contents?.firstOrNull()
    }
}
