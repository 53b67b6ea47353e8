/*
 * Person record with an id, a name and an Image; Gson fills it from JSON and @Parcel makes it
 * parcelable.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class Person {
    /**
     * Reads as 0 when the JSON omits it.
     */
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("image")
    protected Image image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Image getImage() {
        return image;
    }

}
