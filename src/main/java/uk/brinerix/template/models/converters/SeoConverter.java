/*
 * A Room type converter pair that stores a Seo column as a Gson JSON string and parses it back on
 * read. Null maps to null both ways.
 */
package uk.brinerix.template.models.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import uk.brinerix.template.models.dto.Seo;

/**
 * Room stores a Seo as its JSON.
 */
public class SeoConverter {

    /**
     * One Gson instance per converter, shared by both directions.
     */
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(Seo value) {
        return value == null ? null : gson.toJson(value);
    }

    @TypeConverter
    public Seo stringToObject(String value) {
        return value == null ? null : gson.fromJson(value, Seo.class);
    }
}
