/*
 * Serializable player settings that fix the scale type and player type at construction, filling
 * each null argument from MultiPlayerViewSettings.playerSettings, which must already be set up.
 */
package uk.brinerix.multiplayerview.settings

import java.io.Serializable

class BasePlayerSettings(
    scaleType: PlayerSettings.ScaleType?,
    currentPlayerType: PlayerSettings.PlayerType?,
) :
    Serializable, PlayerSettings {

    private val scaleType = scaleType ?: MultiPlayerViewSettings.playerSettings.getScaleType()
    private val currentPlayerType =
        currentPlayerType ?: MultiPlayerViewSettings.playerSettings.getCurrentPlayerType()

    /**
     * Copies another settings object; a null source gives the global values for both fields.
     */
    constructor(playerSettings: PlayerSettings?) : this(
        playerSettings?.getScaleType(),
        playerSettings?.getCurrentPlayerType()
    )


    override fun getScaleType(): PlayerSettings.ScaleType = this.scaleType

    override fun getCurrentPlayerType(): PlayerSettings.PlayerType = this.currentPlayerType

}
