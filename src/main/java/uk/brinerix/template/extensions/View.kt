/*
 * Visibility helpers and a screen-coordinate hit test for views.
 */
package uk.brinerix.template.extensions

import android.view.View

fun View?.setVisible(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Whether the screen point (x, y) falls on this view.
 */
fun View.isPointInsideView(x: Float, y: Float): Boolean {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Edges count as inside: at location (100, 200) with width 50, both x = 100 and x = 150 hit.
    return x >= location[0] && x <= location[0] + width && y >= location[1] && y <= location[1] + height
}
