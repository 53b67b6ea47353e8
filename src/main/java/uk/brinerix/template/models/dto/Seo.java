/*
 * Holds search-engine metadata from JSON: a title, a description and a keywords string, each null
 * when its key is missing. @Parcel lets it be passed between components.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class Seo {
    @SerializedName("title")
    protected String title;
    @SerializedName("description")
    protected String description;
    @SerializedName("keywords")
    protected String keywords;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getKeywords() {
        return keywords;
    }

}
