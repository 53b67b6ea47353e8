package uk.brinerix.template.models.custom

import android.os.Build
import androidx.ads.identifier.AdvertisingIdInfo
import java.util.Locale
import java.util.UUID

import uk.brinerix.template.App

/**
 * What ad requests are targeted with: the advertising id, whether the user limits ad tracking, a
 * session id and the device's facts. Stored in the AdTargetingData table.
 */
data class AdTargetingData(
        val id: Long?,
        val deviceId: String?,
        val sessionId: String?,
        val deviceIdType: String?,
        val isLimitedAdTargeting: Boolean?) {

    val plataform: String get() = "android"
    val os: String get() = Build.VERSION.RELEASE ?: ""
    val manufacturer: String get() = Build.MANUFACTURER ?: ""
    val model: String get() = Build.MODEL ?: ""
    val appId: String get() = App.getInstance().packageName
    val locale: String get() = Locale.getDefault().toString()

    companion object {
        /**
         * A new session; without an advertising id the id and its type stay null.
         */
        fun createAdTargetingData(adInfo: AdvertisingIdInfo?) = AdTargetingData(
                null,
                adInfo?.id,
                UUID.randomUUID().toString(),
                if (adInfo != null) "adid" else null,
                adInfo?.isLimitAdTrackingEnabled)
    }
}
