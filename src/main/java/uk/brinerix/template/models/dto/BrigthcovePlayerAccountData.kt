package uk.brinerix.template.models.dto

import uk.brinerix.multiplayerview.streamData.BrightcoveAccountData

/**
 * The Brightcove account a video plays from, taken from the video's provider details. A missing
 * provider, account id or policy key gives the default (empty) account.
 */
data class BrigthcovePlayerAccountData(
    val accountId: String,
    val policyKey: String,
    val clientId: String? = null,
) {
    fun convertToBrightcoveAccountData(): BrightcoveAccountData = BrightcoveAccountData(accountId, policyKey, clientId)

    companion object {
        val DEFAULT = BrigthcovePlayerAccountData("", "")

        fun matchAccountInfoOrDefault(provider: VideoInfo.VideoProviderDetails?): BrigthcovePlayerAccountData {
            val accountId = provider?.accountId
            val policyKey = provider?.policyKey
            return if (accountId.isNullOrEmpty() || policyKey.isNullOrEmpty()) DEFAULT
            else BrigthcovePlayerAccountData(accountId, policyKey, provider?.clientId)
        }
    }
}
