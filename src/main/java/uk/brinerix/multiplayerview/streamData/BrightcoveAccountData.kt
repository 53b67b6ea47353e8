/*
 * Account credentials; client id and secret are optional and default to null.
 */
package uk.brinerix.multiplayerview.streamData

data class BrightcoveAccountData(
    val accountId: String,
    val policyKey: String,
    val clientId: String? = null,
    val clientSecret: String? = null,
)
