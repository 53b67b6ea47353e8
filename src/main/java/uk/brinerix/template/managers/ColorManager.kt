package uk.brinerix.template.managers

import androidx.core.content.ContextCompat
import uk.brinerix.template.App

/**
 * Resolves the app's colour resources to colour values.
 */
object ColorManager {

    fun getColor(colorResId: Int): Int = ContextCompat.getColor(App.getInstance(), colorResId)
}
