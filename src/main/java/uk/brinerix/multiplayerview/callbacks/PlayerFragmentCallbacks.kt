/*
 * Callbacks for a fragment becoming ready and being resized to a width and height.
 */
package uk.brinerix.multiplayerview.callbacks

interface PlayerFragmentCallbacks {

    fun onFragmentReady()
    fun onFragmentResize(width: Int, height: Int)

}
