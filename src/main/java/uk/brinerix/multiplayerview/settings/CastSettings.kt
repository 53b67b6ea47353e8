/*
 * Contract for the cast-enabled flag that BaseCastSettings falls back on.
 */
package uk.brinerix.multiplayerview.settings

interface CastSettings {
    val isCastEnabled: Boolean
}
