package uk.brinerix.multiplayerview.fragments.exoplayer

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import java.util.UUID

object DemoUtil {

    /**
     * The UUID of a DRM scheme named by "widevine", "playready", "clearkey" or by its UUID text.
     */
    @JvmStatic
    @Throws(UnsupportedDrmException::class)
    fun getDrmUuid(drmScheme: String?): UUID = when (drmScheme?.lowercase()) {
        "widevine" -> C.WIDEVINE_UUID
        "playready" -> C.PLAYREADY_UUID
        "clearkey" -> C.CLEARKEY_UUID
        else -> try {
            UUID.fromString(drmScheme)
        } catch (e: RuntimeException) {
            throw UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME)
        }
    }
}
