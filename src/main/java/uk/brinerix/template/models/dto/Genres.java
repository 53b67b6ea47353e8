/*
 * Gson-mapped genre, tagged @Parcel, with a numeric id, a display name and a slug.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class Genres {
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("slug")
    protected String slug;

    public Genres() {
    }

    /**
     * A copy of another genre, e.g. as the base of the "All" entry.
     */
    public Genres(Genres other) {
        // Copies field by field, so other must not be null. The copy can then be renamed through
        // setName and setSlug without touching the source, though id has no setter.
        this.id = other.id;
        this.name = other.name;
        this.slug = other.slug;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

}
