/*
 * Shows a full-screen dialog with two grids of toggleable search options, one for filter
 * categories and one for asset types, and sends the chosen ones back to the target fragment.
 * newInstance packs four string arrays into the arguments. onCreateView copies them into lists and
 * selection sets, and onViewCreated builds an adapter over each list that shares its selection
 * set. Taps toggle keys in those sets. Confirm packs both sets into an Intent passed to the
 * target's onActivityResult with RESULT_OK. Close sends RESULT_CANCELED with an empty Intent.
 */
package uk.brinerix.template.mvp.search.filters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.extensions.loadString
import uk.brinerix.template.mvp.base.BasePresenter
import java.util.Locale

/**
 * Outside taps and back presses do not close the dialog, so a result is only sent by the close or
 * confirm buttons. Those handlers call targetFragment directly, so nothing is delivered when no
 * target fragment is set.
 */
class SearchFilterResultsDialogFragment : DialogFragment()
{
    /**************************************** PROPERTIES ****************************************/

    private val allFilterFields = arrayListOf<String>()
    /**
     * The full lists keep the order of the argument arrays, and that order decides the order of
     * the grid items; duplicates in the input are kept.
     */
    private val allAssetFields = arrayListOf<String>()
    /**
     * Sets rather than lists, so a key given twice in the selected arguments counts once, and
     * toggling it a second time removes it. mutableSetOf keeps insertion order, which is the order
     * of the result arrays.
     */
    private val selectedFilterFields = mutableSetOf<String>()
    private val selectedAssetFields = mutableSetOf<String>()

    /**************************************** COMPANION ****************************************/

    companion object
    {
        // result request code and extras ids
        const val FILTER_SEARCH_REQUEST_CODE = 9102
        // The two SELECTED keys serve twice: as argument keys when the dialog is created and as
        // result extra keys in the confirm Intent, so a caller reads the result with the same
        // constants it used to pass the input.
        const val ARG_FILTER_FIELDS = "FILTER_FIELDS"
        const val ARG_SELECTED_FILTER_FIELDS = "SELECTED_FILTER_FIELDS"
        const val ARG_ASSET_FIELDS = "ASSET_FIELDS"
        const val ARG_SELECTED_ASSET_FIELDS = "SELECTED_ASSET_FIELDS"

        // -----------------------------------------------------------------------------------------

        fun newInstance(filterFields: List<String>, assetFields: List<String>, selectedFilterFields: List<String>,
                        selectedAssetFields: List<String>): SearchFilterResultsDialogFragment
        {
            // create arguments bundle
            val args = Bundle().apply {
                // A Bundle holds string arrays, so each list is converted here; onCreateView turns
                // them back into lists and sets.
                putStringArray(ARG_FILTER_FIELDS, filterFields.toTypedArray())
                putStringArray(ARG_SELECTED_FILTER_FIELDS, selectedFilterFields.toTypedArray())
                putStringArray(ARG_ASSET_FIELDS, assetFields.toTypedArray())
                putStringArray(ARG_SELECTED_ASSET_FIELDS, selectedAssetFields.toTypedArray())
            }

            // return dialog fragment with arguments
            return SearchFilterResultsDialogFragment().apply { arguments = args }
        }
    }

    /************************************ LIFECYCLE METHODS *************************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // get the view
        val view = inflater.inflate(R.layout.dialog_fragment_search_filter_results, container, false)

        // update lists from arguments
        arguments?.let {
            // update fields lists
            it.getStringArray(ARG_FILTER_FIELDS)?.let { fields -> allFilterFields.addAll(fields) }
            // An absent array leaves its list or set empty, which gives an empty grid or no
            // preselected items rather than an error.
            it.getStringArray(ARG_ASSET_FIELDS)?.let { fields -> allAssetFields.addAll(fields) }
            it.getStringArray(ARG_SELECTED_FILTER_FIELDS)?.let { fields -> selectedFilterFields.addAll(fields) }
            it.getStringArray(ARG_SELECTED_ASSET_FIELDS)?.let { fields -> selectedAssetFields.addAll(fields)}
        }

        // customize popup
        dialog?.run{
            // This is a translucent overlay background with no title bar. onStart later stretches
            // the window to the full screen.
            window?.setBackgroundDrawableResource(R.color.black_overlay_40)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // isCancelable is set to false just below, and a dialog that is not cancelable ignores
            // outside touches, so this flag has no effect here.
            this.setCanceledOnTouchOutside(true)
        }

        // make it so that dialog does not get dismissed on outside tap
        isCancelable = false

        // return view
        return view
    }

    // -------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The soft keyboard is hidden against the host activity's window token, so a keyboard left
        // open from the search field does not stay over the dialog. HIDE_NOT_ALWAYS leaves a
        // keyboard that was forced open.
        super.onCreate(savedInstanceState)

        // close the keyboard if open
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(inputMethodManager.isActive) { inputMethodManager.hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) }
    }

    // -------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On tablets each grid is a single horizontally scrolling row (with HORIZONTAL orientation
        // the span count is the number of rows). On phones it is two columns that scroll
        // vertically.
        val recyclerOrientation = if(App.isTablet){LinearLayoutManager.HORIZONTAL} else {LinearLayoutManager.VERTICAL}
        val recyclerSpanCount = if(App.isTablet){1} else {2}
        // The same presenter is handed to every loadString call for titles and button text, and to
        // getFilterCategoryPairs for the filter labels.
        val presenter = BasePresenter.getInstance()

        // style up filters title
        requireView().findViewById<TextView>(R.id.filters_title).text = activity?.loadString(presenter, R.string.search_advanced_filters_title)

        // style up filter field items
        requireView().findViewById<RecyclerView>(R.id.filters_recycler_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.filters_recycler_view).layoutManager = GridLayoutManager(activity, recyclerSpanCount, recyclerOrientation, false)
        // The adapter gets (key, label) pairs and the same selectedFilterFields set this fragment
        // later reads on confirm. Its click callback toggles only the key, ignoring the second
        // argument. Keys with no entry in the label table produce no item at all.
        requireView().findViewById<RecyclerView>(R.id.filters_recycler_view).adapter = SearchFilterItemsAdapter(getFilterCategoryPairs(allFilterFields, presenter), selectedFilterFields) { field, _ -> toggleFilterField(field) }

        // style up assets title
        requireView().findViewById<TextView>(R.id.assets_filtering_title).text = activity?.loadString(presenter, R.string.search_advanced_asset_types_title)

        // style up assets field items
        requireView().findViewById<RecyclerView>(R.id.assets_filtering_recycler_view).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.assets_filtering_recycler_view).layoutManager = GridLayoutManager(activity, recyclerSpanCount, recyclerOrientation, false)
        // Asset labels are not looked up in resources. Each key becomes "ASSET_TYPE_" plus the key
        // upper-cased in the default locale, so "movie" shows as "ASSET_TYPE_MOVIE".
        requireView().findViewById<RecyclerView>(R.id.assets_filtering_recycler_view).adapter = SearchFilterItemsAdapter(getAssetCategoryPairs(allAssetFields), selectedAssetFields) { field, _ -> toggleAssetType(field) }

        // style close button
        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { onCloseClicked() }

        // style up select remove all button
        requireView().findViewById<Button>(R.id.select_remove_all_button).text = activity?.loadString(presenter, R.string.advanced_search_filtering_select_remove_toggle)
        // One button does both jobs. If either selection set is empty, both adapters are asked to
        // select all; only when both sets have at least one entry are both asked to deselect all.
        // For example, filters {actor} and assets {} lead to select all, while filters {actor} and
        // assets {movie} lead to remove all.
        requireView().findViewById<Button>(R.id.select_remove_all_button).setOnClickListener { onSelectRemoveAllClicked() }

        // style confirm button
        requireView().findViewById<Button>(R.id.confirm_button).text = activity?.loadString(presenter, R.string.confirm)
        // Confirm sends the result before dismissing, whereas close dismisses first and then
        // reports cancellation. Both paths use FILTER_SEARCH_REQUEST_CODE.
        requireView().findViewById<Button>(R.id.confirm_button).setOnClickListener { onConfirmClicked() }
    }

    // -------------------------------------------------------------------------------------------

    override fun onStart()
    {
        // The window size is set after super.onStart, once the dialog exists and is showing, so it
        // fills the screen instead of wrapping the content.
        super.onStart()
        // style dialog layout
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /***************************************** CALLBACKS ****************************************/

    private fun toggleFilterField(fieldName: String)
    {
        // update selection lists
        if(selectedFilterFields.contains(fieldName)){ selectedFilterFields.remove(fieldName) }
        else{ selectedFilterFields.add(fieldName) }
    }

    // -------------------------------------------------------------------------------------------

    private fun toggleAssetType(assetName: String)
    {
        // update selection lists
        if(selectedAssetFields.contains(assetName)){ selectedAssetFields.remove(assetName) }
        else{ selectedAssetFields.add(assetName) }
    }

    // -------------------------------------------------------------------------------------------

    private fun changeOverallSelection(select: Boolean)
    {
        // update filter field selection
        (this.requireView().findViewById<RecyclerView>(R.id.filters_recycler_view).adapter as SearchFilterItemsAdapter).selectAll(select)

        // update asset type selection
        (this.requireView().findViewById<RecyclerView>(R.id.assets_filtering_recycler_view).adapter as SearchFilterItemsAdapter).selectAll(select)
    }

    // -------------------------------------------------------------------------------------------

    private fun onCloseClicked()
    {
        // close dialog
        this.dismiss()

        // notify the target fragment that the selection was cancelled
        targetFragment?.onActivityResult(FILTER_SEARCH_REQUEST_CODE, Activity.RESULT_CANCELED, Intent())
    }

    // -------------------------------------------------------------------------------------------

    private fun onSelectRemoveAllClicked()
    {
        // check if we should select all
        val shouldSelectAll = selectedFilterFields.isEmpty() || selectedAssetFields.isEmpty()

        // update selection based on this
        changeOverallSelection(shouldSelectAll)
    }

    // -------------------------------------------------------------------------------------------

    private fun onConfirmClicked()
    {
        // send result back to target fragment with updated list of selected fields
        val intent = Intent().apply {
            // The sets are converted to arrays because Intent extras hold string arrays, not sets.
            // The order is the insertion order of the sets: first the preselected keys, then keys
            // toggled on, with keys toggled off removed.
            putExtra(ARG_SELECTED_FILTER_FIELDS, selectedFilterFields.toTypedArray())
            putExtra(ARG_SELECTED_ASSET_FIELDS, selectedAssetFields.toTypedArray())
        }

        // send results
        targetFragment?.onActivityResult(FILTER_SEARCH_REQUEST_CODE, Activity.RESULT_OK, intent)

        // close dialog
        this.dismiss()
    }

    /****************************************** HELPERS ******************************************/

    private fun getFilterCategoryPairs(categories: List<String>, presenter: BasePresenter): List<Pair<String, String>>
    {
        // declare list of categories and their display string
        val categoryStrings = listOf(Pair("actor", R.string.advanced_search_filter_actor),
                                     Pair("director", R.string.advanced_search_filter_director),
                                     Pair("title", R.string.advanced_search_filter_title),
                                     Pair("description", R.string.advanced_search_filter_description))

        // format categories
        val result = mutableListOf<Pair<String, String>>()
        // Output follows the input order, keeping only keys found in the four-entry table. For
        // example, ["title","genre","actor"] gives [("title", title text), ("actor", actor text)].
        // If loadString yields null, for instance with no attached activity, the label becomes an
        // empty string but the item is still kept.
        for(category in categories)
        { categoryStrings.firstOrNull { it.first == category }?.let { result.add(Pair(it.first, (activity?.loadString(presenter, it.second) ?: ""))) } }

        // return result list
        return result
    }

    // -------------------------------------------------------------------------------------------

    private fun getAssetCategoryPairs(assetTypes: List<String>): List<Pair<String, String>>
    { return assetTypes.map { Pair(it, "ASSET_TYPE_${it.uppercase(Locale.getDefault())}") } }
}
