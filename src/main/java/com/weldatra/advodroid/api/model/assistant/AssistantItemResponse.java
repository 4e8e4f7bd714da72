/*
 * Holds one payload under the data key, parsed as type T.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

public class AssistantItemResponse<T> {
    @SerializedName("data")
    public T data;
}
