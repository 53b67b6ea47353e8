/*
 * Gson-mapped block of page content, tagged @Parcel. It holds an id, two type strings from the
 * keys type and block_type, an ordering position, and a list of Widgets under content.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class Blocks {
    @SerializedName("id")
    protected int id;
    @SerializedName("type")
    protected String type;
    @SerializedName("block_type")
    protected String blockType;
    /**
     * position is filled only from JSON or a parcel; the class has no setter for it.
     */
    @SerializedName("position")
    protected int position;
    /**
     * Stays null when the key is absent; Blocks$$Parcelable keeps null and empty lists distinct.
     */
    @SerializedName("content")
    protected List<Widgets> content;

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

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public int getPosition() {
        return position;
    }

    public List<Widgets> getContent() {
        return content;
    }

    public void setContent(List<Widgets> content) {
        this.content = content;
    }

}
