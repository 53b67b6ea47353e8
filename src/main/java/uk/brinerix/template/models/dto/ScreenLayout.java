/*
 * Carries a screen's layout settings from JSON: identity fields, x and y offsets, vertical spacing
 * between blocks and between playlists, two display flags kept as ints, and a tab alignment
 * string.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class ScreenLayout {
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("type")
    protected String type;
    /**
     * Plain ints copied from JSON with no range check; missing keys read as 0.
     */
    @SerializedName("offset_x")
    protected int offsetX;
    @SerializedName("offset_y")
    protected int offsetY;
    @SerializedName("vertical_block_spacing")
    protected int verticalBlockSpacing;
    @SerializedName("vertical_playlist_spacing")
    protected int verticalPlaylistSpacing;
    /**
     * Raw int; unlike the title flag it has no boolean helper, so callers read it through
     * getShowBreadcrumbs.
     */
    @SerializedName("show_breadcrumbs")
    protected int showBreadcrumbs;
    @SerializedName("show_screen_title")
    protected int showScreenTitle;
    @SerializedName("tab_alignment")
    protected String tabAlignment;

    /**
     * True only when the flag is exactly 1; a missing key leaves it at 0, which returns false.
     */
    public boolean showScreenTitle() {
        return showScreenTitle == 1;
    }
    
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getVerticalBlockSpacing() {
        return verticalBlockSpacing;
    }

    public int getVerticalPlaylistSpacing() {
        return verticalPlaylistSpacing;
    }

    public int getShowBreadcrumbs() {
        return showBreadcrumbs;
    }

    public int getShowScreenTitle() {
        return showScreenTitle;
    }

    public String getTabAlignment() {
        return tabAlignment;
    }

}
