package uk.brinerix.template.api.utils;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Builds the JSON bodies of the API calls.
 */
public class JsonUtils {

    /**
     * Pairs keys and values by position; a value that is null is left out.
     */
    public static JsonObject convertFieldsToJson(String[] keys, Object... values) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keys.length && i < values.length; i++) {
            if (values[i] != null) {
                json.add(keys[i], new Gson().toJsonTree(values[i]));
            }
        }
        return json;
    }

    @SafeVarargs
    public static JsonObject convertPairsJsonValueToJson(Pair<String, String>... pairs) {
        JsonObject json = new JsonObject();
        for (Pair<String, String> pair : pairs) {
            json.addProperty(pair.first, pair.second);
        }
        return json;
    }
}
