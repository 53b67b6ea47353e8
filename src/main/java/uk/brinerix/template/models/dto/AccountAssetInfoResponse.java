/*
 * Maps the JSON reply about a user's progress in an asset, reading only the recent episode's id
 * and season id. The getters return -1 when either level of nesting is missing. updateEpisode
 * builds any missing levels before writing, so the getters return real values afterwards.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class AccountAssetInfoResponse {
    @SerializedName("data")
    protected Data data;

    /**
     * Returns -1 when data or recentEpisode is null, so callers can tell "no recent episode" apart
     * from a real id.
     */
    public int getRecentEpisodeEpisodeId() {
        return data != null && data.recentEpisode != null ? data.recentEpisode.episodeId : -1;
    }
    
    /** The episode now being watched becomes the recent one, so the details page selects it again on return. */
    public void updateEpisode(Contents episode) {
        // Builds the missing parent objects so the assignments below never hit a null.
        if (data == null) {
            data = new Data();
        }
        if (data.recentEpisode == null) {
            data.recentEpisode = new Data.RecentEpisode();
        }
        data.recentEpisode.episodeId = episode.getId();
        // Keeps the previous seasonId when the episode has none. A String such as "7" becomes 7. A
        // non-numeric value makes Integer.parseInt throw NumberFormatException, after episodeId
        // has already been updated.
        data.recentEpisode.seasonId = episode.getSeasonId() != null ? Integer.parseInt(episode.getSeasonId()) : data.recentEpisode.seasonId;
    }

    /**
     * Returns -1 under the same null conditions as getRecentEpisodeEpisodeId.
     */
    public int getRecentEpisodeSeasonId() {
        return data != null && data.recentEpisode != null ? data.recentEpisode.seasonId : -1;
    }
    
    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("recent_episode")
        protected RecentEpisode recentEpisode;

        public RecentEpisode getRecentEpisode() {
            return recentEpisode;
        }

        public static class RecentEpisode {
            @SerializedName("episode_id")
            protected int episodeId;
            @SerializedName("season_id")
            protected int seasonId;

            public int getEpisodeId() {
                return episodeId;
            }

            public int getSeasonId() {
                return seasonId;
            }

        }

    }

}
