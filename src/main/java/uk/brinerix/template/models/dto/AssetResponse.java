/*
 * Top-level Gson model for an asset request: data holds the asset Contents and its AssetScreen,
 * and the accessors walk that chain, returning null or false when a link is missing. Episode
 * lookups start from the first playlist of the screen's episodes block, and button setup passes
 * this response to the layout's ButtonsPositioning.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import uk.brinerix.template.utils.ListUtils;

public class AssetResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public Contents getDataAsset() {
        return data != null ? data.asset : null;
    }

    public AssetLayout getLayout() {
        return data != null && data.screen != null ? data.screen.getLayout() : null;
    }

    /**
     * The first playlist of the episodes block, or null when the screen has none.
     */
    public Widgets getEpisodePlaylistWidget() {
        // A null anywhere along data, screen, episodes block or content, or an empty content list,
        // is caught and turned into null instead of being checked step by step. A
        // NullPointerException or IndexOutOfBoundsException thrown inside those getters is
        // swallowed the same way.
        try {
            return data.screen.getEpisodesBlock().getContent().get(0);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    public List<Contents> getEpisodePlaylist() {
        Widgets widget = getEpisodePlaylistWidget();
        return widget != null && widget.getPlaylist() != null ? widget.getPlaylist().getContents() : null;
    }

    public Contents getEpisodeByIdOrFirst(int episodeId) {
        List<Contents> episodes = getEpisodePlaylist();
        Contents episode = ListUtils.findFirstOrNull(episodes, item -> item.getId() == episodeId);
        // Returns the match when one is found. With no match it falls back to the first episode,
        // or returns null if the playlist is null or empty. For example, with ids 5, 7 and 9,
        // asking for 7 gives the entry with id 7, while asking for 3 gives the entry with id 5.
        return episode != null || episodes == null || episodes.isEmpty() ? episode : episodes.get(0);
    }

    public boolean shouldHideSeasons() {
        return data != null && data.screen != null && data.screen.shouldHideSeasons();
    }

    /**
     * Does nothing when there is no layout or no buttons positioning; otherwise the positioning
     * object receives this response, the entitlement response and the current episode.
     */
    public void setupFilteredConditionalButtons(AssetEntitlementResponse assetEntitlementResponse, Contents currentEpisode) {
        AssetLayout layout = getLayout();
        if (layout != null && layout.getButtonsPositioning() != null) {
            layout.getButtonsPositioning().setupFilteredConditionalButtons(this, assetEntitlementResponse, currentEpisode);
        }
    }

    public static class Data {

        @SerializedName("asset")
        protected Contents asset;

        @SerializedName("screen")
        protected AssetScreen screen;

        public Contents getAsset() {
            return asset;
        }

        public AssetScreen getScreen() {
            return screen;
        }
    }
}
