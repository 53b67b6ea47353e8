/*
 * Holds one age rating that Gson fills from the JSON keys named in the annotations, or that
 * createAgeRating builds directly, and carries the Parceler annotation so it can travel in a
 * Parcel.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class AgeRating {
    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("country_code")
    protected String countryCode;
    @SerializedName("level")
    protected int level;
    @SerializedName("image")
    protected Image image;
    /**
     * Gson skips transient fields, so selected never comes from or goes into JSON; it only gets a
     * value through createAgeRating and has no getter in this class.
     */
    protected transient boolean selected;

    public static AgeRating createAgeRating(int id, String name, String countryCode, int level, Image image, boolean selected) {
        AgeRating ageRating = new AgeRating();
        ageRating.id = id;
        ageRating.name = name;
        ageRating.countryCode = countryCode;
        ageRating.level = level;
        ageRating.image = image;
        ageRating.selected = selected;
        return ageRating;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getLevel() {
        return level;
    }

}
