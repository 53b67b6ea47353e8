/*
 * A Room type converter pair that stores a Screen column as a Gson JSON string and rebuilds it on
 * read. Null passes through as null in both directions.
 */
package uk.brinerix.template.models.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import uk.brinerix.template.models.dto.Screen;

/**
 * Room stores a Screen as its JSON.
 */
public class ScreenConverter {

    /**
     * One Gson instance per converter, shared by both directions.
     */
    private final Gson gson = new Gson();

    @TypeConverter
    public String objectToString(Screen value) {
        return value == null ? null : gson.toJson(value);
    }

    @TypeConverter
    public Screen stringToObject(String value) {
        return value == null ? null : gson.fromJson(value, Screen.class);
    }
}
