package uk.brinerix.template.mvp.login

import android.content.Context
import uk.brinerix.template.App

/**
 * Keeps the OpenID Connect authorization state of the signed-in user between launches.
 */
object AuthStateManager {
    private const val STORE_NAME = "AuthState"

    /**
     * Forgets the authorization, as on sign-out.
     */
    fun clearState() {
        App.getInstance().getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
