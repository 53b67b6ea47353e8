/*
 * An immutable pair of a title and a description, set once through the constructor and read
 * through getters. Neither is checked for null.
 */
package uk.brinerix.template.models.custom;

/**
 * The title and description the offline screen shows.
 */
public class OfflineObject {

    private final String title;
    private final String description;

    public OfflineObject(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
