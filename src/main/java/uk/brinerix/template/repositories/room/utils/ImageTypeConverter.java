/*
 * Room type converters that store an Image as its URL string and rebuild an Image from that string
 * when reading.
 */
package uk.brinerix.template.repositories.room.utils;

import androidx.room.TypeConverter;

import uk.brinerix.template.models.dto.Image;

public class ImageTypeConverter {

    @TypeConverter
    public static Image toImage(String imageUrl) {

        return new Image(imageUrl);
    }

    @TypeConverter
    public static String toString(Image image) {

        return image.getImageUrl();
    }
}
