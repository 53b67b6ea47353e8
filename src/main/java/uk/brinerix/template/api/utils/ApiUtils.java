package uk.brinerix.template.api.utils;

import com.google.gson.Gson;

import java.util.List;

import retrofit2.HttpException;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * The backend's base URL, a setting that defaults to R.string.api_base_url and is changed by the
 * API picker, and helpers shared by the API calls.
 */
public class ApiUtils {

    /**
     * The device_layout every call sends: "phone" or "tablet", from the resources.
     */
    public static final String deviceLayout = App.getInstance() != null
            ? App.getInstance().getString(R.string.device_layout) : "phone";

    public static String getBaseUrl() {
        return SharedPreferencesUtils.getCurrentApi(App.getInstance().getString(R.string.api_base_url));
    }

    public static void setBaseUrl(String baseUrl) {
        SharedPreferencesUtils.setCurrentApi(baseUrl);
    }

    /**
     * The error the backend sent in the body of a failed response, or one carrying the
     * throwable's message when there is none.
     */
    public static Error getErrorFromThrowable(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).response() != null
                && ((HttpException) throwable).response().errorBody() != null) {
            try {
                Error error = new Gson().fromJson(((HttpException) throwable).response().errorBody().string(), Error.class);
                if (error != null && error.getDescription() != null) {
                    return error;
                }
            } catch (Exception ignored) {
                // not a JSON error body: fall back to the message
            }
        }
        return new Error(throwable.getMessage());
    }

    public static String makeCsvFromList(List<String> list, char separator) {
        if (list == null) {
            return null;
        }
        StringBuilder csv = new StringBuilder();
        for (String item : list) {
            if (csv.length() > 0) {
                csv.append(separator);
            }
            csv.append(item);
        }
        return csv.toString();
    }
}
