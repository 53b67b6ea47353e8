package uk.brinerix.template.managers

import java.util.ArrayList

import uk.brinerix.template.models.dto.Bookmark

/**
 * The account's bookmarks, kept in memory for the widgets that show watch progress.
 */
object BookmarksManager {

    var bookmarks: ArrayList<Bookmark> = ArrayList()
}
