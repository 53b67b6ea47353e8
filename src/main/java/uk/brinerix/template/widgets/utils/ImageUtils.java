package uk.brinerix.template.widgets.utils;

import android.net.Uri;

/**
 * Builds image URLs that ask the image server for a resized copy: the width, height and scale
 * type ("crop" or "fit") go in the query.
 */
public class ImageUtils {

    /**
     * The URL unchanged when it is empty or when no size or scale type is given.
     */
    public static String getResizeImageUrl(String url, int width, int height, String scaleType) {
        if (url == null || url.isEmpty() || (width <= 0 && height <= 0) || scaleType == null || scaleType.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (width > 0) {
            builder.appendQueryParameter("width", String.valueOf(width));
        }
        if (height > 0) {
            builder.appendQueryParameter("height", String.valueOf(height));
        }
        return builder.appendQueryParameter("type", scaleType).build().toString();
    }

    /**
     * An image URL with the size and scale type to fetch it in.
     */
    public static class ImageResizeProperties {
        private final String url;
        private final String scaleType;
        private final int width;
        private final int height;

        public ImageResizeProperties(String url, String scaleType, int width, int height) {
            this.url = url;
            this.scaleType = scaleType;
            this.width = width;
            this.height = height;
        }

        /**
         * Another URL in the size and scale type of the given properties; unresized without them.
         */
        public ImageResizeProperties(String url, ImageResizeProperties sizeOf) {
            this(url, sizeOf == null ? "" : sizeOf.scaleType, sizeOf == null ? 0 : sizeOf.width, sizeOf == null ? 0 : sizeOf.height);
        }

        public String getResizeUrl() {
            return getResizeImageUrl(url, width, height, scaleType);
        }

        /**
         * The URL as given, unresized.
         */
        public String getDefaultUrl() {
            return url;
        }
    }
}
