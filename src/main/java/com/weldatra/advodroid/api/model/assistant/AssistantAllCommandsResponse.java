/*
 * Gson reads the response's items array into button models; a missing array leaves items null.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.ApiButtonModel;

import java.util.List;

public class AssistantAllCommandsResponse {
    @SerializedName("items")
    public List<ApiButtonModel> items;
}
