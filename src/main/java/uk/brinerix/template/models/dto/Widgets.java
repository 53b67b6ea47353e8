/*
 * Describes one screen widget: Gson fills the id, type, layout and playlist from JSON, and setters
 * let other code change them. Two transient flags keep UI state, whether the widget is selected
 * and whether its playlist name serves as the title. The accessibility IDs are set in code rather
 * than read from the JSON keys above. It is marked @Parcel and wrapped by Widgets$$Parcelable.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;

@Parcel
public class Widgets {
    @SerializedName("id")
    protected int id;
    @SerializedName("type")
    protected String type;
    @SerializedName("layout")
    protected Layout layout;
    @SerializedName("playlist")
    protected Playlist playlist;
    /**
     * transient, so Gson neither reads nor writes it, and the parcel wrapper skips it too; it
     * starts false on every new instance.
     */
    protected transient boolean isSelected;
    /**
     * Returned by usePlaylistNameAsTitle; false until setPlaylistNameTitle sets it, and lost after
     * a round trip through a parcel.
     */
    protected transient boolean playlistNameTitle;
    protected WidgetAccessibilityIDs accessibilityIDs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public Playlist getPlaylist() {
        return playlist;
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean usePlaylistNameAsTitle() {
        return playlistNameTitle;
    }

    public void setPlaylistNameTitle(boolean playlistNameTitle) {
        this.playlistNameTitle = playlistNameTitle;
    }

    public WidgetAccessibilityIDs getAccessibilityIDs() {
        return accessibilityIDs;
    }

    public void setAccessibilityIDs(WidgetAccessibilityIDs accessibilityIDs) {
        this.accessibilityIDs = accessibilityIDs;
    }

}
