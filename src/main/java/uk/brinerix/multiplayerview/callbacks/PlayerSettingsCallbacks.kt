/*
 * Callbacks for accepting or cancelling player settings.
 */
package uk.brinerix.multiplayerview.callbacks

interface PlayerSettingsCallbacks {

    fun onAccept()
    fun onCancel()

}
