package uk.brinerix.multiplayerview.streamData

/**
 * Video parameters to send to videoPlayer
 * @param type Object with the rules to get the videoInfoDrm from the Middleware/Backend
 * @param url Url of the video stream when DRM is used
 * @param drmserverurl Domain of the videoInfoDrm server to get the videoInfoDrm license key
 */
interface VideoInfoDrm {

    /**
     * An empty type makes PlayVideoParams treat the stream as having no DRM.
     */
    fun getType(): String
    /**
     * Stream URL used in place of the plain URL when DRM is present.
     */
    fun getUrl(): String
    fun setUrl(value: String)
    fun getDrmserverurl(): String
    fun getContentKey(): String?
}
