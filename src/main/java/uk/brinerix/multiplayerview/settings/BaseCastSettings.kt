/*
 * Holds a serializable cast-enabled flag, taking the global cast settings' value when given null.
 */
package uk.brinerix.multiplayerview.settings

import java.io.Serializable

class BaseCastSettings(isCastEnabled: Boolean?): Serializable, CastSettings {
    private val castEnabled = isCastEnabled ?: MultiPlayerViewSettings.castSettings.isCastEnabled

    override val isCastEnabled: Boolean get() = castEnabled
}
