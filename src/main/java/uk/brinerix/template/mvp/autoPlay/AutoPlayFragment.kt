/*
 * Base for screens that show a menu option's contents under a preview player. onCreateView
 * inflates the layout, lets the subclass set up its current block from the option's first block,
 * puts the subclass's child fragment into the container and creates the player. It then asks
 * PlayerPresenter for the trailer of currentContent, which onVideo plays once it arrives. No
 * preview starts unless currentContent is set by the time playPreview runs. The player follows the
 * view lifecycle, and the fragment stands in for the host activity toward its child, forwarding
 * every callback but replacing the toolbar title.
 */
package uk.brinerix.template.mvp.autoPlay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.ArrayList
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks
import uk.brinerix.template.R
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.callbacks.ActivityCallbacks
import uk.brinerix.template.databinding.FragmentAutoPlayBinding
import uk.brinerix.template.models.appiumAccessibilityIDs.AutoPlayAccessibilityIDs
import uk.brinerix.template.models.custom.PlayerContent
import uk.brinerix.template.models.dto.AccountInfoResponse
import uk.brinerix.template.models.dto.AssetEntitlementResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.PlaylistAssetsResponse
import uk.brinerix.template.models.dto.VideoInfo
import uk.brinerix.template.mvp.base.BaseOptionsFragment
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.player.PlayerPresenter
import uk.brinerix.template.mvp.player.PlayerView
import uk.brinerix.template.repositories.CmsRepositoryImpl
import uk.brinerix.template.repositories.CrmRepositoryImpl

/**
 * A menu option whose first block is previewed in a player above a list of contents: the first
 * content of that block plays its trailer while the child fragment lists the rest.
 */
abstract class AutoPlayFragment<T : Fragment> : BaseOptionsFragment(), ActivityCallbacks, PlayerCallbacks,
    PlayerFirebaseAnalyticsDataView {

    /**
     * Comes from BasePresenter.getInstance rather than being created here, and nothing in this
     * class detaches it.
     */
    protected val presenter: BasePresenter = BasePresenter.getInstance()
    /**
     * State for subclasses to fill in; this class reads only currentContent, for the preview and
     * for analytics.
     */
    protected var currentBlock: Blocks? = null
    protected var currentPlaylist: Playlist? = null
    protected var currentContent: Contents? = null
    protected val accessibilityIDs = AutoPlayAccessibilityIDs()
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?., so player
     * or presenter callbacks that arrive later do nothing.
     */
    private var binding: FragmentAutoPlayBinding? = null
    /**
     * Built on first request by getPlayerFirebaseAnalyticsData and dropped in onDestroyView, so
     * each new view gets data bound to its own player.
     */
    private var playerFirebaseAnalyticsData: PlayerFirebaseAnalyticsData? = null

    /**
     * Sent to the host on every setToolbarTitle call, in place of whatever title the child passes.
     */
    abstract fun getDefaultToolbarTitle(): String

    /**
     * The fragment listing the contents below the player, or null when it can't be built yet.
     */
    abstract fun createFragment(): T?

    abstract fun updateCurrentBlock(blocks: Blocks?)

    /**
     * Finds the trailer of the previewed content and plays it when its URL arrives.
     */
    private val playerPresenter by lazy {
        // Reacts only to the video URL and to a video error; every other PlayerView callback is
        // left empty for the preview.
        PlayerPresenter(object : PlayerView {
            override fun onVideo(videoInfo: VideoInfo, videoId: String, startFrom: Long) {
                // Starts at position 0 and ignores startFrom, so the preview always plays from the
                // start.
                binding?.playerView?.playVideo(videoInfo.createPlayVideoParams(0, currentContent))
            }

            override fun displayVideoError(error: Error) {
                // A failed lookup only hides the spinner; the player view is left as it is.
                binding?.playerLoadingPb?.visibility = View.GONE
            }

            override fun displayLoadingVideo(content: PlayerContent) {}
            override fun displayVideoLoaded() {}
            override fun onCheckEntitlements(response: AssetEntitlementResponse, asset: AssetResponse, playerContent: PlayerContent) = false
            override fun onPinCheck(pinValid: Boolean, message: String?, asset: AssetResponse, playerContent: PlayerContent) {}
            override fun onRelatedUrl(url: String?) {}
            override fun onSchedule(schedules: List<Contents>) {}
            override fun onScheduleError() {}
            override fun onError(message: String?) {}
            override fun setTitle(title: String?) {}
            override fun displayEpisodeLoading() {}
            override fun displayEpisodeLoaded() {}
            override fun displayRelated(playlistAssetResponse: PlaylistAssetsResponse, nextPageUrl: String?) {}
            override fun displayNoMoreRelated() {}
            override fun updateFavourites(favourites: List<AccountInfoResponse.Favourites>?) {}
            override fun updateFavourite(assetId: Int, isFavourite: Boolean) {}
        }, CmsRepositoryImpl(), CrmRepositoryImpl())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAutoPlayBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.setAccessibilityIDs(accessibilityIDs)
        // Null when the option, its screen or its block list is missing or empty, and the subclass
        // receives that null.
        updateCurrentBlock(menuOptions?.screen?.blocks?.firstOrNull())
        // replace swaps out any child fragment already in the container when the view is
        // recreated; a null fragment leaves the container unchanged.
        createFragment()?.let { childFragmentManager.beginTransaction().replace(R.id.fragment, it).commit() }
        // Must come after this.binding is assigned, because getPlayerFirebaseAnalyticsData reads
        // the field and throws IllegalStateException while it is null.
        binding.playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData())
        // Runs after the player exists, so onVideo always has a created player to play into.
        playPreview()
        return binding.root
    }

    private fun playPreview() {
        // With no content or no trailer stream, no preview is requested and the spinner stays
        // hidden.
        val content = currentContent ?: return
        val trailer = content.getStreamFromType("trailer") ?: return
        binding?.playerLoadingPb?.visibility = View.VISIBLE
        // The lookup uses the trailer stream's id, while the PlayerContent carries the content's
        // own id, name and playlist.
        playerPresenter.getVideoInfo(
            PlayerContent(content.id.toString(), null, content.name, content.playlistId, false, content),
            trailer.id
        )
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the fragment: paused here and resumed in onResume.
        binding?.playerView?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding?.playerView?.resume()
    }

    override fun onDestroyView() {
        binding?.playerView?.destroy()
        // Cancels the pending trailer lookup; even if a callback still arrived, the cleared
        // binding would make it do nothing.
        playerPresenter.cancelVideoRequest()
        binding = null
        playerFirebaseAnalyticsData = null
        super.onDestroyView()
    }

    override fun getPlayerFirebaseAnalyticsData(): PlayerFirebaseAnalyticsData {
        // Throws if called while there is no view, whether before onCreateView sets the binding or
        // after onDestroyView clears it.
        val playerView = binding?.playerView ?: throw IllegalStateException("No player before onCreateView")
        // The content supplier uses !!, so it throws if analytics read it while currentContent is
        // null; the first result is cached until onDestroyView.
        return playerFirebaseAnalyticsData ?: FirebaseAnalyticsDataFactory.createPlayerFirebaseAnalyticsData(
            FirebaseAnalyticsDataFactory.PlayerType.VOD, { currentContent!! }, playerView
        ).also { playerFirebaseAnalyticsData = it }
    }

    // PlayerCallbacks: the preview shows a spinner until it plays and hides on failure.
    override fun onPlayerReady(playOnReady: Boolean) {
        binding?.playerLoadingPb?.visibility = View.GONE
    }

    override fun onBuffering() {
        binding?.playerLoadingPb?.visibility = View.VISIBLE
    }

    override fun onPlayerError() {
        // An error hides the whole player, not just the spinner.
        binding?.playerLoadingPb?.visibility = View.GONE
        binding?.playerView?.visibility = View.GONE
    }

    override fun onPlayerInitialized() {}
    override fun onAdBreakStarted() {}
    override fun onAdBreakEnded() {}
    override fun onVideoEnded() {}
    override fun onAdMarkerListLoaded(adMarkerTimeList: List<Long>, adMarkerPercentageList: List<Int>) {}
    override fun updateOptions(subtitlesOptions: ArrayList<VideoSettings>, audioOptions: ArrayList<VideoSettings>, videoOptions: ArrayList<VideoSettings>) {}

    // ActivityCallbacks of the child fragment go to the hosting activity; the title is this screen's.
    private val host: ActivityCallbacks? get() = activity as? ActivityCallbacks

    override fun setToolbarTitle(title: String?, imageUrl: String?, showImageToolbar: Boolean, showTitleOnScreen: Boolean, contentDescription: String?) {
        // The child's title is discarded in favour of getDefaultToolbarTitle, while the other
        // arguments pass through unchanged. When the activity doesn't implement ActivityCallbacks,
        // this and every forwarding call below do nothing.
        host?.setToolbarTitle(getDefaultToolbarTitle(), imageUrl, showImageToolbar, showTitleOnScreen, contentDescription)
    }

    override fun hideScreenTitle(hideScreenTitle: Boolean) { host?.hideScreenTitle(hideScreenTitle) }
    override fun selectMenu(optionId: Int) { host?.selectMenu(optionId) }
    override fun clickOnMenu(optionId: Int) { host?.clickOnMenu(optionId) }
    override fun setIsLoading(isLoading: Boolean) { host?.setIsLoading(isLoading) }
    override fun onLoadingError(error: Error?) { host?.onLoadingError(error) }
    override fun onContentReady() { host?.onContentReady() }
    override fun onSearchClicked() { host?.onSearchClicked() }
    override fun backToHome() { host?.backToHome() }
    override fun clearBackStack() { host?.clearBackStack() }
    override fun handleLogout() { host?.handleLogout() }
    override fun hideKeyboard() { host?.hideKeyboard() }
}
