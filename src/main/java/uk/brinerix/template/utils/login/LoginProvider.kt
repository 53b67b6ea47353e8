package uk.brinerix.template.utils.login

import android.os.Parcelable
import io.reactivex.Single
import uk.brinerix.template.models.dto.LoginSuccessResponse
import uk.brinerix.template.repositories.CrmRepository

/**
 * A way of signing in (the app's own accounts, a social network, OpenID Connect). It keeps what the
 * sign-in needs, so the same login can be retried, for example after a device was removed.
 */
interface LoginProvider : Parcelable {

    val providerType: ProviderType

    fun login(repository: CrmRepository): Single<LoginSuccessResponse>

    enum class ProviderType(val value: String) {
        BEACON("beacon"),
        ANONYMOUS("anonymous"),
        FACEBOOK("facebook"),
        TWITTER("twitter"),
        OPENID_CONNECT("openid_connect");

        companion object {
            /**
             * Null for a null or unknown name. The match ignores case.
             */
            @JvmStatic
            fun getProviderType(name: String?): ProviderType? = values().firstOrNull { it.value.equals(name, true) }

            fun isBeaconAuth(providerType: ProviderType?): Boolean = providerType == BEACON

            fun isBeaconOrOpenIDConnectAuth(providerType: ProviderType?): Boolean =
                    providerType == BEACON || providerType == OPENID_CONNECT
        }
    }
}
