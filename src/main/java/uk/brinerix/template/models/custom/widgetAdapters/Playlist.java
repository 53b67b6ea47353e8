/*
 * Holds one playlist's contents together with its layout and display flags as final fields, all
 * set once by the single constructor. This class declares no getters or setters.
 */
package uk.brinerix.template.models.custom.widgetAdapters;

import java.util.List;

/**
 * A playlist with its layout settings, as the widgets draw it.
 */
public class Playlist {

    private final int id;
    private final String name;
    private final String layoutType;
    private final String orientation;
    private final String viewAllPosition;
    private final float columns;
    private final float rows;
    private final float assetsFormatRatio;
    /**
     * The constructor stores the caller's list reference as is. Changes the caller later makes to
     * that list show through this field.
     */
    private final List<Content> contents;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean showLoader;
    private final int totalSize;
    private final boolean loop;
    private final boolean showTitle;
    private final String nextPageUrl;
    private final boolean showBookmark;
    private final boolean showElementTitle;
    private final boolean showRating;
    private final boolean metadataOutside;
    private final String imageResizeType;
    private final int maxElements;

    /**
     * Takes twenty-two positional arguments. Several runs share a type: columns, rows and
     * assetsFormatRatio are floats, and showBookmark, showElementTitle, showRating and
     * metadataOutside are booleans. Passing values of one type in the wrong order compiles without
     * error. Callers must follow this parameter order exactly.
     */
    public Playlist(int id, String name, String layoutType, String orientation, String viewAllPosition, float columns, float rows,
                    float assetsFormatRatio, List<Content> contents, int horizontalSpacing, int verticalSpacing, boolean showLoader,
                    int totalSize, boolean loop, boolean showTitle, String nextPageUrl, boolean showBookmark, boolean showElementTitle,
                    boolean showRating, boolean metadataOutside, String imageResizeType, int maxElements) {
        this.id = id;
        this.name = name;
        this.layoutType = layoutType;
        this.orientation = orientation;
        this.viewAllPosition = viewAllPosition;
        this.columns = columns;
        this.rows = rows;
        this.assetsFormatRatio = assetsFormatRatio;
        this.contents = contents;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.showLoader = showLoader;
        this.totalSize = totalSize;
        this.loop = loop;
        this.showTitle = showTitle;
        this.nextPageUrl = nextPageUrl;
        this.showBookmark = showBookmark;
        this.showElementTitle = showElementTitle;
        this.showRating = showRating;
        this.metadataOutside = metadataOutside;
        this.imageResizeType = imageResizeType;
        this.maxElements = maxElements;
    }
}
