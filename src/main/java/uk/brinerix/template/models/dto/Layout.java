/*
 * Holds one layout configuration decoded from JSON by Gson, with each field bound to a snake_case
 * key through @SerializedName. It is marked @Parcel so Parceler can pass it between Android
 * components. Apart from two orientation checks that search the orientation text, every method
 * reads or writes one field without validation or conversion. Values keep the types the JSON
 * carries, so numeric flags and text flags sit side by side and callers interpret them.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * Parceler needs a no-argument constructor or an annotated one, and this class relies on the
 * implicit one, so adding a constructor with parameters means keeping a no-argument one beside it.
 */
@Parcel
public class Layout {

    /**
     * The fields are protected, not private, so Parceler's generated code in the same package can
     * reach them without reflection. When a key is missing from the JSON, Gson leaves the field at
     * its default: 0 for numbers and null for strings.
     */
    @SerializedName("id")
    protected int id;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("type")
    protected String type;
    @SerializedName("layout_type")
    protected String layoutType;
    /**
     * Rows and columns are floats, so a JSON value such as 2.5 is kept as it is; nothing in this
     * class rounds it to a whole grid size.
     */
    @SerializedName("rows")
    protected float rows;
    @SerializedName("columns")
    protected float columns;
    /**
     * Gson fails to parse a fractional JSON number such as 3.5 into an int field like this one,
     * and that failure stops the whole Layout from decoding.
     */
    @SerializedName("number_max_elements")
    protected int numberMaxElements;
    @SerializedName("orientation")
    protected String orientation;
    @SerializedName("navigation_type")
    protected String navigationType;
    @SerializedName("pagination_indicator")
    protected String paginationIndicator;
    @SerializedName("view_all_position")
    protected String viewAllPosition;
    @SerializedName("move_after_behaviour")
    protected String moveAfterBehaviour;
    /**
     * The vertical and horizontal indexes are stored separately, and nothing here checks either of
     * them against numberMaxElements.
     */
    @SerializedName("move_after_index_vertical")
    protected int moveAfterIndexVertical;
    @SerializedName("move_after_index_horizontal")
    protected int moveAfterIndexHorizontal;
    /**
     * Flag-like values come in two forms: this field, showPlaylistTitle and showAssetDescription
     * are ints, while the show_elements_* fields are strings. None of them is turned into a
     * boolean here.
     */
    @SerializedName("show_element_loader")
    protected int showElementLoader;
    @SerializedName("element_vertical_spacing")
    protected int elementVerticalSpacing;
    @SerializedName("element_horizontal_spacing")
    protected int elementHorizontalSpacing;
    /**
     * The ratio stays 0 when the key is missing, so a caller that divides by it must handle 0.
     */
    @SerializedName("assets_format_ratio")
    protected float assetsFormatRatio;
    @SerializedName("presentation_order")
    protected String presentationOrder;
    @SerializedName("style")
    protected String style;
    @SerializedName("animation_transition_speed")
    protected int animationTransitionSpeed;
    @SerializedName("autoscroll_timeout")
    protected int autoscrollTimeout;
    @SerializedName("show_elements_view_bookmark")
    protected String showElementsViewBookmark;
    @SerializedName("show_elements_rating")
    protected String showElementsRating;
    @SerializedName("show_elements_title")
    protected String showElementsTitle;
    @SerializedName("show_elements_favorite")
    protected String showElementsFavorite;
    @SerializedName("element_placeholder_image")
    protected String elementPlaceholderImage;
    @SerializedName("show_playlist_title")
    protected int showPlaylistTitle;
    @SerializedName("show_asset_description")
    protected int showAssetDescription;
    @SerializedName("asset_description_size")
    protected float assetDescriptionSize;
    @SerializedName("metadata_position")
    protected String metadataPosition;
    @SerializedName("image_resize_type")
    protected String imageResizeType;

    /**
     * Each getter returns the stored value unchanged, and a String getter returns null when its
     * key was missing or null in the JSON.
     */
    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public float getRows() {
        return rows;
    }

    public float getColumns() {
        return columns;
    }

    public int getNumberMaxElements() {
        return numberMaxElements;
    }

    public String getOrientation() {
        return orientation;
    }

    /**
     * Lower-cases orientation and tests for the substring "vertical", so both "Vertical" and
     * "vertical_grid" match. Orientation must be non-null, otherwise toLowerCase throws a
     * NullPointerException.
     */
    public boolean isVerticalOrientation() {
        return orientation.toLowerCase().contains("vertical");
    }

    /**
     * Runs the same test for "horizontal": "Horizontal" lower-cases to "horizontal", so this
     * returns true while the vertical check returns false. The two checks are independent, so a
     * value with both words makes both true and a value with neither makes both false.
     */
    public boolean isHorizontalOrientation() {
        return orientation.toLowerCase().contains("horizontal");
    }

    public String getNavigationType() {
        return navigationType;
    }

    public String getPaginationIndicator() {
        return paginationIndicator;
    }

    public String getViewAllPosition() {
        return viewAllPosition;
    }

    public String getMoveAfterBehaviour() {
        return moveAfterBehaviour;
    }

    public int getMoveAfterIndexVertical() {
        return moveAfterIndexVertical;
    }

    public int getMoveAfterIndexHorizontal() {
        return moveAfterIndexHorizontal;
    }

    public int getShowElementLoader() {
        return showElementLoader;
    }

    public int getElementVerticalSpacing() {
        return elementVerticalSpacing;
    }

    public int getElementHorizontalSpacing() {
        return elementHorizontalSpacing;
    }

    public float getAssetsFormatRatio() {
        return assetsFormatRatio;
    }

    public String getPresentationOrder() {
        return presentationOrder;
    }

    public String getStyle() {
        return style;
    }

    public int getAnimationTransitionSpeed() {
        return animationTransitionSpeed;
    }

    public int getAutoscrollTimeout() {
        return autoscrollTimeout;
    }

    public String getShowElementsViewBookmark() {
        return showElementsViewBookmark;
    }

    public String getShowElementsRating() {
        return showElementsRating;
    }

    public String getShowElementsTitle() {
        return showElementsTitle;
    }

    public String getShowElementsFavorite() {
        return showElementsFavorite;
    }

    public String getElementPlaceholderImage() {
        return elementPlaceholderImage;
    }

    public int getShowPlaylistTitle() {
        return showPlaylistTitle;
    }

    public int getShowAssetDescription() {
        return showAssetDescription;
    }

    public float getAssetDescriptionSize() {
        return assetDescriptionSize;
    }

    public String getMetadataPosition() {
        return metadataPosition;
    }

    public void setMetadataPosition(String metadataPosition) {
        this.metadataPosition = metadataPosition;
    }

    public String getImageResizeType() {
        return imageResizeType;
    }

    /**
     * Setters store the argument as given, with no range or null checks. Gson does not call them
     * when decoding, because it writes the fields directly.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Any float is accepted here, including 0 and negative values.
     */
    public void setRows(float rows) {
        this.rows = rows;
    }

    public void setColumns(float columns) {
        this.columns = columns;
    }

    public void setNumberMaxElements(int numberMaxElements) {
        this.numberMaxElements = numberMaxElements;
    }

    /**
     * Setting null here makes any later call to isVerticalOrientation or isHorizontalOrientation
     * throw.
     */
    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setNavigationType(String navigationType) {
        this.navigationType = navigationType;
    }

    public void setPaginationIndicator(String paginationIndicator) {
        this.paginationIndicator = paginationIndicator;
    }

    public void setViewAllPosition(String viewAllPosition) {
        this.viewAllPosition = viewAllPosition;
    }

    public void setMoveAfterBehaviour(String moveAfterBehaviour) {
        this.moveAfterBehaviour = moveAfterBehaviour;
    }

    public void setMoveAfterIndexVertical(int moveAfterIndexVertical) {
        this.moveAfterIndexVertical = moveAfterIndexVertical;
    }

    public void setMoveAfterIndexHorizontal(int moveAfterIndexHorizontal) {
        this.moveAfterIndexHorizontal = moveAfterIndexHorizontal;
    }

    public void setShowElementLoader(int showElementLoader) {
        this.showElementLoader = showElementLoader;
    }

    public void setElementVerticalSpacing(int elementVerticalSpacing) {
        this.elementVerticalSpacing = elementVerticalSpacing;
    }

    public void setElementHorizontalSpacing(int elementHorizontalSpacing) {
        this.elementHorizontalSpacing = elementHorizontalSpacing;
    }

    public void setAssetsFormatRatio(float assetsFormatRatio) {
        this.assetsFormatRatio = assetsFormatRatio;
    }

    public void setPresentationOrder(String presentationOrder) {
        this.presentationOrder = presentationOrder;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setAnimationTransitionSpeed(int animationTransitionSpeed) {
        this.animationTransitionSpeed = animationTransitionSpeed;
    }

    public void setAutoscrollTimeout(int autoscrollTimeout) {
        this.autoscrollTimeout = autoscrollTimeout;
    }

    public void setShowElementsViewBookmark(String showElementsViewBookmark) {
        this.showElementsViewBookmark = showElementsViewBookmark;
    }

    public void setShowElementsRating(String showElementsRating) {
        this.showElementsRating = showElementsRating;
    }

    public void setShowElementsTitle(String showElementsTitle) {
        this.showElementsTitle = showElementsTitle;
    }

    public void setShowElementsFavorite(String showElementsFavorite) {
        this.showElementsFavorite = showElementsFavorite;
    }

    public void setElementPlaceholderImage(String elementPlaceholderImage) {
        this.elementPlaceholderImage = elementPlaceholderImage;
    }

    public void setShowPlaylistTitle(int showPlaylistTitle) {
        this.showPlaylistTitle = showPlaylistTitle;
    }

    public void setShowAssetDescription(int showAssetDescription) {
        this.showAssetDescription = showAssetDescription;
    }

    public void setAssetDescriptionSize(float assetDescriptionSize) {
        this.assetDescriptionSize = assetDescriptionSize;
    }

    public void setImageResizeType(String imageResizeType) {
        this.imageResizeType = imageResizeType;
    }
}
