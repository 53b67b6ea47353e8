/*
 * Gson-mapped error body with a code, a description and an error string; it can also be built
 * locally.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class Error {
    @SerializedName("code")
    protected String code;
    @SerializedName("description")
    protected String description;
    @SerializedName("error")
    protected String error;

    public Error() {
    }
    
    /**
     * Fills both description and error with the same text, so either getter gives the message;
     * code stays null.
     */
    public Error(String description) {
        this.description = description;
        this.error = description;
    }
    
    public Error(String code, String description, String error) {
        this.code = code;
        this.description = description;
        this.error = error;
    }
    
    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getError() {
        return error;
    }

}
