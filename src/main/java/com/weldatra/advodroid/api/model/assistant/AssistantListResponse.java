/*
 * Gson reads data into message models and meta into Meta; each stays null when its key is absent.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.Meta;

import java.util.List;

public class AssistantListResponse {
    @SerializedName("data")
    public List<AssistantMessageApiModel> data;

    @SerializedName("meta")
    public Meta meta;
}
