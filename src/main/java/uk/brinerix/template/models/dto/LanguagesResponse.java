/*
 * Reads a JSON body whose "data" array gives each language's display name and code.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LanguagesResponse {
    /**
     * Stays null when the body has no "data" key, because Gson leaves missing fields at their
     * defaults.
     */
    @SerializedName("data")
    protected List<Language> languages;

    public List<Language> getLanguages() {
        return languages;
    }

    public static class Language {
        @SerializedName("name")
        protected String name;
        @SerializedName("code")
        protected String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

    }

}
