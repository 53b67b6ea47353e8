/*
 * Picks a set of string resources for a details screen and packs them into one value object,
 * choosing the set by two checks on the inputs: whether the content is a movie or a series, and
 * which of layouts A, F, G or H the asset layout reports. Each of the eight movie/series and
 * layout pairs fills its own subset of fields, and every field it skips keeps its empty-string
 * default. Callers get null when any input is null or when no pair matches, so they must handle a
 * missing result.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import org.parceler.Parcel
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.dto.Contents

@Parcel
data class DetailsAccessibilityIDs (
        val titlePage: String = "",
        val assetTitle: String = "",
        val poster: String = "",
        val relatedTitle: String = "",
        val selectedEpisodeNumber: String = "",
        val selectedEpisodeTitle: String = "",
        val seasonTitle: String = "",
        val episodeTitle: String = "",
        val episodeNumber: String = "",
        val viewAllButton: String = "",
        val ratingStars: String = "",
        val metadataInfo: String = "",
        val dropdownArrow: String = "",
        val seasonsListContainer: String = ""
    ) {

    /**
     * Holds only factory functions and no state, so any caller may use them without setup.
     */
    companion object {
        /**
         * Unpacks the response into its data asset and layout. A null response turns both into
         * null, so the overload below returns null.
         */
        fun createAccessibilityIDs(context: Context?, assetResponse: AssetResponse?): DetailsAccessibilityIDs? {
            return createAccessibilityIDs(context, assetResponse?.dataAsset, assetResponse?.layout)
        }

        /**
         * Returns the first match in a fixed order: movie before series, then layout A, F, G, H.
         * If contents reports both movie and series, the movie IDs win. A layout outside A, F, G
         * and H ends in the null at the bottom.
         */
        fun createAccessibilityIDs(context: Context?, contents: Contents?, assetLayout: AssetLayout?): DetailsAccessibilityIDs? {
            // All three inputs are needed: context resolves the resources, and the other two
            // choose the branch.
            if (context != null && contents != null && assetLayout != null) {
                // Content that is neither a movie nor a series skips both blocks and returns null.
                if (contents.isMovie()) { //Movie accessibility IDs
                    // Layout checks run in order and stop at the first true one.
                    if (assetLayout.isDetailsA()) { // Movie details Layout A
                        // Every movie layout sets the same six fields. The season, episode,
                        // selected-episode, view-all, dropdown and seasons-list IDs stay "".
                        return DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_a_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_a_movies_asset_title),
                            poster = context.getString(R.string.appium_details_a_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_a_movies_related_asset_name),
                            metadataInfo = context.getString(R.string.appium_details_a_movies_metadata_info),
                            ratingStars = context.getString(R.string.appium_details_a_movies_rating_bar)
                        )
                    } else if (assetLayout.isDetailsF()) { // Movie details Layout F
                        // Has the same field set as layout A, filled from the F resource names.
                        return DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_f_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_f_movies_asset_title),
                            poster = context.getString(R.string.appium_details_f_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_f_movies_related_asset_name),
                            metadataInfo = context.getString(R.string.appium_details_f_movies_metadata_info),
                            ratingStars = context.getString(R.string.appium_details_f_movies_rating_bar)
                        )
                    } else if (assetLayout.isDetailsG()) { // Movie details Layout G
                        return DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_g_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_g_movies_asset_title),
                            poster = context.getString(R.string.appium_details_g_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_g_movies_related_asset_name),
                            metadataInfo = context.getString(R.string.appium_details_g_movies_metadata_info),
                            ratingStars = context.getString(R.string.appium_details_g_movies_rating_bar)
                        )
                    } else if (assetLayout.isDetailsH()) { // Movie details Layout H
                        // Has the same six-field shape. If none of the four layout checks passes,
                        // the movie block ends without a return and falls through to null.
                        return DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_h_movies_page_title),
                            assetTitle = context.getString(R.string.appium_details_h_movies_asset_title),
                            poster = context.getString(R.string.appium_details_h_movies_poster),
                            relatedTitle = context.getString(R.string.appium_details_h_movies_related_asset_name),
                            metadataInfo = context.getString(R.string.appium_details_h_movies_metadata_info),
                            ratingStars = context.getString(R.string.appium_details_h_movies_rating_bar)
                        )
                    }
                } else if (contents.isSeries()) { //Series accessibility IDs
                    // Series layouts differ in which fields they fill, so a test should not expect
                    // one field to be set across all of them.
                    if (assetLayout.isDetailsA()) { // Series details Layout A
                        // Fills nine fields, including assetTitle and viewAllButton. Both
                        // selected-episode fields and episodeNumber stay "".
                        return DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_a_series_page_title),
                            assetTitle = context.getString(R.string.appium_details_a_series_title),
                            poster = context.getString(R.string.appium_details_a_series_poster),
                            relatedTitle = context.getString(R.string.appium_details_a_series_related_asset_name),
                            seasonTitle = context.getString(R.string.appium_details_a_series_season_title),
                            episodeTitle = context.getString(R.string.appium_details_a_series_episode_title),
                            viewAllButton = context.getString(R.string.appium_details_a_series_view_all),
                            metadataInfo = context.getString(R.string.appium_details_a_series_metadata_info),
                            ratingStars = context.getString(R.string.appium_details_a_series_rating_bar)
                        )
                    } else if (assetLayout.isDetailsF()) { // Series details Layout F
                        // Fills eleven fields and is the only branch that sets
                        // selectedEpisodeNumber. assetTitle is left "" here, unlike the other
                        // series layouts.
                        return DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_f_series_page_title),
                            selectedEpisodeNumber = context.getString(R.string.appium_details_f_series_selected_episode_number),
                            selectedEpisodeTitle = context.getString(R.string.appium_details_f_series_selected_episode_name),
                            poster = context.getString(R.string.appium_details_f_series_poster),
                            relatedTitle = context.getString(R.string.appium_details_f_series_related_asset_name),
                            seasonTitle = context.getString(R.string.appium_details_f_series_season_title),
                            episodeTitle = context.getString(R.string.appium_details_f_series_episode_title),
                            episodeNumber = context.getString(R.string.appium_details_f_series_episode_number),
                            metadataInfo = context.getString(R.string.appium_details_f_series_metadata_info),
                            ratingStars = context.getString(R.string.appium_details_f_series_rating_bar),
                            viewAllButton = context.getString(R.string.appium_details_f_series_view_all)
                        )
                    } else if (assetLayout.isDetailsG()) { // Series details Layout G
                        // Fills ten fields and is the only branch that sets dropdownArrow and
                        // seasonsListContainer. poster, relatedTitle and viewAllButton stay "".
                        return DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_g_series_page_title),
                            assetTitle = context.getString(R.string.appium_details_g_series_title),
                            selectedEpisodeTitle = context.getString(R.string.appium_details_g_series_selected_episode_name),
                            dropdownArrow = context.getString(R.string.appium_details_g_series_season_dropdown_arrow),
                            seasonsListContainer = context.getString(R.string.appium_details_g_series_seasons_list_container),
                            seasonTitle = context.getString(R.string.appium_details_g_series_season_title),
                            episodeTitle = context.getString(R.string.appium_details_g_series_episode_title),
                            episodeNumber = context.getString(R.string.appium_details_g_series_episode_number),
                            metadataInfo = context.getString(R.string.appium_details_g_series_metadata_info),
                            ratingStars = context.getString(R.string.appium_details_g_series_rating_bar)
                        )
                    } else if (assetLayout.isDetailsH()) { // Series details Layout H
                        // Fills seven fields. poster, relatedTitle, episodeTitle and viewAllButton
                        // stay "".
                        return DetailsAccessibilityIDs(
                            titlePage = context.getString(R.string.appium_details_h_series_page_title),
                            assetTitle = context.getString(R.string.appium_details_h_series_title),
                            selectedEpisodeTitle = context.getString(R.string.appium_details_h_series_selected_episode_name),
                            seasonTitle = context.getString(R.string.appium_details_h_series_season_title),
                            episodeNumber = context.getString(R.string.appium_details_h_series_episode_number),
                            metadataInfo = context.getString(R.string.appium_details_h_series_metadata_info),
                            ratingStars = context.getString(R.string.appium_details_h_series_rating_bar)
                        )
                    }
                }
            }
            // This return covers every failure: a null input, content that is neither kind, or a
            // layout outside A, F, G and H.
            return null
        }
    }
}
