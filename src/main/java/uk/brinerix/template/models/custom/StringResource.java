package uk.brinerix.template.models.custom;

import com.google.gson.annotations.SerializedName;

/**
 * One translated app string, as served by the strings endpoint and kept in the strings table.
 */
public class StringResource {

    @SerializedName("name")
    protected String name;

    @SerializedName("value")
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
