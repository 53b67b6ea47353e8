/*
 * Gson model of one age rating, read from id, name, country_code and level. It has no setters, so
 * only deserialization sets its fields.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

public class AgeRating {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("level")
    private int level;

    public Long getId() {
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
