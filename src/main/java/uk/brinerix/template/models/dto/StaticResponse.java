/*
 * Gson model of a titled text response; content stays null unless the JSON supplies it.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class StaticResponse {
    @SerializedName("title")
    protected String title;
    @SerializedName("content")
    protected String content;

    public StaticResponse() {
    }
    
    /**
     * Builds a response locally with only a title, leaving content null.
     */
    public StaticResponse(String title) {
        this.title = title;
    }
    
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
