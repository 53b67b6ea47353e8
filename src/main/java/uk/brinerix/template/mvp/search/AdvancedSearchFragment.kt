/*
 * Extends the plain search with field and asset-type filters held in two lists, both filled from
 * the app settings when the fragment is created. A menu item opens
 * SearchFilterResultsDialogFragment with the offered and the selected values. Its result comes
 * back through onActivityResult, replaces both lists and repeats the current search if there is
 * one. Submitting a long enough query stores it in currentQuery and calls presenter.advancedSearch
 * with the lists, and the view-all listener reuses the same query and lists for ViewAllActivity.
 * Queries shorter than the local minimum go to the parent class instead.
 */
package uk.brinerix.template.mvp.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import org.parceler.Parcels
import uk.brinerix.template.R
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs
import uk.brinerix.template.models.dto.Options
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.search.filters.SearchFilterResultsDialogFragment
import uk.brinerix.template.mvp.viewall.ViewAllActivity
import uk.brinerix.template.utils.LocalConfigUtils

/**
 * Search with filters: the query runs against the chosen filter fields (actor, director, title,
 * description) and asset types, picked in SearchFilterResultsDialogFragment. "See all" of a result
 * playlist opens every result of the same search.
 */
class AdvancedSearchFragment : SearchFragment() {
    /**
     * Filter fields and asset types sent with each advanced search; they change only in onCreate
     * and onActivityResult.
     */
    private val selectedFilterFields = arrayListOf<String>()
    private val selectedAssetFields = arrayListOf<String>()
    /**
     * Trimmed text of the last accepted query; it stays empty until one is submitted, which is how
     * onActivityResult knows whether to search again.
     */
    private var currentQuery: String = ""

    companion object {
        /**
         * Item id that onOptionsItemSelected matches to recognise the filter entry.
         */
        private const val FILTER_MENU_ITEM_ID = 9101

        fun newInstance(searchMenuOption: Options, accessibilityIDs: SearchAccessibilityIDs?): AdvancedSearchFragment {
            val fragment = AdvancedSearchFragment()
            // The argument keys are the ones BaseSearchFragment.onCreate reads back, and Parceler
            // wraps both objects so they can be stored in the Bundle.
            fragment.arguments = Bundle().apply {
                putParcelable("ARG_SEARCH_MENU_OPTION", Parcels.wrap(searchMenuOption))
                putParcelable("ARG_ACCESSIBILITY_IDS", Parcels.wrap(accessibilityIDs))
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every filter and asset type the app settings offer starts selected.
        val search = BasePresenter.getInstance().appSettings.search
        selectedFilterFields.addAll(search.filters)
        selectedAssetFields.addAll(search.assets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda reads currentQuery and the lists at click time, so view all uses the latest
        // query and filters, not the ones present at setup.
        binding.searchBlockList.setOnViewAllClickListener { _: String?, playlistTitle: String?, _: Widgets? ->
            startActivity(ViewAllActivity.getSearchIntent(activity, playlistTitle, currentQuery, selectedFilterFields, selectedAssetFields))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Added after the parent's items and always shown in the action bar.
        menu.add(Menu.NONE, FILTER_MENU_ITEM_ID, Menu.NONE, presenter.loadString(getString(R.string.search_advanced_filters_title)))
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == FILTER_MENU_ITEM_ID) {
            val search = presenter.appSettings.search
            val dialog = SearchFilterResultsDialogFragment.newInstance(search.filters, search.assets, selectedFilterFields, selectedAssetFields)
            // The target fragment and request code make the dialog's result arrive in this
            // fragment's onActivityResult.
            dialog.setTargetFragment(this, SearchFilterResultsDialogFragment.FILTER_SEARCH_REQUEST_CODE)
            dialog.show(parentFragmentManager, SearchFilterResultsDialogFragment::class.java.simpleName)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data replaces the selection; a missing array extra empties that
        // list rather than keeping the old values.
        if (requestCode == SearchFilterResultsDialogFragment.FILTER_SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            selectedFilterFields.clear()
            selectedFilterFields.addAll(data.getStringArrayExtra(SearchFilterResultsDialogFragment.ARG_SELECTED_FILTER_FIELDS) ?: emptyArray())
            selectedAssetFields.clear()
            selectedAssetFields.addAll(data.getStringArrayExtra(SearchFilterResultsDialogFragment.ARG_SELECTED_ASSET_FIELDS) ?: emptyArray())
            // A search already shown runs again with the new filters.
            if (currentQuery.isNotEmpty()) presenter.advancedSearch(currentQuery, selectedAssetFields, selectedFilterFields)
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Length is counted after trimming: with a minimum of 3, "  ab " trims to "ab", which is 2
        // characters, so it goes to the parent handler.
        val tooShort = query.trim().length < LocalConfigUtils.getInstance().minNumCharsSearch
        if (tooShort) {
            return super.onQueryTextSubmit(query)
        }
        currentQuery = query.trim()
        presenter.advancedSearch(currentQuery, selectedAssetFields, selectedFilterFields)
        binding.searchView.clearFocus()
        sendAnalyticsSearch(currentQuery)
        // Returning false leaves the SearchView free to run its default submit action.
        return false
    }
}
