/*
 * Shows a paged list of content blocks for either a playlist or a search, chosen by the call type
 * read from the arguments in onCreate. onCreateView wires the block list widget's click, load-more
 * and view-all listeners to this fragment and starts loading through ViewAllPresenter, whose
 * results come back through the ViewAllView callbacks. A clicked item goes to the presenter's
 * entitlement check; when a PIN popup is asked for, the entered PIN goes back to the presenter and
 * a correct answer opens the item through AppUtils.dealWithItemClick. Loading state is forwarded
 * to the hosting activity when it implements ActivityCallbacks.
 */
package uk.brinerix.template.mvp.viewall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import uk.brinerix.template.R
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentViewAllBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.PlaylistResponse
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.utils.AppUtils
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel

/**
 * All the contents of one playlist (or of a search), paged, with the playlist's genre tabs or
 * combobox when it has a view-all filter. Opening an item passes the entitlement check and the
 * parental PIN first.
 */
class ViewAllFragment : BaseOptionsFragment(), ViewAllView, OnItemClickedListener, OnLoadMoreListener,
        OnViewAllClickedListener, PopupUtils.ParentalPinPopupFromWidgetsItemClickCallbacks {

    /**
     * Nullable so that the callbacks, which may arrive from the presenter at any time, can skip
     * their work when no view is bound.
     */
    private var binding: FragmentViewAllBinding? = null
    private lateinit var viewAllPresenter: ViewAllPresenter
    /**
     * Stays PLAYLIST when the fragment has no arguments.
     */
    private var callType: ViewAllActivity.CallType = ViewAllActivity.CallType.PLAYLIST
    private var screenTitle: String? = null
    private var playlistId: String? = null
    private var searchQuery: String? = null
    private var selectedFilterValues: ArrayList<String>? = null
    private var selectedFilterTitle: ArrayList<String>? = null
    /**
     * Kept so that a correct PIN in onPinCheck can close the popup that asked for it.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Bundle keys for newInstance; the filter titles are stored under ARG_SEARCH_ASSETS.
     */
    companion object {
        private const val ARG_CALL_TYPE = "ARG_CALL_TYPE"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        private const val ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY"
        private const val ARG_SEARCH_FILTERS = "ARG_SEARCH_FILTERS"
        private const val ARG_SEARCH_ASSETS = "ARG_SEARCH_ASSETS"

        /**
         * A null callType is a playlist.
         */
        fun newInstance(callType: ViewAllActivity.CallType?, title: String?, playlistId: String?,
                        searchQuery: String? = null, selectedFilterValues: ArrayList<String>? = null,
                        selectedFilterTitle: ArrayList<String>? = null): ViewAllFragment {
            val fragment = ViewAllFragment()
            val bundle = Bundle()
            // The call type travels as its int value and is turned back by CallType.fromValue in
            // onCreate, so both must agree on the numbers.
            bundle.putInt(ARG_CALL_TYPE, (callType ?: ViewAllActivity.CallType.PLAYLIST).value)
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_PLAYLIST_ID, playlistId)
            bundle.putString(ARG_SEARCH_QUERY, searchQuery)
            bundle.putStringArrayList(ARG_SEARCH_FILTERS, selectedFilterValues)
            bundle.putStringArrayList(ARG_SEARCH_ASSETS, selectedFilterTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default, which makes the screen a playlist with
        // no id.
        arguments?.let {
            callType = ViewAllActivity.CallType.fromValue(it.getInt(ARG_CALL_TYPE))
            screenTitle = it.getString(ARG_TITLE)
            playlistId = it.getString(ARG_PLAYLIST_ID)
            searchQuery = it.getString(ARG_SEARCH_QUERY)
            selectedFilterValues = it.getStringArrayList(ARG_SEARCH_FILTERS)
            selectedFilterTitle = it.getStringArrayList(ARG_SEARCH_ASSETS)
        }
        // Created in onCreate so that it exists before onCreateView calls loadContent.
        viewAllPresenter = ViewAllPresenter(this, CmsRepositoryImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding: FragmentViewAllBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_all, container, false)
        binding = viewBinding
        // The child fragment manager ties the widget's fragments to this fragment's lifecycle.
        viewBinding.blockListWidget.setFragmentManager(childFragmentManager)
        viewBinding.blockListWidget.setOnItemClickListener(this)
        viewBinding.blockListWidget.setOnLoadMoreListener(this)
        viewBinding.blockListWidget.setOnViewAllClickListener(this)
        viewBinding.titleTv.text = screenTitle
        // A null or empty title hides the title view, so it takes no space.
        viewBinding.titleTv.visibility = if (screenTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Runs on each view creation, so a recreated view loads its content again.
        loadContent()
        return viewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached in onDestroy, not when the view is destroyed, so it outlives
        // view recreation.
        viewAllPresenter.detach()
    }

    private fun loadContent() {
        // Only the search branch shows loading here; missing query and filters become an empty
        // string and empty lists.
        if (callType == ViewAllActivity.CallType.SEARCH) {
            displayLoading(true)
            viewAllPresenter.getSearchListAll(searchQuery ?: "", selectedFilterValues ?: ArrayList(), selectedFilterTitle ?: ArrayList())
        } else {
            // The playlist id is passed as it is, possibly null.
            viewAllPresenter.getPlaylist(playlistId)
        }
    }

    /**
     * An activity that does not implement ActivityCallbacks gets no loading state.
     */
    override fun displayLoading(isLoading: Boolean) {
        (activity as? ActivityCallbacks)?.setIsLoading(isLoading)
    }

    override fun onError(error: Error?) {
        displayLoading(false)
        // A null or empty description falls back to the loaded generic error string.
        val message = if (error?.description.isNullOrEmpty()) viewAllPresenter.loadString(getString(R.string.error_occurred_key)) else error?.description
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun displayPlaylist(playlistResponse: PlaylistResponse?) {
        // Without a screen or blocks nothing is shown and the widget keeps its current items.
        val blocks = playlistResponse?.screen?.blocks ?: return
        // The accessibility IDs are set on the blocks before the widget receives them.
        WidgetAccessibilityIDs.setAccessibilityIDs(ListingAccessibilityIDs.createAccessibilityIDs(activity, null), blocks)
        binding?.blockListWidget?.setItems(blocks)
    }

    /**
     * Appends the page to the given widget; only a GridCarousel stores the next page URL, which a
     * later loadMore hands back.
     */
    override fun displayPlaylistPage(basicView: BasicWidget?, contents: List<Contents>?, nextNextUrl: String?) {
        if (basicView == null) return
        binding?.blockListWidget?.addItems(basicView, contents ?: ArrayList())
        (basicView as? GridCarousel)?.setNextPageUrl(nextNextUrl)
    }

    /**
     * Adding an empty page and clearing the next URL ends paging, since loadMore ignores a null
     * URL.
     */
    override fun displayNoMoreAssetsForPlaylist(clickedPlaylistView: BasicWidget?) {
        if (clickedPlaylistView == null) return
        binding?.blockListWidget?.addItems(clickedPlaylistView, ArrayList())
        (clickedPlaylistView as? GridCarousel)?.setNextPageUrl(null)
    }

    /**
     * The loading state is cleared before the item is opened; a null item opens nothing.
     */
    override fun goToDealWithClick(contentToClick: Contents?, contentToWatchList: ArrayList<Contents>?) {
        displayLoading(false)
        if (contentToClick != null) AppUtils.dealWithItemClick(this, contentToClick)
    }

    /**
     * The popup is kept in popupWindow, and its item and item list return through onPinInserted.
     */
    override fun displayPinPopup(contentToWatch: Contents?, contentToWatchList: ArrayList<Contents>?) {
        displayLoading(false)
        popupWindow = PopupUtils.displayInsertPinPopupFromWidgetsItem(activity, viewAllPresenter.loadString(getString(R.string.insert_pin_key)),
                viewAllPresenter.loadString(getString(R.string.pin_key)), viewAllPresenter.loadString(getString(R.string.confirm)),
                viewAllPresenter.loadString(getString(R.string.cancel)), viewAllPresenter.loadString(getString(R.string.pin_length_wrong_key)),
                this, contentToWatch, contentToWatchList)
    }

    /**
     * Called with the presenter's answer to a PIN check.
     */
    override fun onPinCheck(pinCorrect: Boolean, description: String?, contentToWatch: Contents?, contentToWatchList: ArrayList<Contents>?) {
        if (pinCorrect) {
            // A wrong PIN keeps the popup open and only shows the error.
            popupWindow?.dismiss()
            goToDealWithClick(contentToWatch, contentToWatchList)
        } else {
            Toast.makeText(activity, description, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The PIN, item and item list go to the presenter, whose answer comes back through onPinCheck.
     */
    override fun onPinInserted(pin: String?, item: Contents?, widgetItems: ArrayList<Contents>?) {
        viewAllPresenter.checkParentalPin(pin, item, widgetItems)
    }

    /**
     * Closing the popup clears the loading state.
     */
    override fun onPopupDismiss() {
        displayLoading(false)
    }

    override fun onItemClicked(basicWidget: BasicWidget?, playlistId: String?, indexOfItem: Int, item: Contents?) {
        // A null item is ignored.
        if (item == null) return
        // The item's id as text, the item and its widget's items (or an empty list) go to the
        // entitlement check.
        viewAllPresenter.checkEntitlements(item.id.toString(), item, basicWidget?.items ?: ArrayList())
    }

    override fun onItemLongClicked(basicWidget: BasicWidget?, playlistId: String?, indexOfItem: Int, item: Contents?) {}

    override fun onItemDeleteButtonClicked(basicWidget: BasicWidget?, playlistId: String?, indexOfItem: Int, item: Contents?) {}

    override fun onSearchItemClicked() {
        (activity as? ActivityCallbacks)?.onSearchClicked()
    }

    /**
     * Loads more only when both the widget and a next page URL are present.
     */
    override fun loadMore(basicWidget: BasicWidget?, playlistId: String?, nextPageUrl: String?) {
        if (basicWidget != null && nextPageUrl != null) viewAllPresenter.loadMoreForPlaylist(basicWidget, nextPageUrl)
    }

    override fun onViewAllClickedClicked(playlistId: String?, title: String?, widget: Widgets?) {
        // Returns when the fragment is no longer attached; otherwise the nested playlist opens in
        // a new ViewAllActivity.
        val context = activity ?: return
        val intent = android.content.Intent(context, ViewAllActivity::class.java)
        intent.putExtra(ViewAllActivity.ARG_PLAYLIST_ID, playlistId)
        intent.putExtra(ViewAllActivity.ARG_PLAYLIST_TITLE, title)
        startActivity(intent)
    }
}
