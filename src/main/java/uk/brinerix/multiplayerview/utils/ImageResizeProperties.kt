package uk.brinerix.multiplayerview.utils

import android.net.Uri

/**
 * An image URL asking the image server for the given size and fit.
 */
class ImageResizeProperties(
    private val url: String,
    private val alignment: String,
    private val width: Int,
    private val height: Int,
) {
    fun getResizeUrl(): String = Uri.parse(url).buildUpon()
        .appendQueryParameter("width", width.toString())
        .appendQueryParameter("height", height.toString())
        .appendQueryParameter("alignment", alignment)
        .build().toString()
}
