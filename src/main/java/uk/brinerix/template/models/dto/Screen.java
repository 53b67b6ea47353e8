/*
 * Describes one screen from JSON: its id, slug, name and type, an ordered list of Blocks and a
 * ScreenLayout. @Parcel lets it pass between components.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class Screen {
    @SerializedName("id")
    protected int id;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("name")
    protected String name;
    @SerializedName("type")
    protected String type;
    @SerializedName("blocks")
    protected List<Blocks> blocks;
    @SerializedName("layout")
    protected ScreenLayout layout;

    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<Blocks> getBlocks() {
        return blocks;
    }

    /**
     * Swaps in the given list as is, without copying it, so later changes to that list show
     * through getBlocks.
     */
    public void setBlocks(List<Blocks> blocks) {
        this.blocks = blocks;
    }

    public ScreenLayout getLayout() {
        return layout;
    }

}
