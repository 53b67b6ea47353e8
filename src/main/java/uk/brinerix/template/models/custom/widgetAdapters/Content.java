/*
 * Holds one asset's display data as eleven final fields, set once in the constructor. This class
 * declares no getters or setters.
 */
package uk.brinerix.template.models.custom.widgetAdapters;

/**
 * One asset of a playlist as the widgets draw it.
 */
public class Content {

    private final int id;
    private final String title;
    private final String subtitle;
    private final String imageUrl;
    private final int rating;
    private final String type;
    private final String seriesId;
    private final String seasonId;
    private final long bookmark;
    private final int length;
    private final String playlistId;

    /**
     * All arguments are positional, and seriesId, seasonId and playlistId are adjacent Strings. A
     * call that passes them in the wrong order compiles and silently stores the wrong ids.
     */
    public Content(int id, String title, String subtitle, String imageUrl, int rating, String type, String seriesId, String seasonId, long bookmark, int length, String playlistId) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.rating = rating;
        this.type = type;
        this.seriesId = seriesId;
        this.seasonId = seasonId;
        this.bookmark = bookmark;
        this.length = length;
        this.playlistId = playlistId;
    }
}
