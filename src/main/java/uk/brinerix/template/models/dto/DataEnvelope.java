/*
 * Generic Gson wrapper for replies whose payload sits under a data key.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class DataEnvelope<T> {
    @SerializedName("data")
    protected T data;

    public T getData() {
        return data;
    }

}
