package uk.brinerix.multiplayerview.streamData

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import uk.brinerix.multiplayerview.utils.ImageResizeProperties

/**
 * Video parameters to send to videoPlayer
 * @param videoInfoDrm Object with the rules to get the videoInfoDrm from the Middleware/Backend
 * @param videoStreamURL Url of the video playing like a mp4 only video or a mp3 only audio
 * @param videoExtension Extension of the video playing like audio or video
 * @param seekTime Time when the video starts playing in ms
 */

class PlayVideoParams {

    /**
     * Holds the URL only when there is no DRM; with DRM the URL lives on videoDRM.
     */
    private var streamUrl: String = ""

    /**
     * With DRM the URL is read from and written to videoDRM instead of streamUrl.
     */
    fun getVideoStreamURL(): String = if (hasDRM()) videoDRM?.getUrl() ?: streamUrl else streamUrl

    fun setVideoStreamURL(value: String) {
        if (hasDRM()) videoDRM?.setUrl(value)
        else streamUrl = value
    }

    /**
     * Only null makes getVideoExtension derive a value; an empty string is kept as it is.
     */
    private var videoExtension: String? = null
    var seekTime: Long = 0

    var videoDRM: VideoInfoDrm? = null

    var adConfigId: String? = null
    var adTargetingParametersList: List<AdTargetingParameter>? = null
    var accountData: BrightcoveAccountData? = null

    var customCastImageUrl: String? = null
        get() = field
        set(value){ field = value }

    fun getCustomCastImageUrlResized(): String? {

        // A null or empty URL gives null rather than a resize URL.
        if (customCastImageUrl.isNullOrEmpty()) return null

        // Asks for a 1280x720 "fit" resize.
        return ImageResizeProperties(
            customCastImageUrl ?: "",
            "fit",
            1280,
            720,
        ).getResizeUrl()
    }

    constructor(
        videoStreamURL: String?,
        videoExtension: String?,
        seekTime: Long
    ) {
        // videoDRM is still null here, so the URL always goes to streamUrl.
        this.setVideoStreamURL(videoStreamURL ?: "")
        this.videoExtension = videoExtension
        this.seekTime = seekTime
    }

    constructor(
        videoStreamURL: String?,
        videoInfoDrm: VideoInfoDrm?,
        videoExtension: String?,
        seekTime: Long,
    ) {
        // videoDRM is set before the URL so hasDRM sees it; with DRM the given URL is dropped.
        this.videoDRM = videoInfoDrm
        this.videoExtension = videoExtension
        this.seekTime = seekTime
        if (!this.hasDRM()) this.setVideoStreamURL(videoStreamURL ?: "")
    }

    constructor(
        videoStreamURL: String?,
        videoInfoDrm: VideoInfoDrm?,
        accountData: BrightcoveAccountData?,
        adConfigId: String?,
        adTargetingParametersList: List<AdTargetingParameter>?,
        videoExtension: String?,
        seekTime: Long,
        customCastImageUrl: String?,
    ) {
        this.videoDRM = videoInfoDrm
        this.videoExtension = videoExtension
        this.seekTime = seekTime
        // A null adConfigId is stored as an empty string.
        this.adConfigId = adConfigId ?: ""
        this.adTargetingParametersList = adTargetingParametersList
        this.accountData = accountData
        // As in the other constructors, the URL is kept only when there is no DRM.
        if (!this.hasDRM()) this.setVideoStreamURL(videoStreamURL ?: "")
        this.customCastImageUrl = customCastImageUrl
    }

    constructor(
        videoInfoDrm: VideoInfoDrm?,
        videoExtension: String?,
        seekTime: Long
    ) {
        // Takes no URL, so without DRM getVideoStreamURL returns an empty string.
        this.videoDRM = videoInfoDrm
        this.videoExtension = videoExtension
        this.seekTime = seekTime
    }

    /**
     * DRM counts as present only when videoDRM exists and its type is non-empty.
     */
    fun hasDRM(): Boolean = videoDRM?.getType().isNullOrEmpty().not()

    // Check the video extension to send to player
    fun getVideoExtension(context: Context?): String? {

        // Derived once and cached: a content URI uses its MIME type, anything else the file
        // extension of its path.
        if (videoExtension == null) videoExtension =
            getMimeType(context, Uri.parse(this.getVideoStreamURL()))
        return videoExtension
    }

    private fun getMimeType(context: Context?, uri: Uri?): String {

        var extension = ""
        //Check uri format to avoid null
        if (context == null || uri == null) return extension

        extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            // An unknown MIME type gives null, which becomes an empty string.
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: ""
        } else {
            //If scheme is a File
            //This will get the file path of the file (Location of the file in along with the file name)
            MimeTypeMap.getFileExtensionFromUrl(
                Uri.fromFile(File(uri.path)).toString()
            ) ?: ""
        }
        return extension
    }

    fun setVideoExtension(videoExtension: String?) {
        this.videoExtension = videoExtension ?: ""
    }

    fun getDrmLicenseURL(): String = videoDRM?.getDrmserverurl() ?: ""

    fun getDrmScheme(): String = videoDRM?.getType() ?: ""

    /**
     * Returns key/value pairs, for widevine ["customdata", contentKey]; no DRM or any other scheme
     * gives an empty array.
     */
    fun getDrmRequestProperties(): Array<String> {
        return try {
            if (!hasDRM()) throw Exception("DRM scheme not found")
            when (getDrmScheme()) {
                "widevine" -> arrayOf(
                    "customdata",
                    videoDRM?.getContentKey().orEmpty()
                )

                else -> throw Exception("DRM scheme not recognized")
            }
        } catch (e: Exception) {
            emptyArray<String>()
        }
    }
}
