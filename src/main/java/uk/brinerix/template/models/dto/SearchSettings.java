package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Search settings: the search type, filters and assets.
 */
public class SearchSettings {

    @SerializedName("search_type")
    private String type;

    @SerializedName("search_filters")
    private List<String> filters;

    @SerializedName("search_assets")
    private List<String> assets;

    /**
     * Default constructor.
     *
     * Used by gson reflection.
     */
    public SearchSettings() {
        // Fields start as an empty string and empty lists, so keys missing from the JSON keep
        // these values.
        this("", new ArrayList<>(), new ArrayList<>());
    }

    public SearchSettings(String type, List<String> filters, List<String> assets) {
        // Null arguments become empty values. The setters below do no such check, so they can
        // still store null.
        this.type = type != null ?  type : "";
        this.filters = filters != null ?  filters : new ArrayList<>();
        this.assets = assets != null ?  assets : new ArrayList<>();
    }

    /**
     * Get the search type from the saved settings.
     * @return The search type saved in the settings.
     */
    public String getType() {
        return type;
    }

    /**
     * Get the search type.
     * @return The search type.
     */
    public SearchType getSearchType() {
        // The null check is needed because setType accepts null. Only "advanced", in any letter
        // case, gives ADVANCED; empty, null or any other text counts as NORMAL.
        return this.type != null && this.type.equalsIgnoreCase(SearchType.ADVANCED.value) ? SearchType.ADVANCED : SearchType.NORMAL;
    }

    /**
     * Set the search type.
     *
     * @param type The search type.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Get the search filters.
     *
     * @return A list of the filters.
     */
    public List<String> getFilters() {
        return filters;
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
    }

    /**
     * Get the search assets.
     *
     * @return A list of the assets.
     */
    public List<String> getAssets() {
        return assets;
    }

    public void setAssets(List<String> assets) {
        this.assets = assets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchSettings that = (SearchSettings) o;
        // Lists compare element by element in order, so the same filters in a different order are
        // not equal.
        return Objects.equals(type, that.type) && Objects.equals(filters, that.filters) && Objects.equals(assets, that.assets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, filters, assets);
    }

    /**
     * The possible search types.
     */
    public enum SearchType {
        NORMAL("normal"),
        ADVANCED("advanced");

        public final String value;

        SearchType(String value) {
            this.value = value;
        }
    }
}
