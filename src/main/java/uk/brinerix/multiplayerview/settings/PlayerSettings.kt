/*
 * Contract for a player's scale mode and which player implementation to use.
 */
package uk.brinerix.multiplayerview.settings

interface PlayerSettings {

    fun getScaleType(): ScaleType
    fun getCurrentPlayerType(): PlayerType
    enum class ScaleType {
        FIT_CENTER,
        FIT_XY,
        CENTER_CROP
    }

    enum class PlayerType {
        EXOPLAYER,
        BRIGHTCOVE,
    }
}
