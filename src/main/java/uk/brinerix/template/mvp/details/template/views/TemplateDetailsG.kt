/*
 * Shows the details screen for one asset, movie or series, inside a DetailsActivity, filling a
 * data-binding layout from asset, entitlement and account data that arrive as Parceler-wrapped
 * fragment arguments. The lifecycle order matters: onAttach stores the host, onCreate unpacks the
 * arguments, onViewCreated pushes the asset into the binding and applies favourite and rating, and
 * onResume reselects and scrolls to the current episode. Later results from the host or presenter
 * arrive through overrides such as displayEpisodes, onMoreEpisodes and onCheckEntitlements, which
 * rewrite binding variables or feed the list adapters. Most clicks on buttons, episodes, seasons
 * and widgets are forwarded to the activity. The fields currentContent and currentEpisode hold the
 * selection that these handlers share.
 */
package uk.brinerix.template.mvp.details.template.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.iarcuschin.simpleratingbar.SimpleRatingBar

import download.video.com.video_download.model.DownloadTask

import org.parceler.Parcels

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsG
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.FullButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsSpinnerAdapter
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Image
import uk.brinerix.template.models.dto.Season
import uk.brinerix.template.mvp.details.DetailsActivity
import uk.brinerix.template.mvp.details.DetailsUtils
import uk.brinerix.template.mvp.details.widgets.CustomSpinner
import uk.brinerix.template.utils.ImageUtils
import uk.brinerix.template.utils.ListUtils
import uk.brinerix.template.utils.SharedPreferencesUtils
import uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * Implements the button, spinner, click, touch, widget and episode/season listener interfaces, so
 * displayAssetDetails can bind the fragment itself as each of those callbacks. It reacts locally
 * only where it must update its own views or state, and otherwise delegates to the activity.
 */
class TemplateDetailsG : DetailsBaseFragment<FragmentTemplateDetailsGBinding>(),
        FabButtonsAdapter.OnFabButtonItemClickListener,
        FullButtonsAdapter.OnFullButtonItemClickListener,
        AdapterView.OnItemSelectedListener, View.OnClickListener, View.OnTouchListener, OnItemClickedListener,
        OnLoadMoreListener, EpisodesAdapter.OnEpisodeItemClickListener, SeasonsAdapter.OnSeasonItemClickListener {

    /**
     * Set from arguments in onCreate and replaced by onCheckEntitlements. isEntitled reads it only
     * when displayAssetDetails runs, so a later replacement does not rebind by itself.
     */
    private var assetEntitlementResponse: AssetEntitlementResponse? = null
    /**
     * Replaced by displayAssetDetails. displayEpisodes writes the fetched episode list into block
     * 1 of its screen, so later reads see that list.
     */
    private var assetResponse: AssetResponse? = null

    /**
     * False until the first onItemSelected call. That first call only flips the flag, so it never
     * loads a season; every later selection is handled as a real choice.
     */
    var isSpinnerTapped = false
    var seriesId: String? = null
    /**
     * Total episode count from block 1's pagination, filled in displayAssetDetails. It decides
     * whether the show-all button appears and is sent to the activity whenever a season load is
     * requested.
     */
    var totalSize = 0
    /**
     * Stays -1 until onCreate reads ARG_ASSET_ID. It is then passed to updateFavourite and
     * updateUserRating, which act only if it matches the loaded asset's id.
     */
    var assetId = -1
    /**
     * updateUserRating ignores ratings of zero or less, so this -1 default leaves the asset's own
     * rating in place.
     */
    var userRating = -1
    /**
     * Bound into the layout by both displayAssetDetails and displayEpisodes. onResume records the
     * current episode in it.
     */
    var accountAssetInfoResponse: AccountAssetInfoResponse? = null

    // Renamed getter so it does not clash with Fragment.getActivity()
    @get:JvmName("getActivity_2")
    lateinit var activity: DetailsActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a DetailsActivity; any other host makes this cast throw
        // ClassCastException. Every forwarding method below relies on this field.
        activity = context as DetailsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle must exist, because of the !! here. The three responses cast with a
        // non-null "as" must each unwrap to an object of that exact type, or onCreate throws.
        arguments!!.let {
            assetId = it.getInt("ARG_ASSET_ID")
            assetName = it.getString("ARG_ASSET_NAME")
            assetType = it.getString("ARG_ASSET_TYPE")
            seriesId = it.getString("ARG_ASSET_SERIES_ID")
            seasonId = it.getString("ARG_ASSET_SEASON_ID")
            isFavourite = it.getBoolean("ARG_IS_FAVOURITE")
            userRating = it.getInt("ARG_USER_RATING")
            assetEntitlementResponse =
                    Parcels.unwrap<Any>(it.getParcelable("ARG_ENTITLEMENT_RESPONSE")) as AssetEntitlementResponse
            accountAssetInfoResponse =
                    Parcels.unwrap<Any>(it.getParcelable("ARG_ASSET_RESPONSE")) as AccountAssetInfoResponse
            assetResponse =
                    Parcels.unwrap<Any>(it.getParcelable("ARG_ASSET_MAIN_RESPONSE")) as AssetResponse
            // Unwrapped without a cast, so this may be null. onResume checks for null, but
            // displayAssetDetails dereferences it with !!.
            currentEpisode =
                    Parcels.unwrap<Contents>(it.getParcelable("ARG_CURRENT_EPISODE"))
            accessibilityIDs =
                    Parcels.unwrap<DetailsAccessibilityIDs>(it.getParcelable("ARG_ACCESSIBILITY_IDS"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false, so the container adds the returned view itself. The binding kept
        // here is what every setVariable call below writes to.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_template_details_g, container, false)

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // The safe cast yields null when the list has no adapter yet or a different adapter type,
        // and then the id-based reselection is skipped.
        val episodesAdapter = binding?.episodesRv?.adapter as? EpisodesAdapterDetailsG
        if (currentEpisode != null) {
            // Runs on each resume: records currentEpisode in the account info, highlights it by id
            // in the list, then scrolls to its place in episodesToPlay.
            accountAssetInfoResponse?.updateEpisode(currentEpisode)
            episodesAdapter?.selectItemById(currentEpisode!!.id)
            scrollToEpisode(episodesToPlay, currentEpisode)
        }
        // Hides the host's loading indicator on every resume, whether or not there is a current
        // episode.
        activity.displayLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // displayAssetDetails must run first, because it sets assetResponse, and the favourite and
        // rating updates compare their asset id against that response.
        displayAssetDetails(assetResponse)
        updateFavourite(assetId, isFavourite)
        updateUserRating(assetId, userRating)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code and RESULT_OK are handled. A missing extra defaults
        // to -1, and any negative position is ignored, so the list selection changes only for a
        // real index.
        if (requestCode == 13244 && resultCode == Activity.RESULT_OK) {
            val positionToPlay = data?.getIntExtra("ARG_POSITION_TO_PLAY", -1)
            if (positionToPlay != null && positionToPlay >= 0) {
                val episodesAdapter = requireView().findViewById<RecyclerView>(R.id.episodes_rv)
                        .adapter
                if (episodesAdapter is EpisodesAdapterDetailsG) {
                    episodesAdapter.selectItem(positionToPlay)
                }
            }
        }
    }

    /**
     * After the first absorbed call, compares the chosen season's id with seasonId, treating a
     * null seasonId as "0". For example, with seasonId "12", choosing the item with id 12 does
     * nothing, while choosing id 13 stores the position in the spinner adapter and loads that
     * season.
     */
    override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            l: Long
    ) {
        val seasonsSpinner: CustomSpinner? = requireView().findViewById(R.id.season_spinner)
        if (isSpinnerTapped && seasonsSpinner != null) {
            if ((seasonsSpinner.getItemAtPosition(position) as Contents).id != (seasonId ?: "0").toInt()) {
                val seasonSpinnerAdapter = seasonsSpinner.adapter as SeasonsSpinnerAdapter
                seasonSpinnerAdapter.selectedPosition = position

                // Goes through this fragment's own handler, not straight to the activity, so
                // currentContent is updated and binding variable 15 is reset before the load.
                onLoadSeasonItemClicked(
                    content = seasonsSpinner.getItemAtPosition(position) as Contents,
                    position = position,
                    smoothScroller = null
                )

                // Swaps the drop-down arrow icon on phones only, and only after a season change
                // was actually triggered.
                if (App.isPhone){
                    requireView().findViewById<ImageView>(R.id.dropDownImgView)
                        .setImageDrawable(requireView().findViewById<ImageView>(R.id.dropDownImgView)
                            .context.resources.getDrawable(R.drawable.arrow_open, null))
                }
            }

        } else {
            isSpinnerTapped = true
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("not implemented")
    }

    /**
     * Only stores the response; the binding's entitlement variable is refreshed the next time
     * displayAssetDetails runs.
     */
    override fun onCheckEntitlements(assetEntitlementResponse: AssetEntitlementResponse?) {
        this.assetEntitlementResponse = assetEntitlementResponse
    }

    /**
     * Acts only when the loaded asset's id matches and the full-buttons list is backed by a
     * FullButtonsAdapter, then switches the "favorite" button's image to match isFavourite.
     */
    override fun updateFavourite(assetId: Int, isFavourite: Boolean) {
        if (assetResponse?.data != null && assetResponse?.data?.asset != null && assetResponse?.data!!.asset.id == assetId) {
            if(requireView().findViewById<RecyclerView>(R.id.full_buttons_recycler_view).adapter is FullButtonsAdapter){
                val fullButtonsAdapter =
                    requireView().findViewById<RecyclerView>(R.id.full_buttons_recycler_view).adapter as FullButtonsAdapter
                fullButtonsAdapter.setUseOnImage("favorite", isFavourite)
            }
        }
    }

    /**
     * Writes the rating into the asset model first, then republishes it to the same binding
     * variable that displayAssetDetails fills from the rating. For example, a call with the
     * matching id and rating 4 shows 4, while a call with rating 0 changes nothing.
     */
    override fun updateUserRating(assetId: Int, rating: Int) {
        if (assetResponse?.data?.asset?.id == assetId && rating>0) {
            assetResponse?.data?.asset?.rating = rating

            binding?.run {
                setVariable(155, assetResponse?.data?.asset?.rating)
            }
        }
    }

    /**
     * Applies a freshly loaded episode page in this order: store it in the screen model, republish
     * the binding variables and force a rebind, derive seasonId from the first episode, hide the
     * show-all button, reset variable 15, then choose the background image for that season.
     */
    override fun displayEpisodes(
            episodesResponse: EpisodesResponse?,
            isEntitled: Boolean?,
            loadLimitedEpisodes: Boolean?
    ) {

        // Requires a loaded screen with at least two blocks, where block 1 has content at index 0;
        // the !! and indexing throw otherwise.
        val screen = assetResponse?.data?.screen!!
        screen.blocks[1]!!.content[0]?.playlist?.contents = episodesResponse?.data

        binding?.run {
            setVariable(98, isEntitled)
        }

        binding?.run {
            setVariable(101, loadLimitedEpisodes)
        }

        binding?.run {
            setVariable(48, assetResponse?.data?.asset)
        }

        binding?.run {
            setVariable(155, assetResponse?.data?.asset?.rating)
        }

        binding?.run {
            setVariable(4, accountAssetInfoResponse)
        }

        // Forces every binding expression to be evaluated again, so the values set above all show
        // up together.
        binding?.invalidateAll()
        val episodes = episodesResponse?.data!!
        // An empty page leaves seasonId null. Because of the !! just above, the page itself must
        // not be null.
        seasonId = if (episodes.size > 0) episodes[0].seasonId else null
        requireView().findViewById<Button>(R.id.show_all_episodes_bt).visibility = View.GONE
        binding?.run {
            setVariable(15, -1)
        }
        
        // Starts at 0. If seasonId is null or not numeric, Integer.valueOf throws
        // NumberFormatException, which is caught, so index stays 0 and the first playlist entry
        // supplies the background.
        var index = 0
        
        if(assetResponse != null && assetResponse!!.dataAsset != null) {
            try {
                val id: Int = Integer.valueOf(seasonId)
                // index becomes whatever ListUtils.indexOf returns for the season whose id equals
                // the parsed seasonId.
                index = ListUtils.indexOf(assetResponse!!.dataAsset.seasons, ListUtils.Predicate<Season> { season ->
                    season.id == id
                })
            } catch (e: NumberFormatException) {
            }

            // setBackgroundImage uses this value as a position in block 0's first playlist, not as
            // a season id.
            setBackgroundImage(index, assetResponse)
        }
    }

    /**
     * Binds a full asset response. For series it takes totalSize and currentContent from the
     * screen blocks and shows the show-all button if more episodes exist; other types use the
     * asset itself as currentContent. It then binds listeners and data, sets the rating bar's
     * visibility and the hero image, attaches the spinner listener, and auto-selects the current
     * episode.
     */
    override fun displayAssetDetails(assetResponse: AssetResponse?) {
        this.assetResponse = assetResponse

        binding?.run {
            // currentEpisode must be non-null here, since it comes from arguments unwrapped in
            // onCreate.
            setVariable(15, currentEpisode!!.id)
        }

        if (assetResponse?.data?.asset?.type == "series") {
            // Requires block 1 to hold a non-empty episode playlist and block 0 to hold content.
            // Only then are totalSize (from pagination) and currentContent (the first entry of
            // block 0's playlist) replaced.
            if (assetResponse.data.screen.blocks[1].content.size > 0 && assetResponse.data.screen.blocks[1].content[0].playlist.contents.size > 0 &&
                    assetResponse.data.screen.blocks[0].content.size > 0) {
                totalSize = assetResponse.data.screen.blocks[1].content[0].playlist.pagination.totalSize
                currentContent = assetResponse.data.screen.blocks[0].content[0].playlist.contents[0]
            }

            // For example, 20 episodes loaded with totalSize 45 shows the button, while 45 of 45
            // hides it. If the guard above was skipped, totalSize keeps its old value, starting at
            // 0, so the button stays hidden.
            if (assetResponse.data.screen.blocks[1].content.size > 0 &&
                    assetResponse.data.screen.blocks[1].content[0].playlist.contents.size < totalSize) {
                requireView().findViewById<Button>(R.id.show_all_episodes_bt).visibility = View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.show_all_episodes_bt).visibility = View.GONE
            }
        } else {
            currentContent = assetResponse?.data?.asset
        }

        // Loads the provider logo only when its URL is non-null and non-empty; otherwise the image
        // view is left as it is.
        if (!assetResponse?.data?.asset?.videoProvider?.imageLogo?.url.isNullOrEmpty()) {
            ImageUtils.setImage(requireView().findViewById<ImageView>(R.id.channel_iv), assetResponse?.data?.asset?.videoProvider?.imageLogo?.url)
        }

        if (assetResponse?.data?.asset?.type != "series") {
            requireView().findViewById<Button>(R.id.show_all_episodes_bt).visibility = View.GONE
        }

        // The fragment itself is bound under several variable ids. Since it implements the
        // listener interfaces in its declaration, each of these can receive its callbacks.
        binding?.run {
            setVariable(58, this@TemplateDetailsG)
        }

        binding?.run {
            setVariable(4, accountAssetInfoResponse)
        }

        binding?.run {
            setVariable(16, assetResponse)
        }
        binding?.run {
            setVariable(48, assetResponse?.data?.asset)
        }
        binding?.run {
            setVariable(177, assetResponse?.data?.screen)
        }
        binding?.run {
            setVariable(114, assetResponse?.data?.screen?.layout)
        }
        binding?.run {
            setVariable(86, this@TemplateDetailsG)
        }
        binding?.run {
            setVariable(81, this@TemplateDetailsG)
        }
        binding?.run {
            setVariable(149, detailsPresenter)
        }
        binding?.run {
            setVariable(43, this@TemplateDetailsG)
        }
        binding?.run {
            setVariable(219, this@TemplateDetailsG)
        }
        binding?.run {
            setVariable(160, this@TemplateDetailsG)
        }
        binding?.run {
            setVariable(161, this@TemplateDetailsG)
        }
        binding?.run {
            setVariable(78, this@TemplateDetailsG)
        }
        binding?.run {
            setVariable(179, this@TemplateDetailsG)
        }
        binding?.run {
            // Passes the same "crop" resize mode string that setBackgroundImage passes for the
            // hero image.
            setVariable(172, "crop")
        }
        binding?.run {
            setVariable(155, assetResponse?.data?.asset?.rating)
        }
        binding?.run {
            // Evaluated once here from assetEntitlementResponse; a later onCheckEntitlements call
            // does not update it.
            setVariable(98, isEntitled())
        }
        binding?.run {
            // Starts null. onClickEpisodeDetailsG later sets this same variable from the asset's
            // checkStreamExisting("trailer").
            setVariable(91, null)
        }
        binding?.run {
            setVariable(182, seriesId)
        }
        binding?.run {
            // Starts true. displayEpisodes replaces it with its loadLimitedEpisodes argument.
            setVariable(101, true)
        }
        binding?.run {
            setVariable(178, seasonId)
        }
        binding?.run {
            // The label is resolved through the presenter's loadString, with the local
            // show_all_episodes string as the key.
            setVariable(186, detailsPresenter?.loadString(getString(R.string.show_all_episodes)))
        }
        binding?.run {
            setVariable(2, this@TemplateDetailsG.accessibilityIDs)
        }

        // The rating bar is visible only when the profile rating feature equals 1. A null anywhere
        // in the settings chain makes the comparison false, so the bar is hidden.
        val userRatingFlag: Boolean? = (detailsPresenter?.appSettings?.userConfigurations?.profileFeatures?.rating==1)
        requireView().findViewById<SimpleRatingBar>(R.id.rating_bar).visibility = if (userRatingFlag == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding?.run {
            setVariable(90, hasTrailer(assetResponse))
        }

        // Movies get a full-width "fit" image chosen by the layout's image template code and
        // aspect ratio. Series, matched here ignoring case unlike the checks above, get the
        // background of playlist position 0.
        if (assetResponse?.data?.asset?.type == "movies") {
            DetailsUtils.loadImageWithResizeFullWidth(
                    requireView().findViewById(R.id.image),
                    assetResponse.data.asset.getImageByCode(assetResponse.data.screen.layout.image.imageTemplate),
                    "fit",
                    assetResponse.data.screen.layout.image.aspectRatio)
        }else   if (assetResponse?.data?.asset?.type.equals("series", ignoreCase = true)) {
            setBackgroundImage(0, assetResponse)
        }

        // Attached after binding. The first selection callback is absorbed by isSpinnerTapped.
        requireView().findViewById<CustomSpinner>(R.id.season_spinner).onItemSelectedListener = this

        // Auto-selects the current episode only when it is found in episodesToPlay by equals.
        // Passing isAutoSelection true skips the "already selected" early return, so the activity
        // is notified even for the same episode; a position of -1 does nothing.
        if (episodesToPlay != null && currentContent != null) {
            val isAutoSelection = true
            val isPinVerified = false
            val items = episodesToPlay
            val position = episodesToPlay?.indexOf(currentEpisode) ?: -1

            if(position >= 0)
                onClickEpisodeDetailsG(isAutoSelection, isPinVerified, items, position, currentContent)
        }
    }

    /**
     * Appends the next page to the episode list, but only when it is backed by
     * EpisodesAdapterDetailsG.
     */
    override fun onMoreEpisodes(newEpisodes: List<Contents>?, nextUrl: String?) {
        val episodesAdapter = requireView().findViewById<RecyclerView>(R.id.episodes_rv).adapter
        if (episodesAdapter is EpisodesAdapterDetailsG) {
            episodesAdapter.addItems(newEpisodes)
        }
    }

    override fun displayLoading() {
        TODO("not implemented")
    }

    override fun onError() {
        TODO("not implemented")
    }

    override fun onFullAdapterSet() {
        activity.onFullAdapterSet()
    }

    /**
     * Local handling runs before the activity gets the click, so the saved episode id or the
     * episode list is already set when the activity acts on the button.
     */
    override fun onFullButtonItemClicked(button: AssetLayout.FullButton?) {
        handleAPIButtonClick(button?.action)
        activity.onFullButtonItemClicked(button, currentContent)
    }

    override fun onFabButtonItemClicked(button: AssetLayout.IconButton?) {
        activity.onFabButtonItemClicked(button, currentContent)
    }

    /**
     * Clicks are dispatched by view id. Show-all asks the activity to load currentContent starting
     * at position 0 with the full totalSize.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.trailer_container_landscape_ll, R.id.trailer_container_ll -> {
                activity.playTrailer()
            }

            R.id.rating_bar -> {
                activity.showRatingBar(currentContent)
            }

            R.id.show_all_episodes_bt -> {
                activity.onLoadSeasonItemClicked(currentContent, 0, totalSize)
            }
        }
    }

    /**
     * Returns true for every event, which consumes it, so the view's default touch handling never
     * runs. Calling performClick on ACTION_UP is what still fires its click listener before the
     * rating UI opens.
     */
    override fun onTouch(
            view: View?,
            motionEvent: MotionEvent?
    ): Boolean {
        if (motionEvent?.action == MotionEvent.ACTION_UP) {
            view?.performClick()
            activity.showRatingOnTouch()
        }
        return true
    }

    /**
     * Hands the download state to the full buttons only when their list exists and uses a
     * FullButtonsAdapter; otherwise the call has no effect.
     */
    override fun setDownloadTaskOnFullButtonsAdapters(isLoadingImages: Boolean, downloadTask: DownloadTask?) {
        val fullButtonsRecyclerView = requireView()
            .findViewById<RecyclerView>(R.id.full_buttons_recycler_view)
        if (fullButtonsRecyclerView != null && fullButtonsRecyclerView.adapter != null) {
            if (fullButtonsRecyclerView.adapter is FullButtonsAdapter) {
                val adapter = fullButtonsRecyclerView.adapter as FullButtonsAdapter
                adapter.setDownloadTask(isLoadingImages, downloadTask)
            }
        }

    }

    /**
     * Expects the episode list to have an adapter of type EpisodesAdapter; the cast and the !!
     * throw if it has none or a different type.
     */
    override fun setDownloadTaskOnEpisodesAdapter(downloadTask: DownloadTask?) {
        val adapter = requireView().findViewById<RecyclerView>(R.id.episodes_rv)?.adapter as EpisodesAdapter?
        adapter!!.setDownloadTask(downloadTask)
    }

    /**
     * This and the following widget callbacks pass their arguments unchanged to the activity.
     */
    override fun onItemClicked(
            widget: BasicWidget?,
            playListId: String?,
            position: Int,
            clickedObject: Contents?
    ) {
        activity.onItemClicked(widget, playListId, position, clickedObject)
    }

    override fun onItemLongClicked(
            widget: BasicWidget?,
            playListId: String?,
            position: Int,
            clickedObject: Contents?
    ) {
        activity.onItemLongClicked(widget, playListId, position, clickedObject)
    }

    override fun onSearchItemClicked() {
        activity.onSearchItemClicked()
    }

    override fun onItemDeleteButtonClicked(
            widget: BasicWidget?,
            playListId: String?,
            position: Int,
            clickedObject: Contents?
    ) {
        activity.onItemDeleteButtonClicked(widget, playListId, position, clickedObject)
    }

    override fun loadMore(
            widget: BasicWidget?,
            playlistId: String?,
            nextPageUrl: String?
    ) {
        activity.loadMore(widget, playlistId, nextPageUrl)
    }

    override fun loadMoreEpisodes() {
        activity.loadMoreEpisodes()
    }

    override fun onClickEpisodeDetails(episodes: List<Contents>?, positionToShow: Int) {
        activity.onClickEpisodeDetails(episodes, positionToShow)
    }

    /**
     * On a user click (isAutoSelection false), clicking the episode that is already current
     * returns at once. Otherwise it notifies the activity, makes the episode current, shows its
     * title and description, highlights and scrolls to it, and refreshes the trailer flag. For
     * example, current id 7 and clicked id 7 does nothing, while clicked id 8 proceeds.
     */
    override fun onClickEpisodeDetailsG(isAutoSelection: Boolean, isPinVerified: Boolean, episodes: List<Contents>?, positionToShow: Int, episode: Contents?) {
        if (!isAutoSelection) {
            // currentEpisode must be non-null on user clicks.
            val selectedItemId = currentEpisode!!.id
            if (episode != null && selectedItemId == episode.id) {
                return
            }
        }
        activity.onClickEpisodeDetails(isPinVerified, episodes, positionToShow, episode)

        currentEpisode = episode

        requireView().findViewById<TextView>(R.id.title_tv).text = episode?.name
        requireView().findViewById<TextView>(R.id.description_tv).text = episode?.detailsDescription
        // A null or empty description shows as empty text, which hides the view; any text makes it
        // visible.
        requireView().findViewById<TextView>(R.id.description_tv).visibility =
            if (requireView().findViewById<TextView>(R.id.description_tv).text.toString().isEmpty())
                View.GONE else View.VISIBLE

        if (requireView().findViewById<RecyclerView>(R.id.episodes_rv).adapter is EpisodesAdapterDetailsG) {
            val episodesAdapter: EpisodesAdapterDetailsG =
                requireView().findViewById<RecyclerView>(R.id.episodes_rv).adapter as EpisodesAdapterDetailsG
            // episodes must be non-null here. If the episode is not in the list, indexOf passes -1
            // as the selection, and scrollToEpisode then skips scrolling.
            episodesAdapter.setSelectedItem(episodes!!.indexOf(episode))
            scrollToEpisode(episodes, episode)

            // Redraws all rows, so the previous highlight is cleared as well as the new one drawn.
            episodesAdapter.notifyDataSetChanged()
            val contents = assetResponse?.dataAsset
            if (contents != null) {
                // Checks the series-level asset for a "trailer" stream, not the clicked episode.
                val hasTrailer = contents.checkStreamExisting("trailer")
                binding?.run {
                    setVariable(91, hasTrailer)
                }
            }
        }
    }

    /**
     * Posts to a main-thread Handler so the scroll runs after the current work, including adapter
     * updates made just before. Nothing happens if the episode is not in the list.
     */
    private fun scrollToEpisode(episodes: List<Contents>, episode: Contents?) {
        val indexToScroll = episodes.indexOf(episode)
        if (indexToScroll >= 0) {
            Handler().post {
                if (App.isPhone) {
                    val lm = requireView().findViewById<RecyclerView>(R.id.episodes_rv).layoutManager as LinearLayoutManager
                    // On phones it aims half a visible page beyond the episode, in the direction
                    // of travel. For example, with rows 10–16 visible, the offset is 3: episode 20
                    // targets min(23, last index), and episode 5 targets max(2, 0) = 2. On tablets
                    // it jumps straight to the episode.
                    val listSize = (lm.findLastVisibleItemPosition() - lm.findFirstVisibleItemPosition()) / 2
                    val target = if (indexToScroll > lm.findFirstVisibleItemPosition())
                        minOf(indexToScroll + listSize, lm.itemCount - 1) else maxOf(indexToScroll - listSize, 0)
                    requireView().findViewById<RecyclerView>(R.id.episodes_rv).smoothScrollToPosition(target)
                } else {
                    requireView().findViewById<RecyclerView>(R.id.episodes_rv).scrollToPosition(indexToScroll)
                }
            }
        }
    }

    override fun onDownloadEpisodeItemClicked(content: Contents?) {
        activity.onDownloadEpisodeItemClicked(content)
    }

    /**
     * Adds currentContent, so the activity knows the season or asset that the episode list belongs
     * to.
     */
    override fun onPlayEpisodeItemClicked(episodes: List<Contents>?, positionToPlay: Int) {
        activity.onPlayEpisodeItemClicked(episodes, positionToPlay, currentContent)
    }

    override fun onShareEpisodeItemClicked(content: Contents?) {
        activity.onShareEpisodeItemClicked(content)
    }

    /**
     * Updates currentContent both in the field and through setCurrentContent, and resets binding
     * variable 15 to -1 as displayEpisodes does. It then asks the activity to load the season at
     * this position with totalSize; the scroller argument is not used.
     */
    override fun onLoadSeasonItemClicked(
            content: Contents?,
            position: Int,
            smoothScroller: RecyclerView.SmoothScroller?
    ) {
        currentContent = content
        setCurrentContent(currentContent)
        binding?.setVariable(15, -1)
        activity.onLoadSeasonItemClicked(content, position, totalSize)
    }

    override fun onDownloadSeasonItemClicked(content: Contents?) {
        activity.onDownloadSeasonItemClicked(content)
    }

    override fun onShareSeasonItemClicked(content: Contents?) {
        activity.onShareSeasonItemClicked(content)
    }

    /**
     * Does nothing here. Episode selections go through onClickEpisodeDetailsG, which calls the
     * activity's version of this overload itself.
     */
    override fun onClickEpisodeDetails(
        isPinVerified: Boolean,
        episodes: List<Contents>?,
        positionToShow: Int,
        episode: Contents?
    ) {
    }

    override fun onLoadSeasonAItemClicked(
        content: Contents?,
        position: Int,
        smoothScroller: RecyclerView.SmoothScroller?
    ) {
    }

    /**
     * True only when the entitlement response and its data list exist and the list has at least
     * one entry. For example, a data list of 2 items gives true, while an empty list or a null
     * response gives false.
     */
    private fun isEntitled(): Boolean {
        var isEntitled = false
        if (assetEntitlementResponse!=null && assetEntitlementResponse!!.data?.size != null && assetEntitlementResponse!!.data!!.size > 0) {
            isEntitled = true
        }
        return isEntitled
    }

    /**
     * Needs at least one stream on the asset and asset.hasTrailer() to return true. A null
     * response or any null along the chain gives false.
     */
    private fun hasTrailer(assetResponse: AssetResponse?): Boolean {
        var hasTrailer = false
        if ((assetResponse?.data?.asset?.streams?.size ?: 0) > 0 && assetResponse?.data?.asset?.hasTrailer() == true) {
            hasTrailer = true
        }
        return hasTrailer
    }

    /**
     * The image comes from block 0's first playlist at the given position. If there are no blocks,
     * no content or an empty playlist, image is null and nothing is loaded. The argument must be
     * non-null when that playlist has entries.
     */
    private fun setBackgroundImage(seasonIdDetailsG: Int?, assetResponse: AssetResponse?) {
        val image: Image? = if (assetResponse!!.data.screen.blocks.isNotEmpty() && assetResponse.data.screen.blocks[0].content.isNotEmpty()) {

            if (assetResponse.data.screen.blocks[0].content[0].playlist.contents.size > 0) {
                assetResponse.data.screen.blocks[0].content[0].playlist.contents[seasonIdDetailsG!!].image
            } else {
                null
            }

        } else {
            null
        }

        image?.run {
            var imageHeight: Float
            var imageWidth: Float
            val metrics = DisplayMetrics()
            (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)

            // Tablets keep the full width and derive the height: 1920 / 1.78 = 1078.65, which
            // rounds to 1079. Phones keep the full height and derive the width: 1080 × 1.78 =
            // 1922.4, which rounds to 1922.
            if (App.isTablet) {
                imageWidth = metrics.widthPixels.toFloat()
                imageHeight = Math.round(metrics.widthPixels.toFloat() / 1.78).toFloat()
            } else {
                val aspectRatio = 1.78
                imageHeight = metrics.heightPixels.toFloat()
                imageWidth = Math.round(metrics.heightPixels.toFloat() * aspectRatio).toFloat()
            }

            // Loads the image's URL resized with "crop" to the computed dimensions. The URL goes
            // inside ImageResizeProperties, and the second argument is null.
            ImageUtils.setImage(requireView().findViewById<ImageView>(R.id.image),
                null,
                ImageResizeProperties(
                    this.imageUrl,
                    "crop",
                    imageWidth.toInt(),
                    imageHeight.toInt()
                )
            )
        }

    }

    //region API Button Click Handling
    private fun handleAPIButtonClick(action: String?) {
        // "play" stores the current episode's id in shared preferences, so currentEpisode must be
        // non-null. "download" with a current episode hands every item in the episode adapter,
        // plus the asset, to DetailsUtils. Any other action, or null, does nothing.
        action?.let {
            when (it) {
                "play" -> {
                    SharedPreferencesUtils.setPlayerEpisodeSelectedId(currentEpisode!!.id)
                }
                "download" -> {
                    if (currentEpisode != null) {
                        val episodesAdapter = requireView().findViewById<RecyclerView>(R.id.episodes_rv).adapter
                        if (episodesAdapter is EpisodesAdapterDetailsG) {
                            val episodes = episodesAdapter.allItems
                            DetailsUtils.setEpisodesList(episodes, assetResponse?.data?.asset)
                        }
                    }
                }
            }
        }
    }

    //endregion
}
